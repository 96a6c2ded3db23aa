// Stand-in for ShareSDK (share and sign-in), which no registry serves: a share/sign-in platform.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * One platform (e.g. WeChat). Signing in takes the account the platform stand-in gives
 * ({@link #loadAccount()}); sharing hands the content over and reports success. Results reach the
 * listener on the main thread.
 */
public abstract class Platform {

    /** Share type: a web page (link with title, text and image). */
    public static final int SHARE_WEBPAGE = 4;

    /** Actions named in the listener's callbacks. */
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public abstract String getName();

    /**
     * The account this platform signs in with, under the keys "userID", "nickname", "icon" and any
     * further ones (e.g. "unionid").
     */
    protected abstract Map<String, String> loadAccount() throws Exception;

    public PlatformDb getDb() {
        return db;
    }

    public boolean isAuthValid() {
        return db.hasUser();
    }

    /** Signs out: forgets the account, so the next showUser signs in again. */
    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** true = sign in through the web page instead of the platform's app; the stand-in has neither. */
    public void SSOSetting(boolean disable) {
    }

    /**
     * Reports the signed-in account's profile, signing in first when needed. account null means
     * the account that signs in.
     */
    public void showUser(String account) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                PlatformActionListener l = listener;
                try {
                    if (!db.hasUser()) {
                        db.putAll(loadAccount());
                    }
                } catch (Exception e) {
                    if (l != null) {
                        l.onError(Platform.this, ACTION_USER_INFOR, e);
                    }
                    return;
                }
                if (l != null) {
                    l.onComplete(Platform.this, ACTION_USER_INFOR, db.toMap());
                }
            }
        });
    }

    /** Shares the content; reports success with the shared fields. */
    public void share(final ShareParams params) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                PlatformActionListener l = listener;
                if (l != null) {
                    l.onComplete(Platform.this, ACTION_SHARE, params.toMap());
                }
            }
        });
    }

    /** What one share carries. */
    public static class ShareParams {
        private final HashMap<String, Object> values = new HashMap<String, Object>();

        public void setShareType(int shareType) {
            values.put("shareType", shareType);
        }

        public void setTitle(String title) {
            values.put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            values.put("titleUrl", titleUrl);
        }

        public void setText(String text) {
            values.put("text", text);
        }

        public void setUrl(String url) {
            values.put("url", url);
        }

        public void setImageUrl(String imageUrl) {
            values.put("imageUrl", imageUrl);
        }

        public void setImageData(Bitmap imageData) {
            values.put("imageData", imageData);
        }

        HashMap<String, Object> toMap() {
            return new HashMap<String, Object>(values);
        }
    }
}
