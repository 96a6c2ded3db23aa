/*
 * Overlays three extra views on a ListView: a pinned section header at the top, an index bar along
 * the right edge, and a preview label beside that bar. onMeasure sizes each view that is present,
 * onLayout places it, and dispatchDraw paints it over the rows, so these views are drawn by hand
 * and never added as children. The header's state and content come from the adapter given to
 * setAdapter. Touches go to the index bar first; when it takes one, the preview is shown, and
 * filterList, the IIndexBarFilter callback, stores the touch height, sets the preview text and
 * jumps the list to a position.
 */
package com.solbedex.java.itraffic.views.mvp.activity.listviewfilteractivity;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.widgets.listviewfilter.IIndexBarFilter;
import com.solbedex.java.itraffic.views.widgets.listviewfilter.IPinnedHeader;
import com.solbedex.java.itraffic.views.widgets.listviewfilter.PinnedHeaderAdapter;

/**
 * This view extends ListView to be able to show pinned section headers. This
 * implementation also provides a fast-scroll capabilities - see
 * {@link IndexBarView}.
 * 
 */
public class PinnedHeaderListView extends ListView implements IIndexBarFilter {

	/**
	 * Same object as the list adapter; asked for the header state and to fill the header view.
	 */
	IPinnedHeader mAdapter;
	View mHeaderView;
	View mPreviewTextView;
	View mIndexBarView;
	int mHeaderViewWidth;
	int mHeaderViewHeight;
	int mIndexBarViewWidth;
	int mIndexBarViewHeight;
	/**
	 * Pixel gap kept between the index bar and the right, top and bottom edges, read from a
	 * dimension resource in setIndexBarView.
	 */
	int mIndexBarViewMargin;
	int mPreviewTextViewWidth;
	int mPreviewTextViewHeight;
	Context mContext;
	/**
	 * Last touch height passed to filterList; onLayout centres the preview label on it.
	 */
	float mIndexBarY;
	/**
	 * The header stays hidden until configureHeaderView decides, while the index bar starts
	 * visible.
	 */
	boolean mHeaderVisibility = false;
	boolean mPreviewVisibility = false;
	boolean mIndexBarVisibility = true;

	public PinnedHeaderListView(Context context) {
		super(context);
		mContext = context;
	}

