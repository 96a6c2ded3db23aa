/*
 * A dialog with take-photo, choose-from-album and cancel entries, each wired to a click listener
 * supplied by the caller. The constructor inflates the layout, installs it through the superclass
 * and looks up the three text views, so the setters work as soon as the dialog exists. Both
 * setContentView overrides are empty, so any later content call does nothing and the inflated
 * layout stays in place.
 */
package com.solbedex.java.itraffic.views.mvp.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solbedex.java.itraffic.R;

public class PersonalChooseBtnDialog extends Dialog {

    public PersonalChooseBtnDialog(Context context, int defStyle) {
        super(context, defStyle);
        setDialog();
    }

    private TextView tvTakePhoto;
    private TextView tvChooseFromAlbum;
    private TextView tvCancel;

    private void setDialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.personal_modify_photo_dialog, null);
        super.setContentView(view);
        findViews(view);
    }

    @Override
    public void setContentView(int layoutResID) {
    }

    @Override
    public void setContentView(View view) {
    }

    private void findViews(View view) {
        tvTakePhoto = (TextView) view.findViewById(R.id.tv_take_photo);
        tvChooseFromAlbum = (TextView) view.findViewById(R.id.tv_choose_from_album);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
    }

    /**
     * Replaces any earlier listener on that entry. Nothing in this class dismisses the dialog, so
     * the listener has to.
     */
    public void setOnChooseFromAlbumListener(android.view.View.OnClickListener listener) {
        tvChooseFromAlbum.setOnClickListener(listener);
    }

    public void setOnNegativeListener(android.view.View.OnClickListener listener) {
        tvCancel.setOnClickListener(listener);
    }

    public void setOnTakePhotoListener(android.view.View.OnClickListener listener) {
        tvTakePhoto.setOnClickListener(listener);
    }

}
