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
 * View binder that ButterKnife.inject runs in onCreate. Every id listed must exist in the layout,
 * or findRequiredView throws with the quoted field name.
 */
public class TXZActicity$$ViewInjector<T extends TXZActicity> implements ButterKnife.Injector<T>{

  /**
   * castView also checks that each found view has the field's type and fails with the same field
   * name if the layout uses another class. target is final so the back-button listener can reach
   * it.
   */
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    target.txt_lable2 = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.txt_lable2, "field \'txt_lable2\'"), R.id.txt_lable2, "field \'txt_lable2\'");
    // Field names do not follow the ids here: edit_name, edit_phone, edit_postcard and edit_mdd
    // come from edit_content through edit_content3.
    target.edit_name = (EditText) finder.castView((View)finder.findRequiredView(source, R.id.edit_content, "field \'edit_name\'"), R.id.edit_content, "field \'edit_name\'");
    target.edit_phone = (EditText) finder.castView((View)finder.findRequiredView(source, R.id.edit_content1, "field \'edit_phone\'"), R.id.edit_content1, "field \'edit_phone\'");
    target.edit_postcard = (EditText) finder.castView((View)finder.findRequiredView(source, R.id.edit_content2, "field \'edit_postcard\'"), R.id.edit_content2, "field \'edit_postcard\'");
    target.edit_mdd = (EditText) finder.castView((View)finder.findRequiredView(source, R.id.edit_content3, "field \'edit_mdd\'"), R.id.edit_content3, "field \'edit_mdd\'");
    // registerText is the title-bar right button, which initView turns into the submit button.
    target.registerText = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.title_right_btn, "field \'registerText\'"), R.id.title_right_btn, "field \'registerText\'");
    // topHeadTitile is bound to title_text, whose text initView sets.
    target.topHeadTitile = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.title_text, "field \'topHeadTitile\'"), R.id.title_text, "field \'topHeadTitile\'");
    target.layout_txztype = (RelativeLayout) finder.castView((View)finder.findRequiredView(source, R.id.layout_txztype, "field \'layout_txztype\'"), R.id.layout_txztype, "field \'layout_txztype\'");
    target.car_xingzheng = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.car_xingzheng, "field \'car_xingzheng\'"), R.id.car_xingzheng, "field \'car_xingzheng\'");
    target.lab_txzyxtime = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.lab_txzyxtime, "field \'lab_txzyxtime\'"), R.id.lab_txzyxtime, "field \'lab_txzyxtime\'");
    target.layout_hpzl = (RelativeLayout) finder.castView((View)finder.findRequiredView(source, R.id.layout_hpzl, "field \'layout_hpzl\'"), R.id.layout_hpzl, "field \'layout_hpzl\'");
    target.lab_hpzl = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.lab_hpzl, "field \'lab_hpzl\'"), R.id.lab_hpzl, "field \'lab_hpzl\'");
    target.yyzz = (RelativeLayout) finder.castView((View)finder.findRequiredView(source, R.id.yyzz, "field \'yyzz\'"), R.id.yyzz, "field \'yyzz\'");
    target.wfcl = (RelativeLayout) finder.castView((View)finder.findRequiredView(source, R.id.wfcl, "field \'wfcl\'"), R.id.wfcl, "field \'wfcl\'");
    target.ztqyzm = (RelativeLayout) finder.castView((View)finder.findRequiredView(source, R.id.ztqyzm, "field \'ztqyzm\'"), R.id.ztqyzm, "field \'ztqyzm\'");
    target.pxzm = (RelativeLayout) finder.castView((View)finder.findRequiredView(source, R.id.pxzm, "field \'pxzm\'"), R.id.pxzm, "field \'pxzm\'");
    target.xszjsz = (RelativeLayout) finder.castView((View)finder.findRequiredView(source, R.id.xszjsz, "field \'xszjsz\'"), R.id.xszjsz, "field \'xszjsz\'");
    target.wxpyy = (RelativeLayout) finder.castView((View)finder.findRequiredView(source, R.id.wxpyy, "field \'wxpyy\'"), R.id.wxpyy, "field \'wxpyy\'");
    target.wxp = (ImageView) finder.castView((View)finder.findRequiredView(source, R.id.wxp, "field \'wxp\'"), R.id.wxp, "field \'wxp\'");
    target.morexszjsz = (RelativeLayout) finder.castView((View)finder.findRequiredView(source, R.id.morexszjsz, "field \'morexszjsz\'"), R.id.morexszjsz, "field \'morexszjsz\'");
    target.morewxpyy = (RelativeLayout) finder.castView((View)finder.findRequiredView(source, R.id.morewxpyy, "field \'morewxpyy\'"), R.id.morewxpyy, "field \'morewxpyy\'");
    target.morewxp = (ImageView) finder.castView((View)finder.findRequiredView(source, R.id.morewxp, "field \'morewxp\'"), R.id.morewxp, "field \'morewxp\'");
    target.layout_starttime = (RelativeLayout) finder.castView((View)finder.findRequiredView(source, R.id.layout_starttime, "field \'layout_starttime\'"), R.id.layout_starttime, "field \'layout_starttime\'");
    target.lab_starttime = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.lab_starttime, "field \'lab_starttime\'"), R.id.lab_starttime, "field \'lab_starttime\'");
    target.lab_endtime = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.lab_endtime, "field \'lab_endtime\'"), R.id.lab_endtime, "field \'lab_endtime\'");
    target.layout_type = (RelativeLayout) finder.castView((View)finder.findRequiredView(source, R.id.layout_type, "field \'layout_type\'"), R.id.layout_type, "field \'layout_type\'");
    // Binding order does not matter, since each field is looked up by its own id.
    target.peo_type = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.peo_type, "field \'peo_type\'"), R.id.peo_type, "field \'peo_type\'");
    target.mypostcard = (RelativeLayout) finder.castView((View)finder.findRequiredView(source, R.id.mypostcard, "field \'mypostcard\'"), R.id.mypostcard, "field \'mypostcard\'");
    target.layout_hphm = (RelativeLayout) finder.castView((View)finder.findRequiredView(source, R.id.layout_hphm, "field \'layout_hphm\'"), R.id.layout_hphm, "field \'layout_hphm\'");
    target.lab_hphm = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.lab_hphm, "field \'lab_hphm\'"), R.id.lab_hphm, "field \'lab_hphm\'");
    target.layout_hwmc = (RelativeLayout) finder.castView((View)finder.findRequiredView(source, R.id.layout_hwmc, "field \'layout_hwmc\'"), R.id.layout_hwmc, "field \'layout_hwmc\'");
    target.lab_hwmc = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.lab_hwmc, "field \'lab_hwmc\'"), R.id.lab_hwmc, "field \'lab_hwmc\'");
    target.layout_xslx = (RelativeLayout) finder.castView((View)finder.findRequiredView(source, R.id.layout_xslx, "field \'layout_xslx\'"), R.id.layout_xslx, "field \'layout_xslx\'");
    target.lab_xslx = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.lab_xslx, "field \'lab_xslx\'"), R.id.lab_xslx, "field \'lab_xslx\'");
    target.yyzzphooto = (ImageView) finder.castView((View)finder.findRequiredView(source, R.id.yyzzphooto, "field \'yyzzphooto\'"), R.id.yyzzphooto, "field \'yyzzphooto\'");
    target.wfclphoto = (ImageView) finder.castView((View)finder.findRequiredView(source, R.id.wfclphoto, "field \'wfclphoto\'"), R.id.wfclphoto, "field \'wfclphoto\'");
    target.qyztphoto = (ImageView) finder.castView((View)finder.findRequiredView(source, R.id.qyztphoto, "field \'qyztphoto\'"), R.id.qyztphoto, "field \'qyztphoto\'");
    target.pxzmphoto = (ImageView) finder.castView((View)finder.findRequiredView(source, R.id.pxzmphoto, "field \'pxzmphoto\'"), R.id.pxzmphoto, "field \'pxzmphoto\'");
    target.xszimg = (ImageView) finder.castView((View)finder.findRequiredView(source, R.id.xszimg, "field \'xszimg\'"), R.id.xszimg, "field \'xszimg\'");
    target.jszimg = (ImageView) finder.castView((View)finder.findRequiredView(source, R.id.jszimg, "field \'jszimg\'"), R.id.jszimg, "field \'jszimg\'");
    target.morexszimg = (ImageView) finder.castView((View)finder.findRequiredView(source, R.id.morexszimg, "field \'morexszimg\'"), R.id.morexszimg, "field \'morexszimg\'");
    target.morejszimg = (ImageView) finder.castView((View)finder.findRequiredView(source, R.id.morejszimg, "field \'morejszimg\'"), R.id.morejszimg, "field \'morejszimg\'");
    target.txzsqs = (RelativeLayout) finder.castView((View)finder.findRequiredView(source, R.id.txzsqs, "field \'txzsqs\'"), R.id.txzsqs, "field \'txzsqs\'");
    target.layout_txzyxsj = (RelativeLayout) finder.castView((View)finder.findRequiredView(source, R.id.layout_txzyxsj, "field \'layout_txzyxsj\'"), R.id.layout_txzyxsj, "field \'layout_txzyxsj\'");
    target.txzsqsimg = (ImageView) finder.castView((View)finder.findRequiredView(source, R.id.txzsqsimg, "field \'txzsqsimg\'"), R.id.txzsqsimg, "field \'txzsqsimg\'");
    target.layout_qy = (RelativeLayout) finder.castView((View)finder.findRequiredView(source, R.id.layout_qy, "field \'layout_qy\'"), R.id.layout_qy, "field \'layout_qy\'");
    target.car_qy = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.car_qy, "field \'car_qy\'"), R.id.car_qy, "field \'car_qy\'");
    ((View)finder.findRequiredView(source, R.id.ibtn_title_left, "method \'goBack\'")).setOnClickListener(new DebouncingOnClickListener() {

      // DebouncingOnClickListener ignores further taps until the current one has been handled, so
      // goBack does not run twice for one double tap.
      @Override
      public void doClick(
        View view) {
        target.goBack(view);
      }

    });
  }

  /**
   * Nulls every bound field but leaves the back-button listener on its view. Any TXZActicity code
   * that touches a field after this gets null.
   */
  @Override
  public void reset(T target) {
    target.txt_lable2 = null;
    target.edit_name = null;
    target.edit_phone = null;
    target.edit_postcard = null;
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
