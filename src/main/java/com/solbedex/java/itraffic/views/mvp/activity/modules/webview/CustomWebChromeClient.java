package com.solbedex.java.itraffic.views.mvp.activity.modules.webview;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.Arrays;

/**
 * Reports progress and page title to the listener, and serves the page's file inputs: a chooser
 * of documents/images, with the camera offered too once the camera permission is granted. The
 * hosting activity must forward onActivityResult and onRequestPermissionsResult here.
 */
public class CustomWebChromeClient extends WebChromeClient {

    public static final int REQUEST_CODE_FILE_CHOOSER = 4301;
    public static final int REQUEST_CODE_CAMERA_PERMISSION = 4302;

    public interface WebChromeClientListener {
        void onProgressChanged(WebView view, int newProgress);

        void onReceivedTitle(WebView view, String title);
    }

    private final Activity activity;
    private final WebChromeClientListener listener;
    /**
     * The page's pending file input; it must be answered exactly once, with null when cancelled.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private Intent contentIntent;
    private Uri cameraUri;

    public CustomWebChromeClient(Activity activity, WebChromeClientListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (listener != null) {
            listener.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (listener != null) {
            listener.onReceivedTitle(view, title);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
        }
        filePathCallback = callback;
        contentIntent = params.createIntent();
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openChooser(true);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA_PERMISSION);
        }
        return true;
    }

    /**
     * Without the camera permission the chooser still opens, with the documents only.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE_CAMERA_PERMISSION || filePathCallback == null) {
            return;
        }
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        openChooser(granted);
    }

    private void openChooser(boolean withCamera) {
        Intent chooser = Intent.createChooser(contentIntent, "选择文件");
        cameraUri = null;
        if (withCamera) {
            ContentValues values = new ContentValues(1);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            cameraUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (cameraUri != null) {
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                camera.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
            }
        }
        try {
            activity.startActivityForResult(chooser, REQUEST_CODE_FILE_CHOOSER);
        } catch (ActivityNotFoundException e) {
            if (cameraUri != null) {
                activity.getContentResolver().delete(cameraUri, null, null);
                cameraUri = null;
            }
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    /**
     * A picked document comes back as the intent's data (or its clip data when several were
     * picked); a photo taken with the camera is at cameraUri.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_FILE_CHOOSER || filePathCallback == null) {
            return;
        }
        Uri[] result = null;
        if (resultCode == Activity.RESULT_OK) {
            if (data != null && data.getClipData() != null) {
                result = new Uri[data.getClipData().getItemCount()];
                for (int i = 0; i < result.length; i++) {
                    result[i] = data.getClipData().getItemAt(i).getUri();
                }
            } else if (data != null && data.getData() != null) {
                result = new Uri[]{data.getData()};
            } else if (cameraUri != null) {
                result = new Uri[]{cameraUri};
            }
        }
        filePathCallback.onReceiveValue(result);
        filePathCallback = null;
        if (cameraUri != null && (result == null || !Arrays.asList(result).contains(cameraUri))) {
            activity.getContentResolver().delete(cameraUri, null, null);
        }
        cameraUri = null;
    }
}
