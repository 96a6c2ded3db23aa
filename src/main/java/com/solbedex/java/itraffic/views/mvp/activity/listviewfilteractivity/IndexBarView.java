/*
 * Draws a vertical strip of section titles and turns touches on it into list jumps. setData must
 * run before the first draw or touch, since it supplies the items, the item positions where
 * sections start, the filter to notify, the paint and the margin. The height between the two
 * margins is split evenly among the sections. onDraw centres each title horizontally in its slot.
 * A press or drag inside the strip maps y to a slot and passes that section's start position and
 * title to filterList.
 */
package com.solbedex.java.itraffic.views.mvp.activity.listviewfilteractivity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.widgets.listviewfilter.IIndexBarFilter;

import java.util.ArrayList;

public class IndexBarView extends View {
    Paint mIndexPaint;
    float mSideIndexY;
    ArrayList<FliterListViewItem> mListItems;
    public ArrayList<Integer> mListSections;
    float mIndexbarMargin;
    IIndexBarFilter mIndexBarFilter;

    boolean mIsIndexing = false;
    int mCurrentSectionPosition = -1;
    Context mContext;

    public IndexBarView(Context context) {
        super(context);
        mContext = context;
    }
    public IndexBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

    }
    public IndexBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }
    /**
     * Only the left edge bounds x, so a point beyond the right edge still counts. y must lie
     * between getTop and getTop plus the measured height.
     */
    boolean contains(float x, float y) {
        // Determine if the point is in index bar region, which includes the right margin of the bar
        return (x >= this.getLeft()) && (y >= this.getTop()) && (y <= this.getTop() + this.getMeasuredHeight());
    }
    void filterListItem(float y) {
        mSideIndexY = y;
        // Maps y to a slot index. With top 0, margin 10, height 520 and 5 sections, each slot is
        // (520-20)/5 = 100, so y = 255 gives (255-10)/100 = 2.45, truncated to 2. y = 5 gives
        // -0.05, which truncates to 0, so the top margin still selects the first section.
        mCurrentSectionPosition = (int) (((mSideIndexY - getTop() - mIndexbarMargin) / ((getMeasuredHeight() - (2 * mIndexbarMargin)) / mListSections.size())));
        // Slots past the last section, e.g. from y in the bottom margin, are ignored, and the
        // filter is not notified.
        if (mCurrentSectionPosition >= 0 && mCurrentSectionPosition <mListSections.size()) {
            int position = mListSections.get(mCurrentSectionPosition);
            String listItemText = mListItems.get(position).getTitle();
            // To set the list item to the top of screen
            mIndexBarFilter.filterList(mSideIndexY, position, listItemText);
        }
    }
    public String getSectionText(int position) {
        return mListItems.get(position).getTitle();
    }
    @Override protected void onDraw(Canvas canvas) {
        // With no sections or only one, no titles are drawn.
        if (mListSections == null || mListSections.size() <=1) {
            super.onDraw(canvas);
            return;
        }

        float height = (getMeasuredHeight() - (2 * mIndexbarMargin)) / mListSections.size();
        // The padding is half of the slot height left over after the text's ascent-to-descent
        // height.
        float paddding = (height - (mIndexPaint.descent() - mIndexPaint.ascent())) / 2;
        // Drawing the index texts
        for (int i = 0; i < mListSections.size(); i++) {
            // Measuring the text
            float xPos = (getMeasuredWidth() - mIndexPaint.measureText(getSectionText(mListSections.get(i)))) / 2;
            canvas.drawText(getSectionText(mListSections.get(i)), xPos, mIndexbarMargin + (i * height) + paddding + mIndexPaint.descent(), mIndexPaint);
        }
        super.onDraw(canvas);
    }
    @Override public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Returning false on ACTION_DOWN refuses the gesture, so later moves of that
                // gesture are not delivered here.
                if (!contains(ev.getX(), ev.getY())) {
                    mCurrentSectionPosition = -1;
                    return false;
                }
                // There is no break, so a press inside the strip falls through to ACTION_MOVE and
                // the first touch already jumps to its section.
                mIsIndexing = true;
                // If this event position is in the IndexBar area, then continue processing, else bail out. ACTION_DOWN
            case MotionEvent.ACTION_MOVE:
                if (mIsIndexing) {
                    // If this event moves from inside the IndexBar area to outside of it.
                    if (!contains(ev.getX(), ev.getY())) {
                        // Leaving the strip returns false but keeps mIsIndexing set, so moving
                        // back inside resumes filtering until ACTION_UP.
                        mCurrentSectionPosition = -1;
                        return false;
                    }
                    filterListItem(ev.getY());
                    return true;
                    // Don't process if offside
                } else {
                    return false;
                }
            case MotionEvent.ACTION_UP:
                if (mIsIndexing) {
                    mIsIndexing = false;
                    mCurrentSectionPosition = -1;
                }
                return false;
        }
        return false;
    }
    /**
     * The PinnedHeaderListView is stored as the IIndexBarFilter. mContext, kept from the
     * constructor, supplies the margin, colour and text size resources.
     */
    public void setData(PinnedHeaderListView indexBarFilter, ArrayList<FliterListViewItem> listItems, ArrayList<Integer> listSections) {
        mListItems = listItems;
        mListSections = listSections;
        mIndexBarFilter = indexBarFilter;
        mIndexbarMargin = mContext.getResources().getDimension(R.dimen.listviewfilter_index_bar_view_margin);
        mIndexPaint = new Paint();
        mIndexPaint.setColor(mContext.getResources().getColor(R.color.listviewfilter_color_black));
        mIndexPaint.setAntiAlias(true);
        mIndexPaint.setTextSize(mContext.getResources().getDimension(R.dimen.listviewfilter_index_bar_view_text_size));
    }
}
