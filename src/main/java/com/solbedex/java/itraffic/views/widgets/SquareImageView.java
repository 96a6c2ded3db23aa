/*
 * Image view that forces its height to equal its measured width, so it always lays out as a square
 * whose side follows the parent's width constraint.
 */
package com.solbedex.java.itraffic.views.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context) {
        super(context);
    }

    /**
     * Delegates with defStyle 0, so XML inflation goes through the three-argument constructor.
     */
    public SquareImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec,  int heightMeasureSpec) {
        // getDefaultSize returns the spec size for EXACTLY and AT_MOST, and 0 for UNSPECIFIED; an
        // AT_MOST 300 width gives 300.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),  getDefaultSize(0, heightMeasureSpec));
        int childWidthSize = getMeasuredWidth();
        // Reusing the width spec as the height spec makes the result square, e.g. 300x300; an
        // unspecified width yields 0x0.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);  heightMeasureSpec = widthMeasureSpec; super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
