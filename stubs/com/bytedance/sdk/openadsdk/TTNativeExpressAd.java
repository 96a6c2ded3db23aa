// Stand-in for the Pangle ad SDK, which no registry serves: a native express ad.
package com.bytedance.sdk.openadsdk;

/**
 * The app only declares fields of this type and never loads one, so it has no members; the
 * stand-in's ad service has no native ads to give.
 */
public interface TTNativeExpressAd {
}
