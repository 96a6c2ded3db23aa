/*
 * Stand-in routes for the vehicle-office online services (views/mvp/activity/oneNetActivity and the classes outside it
 * that use its NetWorks): business guides, window appointments with their time slots, violation-handling offices, the
 * face check, police-post mail-in orders with their WeChat prepay order, pass applications (county and urban), my
 * passes, violation reconsideration, accident review, new-energy bus inspection, consultations, appeals, study to
 * reduce points, the epidemic pass image and the air-pollution warning. All are dataservice paths
 * (traffic.example:18082/dataservice/...; FaceCamaToSQActivity and FytxzActivity name service.example and server.example
 * on the same port, which the plain-path routes answer too). The data is seed-onenet.json; what requests add is kept in
 * the Store's per-user lists ("onenet.<name>", owner = the login phone the app sends as userId/applyUserId), with
 * every row also in the list of owner "*" so that rows can be found by id and slots counted across users.
 * Every reply carries "code" ("1" = done, "0" = refused) and "error" (the reason), as the screens read them.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static backend.StandInServer.obj;

final class OneNetRoutes {

    private static final String CB = "/dataservice/api/cgsBusiness/";
    private static final String CP = "/dataservice/api/cgsPossport/";
    private static final String UPLOAD = "/dataservice/upload/onenet/";
    private static final String HOST = "http://traffic.example:18082";
    /** A face check counts for the job that follows it for this long. */
    private static final long FACE_VALID_MS = 30 * 60 * 1000L;
    private static final long STUDY_TOKEN_MS = 2 * 60 * 60 * 1000L;
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern DATE_TIME = Pattern.compile(
            "(\\d{4})-(\\d{1,2})-(\\d{1,2})(?:[ T](\\d{1,2}):(\\d{1,2})(?::(\\d{1,2}))?)?");
    private static final Pattern PLATE = Pattern.compile(
            "[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼][A-HJ-NP-Z][A-HJ-NP-Z0-9]{4,5}[A-HJ-NP-Z0-9挂学警]");
    private static final String USCC_CHARS = "0123456789ABCDEFGHJKLMNPQRTUWXY";
    private static final String[] CONSTRUCTION_GOODS = {"建筑垃圾", "混凝土", "建筑施工材料"};

    private final Store store;
    private final SecureRandom random = new SecureRandom();
    /** Uploaded files by their path under UPLOAD. */
    private final Map<String, byte[]> uploads = new HashMap<>();
    /** Study-page tokens: phone and expiry. */
    private final Map<String, JsonObject> studyTokens = new HashMap<>();
    private int orderSeq;

    private OneNetRoutes(Store store) {
        this.store = store;
    }

    static void register(StandInServer server, Store store) {
        store.load("onenet");
        OneNetRoutes on = new OneNetRoutes(store);
        on.seedOwnedLists();

        // business guides
        server.route(CB + "getBookItems.do", on::bookItems);
        server.route(CB + "getCgsBusinessTopicDetail.do", on::topicDetail);
        server.route(CB + "getBusinessDetail.do", on::businessDetail);
        // window appointments
        both(server, "cgsBusiness/getCgsList.do", on::officesForBusiness);
        server.route(CB + "getBookTimeList.do", on::bookTimes);
        server.route(CB + "saveBusinessBookInfo.do", on::saveBooking);
        server.route(CB + "getMyBookList.do", on::myBookings);
        server.route(CB + "cancelBookInfo.do", on::cancelBooking);
        server.route(CB + "setArrival.do", on::arrive);
        server.route(CB + "getIllegalAddressList.do", on::illegalOffices);
        // identity
        server.route(CB + "faceIdentify.do", on::faceIdentify);
        server.route(CB + "getUserInfo.do", on::userInfo);
        // police-post mail-in service and its fee
        server.route(CB + "getPolicePostFee.do", on::postFees);
        server.route(CB + "submitPostInfo.do", on::submitPost);
        server.route("/dataservice/api/cgsOrder/getPrePayId.do", on::prepay);
        server.route(CB + "setPostPaySuc.do", on::payResult);
        server.route(CB + "getMyPolicePostList.do", on::myPostOrders);
        server.route(CB + "refundApply.do", on::refund);
        // passes
        server.route(CP + "getAirWarningInfo.do", on::airWarning);
        server.route(CB + "getPassportInitData.do", on::countyInit);
        server.route(CP + "getPassportInitData.do", on::urbanInit);
        server.route(CP + "getLineNamesByDept.do", on::urbanLines);
        both(server, "cgsBusiness/ifVehicleCanApply.do", on::vehicleCanApply);
        server.route(CB + "getNextDate.do", on::nextDate);
        server.route(CB + "submitPassportInfo.do", r -> on.submitPass(r, false));
        server.route(CP + "submitPassportInfo.do", r -> on.submitPass(r, true));
        server.route(CB + "getPassportList.do", r -> on.myList(r, "passports", "createTime"));
        server.route("/dataservice/api/getAppReportHpzl.do", on::plateTypes);
        server.route("/dataservice/api/appReport/getAppReportDict.do",
                r -> ok("data", store.array("onenetReportDict")));
        // reconsideration, accident review, new-energy bus inspection
        server.route(CB + "submitReconsiderInfo.do", on::submitReconsider);
        server.route(CB + "getMyReconsiderList.do", r -> on.myList(r, "reconsiders", "createTime"));
        server.route(CB + "submitAccidentCheck.do", on::submitAccidentCheck);
        server.route(CB + "getAccidentCheckList.do", r -> on.myList(r, "accidentChecks", "createTime"));
        server.route(CB + "getEprBusCheckCgs.do", on::eprBusOffices);
        server.route(CB + "submitEprBusCheckInfo.do", on::submitEprBusCheck);
        server.route(CB + "getEprBusCheckList.do", r -> on.myList(r, "eprBusChecks", "createtime"));
        // consultations and appeals
        server.route(CB + "getHotQuestionList.do", on::hotQuestions);
        server.route(CB + "saveCgsQuestion.do", on::saveQuestion);
        server.route(CB + "getMyQuestionList.do", r -> on.myList(r, "questions", "createTime"));
        server.route(CB + "saveCgsAppeal.do", on::saveAppeal);
        server.route(CB + "getMyCgsAppealList.do", r -> on.myList(r, "appeals", "createTime"));
        // study to reduce points (FaceCamaToSQActivity posts to service.example:18082)
        server.route("/dataservice/api/xfxf/xfxfLogin.do", on::studyLogin);
        server.route("/dataservice/xfxf/study.html", on::studyPage);
        // epidemic pass image
        server.route("/dataservice/api/pubSecurity/getCodeImgInfoByUserId.do", on::codeImg);
        server.route("/dataservice/api/pubSecurity/uploadPersonCodeImg.do", on::uploadCodeImg);
        server.route(UPLOAD + "*", on::uploaded);
    }

    /** ShenApi writes some paths with "//" after /dataservice; retrofit keeps it, so both spellings are routed. */
    private static void both(StandInServer server, String path, StandInServer.Route route) {
        server.route("/dataservice//api/" + path, route);
        server.route("/dataservice/api/" + path, route);
    }

    // ------------------------------------------------------------------ business guides

    private Object bookItems(StandInServer.Request r) {
        String type = r.get("bookType");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject b : rows("onenetBusinesses")) {
            if (s(b, "bookType").equals(type)) {
                items.add(b);
            }
        }
        if (items.isEmpty()) {
            return fail("没有该类型的业务");
        }
        items.sort(Comparator.comparingInt(b -> Integer.parseInt(s(b, "sort"))));
        JsonArray out = new JsonArray();
        for (JsonObject b : items) {
            out.add(obj("id", s(b, "id"), "logo", s(b, "logo"), "sort", s(b, "sort"),
                    "businessName", s(b, "businessName"), "type", s(b, "bookType"), "cgsIds", s(b, "cgsIds"),
                    "createTime", s(b, "createTime"), "updateTime", s(b, "updateTime")));
        }
        return ok("dataList", out);
    }

    /** The business's topic page: HTML built from its summary, offices, materials, flow, fees and notes. */
    private Object topicDetail(StandInServer.Request r) {
        JsonObject b = business(r.get("businessId"));
        if (b == null) {
            return fail("业务不存在", "data", null);
        }
        StringBuilder html = new StringBuilder();
        html.append("<h3>").append(s(b, "businessName")).append("</h3>");
        html.append("<p>").append(s(b, "summary")).append("</p>");
        html.append("<h4>办理地点</h4><ul>");
        for (JsonObject c : offices(s(b, "cgsIds"))) {
            html.append("<li>").append(s(c, "cgsName")).append("：").append(s(c, "address"))
                    .append("（电话 ").append(s(c, "phone")).append("）</li>");
        }
        html.append("</ul><h4>所需材料</h4><ol>");
        for (JsonElement m : b.getAsJsonArray("materials")) {
            html.append("<li>").append(m.getAsString()).append("</li>");
        }
        html.append("</ol><h4>办理流程</h4><ol>");
        for (JsonElement f : b.getAsJsonArray("flow")) {
            html.append("<li>").append(f.getAsString()).append("</li>");
        }
        html.append("</ol><h4>办理时限</h4><p>").append(s(b, "timeLimit")).append("</p>");
        if (b.has("nominalFee")) {
            html.append("<h4>收费标准</h4><ul>");
            for (JsonElement e : b.getAsJsonArray("nominalFee")) {
                JsonObject fee = e.getAsJsonObject();
                html.append("<li>").append(s(fee, "feename")).append("：").append(s(fee, "feeprice")).append("元</li>");
            }
            for (JsonObject fee : rows("onenetPostFees")) {
                html.append("<li>").append(s(fee, "feename")).append("：").append(s(fee, "feeprice")).append("元</li>");
            }
            html.append("</ul>");
        }
        html.append("<h4>温馨提示</h4><p>").append(s(b, "notes")).append("</p>");
        JsonObject data = obj("id", "t" + s(b, "id"), "cgsBusinessId", s(b, "id"), "cgsBusinessType", s(b, "bookType"),
                "cid", s(b, "bookType"), "cname", "业务导办", "title", s(b, "businessName"), "author", "菏泽市车辆管理所",
                "logo", s(b, "logo"), "recommend", Integer.parseInt(s(b, "sort")) <= 3 ? "1" : "0",
                "publishDate", s(b, "updateTime"), "content", html.toString());
        return ok("data", data);
    }

    private Object businessDetail(StandInServer.Request r) {
        JsonObject b = business(r.get("businessId"));
        if (b == null) {
            return fail("业务不存在");
        }
        return ok("materialList", steps(b, "materials", "m"), "flowList", steps(b, "flow", "f"));
    }

    private static JsonArray steps(JsonObject b, String field, String tag) {
        JsonArray out = new JsonArray();
        int i = 0;
        for (JsonElement e : b.getAsJsonArray(field)) {
            i++;
            out.add(obj("id", s(b, "id") + tag + i, "businessid", s(b, "id"), "content", e.getAsString(), "sort", i,
                    "createtime", s(b, "updateTime")));
        }
        return out;
    }

    // ------------------------------------------------------------------ window appointments

    private Object officesForBusiness(StandInServer.Request r) {
        JsonObject b = business(r.get("businessId"));
        if (b == null) {
            return fail("业务不存在");
        }
        JsonArray out = new JsonArray();
        for (JsonObject c : offices(s(b, "cgsIds"))) {
            out.add(obj("id", s(c, "id"), "cgsName", s(c, "cgsName"), "address", s(c, "address"), "phone", s(c, "phone")));
        }
        return ok("dataList", out);
    }

    /** The slots of the first work day on or after bookDate (never today or earlier), with their booked counts. */
    private Object bookTimes(StandInServer.Request r) {
        JsonObject office = office(r.get("cgsId"));
        if (office == null) {
            return fail("车管所不存在");
        }
        LocalDate asked = date(r.get("bookDate"));
        if (asked == null) {
            return fail("预约日期格式不正确");
        }
        LocalDate day = asked.isAfter(today()) ? asked : today().plusDays(1);
        while (!workDay(day)) {
            day = day.plusDays(1);
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : office.getAsJsonArray("slots")) {
            JsonObject slot = e.getAsJsonObject();
            out.add(obj("id", s(office, "id") + "-" + s(slot, "id"), "starttime", s(slot, "starttime"),
                    "endtime", s(slot, "endtime"), "booknum", s(slot, "booknum"),
                    "hasbookcount", String.valueOf(booked(s(office, "id"), day, slotText(slot)))));
        }
        return ok("nextWorkDay", DAY.format(day), "dataList", out);
    }

    private Object saveBooking(StandInServer.Request r) {
        String phone = r.get("userId");
        if (user(phone) == null) {
            return fail("该手机号未注册，请填写本人登录手机号");
        }
        JsonObject b = business(r.get("businessId"));
        if (b == null) {
            return fail("预约业务不存在");
        }
        if (s(b, "bookType").equals("3")) {
            return fail("该业务为邮寄办理，不支持窗口预约");
        }
        JsonObject office = office(r.get("cgsId"));
        if (office == null || !ids(s(b, "cgsIds")).contains(s(office, "id"))) {
            return fail("该车管所不办理此业务");
        }
        LocalDate day = date(r.get("bookDate"));
        if (day == null) {
            return fail("预约日期格式不正确");
        }
        if (!day.isAfter(today())) {
            return fail("只能预约明天及以后的工作日");
        }
        if (day.isAfter(today().plusDays(14))) {
            return fail("最多可预约14天内的业务");
        }
        if (!workDay(day)) {
            return fail("所选日期为休息日或节假日，不能预约");
        }
        JsonObject slot = null;
        for (JsonElement e : office.getAsJsonArray("slots")) {
            if (slotText(e.getAsJsonObject()).equals(r.get("bookTime"))) {
                slot = e.getAsJsonObject();
            }
        }
        if (slot == null) {
            return fail("预约时间段不存在");
        }
        if (booked(s(office, "id"), day, slotText(slot)) >= Integer.parseInt(s(slot, "booknum"))) {
            return fail("该时间段预约人数已满，请选择其他时间段");
        }
        for (JsonObject old : own(phone, "cgsBookings")) {
            if (s(old, "status").equals("0") && s(old, "businessid").equals(s(b, "id"))
                    && s(old, "bookdate").equals(DAY.format(day))) {
                return fail("您已预约该业务，请勿重复预约");
            }
        }
        JsonObject booking = obj("id", store.nextId(), "owner", phone, "businessid", s(b, "id"),
                "businessname", s(b, "businessName"), "cgsid", s(office, "id"), "cgsname", s(office, "cgsName"),
                "cgsaddress", s(office, "address"), "bookdate", DAY.format(day), "booktime", slotText(slot),
                "status", "0", "statusname", "已预约", "createtime", now(), "arrivetime", "");
        add(phone, "cgsBookings", booking);
        return ok("bookId", s(booking, "id"));
    }

    /** The user's appointments, newest day first; an appointment whose day has passed unvisited is expired. */
    private Object myBookings(StandInServer.Request r) {
        List<JsonObject> list = new ArrayList<>(own(r.get("userId"), "cgsBookings"));
        for (JsonObject b : list) {
            LocalDate day = date(s(b, "bookdate"));
            if (s(b, "status").equals("0") && day != null && day.isBefore(today())) {
                b.addProperty("status", "3");
                b.addProperty("statusname", "已过期");
            }
        }
        list.sort(Comparator.comparing((JsonObject b) -> s(b, "bookdate")).thenComparing(b -> s(b, "createtime"))
                .reversed());
        return ok("dataList", array(list));
    }

    private Object cancelBooking(StandInServer.Request r) {
        JsonObject b = find("cgsBookings", "id", r.get("bookId"));
        if (b == null) {
            return fail("预约记录不存在");
        }
        if (!s(b, "status").equals("0")) {
            return fail("该预约" + s(b, "statusname") + "，不能撤销");
        }
        LocalDate day = date(s(b, "bookdate"));
        if (day != null && day.isBefore(today())) {
            return fail("预约已过期，不能撤销");
        }
        b.addProperty("status", "2");
        b.addProperty("statusname", "已取消");
        b.addProperty("canceltime", now());
        return ok();
    }

    /** Check-in on arrival: the user's own open appointment, on its day. */
    private Object arrive(StandInServer.Request r) {
        JsonObject b = find("cgsBookings", "id", r.get("bookId"));
        if (b == null) {
            return fail("预约记录不存在");
        }
        if (!s(b, "owner").equals(r.get("userId"))) {
            return fail("不是本人的预约，不能签到");
        }
        if (!s(b, "status").equals("0")) {
            return fail("该预约" + s(b, "statusname") + "，不能签到");
        }
        LocalDate day = date(s(b, "bookdate"));
        if (day != null && day.isAfter(today())) {
            return fail("未到预约日期，请在预约当天到达后签到");
        }
        if (day != null && day.isBefore(today())) {
            return fail("预约已过期");
        }
        b.addProperty("status", "1");
        b.addProperty("statusname", "已到达");
        b.addProperty("arrivetime", now());
        return ok("arriveTime", s(b, "arrivetime"));
    }

    /**
     * Violation-handling offices, nearest the user's home first: ranked by the longest area-code prefix (the offices'
     * areaCode lists) that the user's identity number starts with.
     */
    private Object illegalOffices(StandInServer.Request r) {
        String sfzh = s(identity(r.get("userId")), "sfzh");
        List<JsonObject> list = new ArrayList<>(rows("onenetIllegalOffices"));
        list.sort(Comparator.comparingInt((JsonObject o) -> {
            int best = 0;
            for (String prefix : ids(s(o, "areaCode"))) {
                if (!sfzh.isEmpty() && sfzh.startsWith(prefix)) {
                    best = Math.max(best, prefix.length());
                }
            }
            return best;
        }).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject o : list) {
            out.add(obj("id", s(o, "id"), "cgsName", s(o, "cgsName"), "address", s(o, "address")));
        }
        return ok("dataList", out);
    }

    // ------------------------------------------------------------------ identity

    /*
     * Face check. There is no face-comparison service here and none is imitated: the photo passes when it decodes as
     * an image, and fails when it does not. A pass is remembered for FACE_VALID_MS under the account it was sent for
     * (userId = login phone); the jobs that come after a face check (police-post application, appeal, study to reduce
     * points) ask for one.
     * Reply as the screens read it: rtn 0 = the check ran, pair_verify_result 0 = passed, message = the reason.
     */
    private Object faceIdentify(StandInServer.Request r) {
        String phone = r.get("userId");
        BufferedImage photo;
        try {
            byte[] data = Base64.getMimeDecoder().decode(r.get("faceImg").replaceAll("\\s", ""));
            photo = ImageIO.read(new ByteArrayInputStream(data));
        } catch (IllegalArgumentException | IOException e) {
            photo = null;
        }
        if (photo == null) {
            own(phone, "faceChecks").add(obj("time", System.currentTimeMillis(), "pass", false));
            return face(-1, -1, "未采集到人脸照片");
        }
        own(phone, "faceChecks").add(obj("time", System.currentTimeMillis(), "pass", true));
        return face(0, 0, "人脸比对通过");
    }

    private static JsonObject face(int rtn, int pair, String message) {
        boolean pass = rtn == 0 && pair == 0;
        return obj("code", pass ? "1" : "0", "error", pass ? "" : message, "rtn", rtn, "pair_verify_result", pair,
                "message", message);
    }

    private boolean recentFacePass(String phone) {
        List<JsonObject> checks = own(phone, "faceChecks");
        for (int i = checks.size() - 1; i >= 0; i--) {
            JsonObject c = checks.get(i);
            if (c.get("pass").getAsBoolean()) {
                return System.currentTimeMillis() - c.get("time").getAsLong() <= FACE_VALID_MS;
            }
        }
        return false;
    }

    private Object userInfo(StandInServer.Request r) {
        String phone = r.get("userId");
        if (user(phone) == null) {
            return fail("用户不存在", "userInof", null);
        }
        return ok("userInof", userBean(phone));
    }

    private JsonObject userBean(String phone) {
        JsonObject u = user(phone);
        JsonObject id = identity(phone);
        List<JsonObject> codes = own(phone, "codeImgs");
        return obj("id", s(u, "userid"), "userid", s(u, "userid"), "phone", phone, "mobile", phone,
                "realname", s(id, "realname"), "sfzh", s(id, "sfzh"), "cphm", s(id, "cphm"),
                "scanurlz", s(id, "scanurlz"), "scanurlf", s(id, "scanurlf"),
                "codeimg", codes.isEmpty() ? "" : s(codes.get(codes.size() - 1), "path"),
                "createtime", s(id, "createtime"));
    }

    // ------------------------------------------------------------------ police-post mail-in service

    private Object postFees(StandInServer.Request r) {
        JsonObject b = business(r.get("businessId"));
        if (b == null || !s(b, "bookType").equals("3")) {
            return fail("该业务不支持邮寄办理");
        }
        return ok("postFee", store.array("onenetPostFees"), "nominalFee", b.getAsJsonArray("nominalFee"));
    }

    /** A police-post application: checked against the verified identity and the fee table; creates the order. */
    private Object submitPost(StandInServer.Request r) {
        String phone = r.get("applyUserId");
        if (user(phone) == null) {
            return failOrder("用户不存在，请重新登录");
        }
        if (!recentFacePass(phone)) {
            return failOrder("请先完成人脸识别身份核验");
        }
        JsonObject b = business(r.get("businessId"));
        if (b == null || !s(b, "bookType").equals("3")) {
            return failOrder("该业务不支持邮寄办理");
        }
        String sfzh = s(identity(phone), "sfzh");
        if (sfzh.isEmpty()) {
            return failOrder("未查询到您的实名信息");
        }
        if (!sfzh.equalsIgnoreCase(r.get("idCardNum").trim())) {
            return failOrder("申请人身份证号与实名信息不一致");
        }
        if (r.get("userName").trim().isEmpty()) {
            return failOrder("请填写申请人姓名");
        }
        if (!validMobile(r.get("mobile"))) {
            return failOrder("联系电话格式不正确");
        }
        if (r.get("address").trim().length() < 6) {
            return failOrder("请填写详细的邮寄地址");
        }
        if (!r.get("vehicleType").equals("01") && !r.get("vehicleType").equals("02")) {
            return failOrder("请选择机动车类型");
        }
        String plate = plate(r.get("vehicleNum"));
        if (b.has("needsVehicle") && !PLATE.matcher(plate).matches()) {
            return failOrder("号牌号码格式不正确");
        }
        // the inspection sign is not issued to a vehicle with unhandled violations or not in order
        if (s(b, "businessName").contains("六年免检标") && hold(plate) != null) {
            return failOrder(hold(plate));
        }
        String payType = r.get("payType");
        if (!payType.equals("01") && !payType.equals("02")) {
            return failOrder("请选择支付方式");
        }
        boolean postage = false;
        for (JsonObject fee : rows("onenetPostFees")) {
            postage |= s(fee, "feeprice").equals(r.get("postFee"));
        }
        if (!postage) {
            return failOrder("请选择邮寄费用");
        }
        int nominal = 0;
        for (JsonElement e : b.getAsJsonArray("nominalFee")) {
            nominal += Integer.parseInt(s(e.getAsJsonObject(), "feeprice"));
        }
        int post = Integer.parseInt(r.get("postFee"));
        if (!String.valueOf(nominal).equals(r.get("moninalFee").trim())) {
            return failOrder("工本费与收费标准不符");
        }
        if (!String.valueOf(nominal + post).equals(r.get("totalPrice").trim())) {
            return failOrder("订单金额有误");
        }
        List<String> proofs = new ArrayList<>();
        if (s(b, "businessName").contains("六年免检标")) {
            for (String part : new String[]{"businessLicenseFile", "illegalDealProveFile"}) {
                if (imageType(r.files.get(part)) == null) {
                    return failOrder("请上传对应的照片");
                }
                proofs.add(HOST + saveUpload("post", phone, r.files.get(part)));
            }
        }
        String orderNum = "JY" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyMMddHHmmss"))
                + String.format("%04d", ++orderSeq % 10000);
        boolean online = payType.equals("01");
        JsonObject order = obj("ordernum", orderNum, "owner", phone, "applyuserid", phone, "businessid", s(b, "id"),
                "businessname", s(b, "businessName"), "username", r.get("userName").trim(), "mobile", r.get("mobile"),
                "address", r.get("address").trim(), "idcardnum", sfzh, "vehicletype", r.get("vehicleType"),
                "vehiclenum", plate, "paytype", payType, "paytypename", online ? "在线支付" : "货到付款",
                "status", online ? "0" : "6", "statusname", online ? "待支付" : "待受理",
                "nominalfee", String.valueOf(nominal), "postfee", String.valueOf(post),
                "totalprice", String.valueOf(nominal + post), "expressno", "", "refunddisagreecontent", "",
                "scanurlz", r.get("scanUrlz"), "scanurlf", r.get("scanUrlf"), "createtime", now());
        JsonArray files = new JsonArray();
        proofs.forEach(files::add);
        order.add("files", files);
        add(phone, "postOrders", order);
        return ok("orderNum", orderNum, "totalPrice", String.valueOf(nominal + post));
    }

    /** submitPostInfo's reply is read for orderNum before its code is looked at, so a refusal carries one too. */
    private static JsonObject failOrder(String error) {
        return fail(error, "orderNum", "");
    }

    /**
     * Creates the WeChat Pay prepay order for an unpaid online order: the fields of the app's PayReq, signed as the
     * app-pay API signs them (MD5 of the sorted fields and the merchant key).
     */
    private Object prepay(StandInServer.Request r) throws Exception {
        JsonObject order = find("postOrders", "ordernum", r.get("orderNum"));
        if (order == null) {
            return fail("订单不存在");
        }
        if (!s(order, "paytype").equals("01")) {
            return fail("货到付款订单无需在线支付");
        }
        if (!s(order, "status").equals("0")) {
            return fail("订单" + s(order, "statusname") + "，无需支付");
        }
        if (!r.get("amount").trim().equals(s(order, "totalprice"))) {
            return fail("支付金额与订单金额不符");
        }
        JsonObject pay = store.seed.getAsJsonObject("onenetWechatPay");
        String prepayId = "wx" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + hex(10);
        String nonce = hex(16);
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        Map<String, String> fields = new TreeMap<>();
        fields.put("appid", s(pay, "appid"));
        fields.put("noncestr", nonce);
        fields.put("package", "Sign=WXPay");
        fields.put("partnerid", s(pay, "mchid"));
        fields.put("prepayid", prepayId);
        fields.put("timestamp", timestamp);
        StringBuilder plain = new StringBuilder();
        for (Map.Entry<String, String> f : fields.entrySet()) {
            plain.append(f.getKey()).append('=').append(f.getValue()).append('&');
        }
        plain.append("key=").append(s(pay, "apiKey"));
        StringBuilder sign = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(plain.toString().getBytes(StandardCharsets.UTF_8))) {
            sign.append(String.format("%02X", x));
        }
        order.addProperty("prepayid", prepayId);
        order.addProperty("prepaytime", now());
        JsonObject packMap = obj("appid", s(pay, "appid"), "partnerid", s(pay, "mchid"), "prepayid", prepayId,
                "noncestr", nonce, "timestamp", timestamp, "package", "Sign=WXPay", "sign", sign.toString(),
                "msg", "ok");
        return ok("packMap", packMap);
    }

    /**
     * The app reports a payment done, after WeChat answered it so. WeChat Pay's own notice can't reach this host, so
     * the report marks a pending order paid once a payment was prepared for it; an order already paid is answered as paid.
     */
    private Object payResult(StandInServer.Request r) {
        JsonObject order = find("postOrders", "ordernum", r.get("orderNum"));
        if (order == null) {
            return fail("订单不存在");
        }
        if (s(order, "status").equals("0")) {
            if (!order.has("prepayid")) {
                return fail("订单尚未发起支付");
            }
            order.addProperty("status", "1");
            order.addProperty("statusname", "已支付");
            order.addProperty("paytime", now());
        }
        if (!s(order, "status").equals("1") && !s(order, "status").equals("2")) {
            return fail("订单" + s(order, "statusname"));
        }
        return ok();
    }

    private Object myPostOrders(StandInServer.Request r) {
        return myList(r, "postOrders", "createtime");
    }

    /** A refund request: only for a paid online order that has not been sent yet. */
    private Object refund(StandInServer.Request r) {
        JsonObject order = find("postOrders", "ordernum", r.get("orderNum"));
        if (order == null) {
            return fail("订单不存在");
        }
        String status = s(order, "status");
        if (status.equals("0")) {
            return fail("订单未支付，无需退款");
        }
        if (status.equals("3")) {
            return fail("退款申请已提交，请耐心等待");
        }
        if (!status.equals("1") || !s(order, "paytype").equals("01")) {
            return fail("订单" + s(order, "statusname") + "，不能申请退款");
        }
        order.addProperty("status", "3");
        order.addProperty("statusname", "退款中");
        order.addProperty("refundtime", now());
        return ok();
    }

    // ------------------------------------------------------------------ passes

    /** The warning in force today, if any. */
    private JsonObject activeWarning() {
        for (JsonObject w : rows("onenetAirWarnings")) {
            LocalDate from = date(s(w, "begin"));
            LocalDate to = date(s(w, "end"));
            if (from != null && to != null && !today().isBefore(from) && !today().isAfter(to)) {
                return w;
            }
        }
        return null;
    }

    private Object airWarning(StandInServer.Request r) {
        JsonObject w = activeWarning();
        return ok("airPollutionWarning", w == null ? "0" : "1", "tipMessage", w == null ? "" : s(w, "tipMessage"),
                "warningLevel", w == null ? "" : s(w, "level"), "beginDate", w == null ? "" : s(w, "begin"),
                "endDate", w == null ? "" : s(w, "end"));
    }

    /** County pass form choices. The app always sends bookId "123"; there is one county set, so it is not looked at. */
    private Object countyInit(StandInServer.Request r) {
        JsonArray types = new JsonArray();
        for (JsonObject t : rows("onenetCountyPassTypes")) {
            types.add(obj("id", s(t, "id"), "passportname", s(t, "passportname"), "effecttime", s(t, "effecttime"),
                    "createtime", s(t, "createtime")));
        }
        return ok("passportList", types, "lineNameList", hptypes("onenetCountyLines"),
                "vehicleTypeList", hptypes("onenetPlateTypes"), "goodsNameList", hptypes("onenetGoods"),
                "passportVerify", hptypes("onenetCountyDepts"), "hpzlList", hptypes("onenetPlateTypes"));
    }

    private Object urbanInit(StandInServer.Request r) {
        JsonArray types = new JsonArray();
        for (JsonObject t : rows("onenetUrbanPassTypes")) {
            types.add(obj("txzname", s(t, "txzname"), "txztype", s(t, "txztype"), "txzlx", s(t, "txzlx")));
        }
        JsonArray depts = new JsonArray();
        for (JsonObject d : rows("onenetUrbanDepts")) {
            depts.add(obj("id", s(d, "id"), "text", s(d, "text"), "value", s(d, "value")));
        }
        return ok("passportList", types, "passportVerify", depts);
    }

    private Object urbanLines(StandInServer.Request r) {
        if (findRow("onenetUrbanDepts", "value", r.get("auditDept")) == null) {
            return fail("请先选择审核大队");
        }
        JsonArray out = new JsonArray();
        for (JsonObject l : store.where("onenetUrbanLines", "dept", r.get("auditDept"))) {
            out.add(obj("text", s(l, "text"), "value", s(l, "value"), "sort", l.get("sort").getAsInt()));
        }
        return ok("lineNameList", out);
    }

    private Object plateTypes(StandInServer.Request r) {
        return ok("hpzlList", hptypes("onenetPlateTypes"));
    }

    private Object vehicleCanApply(StandInServer.Request r) {
        String why = vehicleProblem(r.get("hpzl"), plate(r.get("hphm")));
        return why == null ? ok() : fail(why);
    }

    /** Why the vehicle cannot hold a pass, or null. */
    private String vehicleProblem(String hpzl, String plate) {
        if (findRow("onenetPlateTypes", "value", hpzl) == null) {
            return "请选择号牌种类";
        }
        if (!PLATE.matcher(plate).matches()) {
            return "号牌号码格式不正确";
        }
        boolean newEnergy = hpzl.equals("51") || hpzl.equals("52");
        if (newEnergy != (plate.length() == 8)) {
            return "号牌号码与号牌种类不符";
        }
        return hold(plate);
    }

    private Object nextDate(StandInServer.Request r) {
        LocalDate start = date(r.get("startDate"));
        if (start == null) {
            return fail("开始日期格式不正确");
        }
        int days = parseInt(r.get("afterDays"), 0);
        if (days < 1) {
            return fail("请先选择通行证有效期");
        }
        return ok("endDate", DAY.format(start.plusDays(days - 1)));
    }

    /**
     * A pass application, county (cgsBusiness) or urban (cgsPossport): every choice is checked against the form data
     * it came from, the dates against the pass's validity, the vehicles against holds and passes already granted or
     * pending for the same days, and the photos the pass type needs must be there. It is then kept as awaiting
     * approval (status 0).
     */
    private Object submitPass(StandInServer.Request r, boolean urban) {
        String phone = r.get("applyUserId");
        if (user(phone) == null) {
            return fail("用户不存在，请重新登录");
        }
        String role = r.get("applyRole");
        if (!role.equals("01") && !role.equals("02")) {
            return fail("请选择申请类型");
        }
        boolean personal = role.equals("01");
        JsonObject type = urban ? findRow("onenetUrbanPassTypes", "txztype", r.get("passportId"))
                : findRow("onenetCountyPassTypes", "id", r.get("passportId"));
        if (type == null) {
            return fail("请选择通行证类型");
        }
        String name = s(type, urban ? "txzname" : "passportname");
        boolean temporary = type.has("temporary");
        JsonObject dept = findRow(urban ? "onenetUrbanDepts" : "onenetCountyDepts", "value", r.get("auditDept"));
        if (dept == null) {
            return fail("请选择审核大队");
        }
        if (urban && s(dept, "text").contains("郃城") && !temporary) {
            return fail(s(dept, "text") + "仅办理货车临时通行证");
        }
        if (r.get("handler").trim().isEmpty()) {
            return fail("请填写经办人姓名");
        }
        if (!validMobile(r.get("mobile"))) {
            return fail("联系电话格式不正确");
        }
        String code = urban && !personal ? r.get("socialCreditCode") : r.get("idCardNum");
        if (personal ? !idOk(phone, code) : !validUscc(code) && !knownId(code)) {
            return fail(personal ? "身份证号码不正确" : "统一社会信用代码不正确");
        }
        int days = parseInt(r.get("effectTime"), 0);
        int maxDays = urban ? 3 : 2;
        if (temporary ? days < 1 || days > maxDays : days != (urban ? 1 : parseInt(s(type, "effecttime"), 0))) {
            return fail("通行证有效期不正确");
        }
        LocalDate begin = date(r.get("beginDate"));
        if (begin == null) {
            return fail("请选择通行开始日期");
        }
        if (begin.isBefore(today())) {
            return fail("通行开始日期不能早于今天");
        }
        LocalDate end = begin.plusDays(days - 1);
        if (!end.equals(date(r.get("toDate")))) {
            return fail("通行截止日期有误，请重新选择开始日期");
        }
        JsonObject goods = findRow("onenetGoods", "value", r.get("goodsId"));
        if (goods == null) {
            return fail("请选择货物名称");
        }
        String goodsName = s(goods, "text");
        if (personal && goodsName.contains("危化品")) {
            return fail("对不起,个人不允许申请危化品");
        }
        if (!urban && personal && (name.contains("危化品通行证") || name.contains("货车通行证"))) {
            for (String g : CONSTRUCTION_GOODS) {
                if (goodsName.contains(g)) {
                    return fail("个人不允许申请运输" + g);
                }
            }
        }
        JsonObject warning = activeWarning();
        if (warning != null) {
            boolean allowedGoods = false;
            for (JsonElement g : store.array("onenetWarningGoods")) {
                allowedGoods |= g.getAsString().equals(s(goods, "value"));
            }
            boolean allowedType = urban ? s(type, "txzname").equals("货车临时") : temporary && name.contains("果蔬");
            if (!allowedType || !allowedGoods) {
                return fail(s(warning, "tipMessage"));
            }
        }
        if (r.get("destination").trim().isEmpty()) {
            return fail("请填写目的地");
        }
        JsonObject plateType = findRow("onenetPlateTypes", "value", r.get("vehicleType"));
        if (plateType == null) {
            return fail("请选择号牌种类");
        }
        List<String> plates = new ArrayList<>();
        for (String p : r.get("vehicleNum").split(",")) {
            if (!plate(p).isEmpty()) {
                plates.add(plate(p));
            }
        }
        if (plates.isEmpty()) {
            return fail("请添加车牌号码");
        }
        if (personal && plates.size() > 2) {
            return fail("个人只能添加两个车牌");
        }
        for (String p : plates) {
            String why = vehicleProblem(s(plateType, "value"), p);
            if (why != null) {
                return fail(p + "：" + why);
            }
            for (JsonObject old : all("passports")) {
                LocalDate from = date(s(old, "beginDate"));
                LocalDate to = date(s(old, "toDate"));
                boolean live = s(old, "status").equals("0") || s(old, "status").equals("1") || s(old, "status").equals("4");
                if (live && from != null && to != null && !from.isAfter(end) && !to.isBefore(begin)
                        && List.of(s(old, "vehicleNum").split(",")).contains(p)) {
                    return fail("车辆" + p + "在所选日期内已有通行证申请");
                }
            }
        }
        List<String> lineNames = new ArrayList<>();
        List<String> lineIds = new ArrayList<>();
        if (urban) {
            for (String id : r.get("lineId").split(",")) {
                if (id.trim().isEmpty()) {
                    continue;
                }
                JsonObject line = findRow("onenetUrbanLines", "value", id.trim());
                if (line == null || !s(line, "dept").equals(s(dept, "value"))) {
                    return fail("所选线路不属于" + s(dept, "text") + "辖区");
                }
                lineIds.add(s(line, "value"));
                lineNames.add(s(line, "text"));
            }
        } else {
            String prefix = s(dept, "text").contains("交警大队") ? s(dept, "text").substring(0, 2) : "";
            for (String text : r.get("lineName").split(",")) {
                if (text.trim().isEmpty()) {
                    continue;
                }
                JsonObject line = findRow("onenetCountyLines", "text", text.trim());
                if (line == null || (prefix.isEmpty() ? s(line, "text").contains("-") : !s(line, "text").contains(prefix))) {
                    return fail("所选线路“" + text.trim() + "”不属于" + s(dept, "text") + "辖区");
                }
                lineIds.add(s(line, "value"));
                lineNames.add(s(line, "text"));
            }
        }
        if (lineNames.isEmpty()) {
            return fail("请选择行驶线路");
        }
        List<String> drivers = new ArrayList<>();
        if (urban) {
            for (String d : r.get("driverData").split(",")) {
                if (!d.trim().isEmpty()) {
                    drivers.add(d.trim());
                }
            }
            if (drivers.size() != plates.size()) {
                return fail("请填写每辆车的驾驶人信息");
            }
            for (String d : drivers) {
                String[] f = d.split("@");
                if (f.length != 3 || f[0].trim().isEmpty() || f[2].trim().isEmpty()) {
                    return fail("驾驶人信息不完整");
                }
                if (!validIdCard(f[1].trim()) && !knownId(f[1].trim())) {
                    return fail("驾驶人" + f[0].trim() + "的驾驶证号不正确");
                }
            }
        }
        for (String part : requiredPhotos(urban, name, personal, goodsName, plates.size())) {
            if (imageType(r.files.get(part)) == null) {
                return fail("请上传相对应的照片！");
            }
        }
        JsonArray files = new JsonArray();
        for (Map.Entry<String, List<byte[]>> f : r.fileLists.entrySet()) {
            for (byte[] photo : f.getValue()) {
                if (imageType(photo) != null) {
                    files.add(obj("name", f.getKey(), "url", HOST + saveUpload("pass", phone, photo)));
                }
            }
        }
        JsonObject pass = obj("id", store.nextId(), "owner", phone, "kind", urban ? "urban" : "county",
                "passportId", r.get("passportId"), "passportName", name, "applyRole", role,
                "handler", r.get("handler").trim(), "mobile", r.get("mobile"), "idCardNum", personal ? code : "",
                "socialCreditCode", personal ? "" : code, "vehicleType", s(plateType, "value"),
                "vehicleTypeName", s(plateType, "text"), "vehicleNum", String.join(",", plates),
                "goodsId", s(goods, "value"), "goodsName", goodsName, "destination", r.get("destination").trim(),
                "lineName", String.join(",", lineNames), "lineId", String.join(",", lineIds),
                "auditDept", s(dept, "value"), "auditDeptName", s(dept, "text"), "effectTime", String.valueOf(days),
                "beginDate", DAY.format(begin), "toDate", DAY.format(end), "status", "0", "statusExplain", "",
                "verifyLineName", "", "passTime", "", "notAllowTime", s(type, "notAllowTime"), "pizhunDate", "",
                "driverData", String.join(",", drivers), "source", r.get("source"), "txzlx", r.get("txzlx"),
                "createTime", now());
        pass.add("files", files);
        add(phone, "passports", pass);
        return ok("id", s(pass, "id"));
    }

    /** The photo parts a pass needs, as each pass form asks for them. */
    private static List<String> requiredPhotos(boolean urban, String name, boolean personal, String goods, int vehicles) {
        List<String> need = new ArrayList<>();
        String travel = "travelLicenseFile", driving = "drivingLicenseFile", licence = "businessLicenseFile";
        String apply = "passportApplicationFile", training = "trainingCertificateFile", escort = "goodsscortCardFile";
        if (urban) {
            if (name.contains("危化品")) {
                need.addAll(personal ? List.of(travel, driving, escort)
                        : List.of(licence, apply, travel, driving, escort, training));
            } else if (name.contains("货车")) {
                need.addAll(personal ? List.of(travel, driving) : List.of(licence, travel, driving));
            } else if (name.contains("建设工程")) {
                need.addAll(personal ? List.of(travel, driving) : List.of(licence, travel, driving, apply, training));
            }
            return need;
        }
        boolean construction = goods.contains("建筑垃圾") || goods.contains("建筑施工材料");
        if (name.contains("危化品通行证")) {
            need.addAll(personal ? List.of(travel, driving, escort) : List.of(licence, "illegalDealProveFile", apply));
            if (personal && vehicles > 1) {
                need.addAll(List.of("travelLicenseFile2", "drivingLicenseFile2", "goodsscortCardFile2"));
            }
        } else if (name.contains("货车通行证")) {
            if (personal) {
                need.addAll(List.of(travel, driving));
                if (vehicles > 1) {
                    need.addAll(List.of("travelLicenseFile2", "drivingLicenseFile2"));
                }
            } else {
                need.addAll(List.of(licence, "illegalDealProveFile", apply));
                if (construction) {
                    need.addAll(List.of("qualificationProofFile", training));
                }
            }
        } else if (name.contains("临时通行证")) {
            need.addAll(List.of(travel, driving));
        }
        return need;
    }

    // ------------------------------------------------------------------ reconsideration, accident review, bus check

    private Object submitReconsider(StandInServer.Request r) {
        String phone = r.get("applyUserId");
        String plate = plate(r.params.containsKey("vehicelNum") ? r.get("vehicelNum") : r.get("vehicleNum"));
        String problem = applicantProblem(r, phone, plate);
        if (problem != null) {
            return fail(problem);
        }
        String roadType = r.get("roadType");
        if (!roadType.equals("01") && !roadType.equals("02")) {
            return fail("请选择路段类型");
        }
        if (r.get("reconsiderReason").trim().isEmpty() || r.get("reconsiderReason").contains("请选择")) {
            return fail("请选择复议内容");
        }
        LocalDateTime when = dateTime(r.get("illegalTime"));
        if (when == null) {
            return fail("请选择违法时间");
        }
        if (when.isAfter(LocalDateTime.now())) {
            return fail("违法时间不能晚于当前时间");
        }
        if (r.get("illegalAddress").trim().isEmpty()) {
            return fail("请填写违法地点");
        }
        if (imageType(r.files.get("attachFiles")) == null) {
            return fail("请上传行驶证及证明材料照片");
        }
        JsonObject row = obj("id", store.nextId(), "owner", phone, "applyUserId", phone, "userName", r.get("userName"),
                "mobile", r.get("mobile"), "idCardNum", r.get("idCardNum"), "vehicleType", r.get("vehicleType"),
                "vehiclenum", plate, "roadType", roadType, "reconsiderReason", r.get("reconsiderReason"),
                "illegalTime", when.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")),
                "illegalAddress", r.get("illegalAddress").trim(), "content", r.get("content"), "status", "0",
                "createTime", now());
        JsonArray files = new JsonArray();
        for (byte[] photo : r.fileLists.get("attachFiles")) {
            if (imageType(photo) != null) {
                files.add(HOST + saveUpload("reconsider", phone, photo));
            }
        }
        row.add("attachFiles", files);
        add(phone, "reconsiders", row);
        return ok("id", s(row, "id"));
    }

    /** Accident review: within three days of the determination being served, with two photos of each document. */
    private Object submitAccidentCheck(StandInServer.Request r) {
        String phone = r.get("applyUserId");
        String plate = plate(r.get("vehicleNum"));
        String problem = applicantProblem(r, phone, plate);
        if (problem != null) {
            return fail(problem);
        }
        LocalDateTime accident = dateTime(r.get("accidentTime"));
        LocalDate served = date(r.get("accidentFileTime"));
        if (accident == null || served == null) {
            return fail("请选择事故时间和认定书送达时间");
        }
        if (accident.isAfter(LocalDateTime.now()) || served.isAfter(today())) {
            return fail("时间不能晚于当前时间");
        }
        if (served.isBefore(accident.toLocalDate())) {
            return fail("认定书送达时间不能早于事故时间");
        }
        if (ChronoUnit.DAYS.between(served, today()) > 3) {
            return fail("已超过事故认定书送达之日起三日的复核申请期限");
        }
        String getType = r.get("resultGetType");
        if (!getType.equals("01") && !getType.equals("02")) {
            return fail("请选择领取方式");
        }
        if (getType.equals("01") && r.get("postAddress").trim().isEmpty()) {
            return fail("请填写邮寄地址");
        }
        JsonArray files = new JsonArray();
        for (String group : new String[]{"roadAccidentFile", "roadAccidentCheckFile"}) {
            int n = 0;
            for (int i = 1; i <= 3; i++) {
                byte[] photo = r.files.get(group + i);
                if (imageType(photo) != null) {
                    n++;
                    files.add(obj("name", group + i, "url", HOST + saveUpload("accident", phone, photo)));
                }
            }
            if (n < 2) {
                return fail(group.equals("roadAccidentFile") ? "请上传道路交通事故认定书" : "请上传道路交通事故复核申请书");
            }
        }
        JsonObject row = obj("id", store.nextId(), "owner", phone, "applyUserId", phone, "userName", r.get("userName"),
                "mobile", r.get("mobile"), "idCardNum", r.get("idCardNum"), "vehicleType", r.get("vehicleType"),
                "vehiclenum", plate, "accidentTime", r.get("accidentTime"), "accidentFileTime", DAY.format(served),
                "resultGetType", getType, "postAddress", getType.equals("01") ? r.get("postAddress").trim() : "",
                "status", "1", "acceptTime", "", "handleTime", "", "notAcceptReason", "", "createTime", now());
        row.add("files", files);
        add(phone, "accidentChecks", row);
        return ok("id", s(row, "id"));
    }

    /** Why the applicant of a reconsideration or accident review is refused (account, name and ID, phone, plate), or null. */
    private String applicantProblem(StandInServer.Request r, String phone, String plate) {
        if (user(phone) == null) {
            return "用户不存在，请重新登录";
        }
        if (r.get("userName").trim().isEmpty() || !idOk(phone, r.get("idCardNum"))) {
            return "申请人姓名或身份证号不正确";
        }
        if (!validMobile(r.get("mobile"))) {
            return "联系电话格式不正确";
        }
        return PLATE.matcher(plate).matches() ? null : "号牌号码格式不正确";
    }

    private Object eprBusOffices(StandInServer.Request r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : rows("onenetOffices")) {
            if (c.get("eprBusCheck").getAsBoolean()) {
                out.add(obj("id", s(c, "id"), "name", s(c, "cgsName")));
            }
        }
        return ok("dataList", out);
    }

    private Object submitEprBusCheck(StandInServer.Request r) {
        String phone = r.get("applyUserId");
        if (user(phone) == null) {
            return fail("用户不存在，请重新登录");
        }
        if (r.get("companyName").trim().isEmpty()) {
            return fail("请填写单位名称");
        }
        if (r.get("linkMan").trim().isEmpty()) {
            return fail("请填写联系人");
        }
        if (!validMobile(r.get("phone")) && !r.get("phone").matches("0\\d{2,3}-?\\d{7,8}")) {
            return fail("联系电话格式不正确");
        }
        if (r.get("content").trim().isEmpty()) {
            return fail("请填写申报内容");
        }
        JsonObject office = office(r.get("cgsId"));
        if (office == null || !office.get("eprBusCheck").getAsBoolean()) {
            return fail("请选择查验车管所");
        }
        if (imageType(r.files.get("eprBusApplyFile")) == null) {
            return fail("请上传申请函");
        }
        JsonObject row = obj("id", store.nextId(), "owner", phone, "applyUserId", phone,
                "companyname", r.get("companyName").trim(), "linkman", r.get("linkMan").trim(), "phone", r.get("phone"),
                "content", r.get("content").trim(), "cgsid", s(office, "id"), "cgsname", s(office, "cgsName"),
                "applyfile", HOST + saveUpload("eprbus", phone, r.files.get("eprBusApplyFile")),
                "status", "0", "createtime", now());
        add(phone, "eprBusChecks", row);
        return ok("id", s(row, "id"));
    }

    // ------------------------------------------------------------------ consultations and appeals

    private Object hotQuestions(StandInServer.Request r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject q : rows("onenetHotQuestions")) {
            if (s(q, "isToAll").equals("1") && !s(q, "answer").isEmpty()) {
                list.add(q);
            }
        }
        list.sort(Comparator.comparing((JsonObject q) -> s(q, "createTime")).reversed());
        return ok("dataList", page(list, r));
    }

    private Object saveQuestion(StandInServer.Request r) {
        String phone = r.get("applyUserId");
        if (user(phone) == null) {
            return fail("用户不存在，请重新登录");
        }
        String content = r.get("questionContent").trim();
        byte[] picture = r.files.get("questionFile");
        String problem = textProblem(content, "咨询", picture);
        if (problem != null) {
            return fail(problem);
        }
        String img = picture == null ? "" : HOST + saveUpload("question", phone, picture);
        JsonObject row = obj("id", store.nextId(), "owner", phone, "applyUserId", phone, "userid", phone,
                "applyUserName", r.get("applyUserName"), "mobile", r.get("mobile"), "idCardNum", r.get("idCardNum"),
                "vehicleNum", r.get("vehicleNum"), "questionContent", content, "questionImg", img, "isToAll", "0",
                "answer", "", "answerTime", "", "createTime", now());
        add(phone, "questions", row);
        return ok("id", s(row, "id"));
    }

    /** An appeal, after a face check; it goes to the vehicle office with a 15-day deadline. */
    private Object saveAppeal(StandInServer.Request r) {
        String phone = r.get("applyUserId");
        if (user(phone) == null) {
            return fail("用户不存在，请重新登录");
        }
        if (!recentFacePass(phone)) {
            return fail("请先完成人脸识别身份核验");
        }
        String content = r.get("appealContent").trim();
        byte[] picture = r.files.get("appealFile");
        String problem = textProblem(content, "诉求", picture);
        if (problem != null) {
            return fail(problem);
        }
        String img = picture == null ? "" : HOST + saveUpload("appeal", phone, picture);
        JsonObject office = rows("onenetOffices").get(0);
        String now = now();
        JsonObject row = obj("id", store.nextId(), "owner", phone, "applyUserId", phone,
                "applyUserName", r.get("applyUserName"), "mobile", r.get("mobile"), "idCardNum", r.get("idCardNum"),
                "vehicleNum", r.get("vehicleNum"), "appealContent", content, "appealImg", img, "appealTime", now,
                "createTime", now, "status", "1", "cgsId", s(office, "id"), "cgsName", s(office, "cgsName"),
                "handleDeadline", LocalDateTime.now().plusDays(15).format(TIME), "leaderHandleTime", "",
                "leaderFeedbakImg", "", "cgsFeedBack", "", "cgsFeedBackImg", "");
        add(phone, "appeals", row);
        return ok("id", s(row, "id"));
    }

    /** Why the text of a question or appeal (what: 咨询 or 诉求) or its optional picture is refused, or null. */
    private static String textProblem(String content, String what, byte[] picture) {
        if (content.isEmpty()) {
            return "请填写" + what + "内容";
        }
        if (content.length() > 500) {
            return what + "内容不能超过500字";
        }
        return picture != null && imageType(picture) == null ? "图片格式不正确" : null;
    }

    // ------------------------------------------------------------------ study to reduce points

    /** After a face check: a study-page address for a licence that has points that study may take off. */
    private Object studyLogin(StandInServer.Request r) {
        String phone = r.get("userId");
        if (user(phone) == null) {
            return fail("用户不存在，请重新登录");
        }
        if (!recentFacePass(phone)) {
            return fail("请先完成人脸识别身份核验");
        }
        JsonObject id = identity(phone);
        if (s(id, "jszh").isEmpty()) {
            return fail("未查询到您的驾驶证信息");
        }
        int points = parseInt(s(id, "ljjf"), 0);
        JsonObject study = store.seed.getAsJsonObject("onenetStudy");
        if (points == 0) {
            return fail("您的驾驶证当前没有记分，无需学法减分");
        }
        if (points >= 12) {
            return fail("驾驶证记分已满12分，不适用学法减分，请参加满分学习");
        }
        if (parseInt(s(id, "reducedInCycle"), 0) >= study.get("maxPerCycle").getAsInt()) {
            return fail("本记分周期学法减分已达上限");
        }
        String token = hex(16);
        studyTokens.put(token, obj("phone", phone, "until", System.currentTimeMillis() + STUDY_TOKEN_MS));
        String host = r.host.isEmpty() ? "traffic.example:18082" : r.host;
        return ok("finalUrl", "http://" + host + "/dataservice/xfxf/study.html?token=" + token);
    }

    private Object studyPage(StandInServer.Request r) {
        JsonObject t = studyTokens.get(r.get("token"));
        if (t == null || t.get("until").getAsLong() < System.currentTimeMillis()) {
            return "<html><head><meta charset=\"utf-8\"><title>学法减分</title></head><body>"
                    + "<p>登录已失效，请重新进行人脸识别后进入学法减分。</p></body></html>";
        }
        JsonObject id = identity(s(t, "phone"));
        JsonObject study = store.seed.getAsJsonObject("onenetStudy");
        int points = parseInt(s(id, "ljjf"), 0);
        int left = Math.min(points, study.get("maxPerCycle").getAsInt() - parseInt(s(id, "reducedInCycle"), 0));
        String jszh = s(id, "jszh");
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"><title>学法减分</title></head><body>");
        html.append("<h3>学法减分</h3><p>驾驶人：").append(s(id, "realname")).append("</p>");
        html.append("<p>驾驶证号：").append(jszh.substring(0, 6)).append("********").append(jszh.substring(14))
                .append("</p><p>准驾车型：").append(s(id, "zjcx")).append("</p>");
        html.append("<p>当前记分：").append(points).append("分，本记分周期还可通过学习扣减").append(left).append("分</p>");
        html.append("<h4>学习课程</h4><ol>");
        for (JsonElement e : study.getAsJsonArray("courses")) {
            JsonObject c = e.getAsJsonObject();
            html.append("<li>").append(s(c, "title")).append("（").append(c.get("minutes").getAsInt()).append("分钟）</li>");
        }
        html.append("</ol><h4>学习规则</h4><ul>");
        for (JsonElement e : study.getAsJsonArray("rules")) {
            html.append("<li>").append(e.getAsString()).append("</li>");
        }
        return html.append("</ul></body></html>").toString();
    }

    // ------------------------------------------------------------------ epidemic pass image

    private Object codeImg(StandInServer.Request r) {
        String phone = r.get("userId");
        if (user(phone) == null) {
            return fail("用户不存在", "userInof", null);
        }
        JsonObject bean = userBean(phone);
        if (s(bean, "codeimg").isEmpty()) {
            return fail("您还没有上传防疫通行证", "userInof", bean);
        }
        return ok("userInof", bean);
    }

    private Object uploadCodeImg(StandInServer.Request r) {
        String phone = r.get("userId");
        if (user(phone) == null) {
            return fail("用户不存在");
        }
        byte[] img = r.files.get("codeImg");
        if (imageType(img) == null) {
            return fail("请选择要上传的通行证图片");
        }
        String path = saveUpload("codeimg", phone, img);
        own(phone, "codeImgs").add(obj("path", path, "time", now()));
        return ok("codeimg", path);
    }

    private Object uploaded(StandInServer.Request r) {
        byte[] data = uploads.get(r.rest);
        return data != null ? data : fail("文件不存在");
    }

    /** Keeps an uploaded file and returns its path on this server. */
    private String saveUpload(String kind, String owner, byte[] data) {
        String name = kind + "/" + owner + "-" + store.nextId() + "." + imageType(data);
        uploads.put(name, data);
        return UPLOAD + name;
    }

    // ------------------------------------------------------------------ per-user lists

    private Object myList(StandInServer.Request r, String name, String timeField) {
        List<JsonObject> list = new ArrayList<>(own(r.get("userId"), name));
        list.sort(Comparator.comparing((JsonObject o) -> s(o, timeField)).reversed());
        return ok("dataList", page(list, r));
    }

    private List<JsonObject> own(String owner, String name) {
        return store.list(owner, "onenet." + name);
    }

    private List<JsonObject> all(String name) {
        return store.list("*", "onenet." + name);
    }

    private void add(String owner, String name, JsonObject row) {
        own(owner, name).add(row);
        all(name).add(row);
    }

    private JsonObject find(String name, String field, String value) {
        for (JsonObject o : all(name)) {
            if (s(o, field).equals(value) && !value.isEmpty()) {
                return o;
            }
        }
        return null;
    }

    /** Copies the seed's per-user rows into the users' lists; "@today", "@today-N", "@today+N" become dates. */
    private void seedOwnedLists() {
        JsonObject owned = store.seed.getAsJsonObject("onenetOwned");
        for (Map.Entry<String, JsonElement> table : owned.entrySet()) {
            for (JsonElement e : table.getValue().getAsJsonArray()) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                for (Map.Entry<String, JsonElement> f : new ArrayList<>(row.entrySet())) {
                    JsonElement v = f.getValue();
                    if (v.isJsonPrimitive() && v.getAsString().startsWith("@today")) {
                        row.addProperty(f.getKey(), relativeDate(v.getAsString()));
                    }
                }
                add(s(row, "owner"), table.getKey(), row);
            }
        }
    }

    private static String relativeDate(String text) {
        Matcher m = Pattern.compile("@today([+-]\\d+)?(.*)").matcher(text);
        m.matches();
        int shift = m.group(1) == null ? 0 : Integer.parseInt(m.group(1));
        return DAY.format(LocalDate.now().plusDays(shift)) + m.group(2);
    }

    private static JsonArray page(List<JsonObject> list, StandInServer.Request r) {
        int pageNo = Math.max(1, parseInt(r.get("pageNo"), 1));
        int size = parseInt(r.get("pageSize"), 0);
        if (size <= 0) {
            size = list.size();
        }
        JsonArray out = new JsonArray();
        for (int i = (pageNo - 1) * size; i < list.size() && i < pageNo * size; i++) {
            out.add(list.get(i));
        }
        return out;
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    // ------------------------------------------------------------------ seed look-ups

    private List<JsonObject> rows(String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.array(table)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private JsonObject findRow(String table, String field, String value) {
        List<JsonObject> found = store.where(table, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    private JsonArray hptypes(String table) {
        JsonArray out = new JsonArray();
        for (JsonObject o : rows(table)) {
            out.add(obj("text", s(o, "text"), "value", s(o, "value"), "sort", o.has("sort") ? o.get("sort").getAsInt() : 0));
        }
        return out;
    }

    private JsonObject business(String id) {
        return findRow("onenetBusinesses", "id", id);
    }

    private JsonObject office(String id) {
        return findRow("onenetOffices", "id", id);
    }

    private List<JsonObject> offices(String ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids(ids)) {
            JsonObject c = office(id);
            if (c != null) {
                out.add(c);
            }
        }
        return out;
    }

    private static List<String> ids(String csv) {
        List<String> out = new ArrayList<>();
        for (String id : csv.split(",")) {
            if (!id.trim().isEmpty()) {
                out.add(id.trim());
            }
        }
        return out;
    }

    private static String slotText(JsonObject slot) {
        return s(slot, "starttime") + "---" + s(slot, "endtime");
    }

    /** Open or attended appointments of an office's slot on a day. */
    private int booked(String cgsId, LocalDate day, String slot) {
        int n = 0;
        for (JsonObject b : all("cgsBookings")) {
            if (s(b, "cgsid").equals(cgsId) && s(b, "bookdate").equals(DAY.format(day)) && s(b, "booktime").equals(slot)
                    && (s(b, "status").equals("0") || s(b, "status").equals("1"))) {
                n++;
            }
        }
        return n;
    }

    private boolean workDay(LocalDate day) {
        if (day.getDayOfWeek().getValue() >= 6) {
            return false;
        }
        for (JsonObject h : rows("onenetHolidays")) {
            if (!day.isBefore(LocalDate.parse(s(h, "from"))) && !day.isAfter(LocalDate.parse(s(h, "to")))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Why a vehicle is held (no pass, no inspection sign), or null: the seed's holds, then the vehicle register
     * ("vehicles", state other than 正常) and its unpaid violations ("violations", jkbj 0) where the core seed has them.
     */
    private String hold(String plate) {
        JsonObject h = findRow("onenetVehicleHolds", "hphm", plate);
        if (h != null) {
            return s(h, "reason");
        }
        for (JsonObject v : store.where("vehicles", "hphm", plate)) {
            if (!s(v, "zt").isEmpty() && !s(v, "zt").equals("正常")) {
                return "该车辆状态为“" + s(v, "zt") + "”，请处理后再申请";
            }
        }
        int unpaid = 0;
        for (JsonObject w : store.where("violations", "hphm", plate)) {
            unpaid += s(w, "jkbj").equals("0") ? 1 : 0;
        }
        return unpaid == 0 ? null : "该车辆有" + unpaid + "条未处理的交通违法记录，请处理完毕后再申请";
    }

    private JsonObject user(String phone) {
        JsonObject u = store.userBy("phone", phone);
        return u != null ? u : phone.isEmpty() ? null : store.users.get(phone);
    }

    /**
     * The real-name record of an account (login phone): this part's seed row, then the vehicle register's owner data
     * for a vehicle with that phone ("vehicles": syr, sfzmhm, hphm), then the user record's own fields, and the driving
     * licence of that identity number ("licences": ljjf, zjcx) where the core seed has them.
     */
    private JsonObject identity(String phone) {
        JsonObject id = new JsonObject();
        JsonObject row = findRow("onenetIdentities", "phone", phone);
        if (row != null) {
            id = row.deepCopy();
        }
        List<JsonObject> cars = phone.isEmpty() ? List.of() : store.where("vehicles", "sjhm", phone);
        if (!cars.isEmpty()) {
            JsonObject car = cars.get(0);
            id.addProperty("realname", s(car, "syr"));
            id.addProperty("sfzh", s(car, "sfzmhm"));
            if (s(id, "cphm").isEmpty()) {
                id.addProperty("cphm", s(car, "hphm"));
                id.addProperty("hpzl", s(car, "hpzl"));
            }
        }
        JsonObject u = user(phone);
        if (u != null) {
            for (String k : new String[]{"realname", "sfzh", "cphm", "scanurlz", "scanurlf", "jszh", "ljjf"}) {
                if (!s(u, k).isEmpty()) {
                    id.add(k, u.get(k));
                }
            }
        }
        JsonObject licence = s(id, "sfzh").isEmpty() ? null : findRow("licences", "sfzmhm", s(id, "sfzh"));
        if (licence != null) {
            id.addProperty("jszh", s(licence, "sfzmhm"));
            id.addProperty("ljjf", s(licence, "ljjf"));
            id.addProperty("zjcx", s(licence, "zjcx"));
        }
        return id;
    }

    /** An identity number given on a form: the account's own number on record, or a valid one. */
    private boolean idOk(String phone, String text) {
        String own = s(identity(phone), "sfzh");
        return !own.isEmpty() && own.equalsIgnoreCase(text.trim()) || validIdCard(text);
    }

    /** A number the registers here already hold (vehicle owners, licences, identities). */
    private boolean knownId(String text) {
        String id = text.trim().toUpperCase();
        return !id.isEmpty() && (!store.where("vehicles", "sfzmhm", id).isEmpty()
                || !store.where("licences", "sfzmhm", id).isEmpty() || !store.where("onenetIdentities", "sfzh", id).isEmpty());
    }

    // ------------------------------------------------------------------ small helpers

    private static JsonObject ok(Object... kv) {
        JsonObject o = obj("code", "1", "error", "");
        JsonObject rest = obj(kv);
        rest.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    private static JsonObject fail(String error, Object... kv) {
        JsonObject o = obj("code", "0", "error", error);
        JsonObject rest = obj(kv);
        rest.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int parseInt(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static LocalDate today() {
        return LocalDate.now();
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** "yyyy-M-d", with or without a time after it (the forms don't pad). */
    private static LocalDate date(String text) {
        LocalDateTime t = dateTime(text);
        return t == null ? null : t.toLocalDate();
    }

    private static LocalDateTime dateTime(String text) {
        Matcher m = DATE_TIME.matcher(text == null ? "" : text.trim());
        if (!m.matches()) {
            return null;
        }
        try {
            return LocalDateTime.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)),
                    Integer.parseInt(m.group(3)), m.group(4) == null ? 0 : Integer.parseInt(m.group(4)),
                    m.group(5) == null ? 0 : Integer.parseInt(m.group(5)),
                    m.group(6) == null ? 0 : Integer.parseInt(m.group(6)));
        } catch (DateTimeException e) {
            return null;
        }
    }

    /** A plate as written on it: no dot or spaces, upper case. */
    private static String plate(String text) {
        return text.replace("·", "").replace(".", "").replace(" ", "").trim().toUpperCase();
    }

    private static boolean validMobile(String text) {
        return text.trim().matches("1[3-9]\\d{9}");
    }

    /** An 18-character resident identity number with a real birth date (check character not tested). */
    static boolean wellFormedId(String text) {
        String id = text.trim().toUpperCase();
        if (!id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        try {
            LocalDate birth = LocalDate.parse(id.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
            return !birth.isAfter(LocalDate.now()) && birth.getYear() >= 1900;
        } catch (DateTimeParseException e) {
            return false;
        }
    }

    /** A well-formed identity number whose check character is right. */
    static boolean validIdCard(String text) {
        String id = text.trim().toUpperCase();
        if (!wellFormedId(id)) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * w[i];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    /** An 18-character unified social credit code with a right check character. */
    static boolean validUscc(String text) {
        String code = text.trim().toUpperCase();
        if (code.length() != 18) {
            return false;
        }
        int[] w = {1, 3, 9, 27, 19, 26, 16, 17, 20, 29, 25, 13, 8, 24, 10, 30, 28};
        int sum = 0;
        for (int i = 0; i < 18; i++) {
            int v = USCC_CHARS.indexOf(code.charAt(i));
            if (v < 0) {
                return false;
            }
            if (i < 17) {
                sum += v * w[i];
            } else {
                return v == (31 - sum % 31) % 31;
            }
        }
        return false;
    }

    /** "jpg", "png", "gif", "bmp" or "webp" by the data's signature; null for anything else (or nothing). */
    private static String imageType(byte[] d) {
        if (d == null || d.length < 12) {
            return null;
        }
        if ((d[0] & 0xff) == 0xff && (d[1] & 0xff) == 0xd8 && (d[2] & 0xff) == 0xff) {
            return "jpg";
        }
        if ((d[0] & 0xff) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G') {
            return "png";
        }
        if (d[0] == 'G' && d[1] == 'I' && d[2] == 'F') {
            return "gif";
        }
        if (d[0] == 'B' && d[1] == 'M') {
            return "bmp";
        }
        if (d[0] == 'R' && d[1] == 'I' && d[2] == 'F' && d[3] == 'F' && d[8] == 'W' && d[9] == 'E' && d[10] == 'B') {
            return "webp";
        }
        return null;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder out = new StringBuilder();
        for (byte x : b) {
            out.append(String.format("%02x", x));
        }
        return out.toString();
    }
}
