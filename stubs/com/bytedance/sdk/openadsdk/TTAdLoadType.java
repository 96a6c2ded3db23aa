// Stand-in for the Pangle ad SDK, which no registry serves: what a request is for.
package com.bytedance.sdk.openadsdk;

/** Marks a request as loading ahead (a cache fill) rather than for immediate display. */
public enum TTAdLoadType {
    PRELOAD
}
