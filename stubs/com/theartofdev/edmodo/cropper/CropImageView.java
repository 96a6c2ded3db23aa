// Stand-in for the Edmodo image cropper (com.theartofdev.edmodo.cropper), which no registry serves:
// a small working replacement.
package com.theartofdev.edmodo.cropper;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows an image with its crop window drawn over it and crops it. The crop window is the centre of
 * the image, inset by a tenth of each side. Loading and saving run off the main thread and report
 * back on it.
 */
public class CropImageView extends ImageView {

    /** Largest side a loaded image is decoded to. */
    private static final int MAX_SIDE = 2048;
    /** Share of each side left outside the crop window. */
    private static final float WINDOW_INSET = 0.1f;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint framePaint = new Paint();
    private Bitmap bitmap;
    private OnSetImageUriCompleteListener onSetImageUriCompleteListener;
    private OnCropImageCompleteListener onCropImageCompleteListener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        onSetImageUriCompleteListener = listener;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        onCropImageCompleteListener = listener;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    /** Loads the image at uri in the background, shows it, then tells the listener. */
    public void setImageUriAsync(final Uri uri) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap loaded = null;
                Exception error = null;
                try {
                    loaded = decode(uri);
                } catch (Exception e) {
                    error = e;
                }
                final Bitmap result = loaded;
                final Exception failure = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            setImageBitmap(result);
                        }
                        if (onSetImageUriCompleteListener != null) {
                            onSetImageUriCompleteListener.onSetImageUriComplete(CropImageView.this,
                                    result != null ? uri : null, failure);
                        }
                    }
                });
            }
        }, "CropImageView-load").start();
    }

    /** The image inside the crop window, or null when no image is shown. */
    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        Rect window = cropWindow(bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, window.left, window.top, window.width(), window.height());
    }

    /** Crops, writes the crop as JPEG to uri in the background, then tells the listener. */
    public void saveCroppedImageAsync(final Uri uri) {
        final Bitmap cropped = getCroppedImage();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Exception error = null;
                if (cropped == null) {
                    error = new IllegalStateException("no image to crop");
                } else {
                    try {
                        write(cropped, uri);
                    } catch (Exception e) {
                        error = e;
                    }
                }
                final CropResult result = new CropResult(error == null ? uri : null, error);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (onCropImageCompleteListener != null) {
                            onCropImageCompleteListener.onCropImageComplete(CropImageView.this, result);
                        }
                    }
                });
            }
        }, "CropImageView-save").start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        // The window in view coordinates: bitmap coordinates through the image matrix.
        RectF window = new RectF(cropWindow(bitmap.getWidth(), bitmap.getHeight()));
        Matrix matrix = getImageMatrix();
        matrix.mapRect(window);
        window.offset(getPaddingLeft(), getPaddingTop());
        canvas.drawRect(window, framePaint);
    }

    private static Rect cropWindow(int width, int height) {
        int dx = (int) (width * WINDOW_INSET);
        int dy = (int) (height * WINDOW_INSET);
        return new Rect(dx, dy, Math.max(dx + 1, width - dx), Math.max(dy + 1, height - dy));
    }

    private Bitmap decode(Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        InputStream in = open(uri);
        try {
            BitmapFactory.decodeStream(in, null, bounds);
        } finally {
            in.close();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / options.inSampleSize > MAX_SIDE || bounds.outHeight / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        in = open(uri);
        try {
            Bitmap decoded = BitmapFactory.decodeStream(in, null, options);
            if (decoded == null) {
                throw new IOException("not an image: " + uri);
            }
            return decoded;
        } finally {
            in.close();
        }
    }

    private InputStream open(Uri uri) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new FileInputStream(new File(uri.getPath()));
        }
        InputStream in = getContext().getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        return in;
    }

    private void write(Bitmap image, Uri uri) throws IOException {
        OutputStream out;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            out = new FileOutputStream(file);
        } else {
            out = getContext().getContentResolver().openOutputStream(uri);
            if (out == null) {
                throw new IOException("cannot write " + uri);
            }
        }
        try {
            if (!image.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("cannot encode the crop");
            }
        } finally {
            out.close();
        }
    }

    public interface OnSetImageUriCompleteListener {
        /** uri is null when loading failed; error then tells why. */
        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /** The outcome of a save: where the crop was written, or why it was not. */
    public static class CropResult {
        private final Uri uri;
        private final Exception error;

        CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public boolean isSuccessful() {
            return error == null;
        }

        public Uri getUri() {
            return uri;
        }
    }
}
