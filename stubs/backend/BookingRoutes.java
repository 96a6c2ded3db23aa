/*
 * Stand-in routes of the dataservice (traffic.example:18082/dataservice/api, retrofit2 form posts, code "1" for
 * success) for inspection booking, points, daily sign-in, the goods shop and VIP applications; it also registers
 * the reward (hand-clap reports, coupons, splash: RewardRoutes) and online-study (StudyRoutes) routes.
 * Users are looked up by phone (the app sends its stored "username" as userid) or by userid; points, isvip and
 * the user's cars (list "cars", shared with CoreRoutes) are the same account the core routes use.
 * Data: seed-booking.json (stations, services, time slots, goods, points rules, ...); state: the Store's lists.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static backend.StandInServer.obj;

final class BookingRoutes {

    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String D = "/dataservice/api";

    private final Store store;
    /** Every inspection booking (they are queried by plate, not by user). */
    private final List<JsonObject> bookings;

    private BookingRoutes(Store store) {
        this.store = store;
        bookings = store.list("dataservice", "bookings");
    }

    /** Registers the dataservice, reward and study routes; call after CoreRoutes.register (it reads the core seed). */
    static void register(StandInServer server, Store store) {
        store.load("booking");
        BookingRoutes b = new BookingRoutes(store);
        b.cars(server);
        b.booking(server);
        b.points(server);
        b.shop(server);
        b.vip(server);
        RewardRoutes.register(server, store);
        StudyRoutes.register(server, store);
    }

    // ---------------------------------------------------------------- cars for inspection booking

    private void cars(StandInServer server) {
        // The car list itself (getReservationVehicleList.do) is CoreRoutes'; it reads the same "cars" list.
        server.route(D + "/saveReservationVehicle.do", r -> {
            JsonObject user = user(store, r.get("userid"));
            if (user == null) {
                return fail("用户不存在");
            }
            String plate = r.get("license_plate").trim().toUpperCase();
            String type = r.get("plate_type").trim();
            if (!isPlate(plate)) {
                return fail("号牌号码格式不正确");
            }
            JsonObject v = vehicle(plate, type);
            if (v == null) {
                return fail("未查询到该车辆信息，请核对号牌号码和号牌种类");
            }
            if (!tailMatches(r.get("engine_no"), str(v, "fdjh"), str(v, "clsbdh"))) {
                return fail("发动机号不正确");
            }
            List<JsonObject> cars = store.list(str(user, "phone"), "cars");
            if (car(user, plate, "") != null) {
                return fail("该车辆已绑定");
            }
            if (cars.size() >= 5) {
                return fail("最多只能绑定5辆车");
            }
            cars.add(obj("id_", store.nextId(), "userid", str(user, "phone"), "license_plate", str(v, "hphm"),
                    "plate_type", str(v, "hpzl"), "engine_no", str(v, "fdjh"), "syr", str(v, "syr"),
                    "valid_date", str(v, "yxqz"), "fuel_type", fuel(v)));
            return ok("绑定成功");
        });
        server.route(D + "/deleteUserVehicle.do", r -> {
            JsonObject user = user(store, r.get("userid"));
            if (user == null) {
                return fail("用户不存在");
            }
            JsonObject car = car(user, r.get("license_plate"), "");
            if (car == null) {
                return fail("该车辆未绑定");
            }
            if (activeBooking(str(car, "license_plate")) != null) {
                return fail("该车辆有未完成的预约，请先取消预约");
            }
            store.list(str(user, "phone"), "cars").remove(car);
            return ok("删除成功");
        });
    }

    /** The register's vehicle (CoreRoutes' seed table "vehicles") with this plate and, when given, plate type. */
    private JsonObject vehicle(String plate, String type) {
        for (JsonObject v : store.where("vehicles", "hphm", plate.trim().toUpperCase())) {
            if (type.isEmpty() || type.equals(str(v, "hpzl"))) {
                return v;
            }
        }
        return null;
    }

    private static String fuel(JsonObject v) {
        return str(v, "clxh").contains("BEV") ? "电" : "01".equals(str(v, "hpzl")) ? "柴油" : "汽油";
    }

    /** The user's bound car with this plate (and plate type when given). */
    private JsonObject car(JsonObject user, String plate, String type) {
        for (JsonObject c : store.list(str(user, "phone"), "cars")) {
            if (str(c, "license_plate").equalsIgnoreCase(plate.trim())
                    && (type.isEmpty() || type.equals(str(c, "plate_type")))) {
                return c;
            }
        }
        return null;
    }

    /** Unhandled violations of the plate in the register (jkbj not "1"). */
    private int unpaid(String plate, String type) {
        int n = 0;
        for (JsonObject w : store.where("violations", "hphm", plate)) {
            if ((type.isEmpty() || type.equals(str(w, "hpzl"))) && !"1".equals(str(w, "jkbj"))) {
                n++;
            }
        }
        return n;
    }

    // ---------------------------------------------------------------- stations, slots and bookings

    private void booking(StandInServer server) {
        server.route(D + "/getReservationBasicInfo.do", r -> {
            JsonObject user = user(store, r.get("userid"));
            JsonObject car = user == null ? null : car(user, r.get("license_plate"), r.get("plate_type"));
            String plate = car == null ? r.get("license_plate").trim() : str(car, "license_plate");
            JsonObject data = obj("integral", String.valueOf(user == null ? 0 : credit(store, user)),
                    "reservationNum", String.valueOf(activeBooking(plate) == null ? 0 : 1),
                    "yxqz", car == null ? "" : str(car, "valid_date"));
            if (user == null) {
                return obj("code", "0", "msg", "用户不存在", "data", data);
            }
            if (car == null) {
                return obj("code", "0", "msg", "该车辆未绑定，请先添加车辆", "data", data);
            }
            return obj("code", "1", "msg", "查询成功", "data", data);
        });
        server.route(D + "/getCheckSiteList.do", r -> {
            double lon = coordinate(r.get("lon"), 180);
            double lat = coordinate(r.get("lat"), 90);
            boolean located = !Double.isNaN(lon) && !Double.isNaN(lat);
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : store.array("stations")) {
                JsonObject s = e.getAsJsonObject();
                JsonObject row = station(s);
                double km = located ? km(lon, lat, Double.parseDouble(str(s, "lon")), Double.parseDouble(str(s, "lat"))) : -1;
                row.addProperty("distance", km < 0 ? "" : km < 1 ? Math.round(km * 1000) + "m"
                        : String.format(Locale.CHINA, "%.1fkm", km));
                row.addProperty("km", km);
                list.add(row);
            }
            // Stations taking bookings first, each group nearest first.
            list.sort(Comparator.comparing((JsonObject s) -> "0".equals(str(s, "state")))
                    .thenComparingDouble(s -> s.get("km").getAsDouble()));
            JsonArray data = new JsonArray();
            for (JsonObject s : list) {
                s.remove("km");
                data.add(s);
            }
            return data.size() == 0 ? obj("code", "2", "msg", "没有相关的检测站") : obj("code", "1", "msg", "查询成功", "data", data);
        });
        server.route(D + "/getCheckSiteServiceProjectList.do", r -> {
            JsonObject s = first(store.where("stations", "id_", r.get("company_id")));
            if (s == null) {
                return fail("检测站不存在");
            }
            if ("0".equals(str(s, "state"))) {
                return obj("code", "2", "msg", "该检测站暂未开通网上预约");
            }
            JsonArray data = new JsonArray();
            for (JsonObject f : store.where("stationServices", "company_id", str(s, "id_"))) {
                JsonObject row = f.deepCopy();
                row.addProperty("company_name", str(s, "company_name"));
                data.add(row);
            }
            return data.size() == 0 ? obj("code", "2", "msg", "暂无服务项目") : obj("code", "1", "msg", "查询成功", "data", data);
        });
        server.route(D + "/getReservationTimeList.do", r -> {
            JsonObject s = first(store.where("stations", "id_", r.get("company_id")));
            if (s == null) {
                return fail("检测站不存在");
            }
            LocalDate date = date(r.get("reservation_date"));
            if (date == null) {
                return fail("预约日期格式不正确");
            }
            String closed = dayClosed(s, date);
            if (closed != null) {
                return obj("code", "2", "msg", closed);
            }
            JsonArray data = new JsonArray();
            JsonArray slots = store.array("timeSlots");
            for (int i = 0; i < slots.size(); i++) {
                String id = slotId(str(s, "id_"), date, i);
                boolean free = slotOpen(s, date, slots.get(i).getAsString()) && taken(id) < num(s, "slotCapacity");
                data.add(obj("id_", id, "reservation_time", slots.get(i).getAsString(), "reservation_state", free ? "0" : "1"));
            }
            return obj("code", "1", "msg", "查询成功", "data", data);
        });
        // reservation_time is the app's display text; the slot named by reservation_id is what is booked.
        server.route(D + "/submitReservationTime.do", r -> {
            JsonObject user = user(store, r.get("userid"));
            if (user == null) {
                return fail("用户不存在");
            }
            String[] slot = r.get("reservation_id").split("_");
            JsonObject s = first(store.where("stations", "id_", r.get("company_id")));
            if (slot.length != 3 || s == null || !slot[0].equals(str(s, "id_"))) {
                return fail("预约时段不存在");
            }
            LocalDate date;
            int index;
            try {
                date = LocalDate.parse(slot[1], DateTimeFormatter.BASIC_ISO_DATE);
                index = Integer.parseInt(slot[2]) - 1;
            } catch (DateTimeParseException | NumberFormatException e) {
                return fail("预约时段不存在");
            }
            JsonArray slots = store.array("timeSlots");
            if (index < 0 || index >= slots.size()) {
                return fail("预约时段不存在");
            }
            String closed = dayClosed(s, date);
            if (closed != null) {
                return fail(closed);
            }
            String time = slots.get(index).getAsString();
            if (!slotOpen(s, date, time) || taken(r.get("reservation_id")) >= num(s, "slotCapacity")) {
                return fail("当前时间已被预约，请更换时间");
            }
            JsonObject car = car(user, r.get("license_plate"), "");
            if (car == null) {
                return fail("该车辆未绑定，请先添加车辆");
            }
            String plate = str(car, "license_plate");
            if (unpaid(plate, str(car, "plate_type")) > 0) {
                return fail("该车辆有未处理的违法记录，请先处理违法再来预约");
            }
            if (credit(store, user) < num(rules("creditRules"), "minToBook")) {
                return fail("对不起,您的信誉分不足，不能进行预约！");
            }
            if (activeBooking(plate) != null) {
                return fail("该车辆已有未完成的预约");
            }
            if (!isPhone(r.get("phone").trim())) {
                return fail("手机号码不正确");
            }
            bookings.add(obj("reservation_id", store.nextId(), "slot_id", r.get("reservation_id"), "company_id", str(s, "id_"),
                    "license_plate", plate, "plate_type", str(car, "plate_type"), "userid", str(user, "phone"),
                    "phone", r.get("phone").trim(), "date", date.toString(), "reservation_time", date + " " + time,
                    "reservation_state", "1", "arrive_state", "0", "created", System.currentTimeMillis(),
                    "pointsAwarded", false, "penalized", false));
            return ok("预约成功");
        });
        server.route(D + "/getReservationRecord.do", r -> {
            String plate = r.get("license_plate").trim();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject b : bookings) {
                if (str(b, "license_plate").equalsIgnoreCase(plate)) {
                    mine.add(refresh(b));
                }
            }
            if (mine.isEmpty()) {
                return obj("code", "2", "msg", "您还没有预约");
            }
            mine.sort(Comparator.comparing((JsonObject b) -> b.get("created").getAsLong()).reversed());
            JsonArray data = new JsonArray();
            for (JsonObject b : mine) {
                JsonObject s = first(store.where("stations", "id_", str(b, "company_id")));
                data.add(obj("reservation_id", str(b, "reservation_id"), "company_name", str(s, "company_name"),
                        "phone", str(s, "phone"), "address", str(s, "address"), "lon", str(s, "lon"), "lat", str(s, "lat"),
                        "reservation_time", str(b, "reservation_time"), "star_level", str(s, "star_level"),
                        "photo_url", str(s, "photo_url"), "reservation_state", str(b, "reservation_state"),
                        "arrive_state", str(b, "arrive_state")));
            }
            return obj("code", "1", "msg", "查询成功", "data", data);
        });
        server.route(D + "/submitReservationArrive.do", r -> {
            JsonObject b = booking(r);
            if (b == null) {
                return fail("预约记录不存在");
            }
            if (!"1".equals(str(b, "reservation_state"))) {
                return fail(stateText(b));
            }
            if ("1".equals(str(b, "arrive_state"))) {
                return fail("您已签到");
            }
            b.addProperty("arrive_state", "1");
            b.addProperty("arriveTime", now());
            return ok("签到成功");
        });
        server.route(D + "/cancelReservationTime.do", r -> {
            JsonObject b = booking(r);
            if (b == null) {
                return fail("预约记录不存在");
            }
            if (!"1".equals(str(b, "reservation_state"))) {
                return fail(stateText(b));
            }
            if ("1".equals(str(b, "arrive_state"))) {
                return fail("已到站签到的预约不能取消");
            }
            b.addProperty("reservation_state", "-2");
            b.addProperty("cancelTime", now());
            JsonObject user = user(store, str(b, "userid"));
            if (user != null) {
                user.addProperty("creditscore", Math.max(0, credit(store, user) - num(rules("creditRules"), "cancelPenalty")));
            }
            return ok("取消预约成功");
        });
    }

    private JsonObject station(JsonObject s) {
        JsonObject row = s.deepCopy();
        row.remove("slotCapacity");
        int booked = 0;
        for (JsonObject b : bookings) {
            if (str(b, "company_id").equals(str(s, "id_")) && !"-2".equals(str(b, "reservation_state"))) {
                booked++;
            }
        }
        row.addProperty("reservation_num", String.valueOf(num(s, "reservation_num") + booked));
        return row;
    }

    /** Why the station can't be booked on the date, or null when it can. */
    private String dayClosed(JsonObject s, LocalDate date) {
        if ("0".equals(str(s, "state"))) {
            return "该检测站暂未开通网上预约";
        }
        LocalDate today = today();
        if (date.isBefore(today)) {
            return "不能预约今天以前的日期";
        }
        JsonObject rules = rules("bookingRules");
        if (date.isAfter(today.plusDays(num(rules, "daysAhead")))) {
            return "只能预约" + num(rules, "daysAhead") + "天以内的时间";
        }
        for (JsonElement d : rules.getAsJsonArray("closedWeekdays")) {
            if (date.getDayOfWeek() == DayOfWeek.of(d.getAsInt())) {
                return "该日期为休息日，没有可预约时间";
            }
        }
        return null;
    }

    /** A slot can be booked until it starts. */
    private static boolean slotOpen(JsonObject s, LocalDate date, String time) {
        if (num(s, "slotCapacity") <= 0) {
            return false;
        }
        return !LocalDateTime.of(date, LocalTime.parse(time.substring(0, 5))).isBefore(LocalDateTime.now(zone()));
    }

    private static String slotId(String station, LocalDate date, int index) {
        return station + "_" + date.format(DateTimeFormatter.BASIC_ISO_DATE) + "_" + (index + 1);
    }

    private int taken(String slotId) {
        int n = 0;
        for (JsonObject b : bookings) {
            if (slotId.equals(str(b, "slot_id")) && !"-2".equals(str(b, "reservation_state"))) {
                n++;
            }
        }
        return n;
    }

    /** Past bookings end: "10" done when the car checked in, "-1" expired when it never came. */
    private static JsonObject refresh(JsonObject b) {
        if ("1".equals(str(b, "reservation_state")) && LocalDate.parse(str(b, "date")).isBefore(today())) {
            b.addProperty("reservation_state", "1".equals(str(b, "arrive_state")) ? "10" : "-1");
        }
        return b;
    }

    private JsonObject activeBooking(String plate) {
        for (JsonObject b : bookings) {
            if (str(b, "license_plate").equalsIgnoreCase(plate) && "1".equals(str(refresh(b), "reservation_state"))) {
                return b;
            }
        }
        return null;
    }

    /** The booking named by reservation_id, if it is the plate's and the user's. */
    private JsonObject booking(StandInServer.Request r) {
        JsonObject user = user(store, r.get("userid"));
        for (JsonObject b : bookings) {
            if (str(b, "reservation_id").equals(r.get("reservation_id"))
                    && str(b, "license_plate").equalsIgnoreCase(r.get("license_plate").trim())
                    && user != null && str(user, "phone").equals(str(b, "userid"))) {
                return refresh(b);
            }
        }
        return null;
    }

    private static String stateText(JsonObject b) {
        switch (str(b, "reservation_state")) {
            case "-2":
                return "该预约已取消";
            case "10":
                return "该预约已完成";
            default:
                return "该预约已过期";
        }
    }

    /** Degrees from a coordinate text; NaN when missing or out of range (AMap's "no fix" value is 4.9E-324). */
    private static double coordinate(String text, double limit) {
        try {
            double v = Double.parseDouble(text.trim());
            return Math.abs(v) < 1e-6 || Math.abs(v) > limit ? Double.NaN : v;
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private static double km(double lon1, double lat1, double lon2, double lat2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---------------------------------------------------------------- points and daily sign-in

    private void points(StandInServer server) {
        server.route(D + "/operatePoints.do", r -> {
            JsonObject user = user(store, r.get("userid"));
            return user == null ? fail("用户不存在") : operatePoints(user, r.get("type").trim());
        });
        server.route(D + "/getPoints.do", r -> {
            JsonObject user = user(store, r.get("userid"));
            return user == null ? fail("用户不存在") : obj("code", "1", "msg", "查询成功",
                    "pointsResult", obj("userid", str(user, "phone"), "points", num(user, "points")));
        });
        server.route(D + "/getPointsList.do", r -> {
            JsonObject user = user(store, r.get("userid"));
            if (user == null) {
                return fail("用户不存在");
            }
            int page = Math.max(1, toInt(r.get("pagenum"), 1));
            // Newest first (the log is in the order things happened; the sort keeps that within a millisecond).
            List<JsonObject> log = new ArrayList<>(store.list(str(user, "phone"), "pointsLog"));
            Collections.reverse(log);
            log.sort(Comparator.comparing((JsonObject e) -> e.get("time").getAsLong()).reversed());
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * 20; i < Math.min(log.size(), page * 20); i++) {
                JsonObject e = log.get(i);
                data.add(obj("points", String.valueOf(num(e, "points")), "time", String.valueOf(e.get("time").getAsLong()),
                        "typename", str(e, "typename")));
            }
            return obj("code", "1", "msg", "查询成功", "data", data);
        });
        server.route(D + "/getUserCanViewVideo.do", r -> {
            JsonObject user = user(store, r.get("userid"));
            JsonObject rule = first(store.where("pointRules", "type", "2006"));
            if (user == null || rule == null) {
                return fail("用户不存在");
            }
            if (rule.has("dailyLimit") && countToday(user, "2006") >= num(rule, "dailyLimit")) {
                return fail("今日观看视频次数已用完，明天再来吧");
            }
            return obj("code", "1", "msg", "可以观看", "points", num(rule, "points"));
        });
        // The sign-in screen's header: points, the current streak and whether today is signed.
        server.route(D + "/getUserInfo.do", r -> {
            JsonObject user = user(store, r.get("userid"));
            if (user == null) {
                return fail("用户不存在");
            }
            LocalDate today = today();
            boolean signed = signedOn(user, today);
            return obj("code", "1", "msg", "查询成功", "data", obj("userid", str(user, "phone"), "points", num(user, "points"),
                    "lxqdDays", streak(user, signed ? today : today.minusDays(1)), "isqiandao", signed ? "1" : "0",
                    "creditscore", credit(store, user), "isvip", str(user, "isvip")));
        });
        server.route(D + "/getMonthSignList.do", r -> {
            JsonObject user = user(store, r.get("userid"));
            if (user == null) {
                return obj("code", "0", "error", "用户不存在", "msg", "用户不存在");
            }
            YearMonth month;
            try {
                month = YearMonth.parse(r.get("month").trim(), DateTimeFormatter.ofPattern("yyyy-M"));
            } catch (DateTimeParseException e) {
                return obj("code", "0", "error", "月份格式不正确", "msg", "月份格式不正确");
            }
            JsonArray list = new JsonArray();
            for (JsonObject s : store.list(str(user, "phone"), "signins")) {
                if (YearMonth.from(LocalDate.parse(str(s, "time"))).equals(month)) {
                    list.add(s.deepCopy());
                }
            }
            return obj("code", "1", "error", "", "msg", "查询成功", "dataList", list);
        });
    }

    /**
     * Awards (or takes) the points of the type's rule and logs them in the user's "pointsLog" (what the points
     * detail lists): "once" rules once ever, "dailyLimit" rules that many times a day, "per" rules once for each
     * booking made ("booking"), booking cancelled ("cancel") or report sent ("report") not yet counted; 2001 is
     * the daily sign-in, with the streak bonuses.
     */
    private JsonObject operatePoints(JsonObject user, String type) {
        JsonObject rule = first(store.where("pointRules", "type", type));
        if (rule == null) {
            return fail("未知的积分类型");
        }
        if (rule.has("once") && rule.get("once").getAsBoolean()) {
            for (JsonObject e : store.list(str(user, "phone"), "pointsLog")) {
                if (type.equals(str(e, "type"))) {
                    return fail("该积分奖励只能获得一次");
                }
            }
        }
        if ("2001".equals(type)) {
            return signIn(user, rule);
        }
        if (rule.has("dailyLimit") && countToday(user, type) >= num(rule, "dailyLimit")) {
            return fail("今日" + str(rule, "name") + "积分已达上限");
        }
        JsonObject event = null;
        switch (str(rule, "per")) {
            case "booking":
            case "cancel":
                boolean cancel = "cancel".equals(str(rule, "per"));
                for (JsonObject b : bookings) {
                    if (str(user, "phone").equals(str(b, "userid"))
                            && (cancel ? "-2".equals(str(b, "reservation_state")) && !flag(b, "penalized")
                            : !"-2".equals(str(b, "reservation_state")) && !flag(b, "pointsAwarded"))) {
                        event = b;
                    }
                }
                if (event == null) {
                    return fail(cancel ? "没有已取消的预约" : "没有可获得积分的预约");
                }
                event.addProperty(cancel ? "penalized" : "pointsAwarded", true);
                break;
            case "report":
                for (JsonObject report : store.list(str(user, "phone"), "reports")) {
                    if (!flag(report, "pointsAwarded")) {
                        event = report;
                    }
                }
                if (event == null) {
                    return fail("没有可获得积分的举报");
                }
                event.addProperty("pointsAwarded", true);
                break;
            default:
                break;
        }
        int points = award(store, user, type, str(rule, "name"), num(rule, "points"));
        return obj("code", "1", "msg", "积分操作成功", "points", points, "total", num(user, "points"));
    }

    private JsonObject signIn(JsonObject user, JsonObject rule) {
        LocalDate today = today();
        if (signedOn(user, today)) {
            return fail("今日已签到");
        }
        int days = streak(user, today.minusDays(1)) + 1;
        JsonObject bonus = null;
        for (JsonElement e : store.array("signinStreakBonus")) {
            if (num(e.getAsJsonObject(), "days") == days) {
                bonus = e.getAsJsonObject();
            }
        }
        int points = award(store, user, "2001", bonus != null ? str(bonus, "name") : str(rule, "name"),
                bonus != null ? num(bonus, "points") : num(rule, "points"));
        JsonObject sign = obj("id", store.nextId(), "userid", str(user, "phone"), "type", "2001", "time", today.toString(),
                "points", points);
        if (bonus != null) {
            // Only the reward days carry lxqdDays: the calendar badges those.
            sign.addProperty("lxqdDays", String.valueOf(days));
        }
        store.list(str(user, "phone"), "signins").add(sign);
        return obj("code", "1", "msg", "签到成功", "points", points, "lxqdDays", days, "total", num(user, "points"));
    }

    private boolean signedOn(JsonObject user, LocalDate day) {
        for (JsonObject s : store.list(str(user, "phone"), "signins")) {
            if (day.toString().equals(str(s, "time"))) {
                return true;
            }
        }
        return false;
    }

    /** Days signed in a row ending on the given day. */
    private int streak(JsonObject user, LocalDate last) {
        int n = 0;
        while (signedOn(user, last.minusDays(n))) {
            n++;
        }
        return n;
    }

    /** How many point entries of the type the user got today. */
    private int countToday(JsonObject user, String type) {
        int n = 0;
        for (JsonObject e : store.list(str(user, "phone"), "pointsLog")) {
            if (type.equals(str(e, "type"))
                    && Instant.ofEpochMilli(e.get("time").getAsLong()).atZone(zone()).toLocalDate().equals(today())) {
                n++;
            }
        }
        return n;
    }

    /** Adds (or, when negative, takes no more than the user has) points and logs them; returns the change. */
    static int award(Store store, JsonObject user, String type, String typename, int points) {
        int change = Math.max(points, -num(user, "points"));
        store.addPoints(user, change);
        store.list(str(user, "phone"), "pointsLog").add(obj("type", type, "typename", typename, "points", change,
                "time", System.currentTimeMillis()));
        return change;
    }

    /** The user's credit score (信誉分) for bookings: starts at the rules' initial value, less the penalties. */
    static int credit(Store store, JsonObject user) {
        if (!user.has("creditscore")) {
            JsonElement rules = store.seed.get("creditRules");
            user.addProperty("creditscore", rules == null ? 100 : num(rules.getAsJsonObject(), "initial"));
        }
        return num(user, "creditscore");
    }

    // ---------------------------------------------------------------- goods shop

    private void shop(StandInServer server) {
        server.route(D + "/getGoodsList.do", r -> {
            JsonArray data = new JsonArray();
            for (JsonElement e : store.array("goods")) {
                data.add(e.deepCopy());
            }
            return obj("code", "1", "msg", "查询成功", "data", data);
        });
        // address is the delivery address, or the ID card number for red packets (paid to the bound WeChat).
        server.route(D + "/exchangeGoods.do", r -> {
            JsonObject user = user(store, r.get("userid"));
            if (user == null) {
                return fail("用户不存在");
            }
            JsonObject goods = first(store.where("goods", "id_", r.get("id_")));
            if (goods == null) {
                return fail("商品不存在");
            }
            boolean redPacket = str(goods, "name").contains("红包");
            String address = r.get("address").trim();
            if (num(goods, "remaining") <= 0) {
                return fail("该商品已兑换完");
            }
            if (num(user, "points") < num(goods, "points")) {
                return fail("积分不足,无法兑换");
            }
            if (address.isEmpty()) {
                return fail(redPacket ? "请输入身份证号码" : "请填写收货地址");
            }
            if (!isPhone(r.get("phone").trim())) {
                return fail("手机号码不正确");
            }
            if (redPacket && str(user, "wxOpenId").isEmpty()) {
                return fail("请先绑定微信");
            }
            if (redPacket && !isIdCard(address.toUpperCase())) {
                return fail("身份证号码不正确");
            }
            goods.addProperty("remaining", String.valueOf(num(goods, "remaining") - 1));
            award(store, user, "5001", "兑换" + str(goods, "name"), -num(goods, "points"));
            store.list(str(user, "phone"), "exchanges").add(obj("id_", store.nextId(), "goods_id", str(goods, "id_"),
                    "name", str(goods, "name"), "points", str(goods, "points"), "url", str(goods, "url"),
                    "createtime", now(), "remark", address, "account_", r.get("phone").trim(),
                    "remaining", str(goods, "remaining")));
            return ok("兑换成功");
        });
        server.route(D + "/getExchangeGoodsList.do", r -> {
            JsonObject user = user(store, r.get("userid"));
            if (user == null) {
                return fail("用户不存在");
            }
            // Newest first.
            List<JsonObject> list = new ArrayList<>(store.list(str(user, "phone"), "exchanges"));
            Collections.reverse(list);
            return obj("code", "1", "msg", "查询成功", "data", array(list));
        });
    }

    // ---------------------------------------------------------------- VIP application

    private void vip(StandInServer server) {
        // The form of VipInfoActicity; scan_url_z/f are the ID card photos as Base64.
        server.route(D + "/appUserModify.do", r -> {
            JsonObject user = user(store, r.get("userid"));
            if (user == null) {
                return fail("用户不存在");
            }
            if ("1".equals(str(user, "isvip"))) {
                return fail("您已经是VIP会员");
            }
            if ("2".equals(str(user, "isvip"))) {
                return fail("您的VIP申请正在审核中");
            }
            String error = vipError(r);
            if (error != null) {
                return fail(error);
            }
            JsonObject apply = obj("id", store.nextId(), "state", "0", "time", now());
            for (String k : new String[]{"hplx", "realname", "cphm", "sfzh", "address", "phone", "sfyjsz", "jszh", "dabh", "hfd"}) {
                apply.addProperty(k, r.get(k).trim());
            }
            apply.addProperty("scanBytesZ", base64(r.get("scan_url_z")).length);
            apply.addProperty("scanBytesF", base64(r.get("scan_url_f")).length);
            store.list(str(user, "phone"), "vipApplications").add(apply);
            user.addProperty("isvip", "2");
            return ok("提交成功，请等待审核");
        });
        // VIP level: "1" VIP, "2" under review, "0" none. A pending application (its data was checked when it
        // came in) is reviewed at the first query after it: approved, with the name kept on the account.
        server.route(D + "/queryUserLevel.do", r -> {
            JsonObject user = user(store, r.get("userid"));
            if (user == null) {
                return fail("用户不存在");
            }
            if ("2".equals(str(user, "isvip"))) {
                List<JsonObject> applies = store.list(str(user, "phone"), "vipApplications");
                JsonObject apply = applies.isEmpty() ? null : applies.get(applies.size() - 1);
                if (apply != null && "0".equals(str(apply, "state"))) {
                    apply.addProperty("state", "1");
                    apply.addProperty("reviewTime", now());
                    user.addProperty("isvip", "1");
                    if (str(user, "realname").isEmpty()) {
                        user.addProperty("realname", str(apply, "realname"));
                    }
                }
            }
            String level = str(user, "isvip");
            return "1".equals(level) ? obj("code", "1", "msg", "VIP会员")
                    : "2".equals(level) ? obj("code", "2", "msg", "VIP审核中") : obj("code", "0", "msg", "普通会员");
        });
        // Reports sent today about a plate (no caller in the app).
        server.route(D + "/getTodaySendMsg.do", r -> {
            String plate = r.get("hphm").trim().toUpperCase();
            String today = today().toString();
            JsonArray data = new JsonArray();
            for (JsonObject report : RewardRoutes.allReports(store)) {
                String p = str(report, "illegal_plate_area") + str(report, "illegal_plate_number");
                if (!plate.isEmpty() && p.equalsIgnoreCase(plate) && str(report, "time").startsWith(today)
                        && (r.get("hpzl").isEmpty() || r.get("hpzl").equals(str(report, "illegal_plate_type")))) {
                    data.add(obj("time", str(report, "time"), "address", str(report, "address"),
                            "illegalType", str(report, "illegalType")));
                }
            }
            return obj("code", "1", "msg", "查询成功", "count", data.size(), "data", data);
        });
    }

    private static String vipError(StandInServer.Request r) {
        if (r.get("realname").trim().isEmpty()) {
            return "请输入真实姓名";
        }
        if (!isPlate(r.get("cphm").trim().toUpperCase())) {
            return "车牌号码格式不正确";
        }
        if (!isIdCard(r.get("sfzh").trim().toUpperCase())) {
            return "身份证号码不正确";
        }
        if (r.get("address").trim().isEmpty()) {
            return "请输入联系地址";
        }
        if (!isPhone(r.get("phone").trim())) {
            return "手机号码不正确";
        }
        if ("1".equals(r.get("sfyjsz"))) {
            if (r.get("jszh").trim().isEmpty()) {
                return "请输入驾驶证号";
            }
            if (!r.get("dabh").trim().matches("\\d{12}")) {
                return "档案编号应为12位数字";
            }
            if (!r.get("hfd").matches("0[123]")) {
                return "请选择驾驶证核发地";
            }
        }
        if (base64(r.get("scan_url_z")).length == 0 || base64(r.get("scan_url_f")).length == 0) {
            return "请上传身份证正反面照片";
        }
        return null;
    }

    // ---------------------------------------------------------------- helpers (shared with RewardRoutes, StudyRoutes)

    private JsonObject rules(String name) {
        JsonElement e = store.seed.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static JsonObject ok(String msg) {
        return obj("code", "1", "msg", msg);
    }

    static JsonObject fail(String msg) {
        return obj("code", "0", "msg", msg);
    }

    /** A user by phone number (the app's usual user id) or by userid. */
    static JsonObject user(Store store, String id) {
        JsonObject u = store.users.get(id.trim());
        return u != null ? u : store.userBy("userid", id.trim());
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String key) {
        return toInt(str(o, key), 0);
    }

    static int toInt(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    static boolean flag(JsonObject o, String key) {
        return "true".equals(str(o, key));
    }

    static JsonObject first(List<JsonObject> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    static JsonArray array(Collection<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject o : list) {
            out.add(o.deepCopy());
        }
        return out;
    }

    /** The app computes its dates in the JVM's default zone, which this in-process server shares (read each time). */
    static ZoneId zone() {
        return ZoneId.systemDefault();
    }

    static LocalDate today() {
        return LocalDate.now(zone());
    }

    static String now() {
        return LocalDateTime.now(zone()).format(DATE_TIME);
    }

    /** "yyyy-M-d" as the app sends it (zero-padded accepted too); null when unreadable. */
    static LocalDate date(String text) {
        try {
            return LocalDate.parse(text.trim(), DateTimeFormatter.ofPattern("yyyy-M-d"));
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    static boolean isPhone(String phone) {
        return phone.matches("1[3-9]\\d{9}");
    }

    /** A plate with its province character, e.g. 鲁R12345 (5 characters after the letter, 6 for new energy). */
    static boolean isPlate(String plate) {
        return plate.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}");
    }

    /**
     * An 18-character resident ID number: 17 digits with a real birth date in them, then a digit or X. (The check
     * character is not verified: the register's invented numbers don't carry valid ones.)
     */
    static boolean isIdCard(String id) {
        if (!id.matches("\\d{17}[0-9X]")) {
            return false;
        }
        try {
            LocalDate birth = LocalDate.parse(id.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
            return birth.getYear() >= 1900 && !birth.isAfter(today());
        } catch (DateTimeParseException e) {
            return false;
        }
    }

    /** True when the given number (at least 4 characters) is the end of one of the full numbers. */
    static boolean tailMatches(String given, String... full) {
        String g = given.trim().toUpperCase();
        if (g.length() < 4) {
            return false;
        }
        for (String f : full) {
            if (!f.isEmpty() && f.toUpperCase().endsWith(g)) {
                return true;
            }
        }
        return false;
    }

    /** The bytes of a Base64 text (MIME line breaks allowed); empty when it is not Base64. */
    static byte[] base64(String text) {
        try {
            return Base64.getMimeDecoder().decode(text.trim());
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }
}
