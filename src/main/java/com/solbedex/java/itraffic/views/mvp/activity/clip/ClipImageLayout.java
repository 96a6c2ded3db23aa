package com.solbedex.java.itraffic.views.mvp.activity.clip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Shows an image under a square clip frame. The user moves and pinch-zooms the image so that the
 * part wanted lies in the frame (the image always covers the frame); clip() returns that part of
 * the original bitmap.
 */
public class ClipImageLayout extends RelativeLayout {

    private final ClipZoomImageView mZoomImageView;
    private final ClipImageBorderView mClipImageView;
    /**
     * Space between the frame and the left and right edges, in px.
     */
    private final int mHorizontalPadding;

    public ClipImageLayout(Context context) {
        this(context, null);
    }

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHorizontalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                getResources().getDisplayMetrics());
        mZoomImageView = new ClipZoomImageView(context);
        mClipImageView = new ClipImageBorderView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(mZoomImageView, lp);
        addView(mClipImageView, lp);
    }

    public void setImageBitmap(Bitmap bitmap) {
        mZoomImageView.setSourceBitmap(bitmap);
    }

    /**
     * The part of the image inside the frame, at the image's own resolution; null without an
     * image.
     */
    public Bitmap clip() {
        return mZoomImageView.clip();
    }

    /**
     * The frame in view coordinates: a centred square, mHorizontalPadding from the sides.
     */
    private RectF frameRect(int width, int height) {
        float size = Math.min(width - 2 * mHorizontalPadding, height);
        float left = (width - size) / 2f;
        float top = (height - size) / 2f;
        return new RectF(left, top, left + size, top + size);
    }

    /**
     * The image, moved and scaled with a matrix; it never leaves a gap inside the frame.
     */
    private class ClipZoomImageView extends ImageView {

        private final Matrix matrix = new Matrix();
        private final ScaleGestureDetector scaleDetector;
        private Bitmap source;
        private float minScale = 1f;
        private float maxScale = 4f;
        private float lastX;
        private float lastY;
        private int lastPointerCount;
        private boolean placed;

        ClipZoomImageView(Context context) {
            super(context);
            setScaleType(ScaleType.MATRIX);
            scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    if (source == null) {
                        return true;
                    }
                    float scale = currentScale();
                    float factor = detector.getScaleFactor();
                    if (scale * factor < minScale) {
                        factor = minScale / scale;
                    } else if (scale * factor > maxScale) {
                        factor = maxScale / scale;
                    }
                    matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                    keepFrameCovered();
                    setImageMatrix(matrix);
                    return true;
                }
            });
        }

        void setSourceBitmap(Bitmap bitmap) {
            source = bitmap;
            setImageBitmap(bitmap);
            placed = false;
            if (getWidth() > 0 && getHeight() > 0) {
                place();
            }
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            placed = false;
            place();
        }

        /**
         * Scales the image so that it just covers the frame, and centres it.
         */
        private void place() {
            if (source == null || placed || getWidth() == 0 || getHeight() == 0) {
                return;
            }
            RectF frame = frameRect(getWidth(), getHeight());
            int dw = source.getWidth();
            int dh = source.getHeight();
            minScale = Math.max(frame.width() / dw, frame.height() / dh);
            maxScale = minScale * 4;
            matrix.reset();
            matrix.postScale(minScale, minScale);
            matrix.postTranslate((getWidth() - dw * minScale) / 2f, (getHeight() - dh * minScale) / 2f);
            setImageMatrix(matrix);
            placed = true;
        }

        private float currentScale() {
            float[] values = new float[9];
            matrix.getValues(values);
            return values[Matrix.MSCALE_X];
        }

        private RectF imageRect() {
            RectF rect = new RectF(0, 0, source.getWidth(), source.getHeight());
            matrix.mapRect(rect);
            return rect;
        }

        /**
         * Moves the image back so that it covers the whole frame.
         */
        private void keepFrameCovered() {
            RectF frame = frameRect(getWidth(), getHeight());
            RectF rect = imageRect();
            float dx = 0;
            float dy = 0;
            if (rect.left > frame.left) {
                dx = frame.left - rect.left;
            } else if (rect.right < frame.right) {
                dx = frame.right - rect.right;
            }
            if (rect.top > frame.top) {
                dy = frame.top - rect.top;
            } else if (rect.bottom < frame.bottom) {
                dy = frame.bottom - rect.bottom;
            }
            matrix.postTranslate(dx, dy);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (source == null) {
                return false;
            }
            scaleDetector.onTouchEvent(event);
            // The drag follows the centre of all fingers
            float x = 0;
            float y = 0;
            int count = event.getPointerCount();
            for (int i = 0; i < count; i++) {
                x += event.getX(i);
                y += event.getY(i);
            }
            x /= count;
            y /= count;
            if (count != lastPointerCount) {
                lastX = x;
                lastY = y;
                lastPointerCount = count;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    matrix.postTranslate(x - lastX, y - lastY);
                    keepFrameCovered();
                    setImageMatrix(matrix);
                    lastX = x;
                    lastY = y;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    lastPointerCount = 0;
                    break;
                default:
                    break;
            }
            return true;
        }

        Bitmap clip() {
            if (source == null) {
                return null;
            }
            place();
            Matrix inverse = new Matrix();
            if (!matrix.invert(inverse)) {
                return null;
            }
            RectF area = frameRect(getWidth(), getHeight());
            inverse.mapRect(area);
            int left = Math.max(0, Math.round(area.left));
            int top = Math.max(0, Math.round(area.top));
            int right = Math.min(source.getWidth(), Math.round(area.right));
            int bottom = Math.min(source.getHeight(), Math.round(area.bottom));
            if (right <= left || bottom <= top) {
                return null;
            }
            return Bitmap.createBitmap(source, left, top, right - left, bottom - top);
        }
    }

    /**
     * Darkens everything outside the frame and draws the frame's white border.
     */
    private class ClipImageBorderView extends View {

        private final Paint shade = new Paint();
        private final Paint border = new Paint();

        ClipImageBorderView(Context context) {
            super(context);
            shade.setColor(Color.parseColor("#AA000000"));
            shade.setStyle(Paint.Style.FILL);
            border.setColor(Color.WHITE);
            border.setStyle(Paint.Style.STROKE);
            border.setAntiAlias(true);
            border.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                    getResources().getDisplayMetrics()));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            int w = getWidth();
            int h = getHeight();
            RectF frame = frameRect(w, h);
            canvas.drawRect(0, 0, w, frame.top, shade);
            canvas.drawRect(0, frame.bottom, w, h, shade);
            canvas.drawRect(0, frame.top, frame.left, frame.bottom, shade);
            canvas.drawRect(frame.right, frame.top, w, frame.bottom, shade);
            canvas.drawRect(frame, border);
        }
    }
}
