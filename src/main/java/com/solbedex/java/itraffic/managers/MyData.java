/*
 * Keeps the app's shared runtime state in one lazily created instance: login flag, current user,
 * chosen city, last known location and home page configuration. At startup, init rebuilds the
 * login flag and user from the stored token, a login preference and the user model.
 * initCustomPageConfigItemResponds fills the page configuration from built-in JSON. savePosition
 * and loadLastPosition mirror the location to preferences as JSON under one shared key. The login
 * setters change only in-memory state, while userDataClear deletes persisted user, vehicle,
 * licence and surveillance records without touching these fields.
 */
package com.solbedex.java.itraffic.managers;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.solbedex.java.itraffic.User;
import com.solbedex.java.itraffic.models.MyLocation;
import com.solbedex.java.itraffic.utils.LogUtils;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.utils.StringUtils;
import com.solbedex.java.itraffic.views.mvp.model.impl.AuthModel;
import com.solbedex.java.itraffic.views.mvp.model.impl.DriverLicenseModel;
import com.solbedex.java.itraffic.views.mvp.model.impl.UserModel;
import com.solbedex.java.itraffic.views.mvp.model.impl.VehicleModel;
import com.solbedex.java.itraffic.views.mvp.model.impl.VehicleVioSurveilModel;
import com.solbedex.java.itraffic.views.mvp.model.respond.CustomPageConfigItemRespond;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Use to manage whole application status：init、save、read、remove, etc.
 */
public class MyData {
    private static final String TAG = MyData.class.getSimpleName();
    /**
     * singleton
     */
    private static MyData inst;
    /**
     * whether is already login.
     */
    private boolean isLogin = false;
    /**
     * user data.
     */
    private User user;
    /**
     * select city of user, maybe different from location city. null is not select city.
     */
    private MyLocation selectCity;
    /**
     * current location, set by savePosition and loadLastPosition.
     */
    private MyLocation currentLocation;
    /**
     * home page config data
     */
    private List<CustomPageConfigItemRespond> customPageConfigItemResponds;
    /**
     * flag of whether the city is selected manually
     */
    private boolean isSelectManuallyCity = false;


    /**
     * singleton, don't public constructor
     */
    private MyData() {
    }

    /**
     * Creates the instance on the first call and hands back that same object on every later call.
     */
    public static MyData getInst() {
        if (inst == null) {
            inst = new MyData();
        }
        return inst;
    }

    /**
     * it stores mappings between link names and native activity names.
     */
    public Map<String, String> activityNameMap;

    /**
     * Builds a fresh map on each call and overwrites the public field, so entries added to an
     * earlier returned map are lost. Its single entry maps the violationQuery link name to
     * AddVehicleActivity.
     */
    public Map<String, String> getActivityNameMap() {
        activityNameMap = new HashMap<>();
        activityNameMap.put("violationQuery", "AddVehicleActivity");
        return activityNameMap;
    }

    public MyLocation getCurrentLocation() {
        return currentLocation;
    }

    public List<CustomPageConfigItemRespond> getCustomPageConfigItemResponds() {
        return customPageConfigItemResponds;
    }

    public MyLocation getSelectCity() {
        return selectCity;
    }

    /**
     * Returns the empty string rather than null when no city is selected or its code is empty, so
     * callers need no null check.
     */
    public String getSelectCityCode() {
        if (selectCity == null || StringUtils.isEmpty(selectCity.getCityCode())) {
            return "";
        } else {
            return selectCity.getCityCode();
        }
    }

    public User getUser() {
        return user;
    }

    /**
     * call when app is starting, it will update login status and user from local data cache.
     */
    public void init(Context context) {
        AuthModel.init();
        String token = AuthModel.getToken();
        // An empty token skips the login checks and falls straight through to the write that
        // stores false in the login preference.
        if (!StringUtils.isEmpty(token)) {
            // With a token present, the stored login flag is read into isLogin. When it is false,
            // the method returns early and leaves the preference as it is.
            isLogin = PreferencesUtils.getBoolean(MyApp.getInst(), "app_is_login_success_boolean");
            if (!isLogin) {
                LogUtils.logI(TAG, "-- not login --");
                return;
            }
            // A true flag is not enough on its own: the user record must also load, or the state
            // is downgraded below.
            UserModel userModel = new UserModel();
            this.user = userModel.get();
            if (this.user != null) {
                LogUtils.logI(TAG, "-- already login -- user:" + this.user.toString());
                return;
            } else {
                // Example: the token is present and the flag is true, but UserModel returns null.
                // isLogin becomes false and execution reaches the write that clears the stored
                // flag.
                LogUtils.logI(TAG, "no user data. reset login state is false!");
                isLogin = false;
            }
        }
        // Reached only when the token is empty or the user record is missing. Both cases persist
        // false, so the next start begins logged out.
        PreferencesUtils.putBoolean(MyApp.getInst(), "app_is_login_success_boolean", false);
    }