	public PinnedHeaderListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
	}

	public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
	}

	/**
	 * Set the visibility of Preview TextVeiw
	 * 
	 * @param visible
	 *            the visibility of Preview TextVeiw
	 */
	private void setPreviewTextVisibility(Boolean visible) {
		// onMeasure, onLayout and dispatchDraw only handle the preview view while this flag is
		// set.
		mPreviewVisibility = visible.booleanValue();
	}

	/**
	 * Position and show or hide the pinned header for the given first visible
	 * position
	 * 
	 * @param firstVisiblePosition
	 */
	public void configureHeaderView(int firstVisiblePosition) {
		if (mHeaderView == null) {
			return;
		}

		// The adapter reports 0 for no header, 1 for a header fixed at the top, or 2 for a header
		// being pushed up; any other value leaves the visibility unchanged.
		int state = mAdapter.getPinnedHeaderState(firstVisiblePosition);
		switch (state) {
		// Header gone
		case 0: {
			mHeaderVisibility = false;
			break;
		}

		// Header visible
		case 1: {
			// The view is laid out again only when it has moved, so steady scrolling inside one
			// section costs no layout.
			if (mHeaderView.getTop() != 0) {
				mHeaderView.layout(0, 0, mHeaderViewWidth, mHeaderViewHeight);
			}
			mAdapter.configurePinnedHeader(mHeaderView, firstVisiblePosition);
			mHeaderVisibility = true;
			break;
		}

		// Header pushed up by the next section
		case 2: {
			// If the first row's bottom is 30 and the header is 48 high, y is -18 and the header
			// spans -18 to 30, so its lower edge follows that row off the screen; once the bottom
			// is at least the header height, y stays 0.
			View firstView = getChildAt(0);
			int bottom = firstView.getBottom();
			int headerHeight = mHeaderView.getHeight();
			int y;
			if (bottom < headerHeight) {
				y = (bottom - headerHeight);
			} else {
				y = 0;
			}
			if (mHeaderView.getTop() != y) {
				mHeaderView.layout(0, y, mHeaderViewWidth, mHeaderViewHeight + y);
			}
			mAdapter.configurePinnedHeader(mHeaderView, firstVisiblePosition);
			mHeaderVisibility = true;
			break;
		}

		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		// Rows are drawn first, so the header covers them, the index bar covers the header and the
		// preview lies on top.
		super.dispatchDraw(canvas);
		if (mHeaderView != null && mHeaderVisibility) {
			drawChild(canvas, mHeaderView, getDrawingTime());
		}
		if (mIndexBarView != null && mIndexBarVisibility) {
			drawChild(canvas, mIndexBarView, getDrawingTime());
		}
		if (mPreviewTextView != null && mPreviewVisibility) {
			drawChild(canvas, mPreviewTextView, getDrawingTime());
		}
	}

	/**
	 * The section argument goes straight to setSelection, so it must be a list position; the
	 * stored height is only used on the next layout pass.
	 */
	public void filterList(float position, int section, String sectionText) {
		mIndexBarY = position;
		if (mPreviewTextView instanceof TextView) {
			((TextView) mPreviewTextView).setText(sectionText);
		}
		setSelection(section);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);

		if (mHeaderView != null) {
			// Each pass first resets the header to the top, and configureHeaderView may then shift
			// it up.
			mHeaderView.layout(0, 0, mHeaderViewWidth, mHeaderViewHeight);
			configureHeaderView(getFirstVisiblePosition());
		}
		if (mIndexBarView != null && mIndexBarVisibility) {
			// With width 720, margin 8 and bar width 40 the bar spans x 672 to 712, and from 8 to
			// the height minus 8.
			mIndexBarView.layout(getMeasuredWidth() - mIndexBarViewMargin - mIndexBarViewWidth, mIndexBarViewMargin,
					getMeasuredWidth() - mIndexBarViewMargin, getMeasuredHeight() - mIndexBarViewMargin);
		}
		if (mPreviewTextView != null && mPreviewVisibility) {
			// The preview's right edge meets the index bar's left edge and it is centred on the
			// touch: y 300 and height 100 give top 250 and bottom 350. The bar is present here,
			// since the preview only becomes visible after the bar took a touch.
			mPreviewTextView.layout(mIndexBarView.getLeft() - mPreviewTextViewWidth,
					(int) mIndexBarY - mPreviewTextViewHeight / 2, mIndexBarView.getLeft(),
					(int) (mIndexBarY - mPreviewTextViewHeight / 2) + mPreviewTextViewHeight);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (mHeaderView != null) {
			// Measured with the list's own specs; the sizes are cached for onLayout and
			// configureHeaderView.
			measureChild(mHeaderView, widthMeasureSpec, heightMeasureSpec);
			mHeaderViewWidth = mHeaderView.getMeasuredWidth();
			mHeaderViewHeight = mHeaderView.getMeasuredHeight();
		}
		if (mIndexBarView != null && mIndexBarVisibility) {
			measureChild(mIndexBarView, widthMeasureSpec, heightMeasureSpec);
			mIndexBarViewWidth = mIndexBarView.getMeasuredWidth();
			mIndexBarViewHeight = mIndexBarView.getMeasuredHeight();
		}
		if (mPreviewTextView != null && mPreviewVisibility) {
			measureChild(mPreviewTextView, widthMeasureSpec, heightMeasureSpec);
			mPreviewTextViewWidth = mPreviewTextView.getMeasuredWidth();
			mPreviewTextViewHeight = mPreviewTextView.getMeasuredHeight();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// The index bar must be an IndexBarView; a touch it takes never reaches the list, so the
		// list does not scroll under it.
		if (mIndexBarView != null && ((IndexBarView) mIndexBarView).onTouchEvent(ev)) {
			setPreviewTextVisibility(true);
			return true;
		}
		// Any touch the bar does not take hides the preview again.
		setPreviewTextVisibility(false);
		return super.onTouchEvent(ev);
	}

	/**
	 * @see android.widget.ListView#setAdapter(android.widget.ListAdapter)
	 */
	@Override
	public void setAdapter(ListAdapter adapter) {
		// Any adapter that is not a PinnedHeaderAdapter throws ClassCastException here, before the
		// list sees it.
		mAdapter = (PinnedHeaderAdapter) adapter;
		super.setAdapter(adapter);
	}

	/**
	 * Set the view used as the index bar.
	 * 
	 * @param v
	 */
	public void setIndexBarView(View v) {
		mIndexBarViewMargin = (int) mContext.getResources().getDimension(R.dimen.listviewfilter_index_bar_view_margin);
		mIndexBarView = v;
	}

	/**
	 * Show or hide the index bar
	 * 
	 * @param visible
	 */
	public void setIndexBarVisibility(Boolean visible) {
		// A hidden bar is skipped when measuring, laying out and drawing.
		mIndexBarVisibility = visible;
	}

	/**
	 * Set the pinned header view.
	 * 
	 * @param view
	 *            The pinned header view.
	 */
	public void setPinnedHeaderView(View view) {
		mHeaderView = view;

		// Disable vertical fading when the pinned header is present
		if (mHeaderView != null) {
			setFadingEdgeLength(0);
		}
	}

	/**
	 * Set the {@link TextView} as a preview view.
	 * 
	 * @param v
	 */
	public void setPreviewView(View v) {
		// filterList only sets text when this view is a TextView; other views are still drawn but
		// keep their content.
		mPreviewTextView = v;
	}
}
