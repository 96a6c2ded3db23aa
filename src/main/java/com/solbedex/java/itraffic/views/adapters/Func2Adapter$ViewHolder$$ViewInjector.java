/*
 * Binds the three widget fields of a Func2Adapter row holder to views found by id in an inflated
 * row, and clears them again in reset; ButterKnife.inject in the holder's constructor is what
 * reaches inject.
 */
package com.solbedex.java.itraffic.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solbedex.java.itraffic.R;

public class Func2Adapter$ViewHolder$$ViewInjector<T extends Func2Adapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each id is required: findRequiredView fails, naming the quoted field, when the row lacks that
   * view, and castView converts the found view to the field's type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_function, "field 'ivFunction'");
    target.ivFunction = finder.castView(view, R.id.iv_function, "field 'ivFunction'");
    view = finder.findRequiredView(source, R.id.tv_function_name, "field 'tvFunctionName'");
    target.tvFunctionName = finder.castView(view, R.id.tv_function_name, "field 'tvFunctionName'");
    view = finder.findRequiredView(source, R.id.index_police_function_layout, "field 'indexPoliceFunctionLayout'");
    target.indexPoliceFunctionLayout = finder.castView(view, R.id.index_police_function_layout, "field 'indexPoliceFunctionLayout'");
  }

  @Override public void reset(T target) {
    target.ivFunction = null;
    target.tvFunctionName = null;
    target.indexPoliceFunctionLayout = null;
  }
}
