// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), which no registry serves.
package com.iflytek.cloud;

/** Follows one startSpeaking on the main thread. */
public interface SynthesizerListener {
    void onSpeakBegin();

    /** error is null when the text was spoken to the end. */
    void onCompleted(SpeechError error);
}
