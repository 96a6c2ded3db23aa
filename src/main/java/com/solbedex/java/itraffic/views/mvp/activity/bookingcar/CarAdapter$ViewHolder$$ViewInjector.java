/*
 * Binds the nine TextView fields of CarAdapter.ViewHolder to the views of one inflated car_item
 * row, and clears them again. The ViewHolder constructor calls ButterKnife.inject, which reaches
 * inject, so every holder is fully bound before getView writes to it.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solbedex.java.itraffic.R;

public class CarAdapter$ViewHolder$$ViewInjector<T extends CarAdapter.ViewHolder>
  implements ButterKnife.Injector<T>
{
  /**
   * Each field is looked up by its layout id with findRequiredView, which throws an exception
   * naming the field (for example "field 'carno'") when the id is missing. castView then casts the
   * view to TextView and fails the same way if the view has another type.
   */
  @Override
  public void inject(ButterKnife.Finder finder, T holder, Object source)
  {
    holder.carno = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.carno, "field 'carno'"), R.id.carno, "field 'carno'"));
    holder.cartype = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.cartype, "field 'cartype'"), R.id.cartype, "field 'cartype'"));
    holder.zhonglei = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.zhonglei, "field 'zhonglei'"), R.id.zhonglei, "field 'zhonglei'"));
    holder.carstate = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.carstate, "field 'carstate'"), R.id.carstate, "field 'carstate'"));
    holder.youxiaotime = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.youxiaotime, "field 'youxiaotime'"), R.id.youxiaotime, "field 'youxiaotime'"));
    holder.huodongwenzi = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.huodongwenzi, "field 'huodongwenzi'"), R.id.huodongwenzi, "field 'huodongwenzi'"));
    holder.yuyuezhuangtai = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.yuyuezhuangtai, "field 'yuyuezhuangtai'"), R.id.yuyuezhuangtai, "field 'yuyuezhuangtai'"));
    // img is bound as a TextView even though CarAdapter only ever sets its background drawable.
    holder.img = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.img, "field 'img'"), R.id.img, "field 'img'"));
    holder.carname = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.carname, "field 'carname'"), R.id.carname, "field 'carname'"));
  }

  /**
   * Nulls every bound field, so the holder stops referencing the row's views.
   */
  @Override
  public void reset(T holder)
  {
    holder.carno = null;
    holder.cartype = null;
    holder.zhonglei = null;
    holder.carstate = null;
    holder.youxiaotime = null;
    holder.huodongwenzi = null;
    holder.yuyuezhuangtai = null;
    holder.img = null;
    holder.carname = null;
  }
}
