package com.solbedex.java.itraffic.views.widgets;

/**
 * Told by a TTS engine when it has finished speaking a text.
 */
public interface ICallBack {

    /**
     * @param code 0 when the text was spoken, otherwise the engine's error code
     */
    void onCompleted(int code);
}