    public void initCustomPageConfigItemResponds() {
        try {
            LogUtils.logI(TAG, "use local data init custom page config.");
            // A fixed JSON array of four groups, C001 to C004, each holding resources with a
            // title, link, image, order and a link type of native or h5. Native entries carry a
            // key name such as violationQuery instead of a URL, matching the key used in
            // getActivityNameMap.
            String customPageConfig = "[{\"appVersion\":\"V1.03\",\"configCode\":\"C001\",\"configType\":\"banner\",\"resource\":[{\"title\":\"违法查办\",\"resourceId\":\"SY_1453129762\",\"linkURL\":\"violationQuery\",\"imgURL\":\"http://203.0.113.12/itrafficServer/img/banner/home_banner2.png?version=1\",\"linkType\":\"native\",\"resourceOrder\":1,\"bgcolor\":\"\"},{\"title\":\"活动\",\"resourceId\":\"SY_1453129763\",\"linkURL\":\"http://203.0.113.12/itrafficServer/link/banner_1.html\",\"imgURL\":\"http://203.0.113.12/itrafficServer/img/banner/home_banner3.png?version=1\",\"linkType\":\"h5\",\"resourceOrder\":2,\"bgcolor\":\"\"}]},{\"appVersion\":\"V1.03\",\"configCode\":\"C002\",\"configType\":\"增值类\",\"resource\":[{\"title\":\"违法查办\",\"resourceId\":\"SY_1453129765\",\"linkURL\":\"violationQuery\",\"imgURL\":\"http://203.0.113.12/itrafficServer/img/commonweal/home_icon_01@3x.png?version=1\",\"linkType\":\"native\",\"resourceOrder\":1,\"bgcolor\":\"#FE4F49\"},{\"title\":\"违法缴费\",\"resourceId\":\"SY_1453129766\",\"linkURL\":\"violationQuery\",\"imgURL\":\"http://203.0.113.12/itrafficServer/img/commonweal/home_icon_02@3x.png?version=1\",\"linkType\":\"native\",\"resourceOrder\":2,\"bgcolor\":\"#26B8FE\"},{\"title\":\"人人互动\",\"resourceId\":\"SY_1453129767\",\"linkURL\":\"interaction\",\"imgURL\":\"http://203.0.113.12/itrafficServer/img/commonweal/home_icon_03@3x.png?version=1\",\"linkType\":\"native\",\"resourceOrder\":3,\"bgcolor\":\"#FAB419\"},{\"title\":\"车险\",\"resourceId\":\"SY_1453129768\",\"linkURL\":\"http://www.cheche365.com/m/index.html?channel=yhl#base\",\"imgURL\":\"http://203.0.113.12/itrafficServer/img/commonweal/home_icon_04@3x.png?version=1\",\"linkType\":\"h5\",\"resourceOrder\":4,\"bgcolor\":\"#00CEA4\"},{\"title\":\"停车\",\"resourceId\":\"SY_1453129770\",\"linkURL\":\"parking\",\"imgURL\":\"http://203.0.113.12/itrafficServer/img/commonweal/home_icon_05@3x.png?version=1\",\"linkType\":\"h5\",\"resourceOrder\":5,\"bgcolor\":\"#F87325\"},{\"title\":\"修车\",\"resourceId\":\"SY_1453129771\",\"linkURL\":\"unimplementedFunction\",\"imgURL\":\"http://203.0.113.12/itrafficServer/img/commonweal/home_icon_06@3x.png?version=1\",\"linkType\":\"native\",\"resourceOrder\":6,\"bgcolor\":\"#60A1F6\"}]},{\"appVersion\":\"V1.03\",\"configCode\":\"C003\",\"configType\":\"活动类\",\"resource\":[{\"imgVersion\":1,\"title\":\"车险\",\"resourceId\":\"SY_1453129772\",\"linkURL\":\"http://203.0.113.12/itrafficServer/link/chex.html\",\"imgURL\":\"http://203.0.113.12/itrafficServer/img/activity/cx.png?version=1\",\"linkType\":\"h5\",\"resourceOrder\":1,\"bgcolor\":\"\"},{\"imgVersion\":1,\"title\":\"活动\",\"resourceId\":\"SY_1453129773\",\"linkURL\":\"http://203.0.113.12/itrafficServer/link/banner_1.html\",\"imgURL\":\"http://203.0.113.12/itrafficServer/img/activity/smc.png?version=1\",\"linkType\":\"h5\",\"resourceOrder\":2,\"bgcolor\":\"\"},{\"imgVersion\":1,\"title\":\"停车\",\"resourceId\":\"SY_1453129774\",\"linkURL\":\"http://203.0.113.12/itrafficServer/link/stopCar.html\",\"imgURL\":\"http://203.0.113.12/itrafficServer/img/activity/tc.png?version=1\",\"linkType\":\"h5\",\"resourceOrder\":3,\"bgcolor\":\"\"},{\"imgVersion\":1,\"title\":\"修车\",\"resourceId\":\"SY_1453129775\",\"linkURL\":\"http://203.0.113.12/itrafficServer/link/repair.html?mobile={mobile}\",\"imgURL\":\"http://203.0.113.12/itrafficServer/img/activity/xc.png?version=1\",\"linkType\":\"h5\",\"resourceOrder\":4,\"bgcolor\":\"\"}]},{\"appVersion\":\"V1.03\",\"configCode\":\"C004\",\"configType\":\"交管业务\",\"resource\":[{\"title\":\"违法查办\",\"resourceId\":\"SY_1453129765\",\"linkURL\":\"violationQuery\",\"imgURL\":\"http://203.0.113.12/itrafficServer/img/commonweal/home_icon_01@3x.png?version=1\",\"linkType\":\"native\",\"resourceOrder\":1,\"bgcolor\":\"#FE4F49\"},{\"title\":\"违法缴费\",\"resourceId\":\"SY_1453129766\",\"linkURL\":\"violationQuery\",\"imgURL\":\"http://203.0.113.12/itrafficServer/img/commonweal/home_icon_02@3x.png?version=1\",\"linkType\":\"native\",\"resourceOrder\":2,\"bgcolor\":\"#26B8FE\"},{\"title\":\"人人互动\",\"resourceId\":\"SY_1453129767\",\"linkURL\":\"interaction\",\"imgURL\":\"http://203.0.113.12/itrafficServer/img/commonweal/home_icon_03@3x.png?version=1\",\"linkType\":\"native\",\"resourceOrder\":3,\"bgcolor\":\"#FAB419\"},{\"imgVersion\":1,\"title\":\"交管资询\",\"resourceId\":\"SY_1453129785\",\"linkURL\":\"http://ln.122.gov.cn/cmspage/jgdt/index.html\",\"imgURL\":\"http://203.0.113.12/itrafficServer/img/business/traffic_bszn@3x.png?version=1\",\"linkType\":\"h5\",\"resourceOrder\":4,\"bgcolor\":\"#7ba6af\"}]}]";
            customPageConfigItemResponds = JSON.parseArray(customPageConfig, CustomPageConfigItemRespond.class);
        } catch (Exception e) {
            // A parse failure is only logged and leaves the previous list unchanged.
            LogUtils.logE(TAG, e.getMessage());
        }
    }

