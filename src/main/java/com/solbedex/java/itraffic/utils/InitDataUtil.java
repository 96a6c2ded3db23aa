package com.solbedex.java.itraffic.utils;

import com.solbedex.java.itraffic.R;

/**
 * Icons and names of the function grids. The grids dispatch on the names, so each name must stay
 * exactly as the fragment's click listener spells it; each icon array runs parallel to its names.
 */
public class InitDataUtil {

    private InitDataUtil() {
    }

    /** 首页业务宫格 (FourthMainTabFragment). "公交线路" is in the list but the grid leaves it out. */
    public static final String[] BUSSINESS_ICON_NAME = {
            "违法查询",
            "年审查询",
            "机动车信息",
            "驾驶证信息",
            "年审预约",
            "快速挪车",
            "在线学习",
            "学法减分",
            "车驾管业务",
            "城区/郊城通行证",
            "区县通行证申请",
            "防疫通行证",
            "防疫情信息登记",
            "违法代码查询",
            "闯红灯曝光",
            "违法停车车辆",
            "事故高发路段",
            "违法高发路口",
            "出行导航",
            "路况直播",
            "违法处理",
            "ETC免费办",
            "驾考预约",
            "警官'说'交通",
            "问题反馈",
            "公交线路"
    };

    public static final int[] BUSSINESS_ICON = {
            R.drawable.ic_grid_illegal_query,
            R.drawable.ic_grid_annual_query,
            R.drawable.ic_grid_vehicle_info,
            R.drawable.ic_grid_driver_license,
            R.drawable.ic_grid_annual_booking,
            R.drawable.ic_grid_move_car,
            R.drawable.ic_grid_online_study,
            R.drawable.ic_grid_study_points,
            R.drawable.ic_grid_vehicle_office,
            R.drawable.ic_grid_pass_city,
            R.drawable.ic_grid_pass_county,
            R.drawable.ic_grid_pass_epidemic,
            R.drawable.ic_grid_epidemic_register,
            R.drawable.ic_grid_illegal_code,
            R.drawable.ic_grid_red_light,
            R.drawable.ic_grid_illegal_park,
            R.drawable.ic_grid_accident_road,
            R.drawable.ic_grid_illegal_crossing,
            R.drawable.ic_grid_navigation,
            R.drawable.ic_grid_road_live,
            R.drawable.ic_grid_illegal_handle,
            R.drawable.ic_grid_etc,
            R.drawable.ic_grid_driving_test,
            R.drawable.ic_grid_police_talk,
            R.drawable.ic_grid_feedback,
            R.drawable.ic_grid_bus_line
    };

    /** 便民宫格 (SecondManTabFragment). */
    public static final String[] TRAVEL_ICON_NAME = {
            "道路救援",
            "代驾服务",
            "菏泽停车",
            "快处快赔",
            "代办网点",
            "代办业务",
            "在线广播",
            "0530代驾",
            "小易养车"
    };

    public static final int[] TRAVEL_ICON = {
            R.drawable.ic_grid_road_rescue,
            R.drawable.ic_grid_driver_service,
            R.drawable.ic_grid_parking,
            R.drawable.ic_grid_quick_claim,
            R.drawable.ic_grid_agency_outlet,
            R.drawable.ic_grid_agency_business,
            R.drawable.ic_grid_broadcast,
            R.drawable.ic_grid_designated_driver,
            R.drawable.ic_grid_car_care
    };

    /** 资讯: the bulletin page address, followed by a bulletin's id. */
    public static final String[] NEWS_URLS = {
            "http://bulletin.example:38280/app/v1/news/bulletin/get/"
    };
}
