package com.solbedex.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

/**
 * Binds title_text and tv_format_content and wires the back button. Each id must exist in the
 * inflated layout, or findRequiredView fails during inject.
 */
public class FormatTextActivity$$ViewInjector<T extends com.solbedex.java.itraffic.views.mvp.activity.FormatTextActivity>
		implements ButterKnife.Injector<T> {
	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		target.tvTitle = finder
				.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'"),
						R.id.title_text, "field 'tvTitle'");
		target.tvFormatContent = finder.castView((View) finder.findRequiredView(source,
				R.id.tv_format_content, "field 'tvFormatContent'"), R.id.tv_format_content,
				"field 'tvFormatContent'");
		((View) finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'"))
				.setOnClickListener(new DebouncingOnClickListener() {
					@Override
					public void doClick(View view) {
						target.onPageBack();
					}
				});
	}

	/**
	 * Only the two fields are cleared. The back button keeps its listener.
	 */
	@Override
	public void reset(T target) {
		target.tvTitle = null;
		target.tvFormatContent = null;
	}
}