    public boolean isLogin() {
        return isLogin;
    }

    public boolean isSelectManuallyCity() {
        return isSelectManuallyCity;
    }

    /**
     * Reads the JSON written by savePosition. When the cache is empty or cannot be parsed, it
     * returns null and leaves currentLocation untouched; otherwise it replaces currentLocation
     * with the parsed object and returns it.
     */
    public MyLocation loadLastPosition() {
        try {
            String locationDataSaved = PreferencesUtils.getString(MyApp.getInst(), "app_is_location_data_cache", "");
            if (!StringUtils.isEmpty(locationDataSaved)) {
                LogUtils.logI(TAG, "[load] location data: " + locationDataSaved);
                currentLocation = JSON.parseObject(locationDataSaved, MyLocation.class);
                return currentLocation;
            } else {
                LogUtils.logI(TAG, "[load] no location data cache---not load");
            }
        } catch (Exception e) {
            LogUtils.logE(TAG, e.getMessage());
        }
        return null;
    }

    public void savePosition(MyLocation myLocation) {
        try {
            if (myLocation != null) {
                // The field keeps a clone rather than the caller's object, while the preference
                // receives the JSON of the original. If serialising or saving throws after this
                // line, currentLocation is already updated but the cache keeps its old value.
                currentLocation = myLocation.clone();
                String locationData = JSON.toJSONString(myLocation);
                LogUtils.logI(TAG, "[save] location data: " + locationData);
                PreferencesUtils.putString(MyApp.getInst(), "app_is_location_data_cache", locationData);
            } else {
                LogUtils.logI(TAG, "[save] no location data--not save");
            }
        } catch (Exception e) {
            LogUtils.logE(TAG, e.getMessage());
        }
    }

    public void setCustomPageConfigItemResponds(List<CustomPageConfigItemRespond> customPageConfigItemResponds) {
        this.customPageConfigItemResponds = customPageConfigItemResponds;
    }

    /**
     * Changes only the in-memory flag; the login preference that init reads is not written here.
     */
    public void setIsLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public void setIsSelectManuallyCity(boolean selectManuallyCity) {
        isSelectManuallyCity = selectManuallyCity;
    }

    public void setSelectCity(MyLocation city) {
        this.selectCity = city;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Clears login state in memory only. Persisted user data stays until userDataClear runs, and
     * the login preference is left as it is.
     */
    public void setUserExit() {
        this.isLogin = false;
        this.user = null;
    }

    /**
     * set user if login success.
     */
    public void setUserLogin(User user) {
        // Marks the login and stores the user in memory; the login preference read by init is not
        // written here.
        this.isLogin = true;
        this.user = user;
    }

    /**
     * Deletes the persisted user, vehicles, driver licences and surveillance records in that
     * order. isLogin and user in memory stay as they are, so a logout also needs setUserExit to
     * clear them.
     */
    public void userDataClear() {
        new UserModel().remove();
        new VehicleModel().removeAll();
        new DriverLicenseModel().removeAll();
        VehicleVioSurveilModel vehicleVioSurveilModel = new VehicleVioSurveilModel();
        vehicleVioSurveilModel.dbDeleteAll();
    }

}
