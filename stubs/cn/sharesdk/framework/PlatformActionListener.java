// Stand-in for ShareSDK (share and sign-in), which no registry serves: the outcome of a platform action.
package cn.sharesdk.framework;

import java.util.HashMap;

/** Called on the main thread. action is {@link Platform#ACTION_USER_INFOR} or {@link Platform#ACTION_SHARE}. */
public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
