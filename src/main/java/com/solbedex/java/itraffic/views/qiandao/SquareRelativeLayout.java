/*
 * A RelativeLayout that always lays its children out in a square as wide as the width it is given,
 * as a calendar cell needs.
 */
package com.solbedex.java.itraffic.views.qiandao;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * @explain -- 签到
 */

public class SquareRelativeLayout extends RelativeLayout {

    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // getDefaultSize(0, spec) returns the spec's size for AT_MOST and EXACTLY and 0 for
        // UNSPECIFIED. This sets a provisional size so that getMeasuredWidth can be read below.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));

        // 高度与宽度一致，保持正方形
        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(),
                MeasureSpec.EXACTLY);
        // The width spec is passed for both dimensions, so a cell given 120px of width measures
        // 120x120 and the height spec is ignored.
        super.onMeasure(childWidthMeasureSpec, childWidthMeasureSpec);
    }
}
