/*
 * Binds the eleven view fields of MyjybAdapter.ViewHolder to views in the row view given as
 * source, and nulls them again in reset. Each field comes from findRequiredView followed by a
 * castView to TextView. The field name is passed as the text of the error raised when the id is
 * missing or the view has another type.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solbedex.java.itraffic.R;

public class MyjybAdapter$ViewHolder$$ViewInjector<T extends MyjybAdapter.ViewHolder> implements ButterKnife.Injector<T>{

    /**
     * banliyewu reads R.id.yuyuetime and address reads R.id.problem. The other nine fields read
     * ids matching their names, including tuikuan and liyou, which the adapter shows or hides per
     * row.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.banliyewu = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.yuyuetime, "field 'banliyewu'"), R.id.yuyuetime, "field 'banliyewu'");
        target.fytime = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.fytime, "field 'fytime'"), R.id.fytime, "field 'fytime'");
        target.address = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.problem, "field 'address'"), R.id.problem, "field 'address'");
        target.state = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.state, "field 'state'"), R.id.state, "field 'state'");
        target.cartype = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.cartype, "field 'cartype'"), R.id.cartype, "field 'cartype'");
        target.danhao = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.danhao, "field 'danhao'"), R.id.danhao, "field 'danhao'");
        target.phone = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.phone, "field 'phone'"), R.id.phone, "field 'phone'");
        target.pay_ddh = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.pay_ddh, "field 'pay_ddh'"), R.id.pay_ddh, "field 'pay_ddh'");
        target.sqtype = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.sqtype, "field 'sqtype'"), R.id.sqtype, "field 'sqtype'");
        target.tuikuan = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.tuikuan, "field 'tuikuan'"), R.id.tuikuan, "field 'tuikuan'");
        target.liyou = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.liyou, "field 'liyou'"), R.id.liyou, "field 'liyou'");
    }

    /**
     * Clears every field that inject set, in the same order, so the holder drops its references to
     * the row's views.
     */
    @Override public void reset(T target) {
        target.banliyewu = null;
        target.fytime = null;
        target.address = null;
        target.state = null;
        target.cartype = null;
        target.danhao = null;
        target.phone = null;
        target.pay_ddh = null;
        target.sqtype = null;
        target.tuikuan = null;
        target.liyou = null;
    }
}
