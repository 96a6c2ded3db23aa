// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), which no registry serves.
package com.iflytek.cloud;

/** Told, on the main thread, whether the synthesizer is ready ({@link ErrorCode#SUCCESS}). */
public interface InitListener {
    void onInit(int code);
}
