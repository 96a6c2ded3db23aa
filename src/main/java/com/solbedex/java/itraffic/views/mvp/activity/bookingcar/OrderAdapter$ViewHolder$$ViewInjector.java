/*
 * Binds the twelve child views of one order_item row to the fields of OrderAdapter's ViewHolder,
 * looking each one up by id in the row view passed as source. Each lookup is required, so a layout
 * that lacks one of these ids, or holds a view of another type under it, makes injection fail with
 * a message naming the field. reset sets all twelve fields back to null.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solbedex.java.itraffic.R;

/**
 * OrderAdapter$ViewHolder Injector
 */
public class OrderAdapter$ViewHolder$$ViewInjector<T extends OrderAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is independent of the others, so the order of these pairs does not matter.
        // The cast type for each id comes from the ViewHolder field, so a field's type there must
        // match the view type in order_item.
        view = (View)finder.findRequiredView(source, R.id.chexiao, "field 'chexiao'");
        target.chexiao = (ImageView)finder.castView(view, R.id.chexiao, "field 'chexiao'");
        view = (View)finder.findRequiredView(source, R.id.myimg, "field 'myimg'");
        target.myimg = (ImageView)finder.castView(view, R.id.myimg, "field 'myimg'");
        view = (View)finder.findRequiredView(source, R.id.statename, "field 'statename'");
        target.statename = (TextView)finder.castView(view, R.id.statename, "field 'statename'");
        view = (View)finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
        target.ratingBar = (RatingBar)finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
        view = (View)finder.findRequiredView(source, R.id.textView, "field 'textView'");
        target.textView = (TextView)finder.castView(view, R.id.textView, "field 'textView'");
        view = (View)finder.findRequiredView(source, R.id.center, "field 'center'");
        target.center = (RelativeLayout)finder.castView(view, R.id.center, "field 'center'");
        view = (View)finder.findRequiredView(source, R.id.mytel, "field 'mytel'");
        target.mytel = (TextView)finder.castView(view, R.id.mytel, "field 'mytel'");
        view = (View)finder.findRequiredView(source, R.id.address, "field 'address'");
        target.address = (TextView)finder.castView(view, R.id.address, "field 'address'");
        view = (View)finder.findRequiredView(source, R.id.daohang, "field 'daohang'");
        target.daohang = (TextView)finder.castView(view, R.id.daohang, "field 'daohang'");
        // fen and ratingBar are both filled from star_level by getView, one as text and one as
        // stars.
        view = (View)finder.findRequiredView(source, R.id.fen, "field 'fen'");
        target.fen = (TextView)finder.castView(view, R.id.fen, "field 'fen'");
        view = (View)finder.findRequiredView(source, R.id.yuyuetime, "field 'yuyuetime'");
        target.yuyuetime = (TextView)finder.castView(view, R.id.yuyuetime, "field 'yuyuetime'");
        view = (View)finder.findRequiredView(source, R.id.qiandao, "field 'qiandao'");
        target.qiandao = (TextView)finder.castView(view, R.id.qiandao, "field 'qiandao'");
    }

    /**
     * reset only drops the references the holder keeps; the row views themselves and any listeners
     * set on them are left as they are.
     */
    @Override
    public void reset(T target) {
        target.chexiao = null;
        target.myimg = null;
        target.statename = null;
        target.ratingBar = null;
        target.textView = null;
        target.center = null;
        target.mytel = null;
        target.address = null;
        target.daohang = null;
        target.fen = null;
        target.yuyuetime = null;
        target.qiandao = null;
    }
}
