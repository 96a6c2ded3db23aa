package com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A framed input box: an EditText inside a layout with padding on every side (left, right, top,
 * bottom). The hint comes from android:hint or setChildHint.
 */
public class CustEditTextLRTB extends LinearLayout {

    private EditText editText;

    public CustEditTextLRTB(Context context) {
        this(context, null);
    }

    public CustEditTextLRTB(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        if (getPaddingLeft() == 0 && getPaddingTop() == 0) {
            setPadding(pad, pad / 2, pad, pad / 2);
        }
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setTextSize(14);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
            CharSequence hint = a.getText(0);
            a.recycle();
            if (hint != null) {
                editText.setHint(hint);
            }
        }
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The text typed in, never null.
     */
    public String getText() {
        return editText.getText().toString();
    }

    public void setChildHint(String hint) {
        editText.setHint(hint);
    }
}
