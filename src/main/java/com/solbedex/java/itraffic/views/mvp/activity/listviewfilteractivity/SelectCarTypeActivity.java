/*
 * Lets the user pick a vehicle brand from a list grouped into lettered sections and returns the
 * chosen name and id through setResult. onCreate loads every brand from the DAO session, then
 * restores the built rows and section positions from saved state or runs Poplulate. Poplulate
 * sorts the brands, builds header and brand rows off the UI thread and hands them to
 * setListAdaptor. setListAdaptor wires the PinnedHeaderListView with its adapter, pinned header,
 * index bar and preview. Typing runs ListFilter through the adapter, which rebuilds the rows from
 * brands whose name starts with the text and hides the index bar while that text is non-empty.
 */
package com.solbedex.java.itraffic.views.mvp.activity.listviewfilteractivity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.VehicleBrand;
import com.solbedex.java.itraffic.managers.AppRes;
import com.solbedex.java.itraffic.managers.MyApp;
import com.solbedex.java.itraffic.utils.ListUtils;
import com.solbedex.java.itraffic.utils.LogUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseImageLoadActivity;
import com.solbedex.java.itraffic.views.widgets.listviewfilter.PinnedHeaderAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class SelectCarTypeActivity extends BaseImageLoadActivity {

    /** Tag for logging */
    private static final String TAG = SelectCarTypeActivity.class.getSimpleName();

    /**
     * Bundle keys for the built rows and section positions, so a recreated activity can skip
     * rebuilding them.
     */
    private static final String KEY_LIST_SHOW = "KEY_LIST_SHOW";
    private static final String KEY_LIST_SHOW_SECTION_POSITION = "KEY_LIST_SHOW_SECTION_POSITION";
    /**
     * Extras in the result Intent that carry the chosen brand's name and id.
     */
    public static final String KEY_CAR_TYPE_NAME = "KEY_CAR_TYPE_NAME";
    public static final String KEY_CAR_TYPE_CODE = "KEY_CAR_TYPE_CODE";
    @InjectView(R.id.title_text)
    TextView tvTitle;

    // ListView and Adapter
    @InjectView(R.id.list_view)
    PinnedHeaderListView mListView;
    /**
     * Replaced by each setListAdaptor call and null until rows are first shown; the text watcher
     * filters only once it exists.
     */
    PinnedHeaderAdapter mAdaptor;

    // Section positions
    ArrayList<Integer> mListSectionPos;

    // List of vehicle brands
    List<VehicleBrand> mListVehicleBrandCity;
    /**
     * Header rows and brand rows in display order; mListSectionPos holds the index of each header
     * row within it.
     */
    ArrayList<FliterListViewItem> mListShow;

    // Search
    @InjectView(R.id.search_view)
    EditText mSearchView;

    // Loading and empty views
    @InjectView(R.id.loading_view)
    ProgressBar mLoadingView;
    @InjectView(R.id.empty_view)
    TextView mEmptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city);
        ButterKnife.inject(this);

        setupViews();

        try {
            MyApp.getInst().getDaoMaster();
            mListVehicleBrandCity = MyApp.getInst().getDaoSession().getVehicleBrandDao().queryBuilder().list();
            // With no brands the method returns before building anything, so no adapter is set and
            // typing never filters.
            if (ListUtils.isEmpty(mListVehicleBrandCity)) {
                return;
            }

            // These lists exist before any data is shown; Poplulate replaces them when it
            // finishes.
            mListSectionPos = new ArrayList<Integer>();
            mListShow = new ArrayList<FliterListViewItem>();
            if (savedInstanceState != null) {
                // Restore the list of items to show
                @SuppressWarnings("unchecked")
                ArrayList<FliterListViewItem> listShow = savedInstanceState.getParcelableArrayList(KEY_LIST_SHOW);
                mListShow = listShow;

                // Restore the saved list of section positions.
                ArrayList<Integer> listPos = savedInstanceState.getIntegerArrayList(KEY_LIST_SHOW_SECTION_POSITION);
                mListSectionPos = listPos;

                // Restored rows are reused only when both lists came back non-empty, because
                // onSaveInstanceState skips empty ones.
                if (mListShow != null && mListShow.size() > 0 && mListSectionPos != null && mListSectionPos.size() > 0) {
                    setListAdaptor();
                } else {
                    // Nothing was saved, for example while the first load was still running.
                    new Poplulate().execute();
                }

                // Restore the search bar
                String search = savedInstanceState.getString("constraint");
                if (search != null && search.length() > 0) {
                    // The watcher is added later in onPostCreate, so this restored text starts no
                    // filter; the saved rows are already filtered and the index bar is hidden
                    // directly.
                    mSearchView.setText(search);
                    setIndexBarViewVisibility(search);
                }
            } else {
                // If the data is NOT restored, populate the data and show
                new Poplulate().execute();
            }
        } catch (Exception e) {
            // Any failure while loading or restoring logs the message and closes the activity.
            LogUtils.logE(TAG, e.getMessage());
            finish();
        }
    }

    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        finish();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Only edits made after onCreate reach the filter.
        mSearchView.addTextChangedListener(filterTextWatcher); // Set search
        // listener
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Save the list of data
        if (mListShow != null && mListShow.size() > 0) {
            // Empty lists are not saved, so a recreated activity rebuilds them with Poplulate.
            outState.putParcelableArrayList(KEY_LIST_SHOW, mListShow);
        }

        // Save the list of section positions
        if (mListSectionPos != null && mListSectionPos.size() > 0) {
            outState.putIntegerArrayList(KEY_LIST_SHOW_SECTION_POSITION, mListSectionPos);
        }

        // Save the search bar
        String search = mSearchView.getText().toString();
        if (search != null && search.length() > 0) {
            outState.putString("constraint", search);
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * Populates the list
     */
    private class Poplulate extends AsyncTask<ArrayList<String>, Void, Void> {
        // Rows are built here off the UI thread and handed over in onPostExecute.
        private final ArrayList<FliterListViewItem> mNewListShow = new ArrayList<FliterListViewItem>();
        /**
         * Index of each header row within mNewListShow, recorded as the rows are added.
         */
        private final ArrayList<Integer> mNewListSectionPos = new ArrayList<Integer>();

        @Override
        protected void onPreExecute() {
            // Hides the list and the empty text and shows the progress bar until onPostExecute
            // runs.
            showLoading(mListView, mLoadingView, mEmptyView);
            super.onPreExecute();
        }

        @SuppressWarnings("unchecked")
        @Override
        protected Void doInBackground(ArrayList<String>... listMatchingItem) {
            if (ListUtils.isEmpty(mListVehicleBrandCity)) {
                return null;
            }
            // Rows come from a copy of the filtered brands when given, else of all brands.
            List<VehicleBrand> listBrand = new ArrayList<VehicleBrand>(listMatchingItem.length > 0 && listMatchingItem[0] != null
                    ? (List<VehicleBrand>) (List<?>) listMatchingItem[0] : mListVehicleBrandCity);
            // Sorted by short name ignoring case; a new section starts whenever the upper-cased
            // initials differ from the previous brand's. Initials a, A, b give a header at 0,
            // brands at 1 and 2, a header at 3 and a brand at 4, so the section positions are [0,
            // 3]. Brands without initials fall under "*".
            Collections.sort(listBrand, new SortIgnoreCase());
            String sectionTag = "";
            String tempTag = "";
            int tempPos = 0;
            String serverResourcesRoot = MyApp.getInst().getSeverResourcesRoot();
            for (VehicleBrand item : listBrand) {
                if (!TextUtils.isEmpty(item.getInitials())) {
                    tempTag = item.getInitials().toUpperCase(Locale.getDefault());
                } else {
                    tempTag = "*";
                }
                if (!sectionTag.equals(tempTag)) {
                    sectionTag = tempTag;
                    mNewListSectionPos.add(tempPos);
                    // A header row carries the section tag in both of its text fields.
                    mNewListShow.add(new FliterListViewItem(true, sectionTag, sectionTag));
                    ++tempPos;
                    // The image address is the server resources root followed by the brand's
                    // picture path.
                    mNewListShow.add(new FliterListViewItem(false, serverResourcesRoot + item.getPic(), item.getInitials(), item.getName(), item.getBrandId()));
                    ++tempPos;
                } else {
                    mNewListShow.add(new FliterListViewItem(false, serverResourcesRoot + item.getPic(), item.getInitials(), item.getName(), item.getBrandId()));
                    ++tempPos;
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            // A cancelled run leaves the shown rows unchanged.
            if (!isCancelled()) {
                mListShow = mNewListShow;
                mListSectionPos = mNewListSectionPos;
                if (mListShow.size() <= 0) {
                    // A filter that matches nothing shows the empty text in place of the list.
                    showEmptyText(mListView, mLoadingView, mEmptyView);
                } else {
                    setListAdaptor();
                    showContent(mListView, mLoadingView, mEmptyView);
                }
            }
            super.onPostExecute(unused);
        }

        private void showLoading(View contentView, View progressView, View emptyView) {
            contentView.setVisibility(View.GONE);
            progressView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }

        private void showContent(View contentView, View progressView, View emptyView) {
            contentView.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
        }

        private void showEmptyText(View contentView, View progressView, View emptyView) {
            contentView.setVisibility(View.GONE);
            progressView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    public static void printList(List<String> list) {
        // Joins the items with ", ", leaving the separator after the last one, and logs the result
        // at error level.
        StringBuilder stb = new StringBuilder();
        for (String item : list) {
            stb.append(item);
            stb.append(", ");
        }
        LogUtils.logE(TAG, stb.toString());
    }

    public static void printListInteger(List<Integer> list) {
        StringBuilder stb = new StringBuilder();
        for (Integer item : list) {
            stb.append(item.toString());
            stb.append(", ");
        }
        LogUtils.logE(TAG, stb.toString());
    }

    /**
     * Filter the ListView
     */
    public class ListFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Both the typed text and each brand name are lower-cased in the default locale, so
            // the prefix match ignores case.
            String prefixString = constraint.toString().toLowerCase(Locale.getDefault());
            FilterResults filterResults = new FilterResults();
            String filterableString;

            if (constraint == null || constraint.toString().length() <= 0) {
                synchronized (this) {
                    // An empty constraint returns the full brand list itself; Poplulate copies it
                    // before sorting.
                    filterResults.count = mListVehicleBrandCity.size();
                    filterResults.values = mListVehicleBrandCity;
                }
            } else {
                // Filter by brand name
                ArrayList<VehicleBrand> filterList = new ArrayList<VehicleBrand>();
                synchronized (this) {
                    for (VehicleBrand vehicleBrand : mListVehicleBrandCity) {
                        filterableString = vehicleBrand.getName().toLowerCase(Locale.getDefault());
                        if (filterableString.startsWith(prefixString)) {
                            filterList.add(vehicleBrand);
                        }
                    }
                    filterResults.count = filterList.size();
                    filterResults.values = filterList;
                }
            }
            return filterResults;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<VehicleBrand> filterList = (ArrayList<VehicleBrand>) results.values;
            // Each filter result rebuilds the rows with a new Poplulate, and setListAdaptor then
            // installs a new adapter.
            setIndexBarViewVisibility(constraint.toString());
            new Poplulate().execute(new ArrayList[]{filterList});
        }
    }

    AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Header rows can be clicked too; onActivityClose ignores any item whose title or id
            // is empty.
            FliterListViewItem item = (FliterListViewItem) parent.getAdapter().getItem(position);
            if (item != null) {
                onActivityClose(item.getTitle(),item.getId());
            }
        }
    };

    private void onActivityClose(String title, String id) {
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(id)) {
            return;
        }

        Intent intent = new Intent();
        intent.putExtra(KEY_CAR_TYPE_NAME, title);
        intent.putExtra(KEY_CAR_TYPE_CODE, id);
        // The caller gets RESULT_OK with the name under KEY_CAR_TYPE_NAME and the id under
        // KEY_CAR_TYPE_CODE.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Enable or disable the index bar on the right side of the list
     * 
     * @param constraint
     *            When empty or null, enable index bar. Otherwise disable index
     *            bar.
     */
    private void setIndexBarViewVisibility(String constraint) {
        // Non-empty search text hides the index bar; clearing the text shows it again.
        if (constraint != null && constraint.length() > 0) {
            mListView.setIndexBarVisibility(false);
        } else {
            mListView.setIndexBarVisibility(true);
        }
    }

    /**
     * Set the list adapter
     */
    private void setListAdaptor() {
        // Each call creates a new adapter and new header, index bar and preview views; the index
        // bar gets the same two lists as the adapter, so its sections match the rows.
        mAdaptor = new PinnedHeaderAdapter(this, mListShow, mListSectionPos, imageLoader);
        mListView.setAdapter(mAdaptor); // Set ListView adapter
        mListView.setOnItemClickListener(mOnItemClickListener);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View pinnedHeaderView = inflater.inflate(R.layout.listviewfilter_section_row_view, mListView, false);
        mListView.setPinnedHeaderView(pinnedHeaderView);

        IndexBarView indexBarView = (IndexBarView) inflater.inflate(R.layout.listviewfilter_index_bar_view, mListView,
                false);
        indexBarView.setData(mListView, mListShow, mListSectionPos);
        mListView.setIndexBarView(indexBarView);
        View previewText = inflater.inflate(R.layout.listviewfilter_preview_view, mListView, false);
        mListView.setPreviewView(previewText);
        // The adapter also receives the list's scroll events.
        mListView.setOnScrollListener(mAdaptor);
    }

    /**
     * Search filter
     */
    private TextWatcher filterTextWatcher = new TextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
            String search = (s.toString());
            if (mAdaptor != null && search != null) {
                // Every change to the text starts a filter pass on the adapter's Filter.
                mAdaptor.getFilter().filter(search);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    };

    /**
     * Sort vehicle brands by short name, ignoring case
     */
    public class SortIgnoreCase implements Comparator<VehicleBrand> {
        @Override
        public int compare(VehicleBrand o1, VehicleBrand o2) {
            String s1 = o1.getShortname();
            String s2 = o2.getShortname();
            // Only short names are compared, so brands with equal short names keep no defined
            // order relative to each other.
            return s1.compareToIgnoreCase(s2);
        }
    }

    private void setupViews() {
        tvTitle.setText(AppRes.getString(R.string.select_vehicle_type_title));
        // The search box starts hidden.
        mSearchView.setVisibility(View.GONE);
    }
}
