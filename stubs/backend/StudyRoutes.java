/*
 * Stand-in routes of the online traffic-safety study server (onlinestudy.example:33110/onlinestudy, form posts
 * with the operation in the query's reqCode, code "1" for success): sign-up checked against the licence register
 * (CoreRoutes' seed "licences"), the identity photo, study videos, study minutes per day with the face photos
 * taken while studying, the review of a finished course, and the offline study sessions booked with a phone
 * verified by SMS (the check codes of CoreRoutes' /v1/checkcode routes), with the credit score they cost.
 * Data: seed-booking.json (study places, videos, rules, session templates); state: the Store's lists per phone:
 * "studySignup" (sign-ups, the last one current), "studyBooking" (the active offline booking, if any).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BookingRoutes.base64;
import static backend.BookingRoutes.credit;
import static backend.BookingRoutes.fail;
import static backend.BookingRoutes.first;
import static backend.BookingRoutes.isPhone;
import static backend.BookingRoutes.now;
import static backend.BookingRoutes.num;
import static backend.BookingRoutes.str;
import static backend.BookingRoutes.today;
import static backend.StandInServer.obj;

final class StudyRoutes {

    private static final String BASE = "/onlinestudy/";

    private final Store store;
    /** Identity photos and face photos by file name (served under /onlinestudy/upload/). */
    private final Map<String, byte[]> photos = new LinkedHashMap<>();

    private StudyRoutes(Store store) {
        this.store = store;
    }

    static void register(StandInServer server, Store store) {
        StudyRoutes s = new StudyRoutes(store);
        server.route(BASE + "xxbmApp.action", s::signup);
        server.route(BASE + "xxjlApp.action", s::study);
        server.route(BASE + "subscribeApp.action", s::subscribe);
        server.route(BASE + "upload/*", r -> {
            byte[] bytes = s.photos.get(r.rest);
            return bytes != null ? bytes : StandInServer.png(r.rest);
        });
    }

    // ---------------------------------------------------------------- sign-up (xxbmApp)

    private Object signup(StandInServer.Request r) {
        switch (r.get("reqCode")) {
            case "getStudyAddress":
                return store.array("studyPlaces").deepCopy();
            case "sfbgm": {
                JsonObject user = BookingRoutes.user(store, r.get("userid"));
                if (user == null) {
                    return fail("用户不存在");
                }
                JsonObject x = current(user);
                return x == null ? obj("code", "1", "msg", "未报名", "sfbgm", "0", "shzt", "-1")
                        : obj("code", "1", "msg", "已报名", "sfbgm", "1", "shzt", str(review(x), "shzt"));
            }
            case "getXyxx": {
                JsonObject user = BookingRoutes.user(store, r.get("userid"));
                JsonObject x = user == null ? null : current(user);
                if (x == null) {
                    return fail(user == null ? "用户不存在" : "您还没有报名");
                }
                review(x);
                JsonObject people = obj("bmlx", str(x, "bmlx"), "dabh", str(x, "dabh"), "xy_id", str(x, "xy_id"),
                        "imgurl", x.has("imgurl") ? x.get("imgurl") : JsonNull.INSTANCE, "jszh", str(x, "jszh"),
                        "username", str(x, "xyxm"), "shzt", str(x, "shzt"), "sfxw", str(x, "sfxw"),
                        "todayjf", String.valueOf(minutes(x, today())));
                return obj("code", "1", "msg", "查询成功", "data", people);
            }
            case "saveXy":
                return saveXy(r);
            case "uploadAvatar": {
                JsonObject x = byXyId(r.get("xy_id"));
                if (x == null) {
                    return fail("学员信息不存在");
                }
                byte[] img = base64(r.get("img"));
                if (img.length == 0) {
                    return fail("照片为空，请重新拍照");
                }
                String name = "avatar_" + str(x, "xy_id") + "_" + store.nextId() + ".jpg";
                photos.put(name, img);
                x.addProperty("imgurl", BASE + "upload/" + name);
                return obj("code", "1", "msg", "身份验证成功");
            }
            default:
                return fail("不支持的操作");
        }
    }

    /** Sign-up for the online course: bmlx "0" 满分学习 (12 points or more), "1" 审验学习 (A/B licence, 1 to 9 points). */
    private Object saveXy(StandInServer.Request r) {
        JsonObject user = BookingRoutes.user(store, r.get("userid"));
        if (user == null) {
            return fail("用户不存在");
        }
        String name = r.get("xyxm").trim();
        String jszh = r.get("jszh").trim().toUpperCase();
        String dabh = r.get("dabh").trim();
        String bmlx = r.get("bmlx").trim();
        JsonObject rule = rule(bmlx);
        if (name.isEmpty()) {
            return fail("请输入姓名");
        }
        if (rule == null) {
            return fail("报名类型不正确");
        }
        JsonObject place = first(store.where("studyPlaces", "value", r.get("address").trim()));
        if (place == null) {
            return fail("请选择学习地点");
        }
        JsonObject old = current(user);
        if (old != null && !"2".equals(str(review(old), "shzt"))) {
            return fail("您已报名，请勿重复报名");
        }
        JsonObject licence = licence(jszh, dabh);
        if (licence == null) {
            return fail("未查询到驾驶证信息，请核对身份证号和档案编号");
        }
        if (!name.equals(str(licence, "xm"))) {
            return fail("姓名与驾驶证信息不符");
        }
        int ljjf = num(licence, "ljjf");
        String zjcx = str(licence, "zjcx");
        if ("0".equals(bmlx) && ljjf < 12) {
            return fail("驾驶证记分未满12分，无需满分学习");
        }
        if ("1".equals(bmlx) && (!(zjcx.contains("A") || zjcx.contains("B")) || ljjf < 1 || ljjf > 9)) {
            return fail("您的驾驶证不符合审验学习条件");
        }
        String xyId = "XY" + store.nextId();
        store.list(str(user, "phone"), "studySignup").add(obj("xy_id", xyId, "userid", str(user, "phone"),
                "xyxm", name, "jszh", jszh, "dabh", dabh, "bmlx", bmlx, "address", str(place, "value"),
                "addressText", str(place, "text"), "createTime", now(), "shzt", "0", "sfxw", "0",
                "days", new JsonObject(), "faces", new JsonObject()));
        return obj("code", "1", "msg", "报名成功", "xy_id", xyId);
    }

    // ---------------------------------------------------------------- studying (xxjlApp)

    private Object study(StandInServer.Request r) {
        switch (r.get("reqCode")) {
            case "getVideoList": {
                JsonArray data = new JsonArray();
                for (JsonElement e : store.array("studyVideos")) {
                    JsonObject v = e.getAsJsonObject();
                    if ("0".equals(r.get("_id")) || r.get("_id").equals(str(v, "id"))) {
                        data.add(v.deepCopy());
                    }
                }
                return data.size() == 0 ? fail("暂无学习视频") : obj("code", "1", "msg", "查询成功", "data", data);
            }
            case "getXxjl": {
                JsonObject x = byXyId(r.get("xy_id"));
                if (x == null) {
                    return fail("学员信息不存在");
                }
                JsonArray data = new JsonArray();
                for (Map.Entry<String, JsonElement> e : x.getAsJsonObject("days").entrySet()) {
                    data.add(obj("day_time", e.getKey(), "minuter", String.valueOf(e.getValue().getAsInt())));
                }
                return obj("code", "1", "msg", "查询成功", "data", data);
            }
            case "ksxx": {
                JsonObject x = byXyId(r.get("xy_id"));
                String why = x == null ? "学员信息不存在" : cannotStudy(review(x));
                return why == null ? obj("code", "1", "msg", "可以学习") : fail(why);
            }
            case "stuTime": {
                // One more minute of today's study (PlayActivity reports each full minute played).
                JsonObject x = byXyId(r.get("xy_id"));
                String why = x == null ? "学员信息不存在" : cannotStudy(review(x));
                if (why != null) {
                    return fail(why);
                }
                if (!r.get("bmlx").isEmpty() && !r.get("bmlx").equals(str(x, "bmlx"))) {
                    return fail("学习类型不符");
                }
                JsonObject rule = rule(str(x, "bmlx"));
                String day = today().toString();
                JsonObject days = x.getAsJsonObject("days");
                int total = minutes(x, today()) + 1;
                days.addProperty(day, total);
                int done = 0;
                for (Map.Entry<String, JsonElement> e : days.entrySet()) {
                    if (e.getValue().getAsInt() >= num(rule, "minutesPerDay")) {
                        done++;
                    }
                }
                if (done >= num(rule, "days")) {
                    // The course is finished; it is reviewed from the next day on.
                    x.addProperty("sfxw", "1");
                    x.addProperty("finishDate", day);
                }
                return obj("code", "1", "msg", "学习时间已记录", "todayjf", String.valueOf(total));
            }
            case "stuImg": {
                JsonObject x = byXyId(r.get("xy_id"));
                if (x == null) {
                    return fail("学员信息不存在");
                }
                byte[] img = base64(r.get("img"));
                if (img.length == 0) {
                    return fail("抓拍照片为空");
                }
                String day = today().toString();
                photos.put("face_" + str(x, "xy_id") + "_" + store.nextId() + ".jpg", img);
                JsonObject faces = x.getAsJsonObject("faces");
                faces.addProperty(day, (faces.has(day) ? faces.get(day).getAsInt() : 0) + 1);
                return obj("code", "1", "msg", "比对成功");
            }
            default:
                return fail("不支持的操作");
        }
    }

    /** Why the learner can't study now, or null. */
    private String cannotStudy(JsonObject x) {
        if (!x.has("imgurl")) {
            return "请先进行身份验证";
        }
        if (!"0".equals(str(x, "sfxw"))) {
            return "您已完成全部学习";
        }
        if (minutes(x, today()) >= num(rule(str(x, "bmlx")), "minutesPerDay")) {
            return "今日学习时长已满，请明天再来";
        }
        return null;
    }

    /**
     * A finished course is reviewed from the day after it ended: approved ("1") when the learner's face was
     * photographed on every day studied, otherwise rejected ("2").
     */
    private static JsonObject review(JsonObject x) {
        if ("1".equals(str(x, "sfxw")) && "0".equals(str(x, "shzt")) && today().isAfter(LocalDate.parse(str(x, "finishDate")))) {
            boolean faced = true;
            for (Map.Entry<String, JsonElement> e : x.getAsJsonObject("days").entrySet()) {
                JsonElement n = x.getAsJsonObject("faces").get(e.getKey());
                faced &= e.getValue().getAsInt() == 0 || (n != null && n.getAsInt() > 0);
            }
            x.addProperty("shzt", faced ? "1" : "2");
            x.addProperty("reviewTime", now());
        }
        return x;
    }

    private static int minutes(JsonObject x, LocalDate day) {
        JsonElement e = x.getAsJsonObject("days").get(day.toString());
        return e == null ? 0 : e.getAsInt();
    }

    // ---------------------------------------------------------------- offline study sessions (subscribeApp)

    private Object subscribe(StandInServer.Request r) {
        String code = r.get("reqCode");
        if ("getSubscribeDateList".equals(code)) {
            JsonObject template = first(store.where("studySessions", "studytype", r.get("studytype").trim()));
            if (template == null) {
                return fail("学习类型不正确");
            }
            JsonArray data = new JsonArray();
            for (JsonObject s : sessions(template)) {
                data.add(s);
            }
            return obj("code", "1", "msg", "查询成功", "data", data);
        }
        JsonObject user = BookingRoutes.user(store, r.get("userid"));
        if (user == null) {
            return fail("用户不存在");
        }
        List<JsonObject> booked = store.list(str(user, "phone"), "studyBooking");
        JsonObject booking = booked.isEmpty() ? null : booked.get(0);
        switch (code) {
            case "checkSubscribe":
                // "0": neither signed up nor booked; otherwise data.isSubscribe tells whether a session is booked.
                return current(user) == null && booking == null ? obj("code", "0", "msg", "未报名")
                        : obj("code", "1", "msg", "已报名", "data", obj("isSubscribe", booking != null));
            case "checkCreditscore": {
                int credit = credit(store, user);
                return credit >= num(rules(), "minCreditToSubscribe") ? obj("code", "1", "msg", "信誉分" + credit, "creditscore", credit)
                        : obj("code", "0", "msg", "您的信誉分为" + credit + "分，不能预约学习", "creditscore", credit);
            }
            case "getSubscribeInfo":
                if (booking == null) {
                    return fail("您还没有预约学习");
                }
                return obj("code", "1", "msg", "查询成功", "data", obj("id", str(booking, "id"), "name", str(booking, "name"),
                        "sfzh", str(booking, "sfzh"), "creditscore", String.valueOf(credit(store, user)),
                        "yuyuetime", str(booking, "subscribedate") + " " + str(booking, "xxsj")));
            case "delSubscribe":
                if (booking == null) {
                    return fail("您还没有预约学习");
                }
                if (!today().isBefore(LocalDate.parse(str(booking, "start")))) {
                    return fail("学习已开始，不能撤销预约");
                }
                booked.remove(booking);
                booking.addProperty("state", "-2");
                booking.addProperty("cancelTime", now());
                store.list(str(user, "phone"), "studyBookingHistory").add(booking);
                user.addProperty("creditscore", Math.max(0, credit(store, user) - num(rules(), "cancelPenalty")));
                return obj("code", "1", "msg", "撤销成功");
            case "subscribe":
                return book(r, user, booking);
            default:
                return fail("不支持的操作");
        }
    }

    /**
     * Books an offline session: studytype "1" the 6 days of 满分学习 (licence with 12 points or more), "2" the 3
     * offline days after an approved online 满分学习. tel must be the phone just verified by SMS; fj is the
     * green process sheet's photo (Base64).
     */
    private Object book(StandInServer.Request r, JsonObject user, JsonObject booking) {
        if (booking != null) {
            return fail("您已有学习预约，请勿重复预约");
        }
        if (credit(store, user) < num(rules(), "minCreditToSubscribe")) {
            return fail("您的信誉分不足，不能预约学习");
        }
        String type = r.get("studytype").trim();
        JsonObject template = first(store.where("studySessions", "studytype", type));
        if (template == null) {
            return fail("学习类型不正确");
        }
        JsonObject session = null;
        for (JsonObject s : sessions(template)) {
            if (str(s, "subscribedate_id").equals(r.get("subscribedate_id").trim())) {
                session = s;
            }
        }
        if (session == null) {
            return fail("请选择学习时间");
        }
        if (num(session, "syrs") <= 0) {
            return fail("本期报名已满,请报名其他学期");
        }
        String name = r.get("name").trim();
        String sfzh = r.get("sfzh").trim().toUpperCase();
        String dabh = r.get("dabh").trim();
        String tel = r.get("tel").trim();
        if (name.isEmpty()) {
            return fail("请输入姓名");
        }
        JsonObject licence = licence(sfzh, dabh);
        if (licence == null || !name.equals(str(licence, "xm"))) {
            return fail("未查询到驾驶证信息，请核对姓名、身份证号和档案编号");
        }
        if ("1".equals(type) && num(licence, "ljjf") < 12) {
            return fail("驾驶证记分未满12分，无需满分学习");
        }
        if ("2".equals(type)) {
            JsonObject x = current(user);
            if (x == null || !"0".equals(str(x, "bmlx")) || !"1".equals(str(review(x), "shzt"))) {
                return fail("线上学习审核通过后才能预约线下学习");
            }
        }
        if (!"01".equals(r.get("jclx")) && !"02".equals(r.get("jclx"))) {
            return fail("请选择准驾车型");
        }
        if (!isPhone(tel) || !verified(tel)) {
            return fail("请先验证手机号码");
        }
        if (base64(r.get("fj")).length == 0) {
            return fail("请上传绿色流程单");
        }
        JsonObject place = first(store.where("studyPlaces", "value", r.get("address").trim()));
        if (place == null) {
            return fail("请选择学习地点");
        }
        store.list(str(user, "phone"), "studyBooking").add(obj("id", store.nextId(), "userid", str(user, "phone"),
                "subscribedate_id", str(session, "subscribedate_id"), "subscribedate", str(session, "subscribedate"),
                "start", str(session, "start"), "xxsj", str(session, "xxsj"), "xxdd", str(session, "xxdd"),
                "studytype", type, "subscribetype", r.get("subscribetype"), "name", name, "sfzh", sfzh, "dabh", dabh,
                "jclx", r.get("jclx"), "tel", tel, "fjBytes", base64(r.get("fj")).length,
                "address", str(place, "value"), "addressText", str(place, "text"), "state", "1", "createTime", now()));
        return obj("code", "1", "msg", "预约成功");
    }

    /**
     * The coming sessions of a template: each starts on one of its weekdays, from tomorrow on, for its weeks
     * ahead, and lasts its days; syrs is its capacity less the active bookings of it.
     */
    private List<JsonObject> sessions(JsonObject t) {
        List<JsonObject> out = new ArrayList<>();
        LocalDate first = today().plusDays(1);
        LocalDate last = first.plusWeeks(num(t, "weeksAhead"));
        DateTimeFormatter day = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        for (LocalDate d = first; d.isBefore(last); d = d.plusDays(1)) {
            boolean starts = false;
            for (JsonElement w : t.getAsJsonArray("startWeekdays")) {
                starts |= d.getDayOfWeek() == DayOfWeek.of(w.getAsInt());
            }
            if (!starts) {
                continue;
            }
            String id = str(t, "studytype") + "-" + d.format(DateTimeFormatter.BASIC_ISO_DATE);
            int taken = 0;
            for (String phone : store.users.keySet()) {
                for (JsonObject b : store.list(phone, "studyBooking")) {
                    if (id.equals(str(b, "subscribedate_id"))) {
                        taken++;
                    }
                }
            }
            out.add(obj("subscribedate_id", id, "subscribedate",
                    d.format(day) + "至" + d.plusDays(num(t, "days") - 1).format(day), "start", d.toString(),
                    "studytype", str(t, "studytype"), "typeid", str(t, "typeid"), "rs", String.valueOf(num(t, "rs")),
                    "syrs", String.valueOf(Math.max(0, num(t, "rs") - taken)), "xxsj", str(t, "xxsj"), "xxdd", str(t, "xxdd")));
        }
        return out;
    }

    /** The last SMS check code sent to the phone (CoreRoutes' /v1/checkcode/gen/sms) has been verified. */
    private boolean verified(String phone) {
        return store.codeIds.containsValue(phone) && !store.codes.containsKey(phone);
    }

    // ---------------------------------------------------------------- helpers

    /** The user's current sign-up (the last one), or null. */
    private JsonObject current(JsonObject user) {
        List<JsonObject> list = store.list(str(user, "phone"), "studySignup");
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    private JsonObject byXyId(String xyId) {
        for (String phone : store.users.keySet()) {
            for (JsonObject x : store.list(phone, "studySignup")) {
                if (str(x, "xy_id").equals(xyId.trim())) {
                    return x;
                }
            }
        }
        return null;
    }

    /** The licence register's entry (CoreRoutes' seed "licences") with this ID number and file number. */
    private JsonObject licence(String sfzmhm, String dabh) {
        for (JsonObject l : store.where("licences", "sfzmhm", sfzmhm)) {
            if (str(l, "dabh").equals(dabh)) {
                return l;
            }
        }
        return null;
    }

    private JsonObject rule(String bmlx) {
        for (JsonElement e : rules().getAsJsonArray("online")) {
            if (bmlx.equals(str(e.getAsJsonObject(), "bmlx"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject rules() {
        return store.seed.getAsJsonObject("studyRules");
    }
}
