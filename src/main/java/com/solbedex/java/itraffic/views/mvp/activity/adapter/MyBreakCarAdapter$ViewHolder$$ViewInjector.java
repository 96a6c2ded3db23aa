/*
 * Binds the nine views of one MyBreakCarAdapter row into ViewHolder fields for ButterKnife. It is
 * reached through ButterKnife.inject in the holder's constructor, and reset sets each of those
 * fields back to null. Every field is paired with one layout id, so both methods must list the
 * same fields.
 */
package com.solbedex.java.itraffic.views.mvp.activity.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.solbedex.java.itraffic.R;

public class MyBreakCarAdapter$ViewHolder$$ViewInjector<T extends MyBreakCarAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each lookup fails with the quoted field description if the row lacks the id, and
        // castView fails if the view is not the field's type. All nine fields, img included, are
        // TextView, so the layout must use a TextView for each id.
        view = finder.findRequiredView(source, R.id.carno, "field 'carno'");
        target.carno = finder.castView(view, R.id.carno, "field 'carno'");
        view = finder.findRequiredView(source, R.id.cartype, "field 'cartype'");
        target.cartype = finder.castView(view, R.id.cartype, "field 'cartype'");
        view = finder.findRequiredView(source, R.id.zhonglei, "field 'zhonglei'");
        target.zhonglei = finder.castView(view, R.id.zhonglei, "field 'zhonglei'");
        view = finder.findRequiredView(source, R.id.carstate, "field 'carstate'");
        target.carstate = finder.castView(view, R.id.carstate, "field 'carstate'");
        view = finder.findRequiredView(source, R.id.youxiaotime, "field 'youxiaotime'");
        target.youxiaotime = finder.castView(view, R.id.youxiaotime, "field 'youxiaotime'");
        view = finder.findRequiredView(source, R.id.huodongwenzi, "field 'huodongwenzi'");
        target.huodongwenzi = finder.castView(view, R.id.huodongwenzi, "field 'huodongwenzi'");
        view = finder.findRequiredView(source, R.id.yuyuezhuangtai, "field 'yuyuezhuangtai'");
        target.yuyuezhuangtai = finder.castView(view, R.id.yuyuezhuangtai, "field 'yuyuezhuangtai'");
        view = finder.findRequiredView(source, R.id.img, "field 'img'");
        target.img = finder.castView(view, R.id.img, "field 'img'");
        view = finder.findRequiredView(source, R.id.carname, "field 'carname'");
        target.carname = finder.castView(view, R.id.carname, "field 'carname'");
    }

    @Override public void reset(T target) {
        target.carno = null;
        target.cartype = null;
        target.zhonglei = null;
        target.carstate = null;
        target.youxiaotime = null;
        target.huodongwenzi = null;
        target.yuyuezhuangtai = null;
        target.img = null;
        target.carname = null;
    }
}
