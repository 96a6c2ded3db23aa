/*
 * Binds ImagePreviewActivity's views and click handlers. inject looks up the title text and
 * preview image and stores them in the target's fields. It also wires the back and retake buttons
 * to onGoBack and reTakePhoto through DebouncingOnClickListener. reset clears the two view fields.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class ImagePreviewActivity$$ViewInjector<T extends ImagePreviewActivity>
  implements ButterKnife.Injector<T>
{
  public void inject(ButterKnife.Finder finder, final T target, Object source)
  {
    // findRequiredView throws if the id is absent from the layout, and the quoted name identifies
    // which field or method needed it.
    target.tvTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'"), R.id.title_text, "field 'tvTitle'"));
    target.imageView = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.image_preview_img, "field 'imageView'"), R.id.image_preview_img, "field 'imageView'"));
    ((View)finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onGoBack'")).setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View view)
      {
        target.onGoBack();
      }
    });
    ((View)finder.findRequiredView(source, R.id.image_preview_reshut, "method 'reTakePhoto'")).setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View view)
      {
        target.reTakePhoto();
      }
    });
  }
  
  public void reset(T target)
  {
    // Only the field references are cleared; the click listeners set in inject stay on their
    // views.
    target.tvTitle = null;
    target.imageView = null;
  }
}
