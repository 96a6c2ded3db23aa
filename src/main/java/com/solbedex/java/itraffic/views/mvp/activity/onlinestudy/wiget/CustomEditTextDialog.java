/*
 * Wraps an Android Dialog that holds a phone-number field, a verification-code field, a send-code
 * button and left and right buttons. All of these come from one inflated layout, and the dialog is
 * sized to 80% of a width the caller passes in. Callers use the setters to style the views, attach
 * click listeners, and then call show. checkUserName, sendCode and getCode read the two input
 * fields. When input is rejected they show a toast and report failure with false or an empty
 * string.
 */
package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.wiget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.StringCommonUtils;

public class CustomEditTextDialog {

    private final Dialog mDialog;
    private TextView title;//标题
    private TextView detial;//自定义内容（可不显示）
    private Button cancel;//取消键（可不显示）
    private Button ensure;
    public EditText phone;//手机号输入框
    private View line;
    private Context context;


    //设置对话框常量
    private static final double WIDTH = 0.8;//宽度为传入宽度的80%
    private static final int COLOR = Color.rgb(44, 102, 168);// 线条颜色
    private static final int HEIGHT = 3;// 线条高度

    public CustomEditTextDialog(Context context, int width) {
        mDialog = new Dialog(context, R.style.edit_AlertDialog_style);
        View contentView = (View) LayoutInflater.from(context).inflate(
                R.layout.custom_edittextdialog, null);
        Window window = mDialog.getWindow();
        window.setContentView(contentView);
        // dialog的大小
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        // Width is scaled, not measured: a width of 1080 gives (int)(1080 * 0.8) = 864 pixels. The
        // height keeps the window's own value.
        lp.width = (int) ((double) width * WIDTH);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        // Views are looked up only after setContentView, because findViewById on the window
        // searches the content set above.
        findView(window);
        this.context = context;
    }

    private void findView(Window win) {
        title = (TextView) win.findViewById(R.id.custom_dialog_title);
        detial = (TextView) win.findViewById(R.id.custom_dialog_detial);
        cancel = (Button) win.findViewById(R.id.custom_dialog_cancel);
        ensure = (Button) win.findViewById(R.id.custom_dialog_ensure);
        line = win.findViewById(R.id.line);
        phone = (EditText) win.findViewById(R.id.edit_phone);
        // code and sendcode are declared further down but are also filled here, so every view
        // field is set once construction ends.
        code = (EditText) win.findViewById(R.id.register_identify_code_eidttext);
        sendcode = (Button) win.findViewById(R.id.get_register_identify_code_btn);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setDetial(String text) {
        detial.setText(text);
    }


    /**
     * Uses GONE rather than INVISIBLE, so the detail text also gives up its space in the layout.
     */
    public void setContentboolean(boolean b) {
        detial.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    public void setLeftText(String text) {
        cancel.setText(text);
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE, unlike the boolean
     * setters.
     */
    public void setLeftVisible(int visibility) {
        cancel.setVisibility(visibility);
    }

    public void setRightText(String text) {
        ensure.setText(text);
    }

    public void setRightTextColor() {
        ensure.setTextColor(Color.WHITE);
    }

    public void setlinecolor() {
        line.setBackgroundColor(COLOR);
        // The cast assumes the line's parent is a LinearLayout; under any other parent it throws
        // ClassCastException. HEIGHT is in pixels, so the line is 3 px thick at every density.
        ViewGroup.LayoutParams temp = line.getLayoutParams();
        // 底部线条
        LinearLayout.LayoutParams layoutParams0 = (LinearLayout.LayoutParams) temp;
        layoutParams0.height = HEIGHT;
        line.setLayoutParams(layoutParams0);
    }

    public void setRightbtnboolean(boolean b) {
        ensure.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    /**
     * Only covers taps outside the window; the back key still follows the Dialog's cancelable
     * setting.
     */
    public void setDisMiss(boolean b) {
        mDialog.setCanceledOnTouchOutside(b);
    }


    public void setLeftOnClick(View.OnClickListener listener) {
        cancel.setOnClickListener(listener);
    }

    public void setRightOnClick(View.OnClickListener listener) {
        ensure.setOnClickListener(listener);
    }

    public void setCancelBg(int resId) {
        cancel.setBackgroundResource(resId);
    }

    public void setEnsureBg(int resId) {
        ensure.setBackgroundResource(resId);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }


    /***********************************  验证声明 ******************************************/
    public boolean checkUserName() {// 验证手机號碼
        // Checks run in order. An empty entry gets the first toast, and fewer than 11 characters
        // gets the short-number toast. Only after both pass does StringCommonUtils.isMobileNo
        // decide, so a 12-character entry passes the length check and is left to it.
        String username_check = phone.getText().toString().trim();
        if (username_check == null || username_check.length() == 0) {
            Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();

            return false;
        } else if (username_check.length() < 11) {
            Toast.makeText(context, "输入的手机号码不满11位", Toast.LENGTH_SHORT).show();
            return false;
        }
        Boolean is_flag = StringCommonUtils.isMobileNo(username_check);
        if (!is_flag) {
            Toast.makeText(context, "输入的手机号码无效", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public EditText code;//验证码


    public String getCode() {
        // An empty or all-space entry shows a toast and returns "", so callers must treat "" as
        // missing input rather than as a code.
        if (code.getText().toString().trim().equals("")) {
            Toast.makeText(context, "输入验证码", Toast.LENGTH_SHORT).show();
            return "";
        } else {
            return code.getText().toString().trim();
        }
    }

    public Button sendcode;

    public void setSendOnClick(View.OnClickListener listener) {
        sendcode.setOnClickListener(listener);
    }

    public String sendCode() {
        // Returns the trimmed number only when checkUserName accepts it. Otherwise the toast has
        // already been shown and "" is returned.
        if (checkUserName()) {

            return phone.getText().toString().trim();
        }
        return "";
    }

    /**
     * Only relabels the send button; its click listener stays as set by setSendOnClick.
     */
    public void updateText(String text) {
        sendcode.setText(text);
    }


}
