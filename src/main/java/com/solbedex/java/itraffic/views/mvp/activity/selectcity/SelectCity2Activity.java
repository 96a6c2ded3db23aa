/*
 * loadData chains three reads on an IO thread: history cities, then provinces, then a map from
 * province code to cities. Each result is kept in a field, and a message goes to the main-thread
 * handler, which builds both lists in initView. Location fixes arrive through the listener and
 * MSG_LOCATION, which puts a tappable current city in the header. Every path that picks a city
 * ends in myFinish, which records the city in the history before returning it. onStop cancels an
 * unfinished load.
 */
package com.solbedex.java.itraffic.views.mvp.activity.selectcity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.City;
import com.solbedex.java.itraffic.Province;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.managers.AppRes;
import com.solbedex.java.itraffic.models.MyLocation;
import com.solbedex.java.itraffic.utils.ListUtils;
import com.solbedex.java.itraffic.utils.LogUtils;
import com.solbedex.java.itraffic.utils.MapUtils;
import com.solbedex.java.itraffic.utils.StringUtils;
import com.solbedex.java.itraffic.utils.ToastUtils;
import com.solbedex.java.itraffic.views.adapters.SelectCity2CityItemAdapter;
import com.solbedex.java.itraffic.views.adapters.SelectCity2HistoryCityAdapter;
import com.solbedex.java.itraffic.views.adapters.SelectCity2ProvinceItemAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.model.ICityModel;
import com.solbedex.java.itraffic.views.mvp.model.ILocationModel;
import com.solbedex.java.itraffic.views.mvp.model.IProvinceModel;
import com.solbedex.java.itraffic.views.mvp.model.impl.CityModel;
import com.solbedex.java.itraffic.views.mvp.model.impl.LocationModel;
import com.solbedex.java.itraffic.views.mvp.model.impl.ProvinceModel;
import com.solbedex.java.itraffic.views.widgets.ExpandableHeightGridView;
import com.solbedex.java.itraffic.views.widgets.ProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Two-level province/city picker. It returns the chosen name and code through setResult under
 * KEY_CITY_NAME and KEY_CITY_CODE. Data is loaded from onCreate, and again on restart if a stop
 * cut the load short. Location fills the list header.
 */
public class SelectCity2Activity extends BaseActivity {
    //<editor-fold desc="Fields">
    public static final String TAG = SelectCity2Activity.class.getSimpleName();

    /**
     * These are message codes for the handler. MSG_LOAD_DATA carries the load outcome in arg1: 0
     * for success, 1 for failure.
     */
    public static final int MSG_LOAD_DATA = 1000;
    public static final int MSG_LOCATION = 1001;

    /**
     * The code travels as a String built with String.valueOf, so a receiver reads it with
     * getStringExtra, not as a long.
     */
    public static final String KEY_CITY_CODE = "KEY_CITY_CODE";
    public static final String KEY_CITY_NAME = "KEY_CITY_NAME";

    @InjectView(R.id.first_layer_listview_provinces)
    ListView firstLayerListviewProvinces;
    @InjectView(R.id.second_layer_listview_citys)
    ListView secondLayerListviewCitys;
    @InjectView(R.id.layout_second_layer)
    RelativeLayout layoutSecondLayer;

    ListViewHeaderViewHolder firstListViewHeaderViewHolder;
    TextView secondLayerListviewHeaderTitle;

    SelectCity2CityItemAdapter selectCity2CityItemAdapter;
    /**
     * These three fields are filled on the IO thread inside loadData and read on the main thread
     * after MSG_LOAD_DATA arrives. onStop treats a non-null province2CityMap as proof that the
     * load finished.
     */
    private List<City> listHistoryCity = null;
    private List<Province> provinceList = null;
    private Map<Long, List<City>> province2CityMap = null;

    ICityModel iCityModel;
    IProvinceModel iProvinceModel;
    ILocationModel iLocationModel;

    Subscription subscription;
    /**
     * onStop sets this only when it cancels an unfinished load; onRestart clears it and starts one
     * reload.
     */
    private boolean loadInterrupted = false;
    LinearLayout layoutFirstListViewHeader;
    private MyLocation myLocation;

