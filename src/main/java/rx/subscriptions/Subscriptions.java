package rx.subscriptions;

import java.util.concurrent.Future;

import rx.Subscription;
import rx.functions.Action0;

public final class Subscriptions {
    /** A singleton Subscription representing an unsubscribed state. */
    private static final Unsubscribed unsubscribed = new Unsubscribed();
    /**
     * @return a unsubscribed unsubscribable instance for use.
     */
    public static Subscription empty() {
        return unsubscribed;
    }
    /**
     * Returns a subscription which wraps the future and upon calling unsubscribe,
     * the Future.cancel() will be called.
     * @param future the future to wrap
     * @return the subscription
     */
    public static Subscription fromFuture(Future<?> future) {
        return new FutureSubscription(future);
    }

    /**
     * @param action
     *            the action to execute when the subscription is unsubscribed
     * @return a new {@link Subscription} that executes the given {@link Action0} when unsubscribed.
     */
    public static Subscription fromAction(Action0 action) {
        return BooleanSubscription.create(action);
    }

    /**
     * Represents a return value of unsubscribed for subscribe method calls.
     */
    static final class Unsubscribed implements Subscription {
        @Override
        public boolean isUnsubscribed() {
            return true;
        }
        @Override
        public void unsubscribe() {
            // deliberately no-op
        }
    }
    /**
     * Wraps a Future object and calls Future.cancel(true) when this will be unsubscribed.
     */
    static final class FutureSubscription implements Subscription {
        /** @see rx.Subscription */
        final Future<?> future;
        /**
         * @param future
         * @see rx.Subscription
         */
        public FutureSubscription(Future<?> future) {
            this.future = future;
        }
        @Override
        public boolean isUnsubscribed() {
            return future.isCancelled();
        }
        @Override
        public void unsubscribe() {
            future.cancel(true);
        }
    }


}
