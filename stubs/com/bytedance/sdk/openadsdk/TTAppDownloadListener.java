// Stand-in for the Pangle ad SDK, which no registry serves: progress of an ad's app download.
package com.bytedance.sdk.openadsdk;

/** Only download-type ads report here; the stand-in serves none, so it is never called. */
public interface TTAppDownloadListener {
    void onIdle();

    void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFinished(long totalBytes, String fileName, String appName);

    void onInstalled(String fileName, String appName);
}
