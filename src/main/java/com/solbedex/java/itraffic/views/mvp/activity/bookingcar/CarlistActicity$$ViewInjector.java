/*
 * Binds CarlistActicity's title, add button, list, bottom bar and edit label to views in the
 * activity layout, and routes taps on the back button to goBack. It runs from ButterKnife.inject
 * in onCreate, before initView uses these fields.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class CarlistActicity$$ViewInjector<T extends CarlistActicity>
  implements ButterKnife.Injector<T>
{
  /**
   * Every view is required: a missing id or a wrong type throws, with the quoted field or method
   * name in the message.
   */
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source)
  {
    target.registerText = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.title_right_btn, "field 'registerText'"), R.id.title_right_btn, "field 'registerText'"));
    target.topHeadTitile = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'"), R.id.title_text, "field 'topHeadTitile'"));
    target.carlist = ((ListView)finder.castView((View)finder.findRequiredView(source, R.id.mylist, "field 'carlist'"), R.id.mylist, "field 'carlist'"));
    target.bottomlay = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.bottomlay, "field 'bottomlay'"), R.id.bottomlay, "field 'bottomlay'"));
    target.bianji = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.bianji, "field 'bianji'"), R.id.bianji, "field 'bianji'"));
    ((View)finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'")).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        // DebouncingOnClickListener ignores a second tap that arrives before the first has been
        // handled.
        target.goBack(view);
      }
    });
  }

  /**
   * Clears only the five view fields; the back button's listener stays attached.
   */
  @Override
  public void reset(T target)
  {
    target.registerText = null;
    target.topHeadTitile = null;
    target.carlist = null;
    target.bottomlay = null;
    target.bianji = null;
  }
}
