package com.solbedex.java.itraffic.network;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs a Retrofit call: the request goes out on the io threads and the observer is called back on
 * the main thread.
 */
public class NetUtil {

    private static final NetUtil INSTANCE = new NetUtil();

    private NetUtil() {
    }

    public static NetUtil getInstance() {
        return INSTANCE;
    }

    /** Subscribes the observer; unsubscribe the returned subscription to drop the answer. */
    public <T> Subscription request(Observable<T> observable, Observer<? super T> observer) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
