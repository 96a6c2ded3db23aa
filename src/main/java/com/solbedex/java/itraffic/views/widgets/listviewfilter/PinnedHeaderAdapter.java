/*
 * Adapter for a letter-sectioned city list with a floating header. mListItems holds section rows
 * and city rows in display order, and mListSectionPos holds the indexes of the section rows. On
 * each scroll it tells a PinnedHeaderListView the first visible row. That list then asks
 * getPinnedHeaderState how to show the header and configurePinnedHeader what text to show, both
 * derived by locating the row's section. Filtering is delegated to a ListFilter inner class of
 * SelectCityActivity.
 */
package com.solbedex.java.itraffic.views.widgets.listviewfilter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.listviewfilteractivity.FliterListViewItem;
import com.solbedex.java.itraffic.views.mvp.activity.listviewfilteractivity.PinnedHeaderListView;
import com.solbedex.java.itraffic.views.mvp.activity.listviewfilteractivity.SelectCityActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 城市筛选适配器
 **/

public class PinnedHeaderAdapter extends BaseAdapter implements AbsListView.OnScrollListener, IPinnedHeader, Filterable {

    /**
     * Cached results of the last header lookups; they are overwritten on each state or configure
     * call.
     */
    int mCurrentSectionPosition = 0;
    int mNextSectionPostion = 0;
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_SECTION = 1;
    /**
     * Two view types, so the ListView keeps separate recycle pools for section and item rows.
     */
    private static final int TYPE_MAX_COUNT = TYPE_SECTION + 1;
    /**
     * Caller-owned lists, held by reference; they must stay in step, since section positions index
     * into mListItems.
     */
    ArrayList<FliterListViewItem> mListItems;
    ArrayList<Integer> mListSectionPos;
    Context mContext;
    LayoutInflater mLayoutInflater;

    ImageLoader imageLoader;

    public PinnedHeaderAdapter(Context context,
                               ArrayList<FliterListViewItem> listItems, ArrayList<Integer> listSectionPos,
                               ImageLoader imageLoader) {
        mContext = context;
        mListItems = listItems;
        mListSectionPos = listSectionPos;
        this.imageLoader = imageLoader;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void configurePinnedHeader(View header, int position) {
        TextView mHeaderTextView = (TextView) header;

        // The header text comes from the section row that owns the first visible row.
        mCurrentSectionPosition = getCurrentSectionPosition(position);
        FliterListViewItem current = mListItems.get(mCurrentSectionPosition);

        mHeaderTextView.setText(current.getTitle());
    }

    @Override
    public int getCount() {
        return mListItems.size();
    }

    public int getCurrentSectionPosition(int position) {
        // The row's pinyin, uppercased, is compared ignoring case against each section row's
        // pinyin; the first section that matches wins.
        String titlePinYin = mListItems.get(position).getTitlePinYin().toUpperCase(Locale.getDefault());
        int titleIndex = -1;
        for (FliterListViewItem item : mListItems) {
            titleIndex++;
            if (item.isSection() && item.getTitlePinYin().equalsIgnoreCase(titlePinYin)) {
                break;
            }
        }
        // For example, with pinyin a,a,b,b and sections at 0 and 2, position 3 returns 2; with no
        // match, the loop ends at size minus 1.
        return titleIndex;
    }

    @Override
    public Filter getFilter() {
        // The adapter's context must be a SelectCityActivity, or this cast throws
        // ClassCastException.
        return ((SelectCityActivity) mContext).new ListFilter();
    }

    @Override
    public Object getItem(int position) {
        return mListItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the item's hashCode, so they are only as stable as that hash.
        return mListItems.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        // Rows whose index is in mListSectionPos use the section layout; contains is a linear scan
        // on each call.
        return mListSectionPos.contains(position) ? TYPE_SECTION : TYPE_ITEM;
    }

    public int getNextSectionPosition(int currentSectionPosition) {
        // With sections [0,5,9], current 5 returns 9; current 9, the last section, returns 9
        // itself.
        int index = mListSectionPos.indexOf(currentSectionPosition);
        if (index + 1 < mListSectionPos.size()) {
            return mListSectionPos.get(index + 1);
        } else {
            // 已经是最后一个section了
            return mListSectionPos.get(index);
        }

    }

    @Override
    public int getPinnedHeaderState(int position) {
        // An empty list or a negative position hides the header.
        if (getCount() == 0 || position < 0) {
            return PINNED_HEADER_GONE;
        }

        int realPosition = position;

        // When a section row itself is at the top, it already shows its letter, so the floating
        // header is hidden.
        if (mListSectionPos.indexOf(realPosition) != -1) {
            // 当前view是section 隐藏title
            return PINNED_HEADER_GONE;
        }

        mCurrentSectionPosition = getCurrentSectionPosition(realPosition);

        mNextSectionPostion = getNextSectionPosition(mCurrentSectionPosition);

        // With sections [0,5,9], row 4 gives current 0 and next 5, so the header is pushed up as
        // row 5 arrives; in the last section next equals current, so this never matches.
        if (mNextSectionPostion != -1 && realPosition == mNextSectionPostion - 1) {
            return PINNED_HEADER_PUSHED_UP;
        }

        return PINNED_HEADER_VISIBLE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        FliterListViewItem item = mListItems.get(position);
        // A new view is inflated only when there is nothing to recycle; the type from
        // getItemViewType keeps recycled views matched to their layout.
        if (convertView == null) {
            holder = new ViewHolder();
            int type = getItemViewType(position);
            switch (type) {
                case TYPE_ITEM:
                    convertView = mLayoutInflater.inflate(R.layout.listviewfilter_row_view, null);
                    break;
                case TYPE_SECTION:
                    convertView = mLayoutInflater.inflate(R.layout.listviewfilter_section_row_view, null);
                    break;
            }
            // Both layouts are expected to have row_title; imageView is used only for item rows.
            holder.textView = (TextView) convertView.findViewById(R.id.row_title);
            holder.imageView = (ImageView) convertView.findViewById(R.id.row_image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (item.isSection()) {
            holder.textView.setText(item.getTitle());
        } else {
            holder.textView.setText(item.getTitle());
            // The icon is hidden first because a recycled row may still show a previous city's
            // image; it reappears only when a URI is present.
            holder.imageView.setVisibility(View.GONE);
            String titleuri = item.getTitleIconUri();
            if (!TextUtils.isEmpty(titleuri)) {
                holder.imageView.setVisibility(View.VISIBLE);
                imageLoader.displayImage(titleuri, holder.imageView);
            }
        }
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_MAX_COUNT;
    }

    @Override
    public boolean isEnabled(int position) {
        // Section rows cannot be clicked or selected.
        return !mListSectionPos.contains(position);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Other list types get no header update.
        if (view instanceof PinnedHeaderListView) {
            ((PinnedHeaderListView) view).configureHeaderView(firstVisibleItem);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    /**
     * Caches the row's child views in the view's tag, so findViewById runs only when a row is
     * inflated.
     */
    public static class ViewHolder {
        public TextView textView;
        public ImageView imageView;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes the ListView call isEnabled for each row, which is how section
        // rows are excluded.
        return false;
    }
}
