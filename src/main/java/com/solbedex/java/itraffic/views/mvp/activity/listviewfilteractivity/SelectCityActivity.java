/*
 * Shows the cities as an alphabetical list with pinned section headers and a letter index bar, and
 * returns the picked city's name and code to the caller as an activity result. onCreate loads the
 * cities from the model. It then either reuses rows saved in the instance state or runs the
 * Poplulate background task, which sorts the cities by pinyin and builds a flat row list with a
 * header before each new first letter. Once rows exist, setListAdaptor wires up the adapter,
 * header, index bar and preview views, and tapping a city calls onActivityClose.
 */
package com.solbedex.java.itraffic.views.mvp.activity.listviewfilteractivity;

import android.app.Activity;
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

import com.solbedex.java.itraffic.City;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.managers.AppRes;
import com.solbedex.java.itraffic.managers.Simulation;
import com.solbedex.java.itraffic.utils.ListUtils;
import com.solbedex.java.itraffic.utils.LogUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseImageLoadActivity;
import com.solbedex.java.itraffic.views.mvp.model.ICityModel;
import com.solbedex.java.itraffic.views.mvp.model.impl.CityModel;
import com.solbedex.java.itraffic.views.widgets.listviewfilter.PinnedHeaderAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class SelectCityActivity extends BaseImageLoadActivity {

    public static final String KEY_CITY_NAME = "KEY_CITY_NAME";
    public static final String KEY_CITY_CODE = "KEY_CITY_CODE";
    private static final String TAG = SelectCityActivity.class.getSimpleName();
    /**
     * Bundle keys for the built rows and header positions; each is written only when its list is
     * non-empty, and onCreate rebuilds when either comes back missing.
     */
    private static final String KEY_LIST_SHOW = "KEY_LIST_SHOW";
    private static final String KEY_LIST_SHOW__SECTION_POSITION = "KEY_LIST_SHOW__SECTION_POSITION";

    @InjectView(R.id.list_view)
    PinnedHeaderListView mListView;
    @InjectView(R.id.search_view)
    EditText mSearchView;
    @InjectView(R.id.loading_view)
    ProgressBar mLoadingView;
    @InjectView(R.id.empty_view)
    TextView mEmptyView;
    @InjectView(R.id.title_text)
    TextView tvTitle;

    /**
     * Flat display rows: each section header row is followed by that section's city rows, all
     * built by Poplulate.
     */
    ArrayList<FliterListViewItem> mListShow;
    /**
     * Indexes of the header rows in mListShow; for cities Baoding, beijing and changsha it is [0,
     * 3], with the cities at 1, 2 and 4.
     */
    ArrayList<Integer> mListSectionPos;
    PinnedHeaderAdapter mAdaptor;

    ICityModel iCityModel;
    List<City> mListCity;

    AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            FliterListViewItem item = (FliterListViewItem) adapterView.getAdapter().getItem(position);
            if (item != null) {
                LogUtils.logI(TAG, item.getTitle() + " -> " + item.getId());
                if (Simulation.isSimulation()) {
                    // In simulation mode a fixed city code is returned.
                    onActivityClose(item.getTitle(), "10100");
                } else {
                    onActivityClose(item.getTitle(), item.getId());
                }
            }
        }
    };

    private TextWatcher filterTextWatcher = new TextWatcher() {

        public void afterTextChanged(Editable s) {
            String text = s.toString();
            // Text typed before any rows are built has no effect, since mAdaptor is set only in
            // setListAdaptor.
            if (mAdaptor != null && text != null) {
                mAdaptor.getFilter().filter(text);
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    private void onActivityClose(String name, String code) {
        // Without both a name and a code, no result is set and the screen stays open.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(code)) {
            return;
        }

        Intent intent = new Intent();
        intent.putExtra(KEY_CITY_NAME, name);
        intent.putExtra(KEY_CITY_CODE, code);

        // The caller reads the picked city from this intent under KEY_CITY_NAME and KEY_CITY_CODE.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public static void printList(List<String> list) {
        // Logs every element followed by ", " on one error-level line, the last one included; an
        // empty list logs an empty string.
        StringBuilder sb = new StringBuilder();
        for (String str : list) {
            sb.append(str).append(", ");
        }

        LogUtils.logE(TAG, sb.toString());
    }

    public static void printListInteger(List<Integer> list) {
        // Same as printList but for integers; a null element would throw on toString.
        StringBuilder sb = new StringBuilder();
        for (Integer integer : list) {
            sb.append(integer.toString()).append(", ");
        }

        LogUtils.logE(TAG, sb.toString());
    }

    private void setIndexBarViewVisibility(String constraint) {
        // The index bar is shown only while the search text is null or empty, and hidden while a
        // filter is typed.
        if (constraint == null || constraint.length() <= 0) {
            mListView.setIndexBarVisibility(true);
        } else {
            mListView.setIndexBarVisibility(false);
        }
    }

    private void setListAdaptor() {
        // The adapter, the index bar and the list all receive mListShow and mListSectionPos, so
        // both lists must be filled first; this runs only after a restore or after Poplulate has
        // built them.
        mAdaptor = new PinnedHeaderAdapter(this, mListShow, mListSectionPos, imageLoader);
        mListView.setAdapter(mAdaptor);
        mListView.setOnItemClickListener(mOnItemClickListener);

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Set the pinned header view.
        View pinnedHeaderView = inflater.inflate(R.layout.listviewfilter_section_row_view, mListView, false);
        mListView.setPinnedHeaderView(pinnedHeaderView);

        // Set the indexer bar view.
        IndexBarView indexBarView = (IndexBarView) inflater.inflate(R.layout.listviewfilter_index_bar_view, mListView, false);
        indexBarView.setData(mListView, mListShow, mListSectionPos);
        mListView.setIndexBarView(indexBarView);

        // Set the preview text view.
        View previewTextView = inflater.inflate(R.layout.listviewfilter_preview_view, mListView, false);
        mListView.setPreviewView(previewTextView);

        // Set the on scroll listener.
        mListView.setOnScrollListener(mAdaptor);
    }

    private void setupViews() {
        tvTitle.setText(AppRes.getString(R.string.select_city_title));
        mSearchView.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getCitys is the first call that can fail; any exception logs its message and closes the
        // screen.
        iCityModel = new CityModel();
        setContentView(R.layout.activity_select_city);
        ButterKnife.inject(this);

        setupViews();
        try {
            mListCity = iCityModel.getCitys();
            // With no cities, nothing is built and no view state is changed here.
            if (!ListUtils.isEmpty(mListCity)) {
                mListSectionPos = new ArrayList<Integer>();
                mListShow = new ArrayList<FliterListViewItem>();

                if (savedInstanceState != null) {
                    mListShow = savedInstanceState.getParcelableArrayList(KEY_LIST_SHOW);
                    mListSectionPos = savedInstanceState.getIntegerArrayList(KEY_LIST_SHOW__SECTION_POSITION);
                    // Rows are reused only when both saved lists come back non-empty. Otherwise
                    // fresh lists are made and Poplulate rebuilds them, because
                    // onSaveInstanceState skips empty lists and the getters then return null.
                    if (mListShow != null && mListShow.size() > 0 && mListSectionPos != null && mListSectionPos.size() > 0) {
                        setListAdaptor();
                    } else {
                        mListSectionPos = new ArrayList<Integer>();
                        mListShow = new ArrayList<FliterListViewItem>();
                        new Poplulate().execute();
                    }

                    String constraint = savedInstanceState.getString("constraint");
                    if (constraint != null && constraint.length() > 0) {
                        // The text watcher is added only in onPostCreate, which runs after
                        // onCreate, so restoring the text here does not start a filter; it only
                        // hides the index bar.
                        mSearchView.setText(constraint);
                        setIndexBarViewVisibility(constraint);
                    }
                } else {
                    new Poplulate().execute();
                }
            }
        } catch (Exception ex) {
            LogUtils.logE(TAG, ex.getMessage());
            finish();
        }
    }

    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        finish();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        mSearchView.addTextChangedListener(filterTextWatcher);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (mListShow != null && mListShow.size() > 0) {
            outState.putParcelableArrayList(KEY_LIST_SHOW, mListShow);
        }

        if (mListSectionPos != null && mListSectionPos.size() > 0) {
            outState.putIntegerArrayList(KEY_LIST_SHOW__SECTION_POSITION, mListSectionPos);
        }

        String text = mSearchView.getText().toString();
        // Only a non-empty search text is saved, under the same "constraint" key that onCreate
        // reads.
        if (text != null && text.length() > 0) {
            outState.putString("constraint", text);
        }

        super.onSaveInstanceState(outState);
    }

    public class SortIgnoreCase implements Comparator<City> {
        public int compare(City o1, City o2) {
            // Ordering by pinyin, ignoring case, groups cities with the same first letter
            // together, which doInBackground needs so each section opens only once; for example
            // Baoding, beijing, changsha.
            return o1.getNamePinyin().compareToIgnoreCase(o2.getNamePinyin());
        }
    }

    /**
     * Builds mListShow and mListSectionPos off the main thread, showing the loading view before
     * the work and the list or the empty view after it.
     */
    private class Poplulate extends AsyncTask<ArrayList<String>, Void, Void> {

        private void showContent(View listView, View loadingView, View emptyView) {
            listView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
        }

        private void showEmptyText(View listView, View loadingView, View emptyView) {
            listView.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }

        private void showLoading(View listView, View loadingView, View emptyView) {
            listView.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }

        @SafeVarargs
        @Override
        protected final Void doInBackground(ArrayList<String>... values) {
            // Clearing first makes a rerun replace the rows instead of appending to them.
            mListShow.clear();
            mListSectionPos.clear();
            // Starting from the empty string makes the first city always open a section, since its
            // section letter is never empty.
            String lastFirstSection = "";

            if (!ListUtils.isEmpty(mListCity)) {
                Collections.sort(mListCity, new SortIgnoreCase());

                String fSection;
                for (City city : mListCity) {
                    if (!TextUtils.isEmpty(city.getNamePinyin())) {
                        // The section is the first pinyin letter, upper-cased in the default
                        // locale. An empty pinyin falls into the "*" section, which comes first
                        // because the empty string sorts before any other.
                        fSection = city.getNamePinyin().substring(0, 1).toUpperCase(Locale.getDefault());
                    } else {
                        fSection = "*";
                    }

                    if (!lastFirstSection.equals(fSection)) {
                        lastFirstSection = fSection;
                        // The header's index is the list size before it is added. For example,
                        // when changsha follows Baoding and beijing the size is 3, so 3 is stored,
                        // the "C" header goes to 3 and changsha goes to 4.
                        mListSectionPos.add(mListShow.size());
                        mListShow.add(new FliterListViewItem(true, fSection, fSection));
                        mListShow.add(new FliterListViewItem(false, "", fSection, city.getName(), String.valueOf(city.getId())));
                    } else {
                        mListShow.add(new FliterListViewItem(false, "", fSection, city.getName(), String.valueOf(city.getId())));
                    }
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // A cancelled run leaves the views as they are.
            if (!this.isCancelled()) {
                if (mListShow.size() <= 0) {
                    showEmptyText(mListView, mLoadingView, mEmptyView);
                } else {
                    // A new adapter is created on every completed run.
                    setListAdaptor();
                    showContent(mListView, mLoadingView, mEmptyView);
                }
            }

            super.onPostExecute(result);
        }

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before doInBackground, hiding the list and the empty view
            // while the rows are built.
            showLoading(mListView, mLoadingView, mEmptyView);
            super.onPreExecute();
        }
    }

    public class ListFilter extends Filter {

        @SuppressWarnings("unchecked")
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Case-insensitive prefix match on the city's display name, not its pinyin: "be" keeps
            // Beijing but not Hebei.
            String filterableString = constraint.toString().toLowerCase(Locale.getDefault());
            FilterResults filterResults = new FilterResults();

            if (constraint != null && constraint.toString().length() > 0) {
                ArrayList<City> filterListItem = new ArrayList<>();

                synchronized (this) {
                    for (City city : mListCity) {
                        if (city.getName().toLowerCase(Locale.getDefault()).startsWith(filterableString)) {
                            filterListItem.add(city);
                        }
                    }

                    filterResults.count = filterListItem.size();
                    filterResults.values = filterListItem;
                }
            } else {
                synchronized (this) {
                    // An empty constraint returns the whole city list itself, with its size.
                    filterResults.count = mListCity.size();
                    filterResults.values = mListCity;
                }
            }

            return filterResults;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList filterListItem = (ArrayList) results.values;
            // A typed constraint hides the index bar and a cleared one shows it again; then a new
            // Poplulate run rebuilds the rows and the adapter.
            setIndexBarViewVisibility(constraint.toString());

            new Poplulate().execute(new ArrayList[]{filterListItem});
        }
    }

}
