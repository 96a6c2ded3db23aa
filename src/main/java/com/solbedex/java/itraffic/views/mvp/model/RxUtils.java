/*
 * Static helpers for managing RxJava 1 subscriptions without null checks at each call site.
 */
package com.solbedex.java.itraffic.views.mvp.model;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class RxUtils {
    /**
     * A CompositeSubscription that has been unsubscribed at once unsubscribes anything added to it
     * later. So null or an unsubscribed input gets a fresh instance, while a live one is returned
     * unchanged, for example an active composite comes back as the same object.
     */
    public static CompositeSubscription getNewCompositeSubIfUnsubscribed(CompositeSubscription subscription) {
        return subscription == null || subscription.isUnsubscribed() ? new CompositeSubscription() : subscription;
    }

    /**
     * Null is ignored, so a field that was never assigned can be passed straight in.
     */
    public static void unsubscribeIfNotNull(Subscription subscription) {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