    /**
     * Stores the fix and leaves the view work to the handler. Errors are ignored, so the location
     * info text stays as it was.
     */
    ILocationModel.ILocationModelListener iLocationModelListener = new ILocationModel.ILocationModelListener() {
        @Override
        public void sueecss(MyLocation myLocation) {
            SelectCity2Activity.this.myLocation = myLocation;
            handler.sendEmptyMessage(MSG_LOCATION);
        }

        @Override
        public void error(String err) {

        }
    };

    //</editor-fold>

    //<editor-fold desc="ListViewHeaderViewHolder">
    static class ListViewHeaderViewHolder {
        @InjectView(R.id.tv_current_location_city)
        TextView tvCurrentLocationCity;
        @InjectView(R.id.tv_current_location_info)
        TextView tvCurrentLocationInfo;
        @InjectView(R.id.gridview_history_citys)
        ExpandableHeightGridView gridviewHistoryCitys;

        ListViewHeaderViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
    //</editor-fold>

    Handler handler = new Handler() {
        // The handler is created on the main thread as a field initializer with no Looper
        // argument, so messages from the IO thread and from the location callback are handled on
        // the main thread.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    ProgressHUD.progressHide();
                    // The progress indicator from loadData is hidden either way. Only success
                    // builds the lists; on failure the lists stay empty and a toast is shown.
                    if (msg.arg1 == 0) {
                        initView();
                    } else {

                        ToastUtils.show(SelectCity2Activity.this, AppRes.getString(R.string.select_city2_load_data_failed));
                    }
                    break;
                case MSG_LOCATION:
                    // The city is shown only when both name and code are present. A non-numeric
                    // code makes Long.parseLong throw, and the catch skips the remaining steps, so
                    // no click listener is attached.
                    if (myLocation != null && !StringUtils.isEmpty(myLocation.getCity()) && !StringUtils.isEmpty(myLocation.getCityCode())) {
                        try {
                            firstListViewHeaderViewHolder.tvCurrentLocationCity.setText(myLocation.getCity());
                            // The tag carries the parsed code, so the click listener below reads
                            // both name and code from the tapped view itself.
                            firstListViewHeaderViewHolder.tvCurrentLocationCity.setTag(Long.parseLong(myLocation.getCityCode()));
                            firstListViewHeaderViewHolder.tvCurrentLocationCity.setVisibility(View.VISIBLE);
                            firstListViewHeaderViewHolder.tvCurrentLocationCity.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    String cityName = ((TextView) view).getText().toString();
                                    Long cityCode = (Long) view.getTag();
                                    myFinish(cityName, cityCode);
                                }
                            });
                            firstListViewHeaderViewHolder.tvCurrentLocationInfo.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    //<editor-fold desc="ButterKnife Injected Methods">
    @OnClick(R.id.tv_cancel)
    void onCancel() {
        finish();
    }

    @OnClick(R.id.second_layer_folding)
    void onSecondLayerFolding() {
        // Only hides the city layer. Its list, adapter and header title stay in place and are
        // reused on the next province tap.
        layoutSecondLayer.setVisibility(View.GONE);
    }
    //</editor-fold>

