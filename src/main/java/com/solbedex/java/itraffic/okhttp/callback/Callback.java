package com.solbedex.java.itraffic.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The answer to one request, on the main thread: onResponse with the parsed body, or onError.
 * Downloads also report inProgress from 0 to 1.
 */
public abstract class Callback<T> {

    /** Reads the successful response's body; runs on the request's background thread. */
    public abstract T parseNetworkResponse(Response response) throws Exception;

    public abstract void onError(Call call, Exception e);

    public abstract void onResponse(T response);

    /** Share of the body transferred so far, from 0 to 1. */
    public void inProgress(float progress) {
    }
}
