/*
 * Stand-in routes of the hand-clap (随手拍) reports and the other "modules" servers: reports with photos or a video
 * (upload.example:18082/dataservice, multipart), the illegal-parking follow-up within the 10-minute window
 * (dataservice //api), my reports on the reward server (reward.example:33110/hzop, errorCode "" for success), the
 * uploaded pictures, the coupon web page (app.example:18082) and the splash ad list (server.example:38280).
 * Reports are kept under the reporter's contact phone in the Store's "reports" lists (BookingRoutes reads them for
 * the report points and getTodaySendMsg).
 * WeChat binding and SMS check codes are CoreRoutes' (the user's wxOpenId, Store.codeIds).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BookingRoutes.DATE_TIME;
import static backend.BookingRoutes.isPhone;
import static backend.BookingRoutes.now;
import static backend.BookingRoutes.str;
import static backend.BookingRoutes.toInt;
import static backend.StandInServer.obj;

final class RewardRoutes {

    private static final String UPLOAD = "http://upload.example:18082/dataservice/upload/";
    /** The report categories of HandClapFragment's buttons, by the "type" they send. */
    private static final String[] TYPES = {"违章举报", "违法停车", "事故快处", "道路拥堵", "随手拍", "执法监督"};
    private static final long TEN_MINUTES = 10 * 60 * 1000L;
    private static final long FOLLOW_UP_LIMIT = 60 * 60 * 1000L;

    private final Store store;
    /** Uploaded report pictures and videos by file name. */
    private final Map<String, byte[]> uploads = new LinkedHashMap<>();

    private RewardRoutes(Store store) {
        this.store = store;
    }

    static void register(StandInServer server, Store store) {
        RewardRoutes w = new RewardRoutes(store);
        w.reports(server);
        w.pages(server);
    }

    // ---------------------------------------------------------------- reports

    private void reports(StandInServer server) {
        // HandClapBreakActivity (photos file0.., plate, violation type) and HandClapBreakActivityForVideo (file
        // "video"; it URL-encodes username, address and desc itself). Both test msg == "success".
        server.route("/dataservice/api/submitAppPicRecord.do", r -> {
            String phone = r.get("userid").trim();
            String type = r.get("type").trim();
            if (!"110003".equals(r.get("sid"))) {
                return obj("code", "0", "msg", "sid错误");
            }
            if (!isPhone(phone)) {
                return obj("code", "0", "msg", "联系电话格式不正确");
            }
            int code = toInt(type, -1);
            if (code < 0 || code >= TYPES.length) {
                return obj("code", "0", "msg", "举报类型不正确");
            }
            String address = decode(r.get("address"));
            if (address.isEmpty()) {
                return obj("code", "0", "msg", "违法地点为空");
            }
            List<String> photos = new ArrayList<>();
            String id = store.nextId();
            for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
                if (f.getKey().startsWith("file") && f.getValue().length > 0 && photos.size() < 6) {
                    String name = id + "_" + (photos.size() + 1) + ".jpg";
                    uploads.put(name, f.getValue());
                    photos.add(UPLOAD + name);
                }
            }
            byte[] video = r.files.get("video");
            if (photos.isEmpty() && (video == null || video.length == 0)) {
                return obj("code", "0", "msg", "请上传违法照片或视频");
            }
            String illegalType = r.get("illegal_type").isEmpty() ? TYPES[code] : r.get("illegal_type");
            boolean parking = code == 1 || "违法停车".equals(illegalType);
            JsonObject report = obj("id_", id, "userid", phone, "username", decode(r.get("username")),
                    "userName", decode(r.get("username")), "imei", r.get("imei"), "type", type,
                    "illegalTypeCode", type, "illegalType", illegalType, "illegal_type", illegalType,
                    "address", address, "lon", r.get("lon"), "lat", r.get("lat"), "time", now(),
                    "clientTime", r.get("time").replaceAll("\\s+", " "), "alarmDesc", decode(r.get("desc")),
                    "illegal_time", r.get("illegal_time"),
                    "illegal_plate_area", r.get("illegal_plate_area"), "illegalPlateArea", r.get("illegal_plate_area"),
                    "illegal_plate_number", r.get("illegal_plate_number").toUpperCase(),
                    "illegalPlateNumber", r.get("illegal_plate_number").toUpperCase(),
                    "illegal_plate_type", r.get("illegal_plate_type"), "reason", "", "bonusMoney", "0",
                    "currenttime", System.currentTimeMillis(), "pointsAwarded", false);
            for (int i = 0; i < 3; i++) {
                report.addProperty("illegalPhoto" + (i + 1), i < photos.size() ? photos.get(i) : "");
            }
            report.addProperty("illegalphoto1", photos.isEmpty() ? "" : photos.get(0));
            if (video != null && video.length > 0) {
                uploads.put(id + ".mp4", video);
                report.addProperty("video", UPLOAD + id + ".mp4");
            }
            // Illegal parking counts only when the car is still there 10 minutes later (the follow-up photos).
            setState(report, parking ? 2 : 0, parking ? "待复拍" : "待审核", "");
            store.list(phone, "reports").add(report);
            store.list("dataservice", "reports").add(report);
            return obj("code", "1", "msg", "success", "id", id);
        });
        StandInServer.Route waiting = r -> {
            String phone = r.get("userid").trim();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject report : store.list(phone, "reports")) {
                if (num(expire(report), "state") == 2) {
                    list.add(withTimes(report));
                }
            }
            list.sort(Comparator.comparing((JsonObject o) -> str(o, "time")).reversed());
            return obj("code", "1", "msg", "查询成功", "errorCode", "", "totalCount", list.size(), "totalPage", 1,
                    "dataList", BookingRoutes.array(list));
        };
        server.route("/dataservice//api/getWtWaitDoList.do", waiting);
        server.route("/dataservice/api/getWtWaitDoList.do", waiting);
        // The follow-up: status "0" still there (two new photos, file1 and file2, no sooner than 10 minutes after
        // the report), "8" the car has left. Failures carry the text in "error".
        StandInServer.Route followUp = r -> {
            JsonObject report = report(r.get("appInfoId").trim());
            if (report == null) {
                return obj("code", "0", "msg", "举报记录不存在", "error", "举报记录不存在");
            }
            if (num(expire(report), "state") != 2) {
                return obj("code", "0", "msg", "该举报已处理", "error", "该举报已处理（" + str(report, "stateName") + "）");
            }
            String status = r.get("status").trim();
            if ("8".equals(status)) {
                setState(report, 8, "已驶离", "违法车辆已驶离，不予受理");
            } else if ("0".equals(status)) {
                if (age(report) < TEN_MINUTES) {
                    return obj("code", "0", "msg", "未满十分钟", "error", "举报未满十分钟，请稍后再拍");
                }
                byte[] f1 = r.files.get("file1");
                byte[] f2 = r.files.get("file2");
                if (f1 == null || f1.length == 0 || f2 == null || f2.length == 0) {
                    return obj("code", "0", "msg", "请上传两张复拍照片", "error", "请上传两张复拍照片");
                }
                String id = str(report, "id_");
                uploads.put(id + "_r1.jpg", f1);
                uploads.put(id + "_r2.jpg", f2);
                report.addProperty("illegalPhoto2", UPLOAD + id + "_r1.jpg");
                report.addProperty("illegalPhoto3", UPLOAD + id + "_r2.jpg");
                report.addProperty("followUpTime", now());
                report.addProperty("followUpAddress", r.get("address"));
                setState(report, 0, "待审核", "");
            } else {
                return obj("code", "0", "msg", "状态值不正确", "error", "状态值不正确");
            }
            return obj("code", "1", "msg", "提交成功", "error", "");
        };
        server.route("/dataservice//api/submitAppSecendRec.do", followUp);
        server.route("/dataservice/api/submitAppSecendRec.do", followUp);
        // My reports (MyHandClapFragment): the reporter's reports in the time range, newest first, paged.
        server.route("/hzop/api/do.jhtml", r -> {
            if (!"appInfoService.getAppReportList".equals(r.get("router"))) {
                return obj("errorCode", "E1001", "msg", "未知的服务", "code", "0");
            }
            if (!"example_org".equals(r.get("token"))) {
                return obj("errorCode", "E1002", "msg", "token无效", "code", "0");
            }
            String from = r.get("startTime").trim();
            String to = r.get("endTime").trim();
            String state = r.get("state").trim();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject report : store.list(r.get("userId").trim(), "reports")) {
                String time = str(expire(report), "time");
                if ((from.isEmpty() || time.compareTo(from) >= 0) && (to.isEmpty() || time.compareTo(to) <= 0)
                        && (state.isEmpty() || state.equals(str(report, "state")) || state.equals(str(report, "stateName")))) {
                    list.add(withTimes(report));
                }
            }
            list.sort(Comparator.comparing((JsonObject o) -> str(o, "time")).reversed());
            int size = Math.max(1, toInt(r.get("pageSize"), 20));
            int page = Math.max(1, toInt(r.get("pageNo"), 1));
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
                data.add(list.get(i));
            }
            return obj("errorCode", "", "msg", "success", "code", "1", "totalCount", list.size(),
                    "totalPage", (list.size() + size - 1) / size, "dataList", data);
        });
        server.route("/dataservice/upload/*", r -> {
            byte[] bytes = uploads.get(r.rest);
            return bytes != null ? bytes : StandInServer.png(r.rest);
        });
    }

    /** Every report: those sent here (under any contact phone) and any other in the users' lists. */
    static List<JsonObject> allReports(Store store) {
        List<JsonObject> out = new ArrayList<>(store.list("dataservice", "reports"));
        for (String phone : store.users.keySet()) {
            for (JsonObject report : store.list(phone, "reports")) {
                if (!out.contains(report)) {
                    out.add(report);
                }
            }
        }
        return out;
    }

    private JsonObject report(String id) {
        for (JsonObject report : allReports(store)) {
            if (id.equals(str(report, "id_"))) {
                return report;
            }
        }
        return null;
    }

    private static void setState(JsonObject report, int state, String name, String reason) {
        report.addProperty("state", state);
        report.addProperty("stateName", name);
        report.addProperty("reason", reason);
    }

    /** A parking report that was not followed up within the hour is closed. */
    private static JsonObject expire(JsonObject report) {
        if (num(report, "state") == 2 && age(report) > FOLLOW_UP_LIMIT) {
            setState(report, 9, "逾期未复拍", "未在规定时间内复拍");
        }
        return report;
    }

    private static JsonObject withTimes(JsonObject report) {
        JsonObject out = report.deepCopy();
        out.addProperty("currenttime", now());
        out.addProperty("timediff", String.valueOf(age(report)));
        return out;
    }

    /** Milliseconds since the report came in. */
    private static long age(JsonObject report) {
        try {
            LocalDateTime t = LocalDateTime.parse(str(report, "time"), DATE_TIME);
            return Duration.between(t, LocalDateTime.now(BookingRoutes.zone())).toMillis();
        } catch (DateTimeParseException e) {
            return Long.MAX_VALUE;
        }
    }

    private static int num(JsonObject o, String key) {
        return BookingRoutes.num(o, key);
    }

    private static String decode(String text) {
        try {
            return text.contains("%") ? URLDecoder.decode(text, StandardCharsets.UTF_8) : text;
        } catch (IllegalArgumentException e) {
            return text;
        }
    }

    // ---------------------------------------------------------------- coupon page, splash ads

    private void pages(StandInServer server) {
        // The web page CouponWebActivity opens: the coupons of the partner merchants.
        StandInServer.Route coupons = r -> {
            StringBuilder body = new StringBuilder();
            for (JsonElement e : store.array("coupons")) {
                JsonObject c = e.getAsJsonObject();
                body.append("<div class=\"c\"><div class=\"a\">").append(esc(str(c, "amount")))
                        .append(str(c, "type").equals("折扣") ? "" : "<small>元</small>").append("</div><div><b>")
                        .append(esc(str(c, "name"))).append("</b><br>").append(esc(str(c, "limit"))).append(" · ")
                        .append(esc(str(c, "merchant"))).append("<br><small>").append(esc(str(c, "location")))
                        .append("<br>有效期：").append(esc(str(c, "validateFrom"))).append("至")
                        .append(esc(str(c, "validateTo"))).append("</small></div></div>");
            }
            return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, "
                    + "initial-scale=1\"><title>好司机优惠券</title><style>.c{display:flex;border:1px solid #f0a;margin:8px;"
                    + "padding:8px;border-radius:6px}.a{color:#e33;font-size:24px;width:80px}</style></head><body>"
                    + "<h3>好司机优惠券</h3>" + body + "<p><small>使用时请向商家出示本页面</small></p></body></html>";
        };
        server.route("/goodDriver/coupon/", coupons);
        server.route("/goodDriver/coupon", coupons);
        // ApiITraffic.getSplash (no caller): the start-page ads.
        server.route("/ehl-hct/v1/AD/getOpenAdvertList", r -> obj("status", "SUCCESS", "errorcode", "", "reason", "",
                "result", store.array("splashAds").deepCopy()));
    }

    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
