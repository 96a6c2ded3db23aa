// Stand-in for the Alibaba cloud feedback SDK (com.alibaba.sdk.android.feedback), which no registry serves.
package com.alibaba.sdk.android.feedback.impl;

import android.app.Activity;
import android.support.v4.app.Fragment;

import java.util.concurrent.Callable;

/**
 * Feedback entry. The stand-in has no feedback service: its fragment is a plain page saying so.
 */
public final class FeedbackAPI {

    /** The activity hosting the feedback page; the host sets it and clears it with cleanActivity. */
    public static Activity activity;

    private static String defaultUserContactInfo;
    private static FeedbackFragment feedbackFragment;

    private FeedbackAPI() {
    }

    /** The contact shown with a feedback (e.g. the user's phone number). */
    public static synchronized void setDefaultUserContactInfo(String contactInfo) {
        defaultUserContactInfo = contactInfo;
    }

    public static synchronized Fragment getFeedbackFragment() {
        if (feedbackFragment == null) {
            feedbackFragment = new FeedbackFragment();
        }
        return feedbackFragment;
    }

    /**
     * Readies the feedback page, then calls success (which places the fragment), or fail when
     * success throws.
     */
    public static void setFeedbackFragment(Callable success, Callable fail) {
        try {
            if (success != null) {
                success.call();
            }
        } catch (Exception e) {
            if (fail != null) {
                try {
                    fail.call();
                } catch (Exception ignored) {
                    // Nothing left to report to.
                }
            }
        }
    }

    public static synchronized void cleanFeedbackFragment() {
        feedbackFragment = null;
    }

    public static synchronized void cleanActivity() {
        activity = null;
    }
}