    private void initView() {
        //<editor-fold desc="初始化历史城市GridView">
        firstListViewHeaderViewHolder.gridviewHistoryCitys.setVisibility(View.VISIBLE);
        // Runs after a successful load. By then listHistoryCity and provinceList are already set,
        // because the map is the last result in the chain.
        firstListViewHeaderViewHolder.gridviewHistoryCitys.setAdapter(new SelectCity2HistoryCityAdapter(this, listHistoryCity));
        firstListViewHeaderViewHolder.gridviewHistoryCitys.setExpanded(true);
        firstListViewHeaderViewHolder.gridviewHistoryCitys.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                City city = (City) firstListViewHeaderViewHolder.gridviewHistoryCitys.getAdapter().getItem(position);
                myFinish(city.getName(), city.getCode());
            }
        });
        //</editor-fold>

        //<editor-fold desc="加载第一级ListView">
        //  add listview headerview
        firstLayerListviewProvinces.addHeaderView(layoutFirstListViewHeader);
        // After addHeaderView the ListView wraps the province adapter, so position 0 is the
        // header. Its item is null, fails the instanceof check below, and tapping it does nothing.
        firstLayerListviewProvinces.setAdapter(new SelectCity2ProvinceItemAdapter(this, provinceList));
        firstLayerListviewProvinces.setHeaderDividersEnabled(false);
        firstLayerListviewProvinces.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int langeLevel, long id) {
                Object object = (Object) firstLayerListviewProvinces.getAdapter().getItem(langeLevel);
                if (object instanceof Province) {
                    Province twoLangeLevelCity = (Province) object;

                    //<editor-fold desc="按省、市多级展示">
                    if (!MapUtils.isEmpty(province2CityMap) && twoLangeLevelCity.getType() == null && twoLangeLevelCity.getCode() != null) {
                        final List<City> listCity = province2CityMap.get(twoLangeLevelCity.getCode());
                        if (!ListUtils.isEmpty(listCity)) {
                            layoutSecondLayer.setVisibility(View.VISIBLE);

                            // The title header is inflated and added once, on the first province
                            // tap, and only retitled afterwards, so the city list never gets a
                            // second header.
                            if (secondLayerListviewCitys.getHeaderViewsCount() > 0) {
                                secondLayerListviewHeaderTitle.setText(twoLangeLevelCity.getName());
                            } else {
                                secondLayerListviewHeaderTitle = (TextView) View.inflate(SelectCity2Activity.this, R.layout.select_city2_second_layer_header, null);
                                secondLayerListviewHeaderTitle.setText(twoLangeLevelCity.getName());
                                // The header is added as not selectable, so taps on it fire no
                                // item click. Positions in the listener below go through the
                                // wrapping adapter, where the header occupies position 0.
                                secondLayerListviewCitys.addHeaderView(secondLayerListviewHeaderTitle, null, false);
                            }
                            secondLayerListviewCitys.setHeaderDividersEnabled(false);
                            // The listener is set again on each province tap. It reads from
                            // whatever list the adapter holds at click time.
                            secondLayerListviewCitys.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int langeLevel, long id) {
                                    City city = (City) secondLayerListviewCitys.getAdapter().getItem(langeLevel);
                                    myFinish(city.getName(), city.getCode());
                                }
                            });
                            // The adapter is created once; later taps only hand it the new list
                            // and notify, so the adapter already set on the list keeps working.
                            if (selectCity2CityItemAdapter == null) {
                                selectCity2CityItemAdapter = new SelectCity2CityItemAdapter(SelectCity2Activity.this, listCity);
                                secondLayerListviewCitys.setAdapter(selectCity2CityItemAdapter);
                            } else {
                                selectCity2CityItemAdapter.setListCitys(listCity);
                                selectCity2CityItemAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    //</editor-fold>

                    //<editor-fold desc="只能选择省级">
                    else {
                        // This branch covers a province with a type, a null code or no loaded map.
                        // A null code makes myFinish do nothing.
                        myFinish(twoLangeLevelCity.getName(), twoLangeLevelCity.getCode());
                    }
                    //</editor-fold>
                }
            }
        });
        //</editor-fold>

    }

    private void loadData() {
        ProgressHUD.show(this, "", false);
        // The three reads run in sequence on an IO thread, and each flatMap stores its input in a
        // field before starting the next read. There is no observeOn, so onNext and onError also
        // run on that thread, which is why results go through the handler instead of touching
        // views.
        subscription = iCityModel.rxGetHistoryCity()
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<List<City>, Observable<List<Province>>>() {
                    @Override
                    public Observable<List<Province>> call(List<City> cities) {
                        listHistoryCity = cities;
                        return iProvinceModel.rxGetProvinces();
                    }
                })
                .flatMap(new Func1<List<Province>, Observable<Map<Long, List<City>>>>() {
                    @Override
                    public Observable<Map<Long, List<City>>> call(List<Province> provinces) {
                        provinceList = provinces;
                        return iCityModel.rxGetProvince2CityMap();
                    }
                })
                .subscribe(new Observer<Map<Long, List<City>>>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.logE(TAG, "[subscribe]onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.logV(TAG, "[subscribe]onError: " + e.getMessage());
                        // An error in any of the three reads ends here. arg1 = 1 makes the handler
                        // hide the indicator and show the failure toast.
                        handler.obtainMessage(MSG_LOAD_DATA, 1, 0).sendToTarget();
                    }

                    @Override
                    public void onNext(Map<Long, List<City>> longListMap) {
                        province2CityMap = longListMap;
                        // onNext carries the last of the three results, so every field the handler
                        // needs is set by now.
                        handler.obtainMessage(MSG_LOAD_DATA, 0, 0).sendToTarget();
                    }
                });
    }

    private void myFinish(String cityName, Long cityCode) {
        LogUtils.logV(TAG, "cityName: " + cityName + " cityCode:" + cityCode);
        // A missing name or null code makes the whole call a no-op: no history update, no result,
        // and the screen stays open.
        if (!TextUtils.isEmpty(cityName) && cityCode != null) {
            // update history city
            updateHistoryCity(cityCode);

            Intent data = new Intent();
            data.putExtra(KEY_CITY_NAME, cityName);
            data.putExtra(KEY_CITY_CODE, String.valueOf(cityCode));
            setResult(RESULT_OK, data);
            finish();
        }
    }

    private void updateHistoryCity(Long cityCode) {
        // Builds the new history with the chosen code first, then earlier entries in order,
        // skipping duplicates and stopping at six. For example, history A,B,C,D,E,F,G with choice
        // C gives C,A,B,D,E,F.
        List<Long> listNewHistoryCity = new ArrayList<>();
        listNewHistoryCity.add(cityCode);

        Map<Long, Boolean> mapTemp = new HashMap<>();
        mapTemp.put(cityCode, true);

        // A null history, as before loading ends, counts as empty and leaves only the chosen code.
        for (City city : listHistoryCity != null ? listHistoryCity : new ArrayList<City>()) {
            if (mapTemp.get(city.getCode()) != null) {
                continue;
            }
            mapTemp.put(city.getCode(), true);
            listNewHistoryCity.add(city.getCode());
            if (listNewHistoryCity.size() >= 6) {
                break;
            }
        }

        iCityModel.setHistoryCity(listNewHistoryCity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city2);
        ButterKnife.inject(this);

        //<editor-fold desc="初始化first level ListView headerView">
        layoutFirstListViewHeader = (LinearLayout) View.inflate(this, R.layout.select_city2_first_layer_header, null);
        firstListViewHeaderViewHolder = new ListViewHeaderViewHolder(layoutFirstListViewHeader);
        //</editor-fold>

        iProvinceModel = new ProvinceModel();
        iCityModel = new CityModel();
        iLocationModel = new LocationModel();

        loadData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Location listening runs only while the screen is resumed. onResume starts it again each
        // time, so a new fix can refresh the header.
        iLocationModel.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        iLocationModel.start(iLocationModelListener);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A reload happens only after an onStop that cut a load short; a load that ended in an
        // error is not retried here.
        if (loadInterrupted) {
            loadInterrupted = false;
            loadData();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.logV(TAG, "[onStop]");
        if (subscription != null) {
            LogUtils.logV(TAG, "[subscription.unsubscribe()]");
            // A subscription that is still active with no map means the load was cut off. The flag
            // is set for onRestart and the indicator is hidden, since no MSG_LOAD_DATA will come.
            // The unsubscribe runs in every case, and the field is cleared so a later stop skips
            // this block.
            if (!subscription.isUnsubscribed() && province2CityMap == null) {
                loadInterrupted = true;
                ProgressHUD.progressHide();
            }
            subscription.unsubscribe();
            subscription = null;
        }
    }
}
