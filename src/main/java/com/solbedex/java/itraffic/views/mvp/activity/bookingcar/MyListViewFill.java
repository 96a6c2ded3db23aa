package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView that shows all its rows at full height, for use inside a ScrollView.
 */
public class MyListViewFill extends ListView {

    public MyListViewFill(Context context) {
        super(context);
    }

    public MyListViewFill(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyListViewFill(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
