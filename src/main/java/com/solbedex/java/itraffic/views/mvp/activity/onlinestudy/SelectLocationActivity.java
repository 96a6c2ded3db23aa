/*
 * Shows a list of study locations fetched from the network and returns the one the user taps to
 * the calling activity. onCreate binds views, creates an empty list that the activity and its
 * adapter share, and then starts loadData. The network observer appends results to that shared
 * list and tells the adapter to redraw. A tap puts the chosen StudyLocation under the "location"
 * extra, sets RESULT_OK and finishes, while the title-bar button or Back finishes with no result
 * set.
 */
package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.bean.StudyLocation;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.http.NetWorks;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class SelectLocationActivity extends BaseActivity {
    @InjectView(R.id.lv_location)
    ListView mIVLocation;
    @InjectView(R.id.title_text)
    TextView topHeadTitile;

    /**
     * Shared by reference with locationAdapter, so a position in the list view indexes this list
     * directly.
     */
    List<StudyLocation> locations;

    LocationAdapter locationAdapter;

    @Override
    @OnClick(R.id.ibtn_title_left)
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_location);
        // Must run after setContentView, because the injector looks the views up in the inflated
        // layout; mIVLocation is null before this.
        ButterKnife.inject(this);
        locations = new ArrayList<>();
        locationAdapter = new LocationAdapter(locations);
        mIVLocation.setAdapter(locationAdapter);
        mIVLocation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("location", locations.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        topHeadTitile.setText("选择地区");
        // Runs last so the adapter and the click listener are in place before any result arrives.
        loadData();
    }

    /**
     * 获取地区列表
     */
    void loadData() {
        // The loading indicator is cleared in both onCompleted and onError, so it goes away
        // whichever way the request ends.
        showLoading();
        NetWorks.GetLocationList(new Observer<List<StudyLocation>>() {
            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onNext(List<StudyLocation> studyLocations) {
                // Appends rather than replaces, so each onNext emission adds to the rows already
                // shown; for example, emissions of 3 and then 2 items leave 5 rows.
                locations.addAll(studyLocations);
                locationAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 地区列表的adaper
     */
    class LocationAdapter extends BaseAdapter {
        private List<StudyLocation> data;

        public LocationAdapter(List<StudyLocation> data) {
            this.data = data;
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return this.data.size();
        }

        @Override
        public Object getItem(int position) {
            return this.data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LocationHolder locationHolder;
            // A null convertView means no recycled row is available, so a new row is inflated and
            // its TextView is cached in a holder stored as the view's tag; recycled rows reuse
            // that holder and skip findViewById.
            if (convertView == null) {
                convertView = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.activity_select_location_item, parent,
                                false);
                locationHolder = new LocationHolder();
                locationHolder.mTvLocation = (TextView) convertView
                        .findViewById(R.id.tv_action);
                convertView.setTag(locationHolder);
            } else {
                locationHolder = (LocationHolder) convertView.getTag();
            }
            // The text is set on every call, because a recycled row still shows the location it
            // displayed before.
            locationHolder.mTvLocation.setText(data.get(position).getText());
            return convertView;
        }
    }

    /**
     * 地区列表item
     */
    static class LocationHolder {
        TextView mTvLocation;
    }
}
