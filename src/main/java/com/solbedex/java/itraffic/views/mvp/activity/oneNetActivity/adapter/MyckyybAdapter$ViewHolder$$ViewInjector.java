/*
 * Binds the seven view fields of MyckyybAdapter.ViewHolder to views found by id inside the row
 * view passed as source, and sets them back to null in reset. Each lookup goes through
 * findRequiredView and then castView. The field name is passed as the text of the error raised
 * when a view is absent or has the wrong type.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solbedex.java.itraffic.R;

public class MyckyybAdapter$ViewHolder$$ViewInjector<T extends MyckyybAdapter.ViewHolder> implements ButterKnife.Injector<T>{

    /**
     * Two fields take ids under other names: banliyewu is read from R.id.yuyuetime and address
     * from R.id.problem. The other five use ids matching their own names.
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
        target.danhao = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.danhao, "field 'danhao'"), R.id.danhao, "field 'danhao'");
        target.phone = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.phone, "field 'phone'"), R.id.phone, "field 'phone'");
        target.daoda = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.daoda, "field 'daoda'"), R.id.daoda, "field 'daoda'");
    }

    /**
     * Sets every field that inject filled back to null, so the holder no longer refers to the
     * row's views.
     */
    @Override public void reset(T target) {
        target.banliyewu = null;
        target.fytime = null;
        target.address = null;
        target.state = null;
        target.danhao = null;
        target.phone = null;
        target.daoda = null;
    }
}
