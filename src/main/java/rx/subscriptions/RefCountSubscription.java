package rx.subscriptions;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import rx.Subscription;

/**
 * A Subscription that combines a single main subscription with multiple
 * sub-subscriptions which are reference counted, i.e.,
 * the main subscription is only unsubscribed once all sub-subscriptions have
 * been unsubscribed and this subscription itself was unsubscribed.
 */
public final class RefCountSubscription implements Subscription {
    /** The main subscription. */
    private final Subscription     subscription;
    /** Holds the subscription's state. */
    final AtomicReference<State>   state = new AtomicReference<State>(initialState);
    static final State             initialState = new State(false, 0);
    /**
     * Constructor, sets the main subscription.
     * @param s the subscription, not null
     */
    public RefCountSubscription(Subscription s) {
        if (s == null) {
            throw new IllegalArgumentException("s");
        }
        this.subscription = s;
    }
    /**
     * Unsubscribes the main subscription it the current state indicates so.
     * @param state the subscription state
     */
    private void unsubscribeActualIfApplicable(State state) {
        if (state.unsubscribed && state.count == 0) {
            subscription.unsubscribe();
        }
    }
    /**
     * Acquires a new subscription if the subscription was not unsubscribed yet.
     * @return the new subscription or an empty if this has been already unsubscribed
     */
    public Subscription acquire() {
        
        for (;;) {
            State oldState = state.get();
            if (oldState.unsubscribed) {
                return Subscriptions.empty();
            }
            State newState = oldState.withIncrement();
            if (state.compareAndSet(oldState, newState)) {
                return new InnerSubscription(this);
            }
        }
    }
    /**
     * The internal release method which decrements and may unsubscribe the
     * subscription if the count reaches zero and this object was unsubscribed
     * as well.
     */
    void release() {
        State oldState = null;
        State newState = null;
        do {
            oldState = state.get();
            newState = oldState.withDecrement();
        } while (!state.compareAndSet(oldState, newState));
        
        unsubscribeActualIfApplicable(newState);
    }
    @Override
    public boolean isUnsubscribed() {
        return state.get().unsubscribed;
    }
    @Override
    public void unsubscribe() {
        // loop while there is state to change and its not unsubscribed yet
        for (;;) {
            State oldState = state.get();
            if (oldState.unsubscribed) {
                return;
            }
            State newState = oldState.withUnsubscribe();
            if (state.compareAndSet(oldState, newState)) {
                unsubscribeActualIfApplicable(newState);
                break;
            }
        }
    }
    /**
     * Internal class to hold the current counts and unsubscription state.
     */
    static final class State {
        final boolean unsubscribed;
        final int count;
        /** Constructor, sets the two fields. */
        State(boolean u, int c) {
            this.unsubscribed = u;
            this.count = c;
        }
        /** @return creates a new state object with the incremented count */
        State withIncrement() {
            return new State(unsubscribed, count + 1);
        }
        /** @return creates a new state object with the decremented count */
        State withDecrement() {
            return new State(unsubscribed, count - 1);
        }
        /** @return creates a new state object with the unsubscribed state set */
        State withUnsubscribe() {
            return new State(true, count);
        }
    }
    
    /**
     * The class managing a child subscription.
     */
    static final class InnerSubscription extends AtomicInteger
    implements Subscription {
        private static final long serialVersionUID = 7005765588239987643L;
        /** The parent subscription. */
        final RefCountSubscription parent;
        /**
         * Constructor, initializes fields.
         * @param parent the parent subscription object
         */
        public InnerSubscription(RefCountSubscription parent) {
            this.parent = parent;
        }
        @Override
        public boolean isUnsubscribed() {
            return get() != 0;
        }
        @Override
        public void unsubscribe() {
            if (compareAndSet(0, 1)) {
                parent.release();
            }
        }
    }
}
