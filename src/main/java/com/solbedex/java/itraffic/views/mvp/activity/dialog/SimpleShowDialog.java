package com.solbedex.java.itraffic.views.mvp.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.solbedex.java.itraffic.R;

/**
 * A dialog without a title that shows one drawable, given as a resource id, as the background of
 * its image view.
 */
public class SimpleShowDialog extends Dialog{

    @InjectView(R.id.ivImage)
    ImageView imageView;
    private Context context;
    private int imageResId;

    public SimpleShowDialog(Context context, int imageResId) {
        super(context);
        this.context=context;
        this.imageResId=imageResId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must come before setContentView, since Android rejects window features requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.widget_simple_show_dialog);
        // Runs after the layout is set so that ivImage can be found; imageView stays null until
        // this line.
        ButterKnife.inject(this);
        imageView.setBackgroundResource(imageResId);
    }
}
