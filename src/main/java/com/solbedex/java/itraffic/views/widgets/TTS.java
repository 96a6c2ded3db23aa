/*
 * Contract for a speech engine: initialise, speak text, report playback, stop, release, register a
 * callback.
 */
package com.solbedex.java.itraffic.views.widgets;

public interface TTS {

    public void init();

    public void playText(String str);

    public boolean isPlaying();

    public void stopSpeak();

    public void destroy();

    public void setCallback(ICallBack callback);

}
