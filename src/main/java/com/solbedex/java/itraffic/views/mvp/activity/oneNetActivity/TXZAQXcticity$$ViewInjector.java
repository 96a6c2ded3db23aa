/*
 * Binds TXZAQXcticity to the views of its layout and wires its back button. When the activity
 * calls ButterKnife.inject(this), inject looks up each view id in the source through the Finder,
 * casts the view to the type of the matching field and stores it on the target. It then puts a
 * click listener on the back button that calls goBack. reset later sets the same fields back to
 * null. The field list must match both the @InjectView annotations and the layout. inject and
 * reset cover the same 48 fields in the same order, so a field added to one method belongs in the
 * other too.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

/**
 * Typed on T, so the same injector serves TXZAQXcticity or any subclass of it. Every write goes
 * straight to a field of target, so those fields must not be private; the activity declares them
 * with package access for that reason.
 */
public class TXZAQXcticity$$ViewInjector<T extends TXZAQXcticity> implements ButterKnife.Injector<T> {
    /**
     * Runs once per inject call and works through the fields in declaration order, reusing the
     * local view for each lookup. source is the object searched (for an activity, the activity
     * itself), and finder decides how that search is done.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, quoting the description string, when the id is not in the
        // inflated layout. So every id below must exist in the layout the activity sets before
        // injecting. castView fails the same way when the view's class does not fit the field's
        // type, for example a TextView id assigned to a RelativeLayout field.
        view = finder.findRequiredView(source, R.id.txt_lable2, "field 'txt_lable2'");
        target.txt_lable2 = finder.castView(view, R.id.txt_lable2, "field 'txt_lable2'");
        // Here the field name and the id differ: edit_name is bound to R.id.edit_content,
        // edit_phone to edit_content1, edit_postcard to edit_content2, edit_content_company to
        // edit_content31 and edit_mdd to edit_content3. Renaming an id means editing both the
        // lookup line and the cast line. The description text is what the error message will show.
        view = finder.findRequiredView(source, R.id.edit_content, "field 'edit_name'");
        target.edit_name = finder.castView(view, R.id.edit_content, "field 'edit_name'");
        view = finder.findRequiredView(source, R.id.edit_content1, "field 'edit_phone'");
        target.edit_phone = finder.castView(view, R.id.edit_content1, "field 'edit_phone'");
        view = finder.findRequiredView(source, R.id.edit_content2, "field 'edit_postcard'");
        target.edit_postcard = finder.castView(view, R.id.edit_content2, "field 'edit_postcard'");
        view = finder.findRequiredView(source, R.id.edit_content31, "field 'edit_content_company'");
        target.edit_content_company = finder.castView(view, R.id.edit_content31, "field 'edit_content_company'");
        view = finder.findRequiredView(source, R.id.edit_content3, "field 'edit_mdd'");
        target.edit_mdd = finder.castView(view, R.id.edit_content3, "field 'edit_mdd'");
        // The title bar's right button becomes registerText and title_text becomes topHeadTitile.
        // The activity later relabels the right button and uses it as its submit control.
        view = finder.findRequiredView(source, R.id.title_right_btn, "field 'registerText'");
        target.registerText = finder.castView(view, R.id.title_right_btn, "field 'registerText'");
        view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
        target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
        view = finder.findRequiredView(source, R.id.layout_txztype, "field 'layout_txztype'");
        target.layout_txztype = finder.castView(view, R.id.layout_txztype, "field 'layout_txztype'");
        view = finder.findRequiredView(source, R.id.car_xingzheng, "field 'car_xingzheng'");
        target.car_xingzheng = finder.castView(view, R.id.car_xingzheng, "field 'car_xingzheng'");
        view = finder.findRequiredView(source, R.id.lab_txzyxtime, "field 'lab_txzyxtime'");
        target.lab_txzyxtime = finder.castView(view, R.id.lab_txzyxtime, "field 'lab_txzyxtime'");
        view = finder.findRequiredView(source, R.id.layout_hpzl, "field 'layout_hpzl'");
        target.layout_hpzl = finder.castView(view, R.id.layout_hpzl, "field 'layout_hpzl'");
        view = finder.findRequiredView(source, R.id.lab_hpzl, "field 'lab_hpzl'");
        target.lab_hpzl = finder.castView(view, R.id.lab_hpzl, "field 'lab_hpzl'");
        view = finder.findRequiredView(source, R.id.yyzz, "field 'yyzz'");
        target.yyzz = finder.castView(view, R.id.yyzz, "field 'yyzz'");
        view = finder.findRequiredView(source, R.id.wfcl, "field 'wfcl'");
        target.wfcl = finder.castView(view, R.id.wfcl, "field 'wfcl'");
        view = finder.findRequiredView(source, R.id.ztqyzm, "field 'ztqyzm'");
        target.ztqyzm = finder.castView(view, R.id.ztqyzm, "field 'ztqyzm'");
        view = finder.findRequiredView(source, R.id.pxzm, "field 'pxzm'");
        target.pxzm = finder.castView(view, R.id.pxzm, "field 'pxzm'");
        view = finder.findRequiredView(source, R.id.xszjsz, "field 'xszjsz'");
        target.xszjsz = finder.castView(view, R.id.xszjsz, "field 'xszjsz'");
        view = finder.findRequiredView(source, R.id.wxpyy, "field 'wxpyy'");
        target.wxpyy = finder.castView(view, R.id.wxpyy, "field 'wxpyy'");
        view = finder.findRequiredView(source, R.id.wxp, "field 'wxp'");
        target.wxp = finder.castView(view, R.id.wxp, "field 'wxp'");
        view = finder.findRequiredView(source, R.id.morexszjsz, "field 'morexszjsz'");
        target.morexszjsz = finder.castView(view, R.id.morexszjsz, "field 'morexszjsz'");
        view = finder.findRequiredView(source, R.id.morewxpyy, "field 'morewxpyy'");
        target.morewxpyy = finder.castView(view, R.id.morewxpyy, "field 'morewxpyy'");
        view = finder.findRequiredView(source, R.id.morewxp, "field 'morewxp'");
        target.morewxp = finder.castView(view, R.id.morewxp, "field 'morewxp'");
        view = finder.findRequiredView(source, R.id.layout_starttime, "field 'layout_starttime'");
        target.layout_starttime = finder.castView(view, R.id.layout_starttime, "field 'layout_starttime'");
        view = finder.findRequiredView(source, R.id.lab_starttime, "field 'lab_starttime'");
        target.lab_starttime = finder.castView(view, R.id.lab_starttime, "field 'lab_starttime'");
        view = finder.findRequiredView(source, R.id.lab_endtime, "field 'lab_endtime'");
        target.lab_endtime = finder.castView(view, R.id.lab_endtime, "field 'lab_endtime'");
        view = finder.findRequiredView(source, R.id.layout_type, "field 'layout_type'");
        target.layout_type = finder.castView(view, R.id.layout_type, "field 'layout_type'");
        view = finder.findRequiredView(source, R.id.peo_type, "field 'peo_type'");
        target.peo_type = finder.castView(view, R.id.peo_type, "field 'peo_type'");
        view = finder.findRequiredView(source, R.id.mypostcard, "field 'mypostcard'");
        target.mypostcard = finder.castView(view, R.id.mypostcard, "field 'mypostcard'");
        view = finder.findRequiredView(source, R.id.layout_hphm, "field 'layout_hphm'");
        target.layout_hphm = finder.castView(view, R.id.layout_hphm, "field 'layout_hphm'");
        view = finder.findRequiredView(source, R.id.lab_hphm, "field 'lab_hphm'");
        target.lab_hphm = finder.castView(view, R.id.lab_hphm, "field 'lab_hphm'");
        view = finder.findRequiredView(source, R.id.layout_hwmc, "field 'layout_hwmc'");
        target.layout_hwmc = finder.castView(view, R.id.layout_hwmc, "field 'layout_hwmc'");
        view = finder.findRequiredView(source, R.id.lab_hwmc, "field 'lab_hwmc'");
        target.lab_hwmc = finder.castView(view, R.id.lab_hwmc, "field 'lab_hwmc'");
        view = finder.findRequiredView(source, R.id.layout_xslx, "field 'layout_xslx'");
        target.layout_xslx = finder.castView(view, R.id.layout_xslx, "field 'layout_xslx'");
        view = finder.findRequiredView(source, R.id.lab_xslx, "field 'lab_xslx'");
        target.lab_xslx = finder.castView(view, R.id.lab_xslx, "field 'lab_xslx'");
        view = finder.findRequiredView(source, R.id.yyzzphooto, "field 'yyzzphooto'");
        target.yyzzphooto = finder.castView(view, R.id.yyzzphooto, "field 'yyzzphooto'");
        view = finder.findRequiredView(source, R.id.wfclphoto, "field 'wfclphoto'");
        target.wfclphoto = finder.castView(view, R.id.wfclphoto, "field 'wfclphoto'");
        view = finder.findRequiredView(source, R.id.qyztphoto, "field 'qyztphoto'");
        target.qyztphoto = finder.castView(view, R.id.qyztphoto, "field 'qyztphoto'");
        view = finder.findRequiredView(source, R.id.pxzmphoto, "field 'pxzmphoto'");
        target.pxzmphoto = finder.castView(view, R.id.pxzmphoto, "field 'pxzmphoto'");
        view = finder.findRequiredView(source, R.id.xszimg, "field 'xszimg'");
        target.xszimg = finder.castView(view, R.id.xszimg, "field 'xszimg'");
        view = finder.findRequiredView(source, R.id.jszimg, "field 'jszimg'");
        target.jszimg = finder.castView(view, R.id.jszimg, "field 'jszimg'");
        view = finder.findRequiredView(source, R.id.morexszimg, "field 'morexszimg'");
        target.morexszimg = finder.castView(view, R.id.morexszimg, "field 'morexszimg'");
        view = finder.findRequiredView(source, R.id.morejszimg, "field 'morejszimg'");
        target.morejszimg = finder.castView(view, R.id.morejszimg, "field 'morejszimg'");
        view = finder.findRequiredView(source, R.id.txzsqs, "field 'txzsqs'");
        target.txzsqs = finder.castView(view, R.id.txzsqs, "field 'txzsqs'");
        view = finder.findRequiredView(source, R.id.layout_txzyxsj, "field 'layout_txzyxsj'");
        target.layout_txzyxsj = finder.castView(view, R.id.layout_txzyxsj, "field 'layout_txzyxsj'");
        view = finder.findRequiredView(source, R.id.txzsqsimg, "field 'txzsqsimg'");
        target.txzsqsimg = finder.castView(view, R.id.txzsqsimg, "field 'txzsqsimg'");
        view = finder.findRequiredView(source, R.id.layout_qy, "field 'layout_qy'");
        target.layout_qy = finder.castView(view, R.id.layout_qy, "field 'layout_qy'");
        view = finder.findRequiredView(source, R.id.car_qy, "field 'car_qy'");
        target.car_qy = finder.castView(view, R.id.car_qy, "field 'car_qy'");
        // The back button is looked up but not stored in a field, so reset has nothing to clear
        // for it. The description names the method it feeds instead of a field.
        view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
        // DebouncingOnClickListener drops clicks that arrive before the previous click has been
        // fully handled. A quick double tap on back therefore calls goBack once rather than twice.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View v
                    ) {
                        // The clicked view is passed through unchanged; goBack ignores it and only
                        // finishes the activity.
                        target.goBack(v);
                    }
                });
    }

    /**
     * Undoes inject by dropping every view reference held by the target, so the activity stops
     * pointing at its views once it is torn down. The click listener set on the back button stays
     * on that view.
     */
    @Override public void reset(T target) {
        // Contents and order mirror inject exactly. After reset, any code on the target that
        // touches these fields will find null.
        target.txt_lable2 = null;
        target.edit_name = null;
        target.edit_phone = null;
        target.edit_postcard = null;
        target.edit_content_company = null;
        target.edit_mdd = null;
        target.registerText = null;
        target.topHeadTitile = null;
        target.layout_txztype = null;
        target.car_xingzheng = null;
        target.lab_txzyxtime = null;
        target.layout_hpzl = null;
        target.lab_hpzl = null;
        target.yyzz = null;
        target.wfcl = null;
        target.ztqyzm = null;
        target.pxzm = null;
        target.xszjsz = null;
        target.wxpyy = null;
        target.wxp = null;
        target.morexszjsz = null;
        target.morewxpyy = null;
        target.morewxp = null;
        target.layout_starttime = null;
        target.lab_starttime = null;
        target.lab_endtime = null;
        target.layout_type = null;
        target.peo_type = null;
        target.mypostcard = null;
        target.layout_hphm = null;
        target.lab_hphm = null;
        target.layout_hwmc = null;
        target.lab_hwmc = null;
        target.layout_xslx = null;
        target.lab_xslx = null;
        target.yyzzphooto = null;
        target.wfclphoto = null;
        target.qyztphoto = null;
        target.pxzmphoto = null;
        target.xszimg = null;
        target.jszimg = null;
        target.morexszimg = null;
        target.morejszimg = null;
        target.txzsqs = null;
        target.layout_txzyxsj = null;
        target.txzsqsimg = null;
        target.layout_qy = null;
        target.car_qy = null;
    }
}
