/*
 * A GridView that measures itself at the full height of all its rows, so every row shows at once
 * and none is cut off or scrolled inside the grid.
 */
package com.solbedex.java.itraffic.views.qiandao;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 *
 * @explain -- 签到
 */

public class SquareGridView extends GridView {

    public SquareGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    public SquareGridView(Context context) {
        super(context);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 不限制高度，展开显示全部内容
        int measureSpec  = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // MeasureSpec keeps the mode in its top two bits, so MAX_VALUE >> 2 is the largest size
        // that fits. AT_MOST with that size lets the grid report the total height of its rows.
        super.onMeasure(widthMeasureSpec, measureSpec);
    }


}
