/*
 * Stand-in routes of the app's core screens (start-up, tabs, account, home, news, messages, violations, vehicles,
 * licences, police data, designated driver), on the hosts the app names:
 *   traffic.example:38280/ehl-hct/v1 (N), traffic.example:38580/ehl-hct-6to1/v1 (S), traffic.example:90/v1 (avatar,
 *   user info), app/api/sms/server.example:90/v1 (accounts, check codes, WeChat binding), traffic.example:18082
 *   and upload.example:18082 /dataservice (points, VIP level, cars, designated driver),
 *   onlinestudy.example:33110 (sign-up check), server.example:8081 (location analytics), and the web pages the
 *   app opens (bulletins, ad pages, privacy policy, the update package).
 * N and S answer status "SUCCESS"/"FAILD" with errorcode and reason; the account server answers "success"/"fail"
 * with the errorcodes ResponsCodeUtil knows (1001-1010); the dataservice answers code "1" for success.
 * The data is seed-core.json; users, tokens, codes, bound vehicles and licences, messages' read state, points,
 * calls and move-car requests are state kept in the Store.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.StandInServer.obj;

final class CoreRoutes {

    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final String N = "/ehl-hct/v1";
    private static final String S = "/ehl-hct-6to1/v1";
    private static final String D = "/dataservice/api";
    private static final String IMG = "http://server.example:90/img/";

    /** The account server's error texts, as the app's ResponsCodeUtil shows them. */
    private static final Map<String, String> AUTH_ERRORS = new LinkedHashMap<>();

    static {
        AUTH_ERRORS.put("1001", "该账号尚未注册");
        AUTH_ERRORS.put("1002", "用户名或密码错误");
        AUTH_ERRORS.put("1003", "该手机号已注册");
        AUTH_ERRORS.put("1004", "验证码错误");
        AUTH_ERRORS.put("1005", "验证码已过期,请重新获取");
        AUTH_ERRORS.put("1007", "手机号码格式不正确");
        AUTH_ERRORS.put("1008", "原密码错误");
        AUTH_ERRORS.put("1009", "密码格式不正确");
        AUTH_ERRORS.put("1010", "登录已失效,请重新登录");
    }

    private final Store store;
    /** Every user's messages, with their read state. */
    private final List<JsonObject> messages;
    /** Uploaded avatars by file name. */
    private final Map<String, byte[]> avatars = new LinkedHashMap<>();
    /** Uploaded photos of cars in the way (快速挪车) by id. */
    private final Map<String, byte[]> moveCarPhotos = new LinkedHashMap<>();

    private CoreRoutes(Store store) {
        this.store = store;
        messages = store.list("core", "messages");
        for (JsonElement e : store.array("messages")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject copy = addMessage(str(m, "username"), str(m, "type"), str(m, "title"), str(m, "message"),
                    millis(str(m, "createdate")));
            copy.addProperty("id", num(m, "id"));
            copy.addProperty("readstate", num(m, "readstate"));
        }
        // A seed vehicle whose owner's phone is a user's is in that user's car list from the start.
        for (JsonElement e : store.array("vehicles")) {
            JsonObject v = e.getAsJsonObject();
            if (store.users.containsKey(str(v, "sjhm"))) {
                addCar(str(v, "sjhm"), v);
            }
        }
    }

    static void register(StandInServer server, Store store) {
        store.load("core");
        CoreRoutes c = new CoreRoutes(store);
        c.account(server);
        c.home(server);
        c.messages(server);
        c.vehicles(server);
        c.licences(server);
        c.police(server);
        c.dataservice(server);
        c.pages(server);
    }

    // ---------------------------------------------------------------- account server (app/api/sms/server.example:90)

    private void account(StandInServer server) {
        server.route("/v1/checkcode/gen/sms", r -> {
            String phone = r.get("phone").trim();
            if (!isPhone(phone)) {
                return authFail("1007");
            }
            return authOk(obj("id", store.issueCodeId(phone), "phone", phone));
        });
        server.route("/v1/checkcode/verify", r -> store.checkCodeId(r.get("id"), r.get("checkcode"))
                ? authOk(obj("id", r.get("id"))) : authFail("1004"));
        server.route("/v1/auth/user/reg", r -> {
            String phone = r.get("username").trim();
            String password = r.get("password");
            if (!isPhone(phone)) {
                return authFail("1007");
            }
            if (store.users.containsKey(phone)) {
                return authFail("1003");
            }
            if (!isPassword(password)) {
                return authFail("1009");
            }
            String error = codeError(r.get("checkcodeId"), r.get("checkcode"), phone);
            if (error != null) {
                return authFail(error);
            }
            JsonObject user = store.register(phone, password);
            user.addProperty("createDate", System.currentTimeMillis());
            addMessage(phone, "系统消息", "注册成功", "欢迎使用！绑定车辆和驾驶证后即可接收违法与年检提醒。", System.currentTimeMillis());
            return authOk(obj("id", str(user, "userid"), "username", phone));
        });
        server.route("/v1/auth/token/logon", r -> {
            String username = r.get("username");
            String password = r.get("password");
            if (!r.get("identity").isEmpty()) {
                try {
                    JsonObject identity = JsonParser.parseString(r.get("identity")).getAsJsonObject();
                    username = str(identity, "username");
                    password = str(identity, "password");
                } catch (RuntimeException e) {
                    return authFail("1002");
                }
            }
            if (!store.users.containsKey(username.trim())) {
                return authFail("1001");
            }
            JsonObject user = store.login(username.trim(), password);
            if (user == null) {
                return authFail("1002");
            }
            return authOk(obj("token", str(user, "token"), "username", str(user, "phone"), "userid", str(user, "userid")));
        });
        // GET: the user's information (log-in); POST: bind (or, with empty fields, unbind) a driving licence.
        server.route("/v1/auth/user/info/*", r -> {
            JsonObject user = userByToken(r);
            if (user == null) {
                return authFail("1010");
            }
            return "GET".equals(r.method) ? authOk(userInfo(user)) : updateUserInfo(r, user);
        });
        server.route("/v1/auth/user/resetpassword", r -> {
            String phone = r.get("username").trim();
            JsonObject user = store.users.get(phone);
            if (user == null) {
                return authFail("1001");
            }
            if (!isPassword(r.get("password"))) {
                return authFail("1009");
            }
            String error = codeError(r.get("checkcodeId"), r.get("checkcode"), phone);
            if (error != null) {
                return authFail(error);
            }
            user.addProperty("password", r.get("password"));
            user.remove("token");
            return authOk(obj("username", phone));
        });
        server.route("/v1/auth/user/changepassword", r -> {
            JsonObject user = store.users.get(r.get("username").trim());
            if (user == null) {
                return authFail("1001");
            }
            if (!str(user, "password").equals(r.get("oldpassword"))) {
                return authFail("1008");
            }
            if (!isPassword(r.get("newpassword"))) {
                return authFail("1009");
            }
            user.addProperty("password", r.get("newpassword"));
            return authOk(obj("username", str(user, "phone")));
        });
        // Avatar upload {content:[{name, base64, type}]}: the picture is kept and served under /img/avatar/.
        server.route("/v1/auth/user/icon/*", r -> {
            JsonObject user = userByToken(r);
            if (user == null) {
                return obj("status", "fail", "errorcode", "401", "reason", AUTH_ERRORS.get("1010"), "result", null);
            }
            byte[] picture = null;
            if (r.json != null && r.json.isJsonObject() && r.json.getAsJsonObject().has("content")) {
                for (JsonElement e : r.json.getAsJsonObject().getAsJsonArray("content")) {
                    String base64 = str(e.getAsJsonObject(), "base64");
                    if (!base64.isEmpty()) {
                        try {
                            picture = Base64.getMimeDecoder().decode(base64);
                        } catch (IllegalArgumentException ignored) {
                            picture = null;
                        }
                        break;
                    }
                }
            }
            if (picture == null || picture.length == 0) {
                return obj("status", "fail", "errorcode", "012", "reason", "图片内容为空", "result", null);
            }
            String name = "u" + str(user, "userid") + "-" + store.nextId() + ".png";
            avatars.put(name, picture);
            String url = IMG + "avatar/" + name;
            user.addProperty("iconurl", url);
            JsonArray items = new JsonArray();
            items.add(obj("url", url));
            return authOk(obj("result", items));
        });
        server.route("/img/avatar/*", r -> {
            byte[] picture = avatars.get(r.rest);
            return picture != null ? picture : StandInServer.png(r.rest);
        });
        server.route("/v1/auth/user/getBoundInfo", r -> {
            JsonObject user = store.users.get(r.get("userName"));
            if (user == null) {
                return authFail("1001");
            }
            int id;
            try {
                id = Integer.parseInt(str(user, "userid"));
            } catch (NumberFormatException e) {
                id = 0;
            }
            return authOk(obj("id", id, "username", str(user, "phone"), "createDate", lng(user, "createDate"),
                    "applicationId", r.get("applicationId"), "wxOpenId", str(user, "wxOpenId"),
                    "wxUnionId", str(user, "wxUnionId"), "wxAvatar", str(user, "wxAvatar"),
                    "nickName", str(user, "wxNickName"), "lastModifyTime", lng(user, "wxBindTime"), "password", ""));
        });
        server.route("/v1/auth/user/boundWechat", r -> {
            JsonObject user = store.users.get(r.get("userName"));
            if (user == null) {
                return authFail("1001");
            }
            String openId = r.get("wxOpenId");
            if (openId.isEmpty() && r.get("wxUnionId").isEmpty()) {
                return obj("status", "fail", "errorcode", "012", "reason", "微信授权信息为空");
            }
            JsonObject other = openId.isEmpty() ? null : store.userBy("wxOpenId", openId);
            if (other != null && other != user) {
                return obj("status", "fail", "errorcode", "011", "reason", "该微信已绑定其他账号");
            }
            user.addProperty("wxOpenId", openId);
            user.addProperty("wxUnionId", r.get("wxUnionId"));
            user.addProperty("wxAvatar", r.get("wxAvatar"));
            user.addProperty("wxNickName", r.get("nickName"));
            user.addProperty("wxBindTime", System.currentTimeMillis());
            return authOk(obj("username", str(user, "phone")));
        });
        server.route("/v1/auth/user/unBoundWechat", r -> {
            JsonObject user = store.users.get(r.get("userName"));
            if (user == null) {
                return authFail("1001");
            }
            String error = codeError(r.get("checkCodeId"), r.get("checkCode"), str(user, "phone"));
            if (error != null) {
                return authFail(error);
            }
            for (String k : new String[]{"wxOpenId", "wxUnionId", "wxAvatar", "wxNickName"}) {
                user.remove(k);
            }
            user.addProperty("wxBindTime", System.currentTimeMillis());
            return authOk(obj("username", str(user, "phone")));
        });
    }

    /** Null when the code is the one last sent under the id to this phone number, else the errorcode. */
    private String codeError(String id, String code, String phone) {
        String sentTo = store.codeIds.get(id);
        if (sentTo == null) {
            return "1005";
        }
        if (!sentTo.equals(phone) || !store.checkCodeId(id, code)) {
            return "1004";
        }
        return null;
    }

    private JsonObject userInfo(JsonObject user) {
        return obj("id", str(user, "userid"), "username", str(user, "phone"), "phone", str(user, "phone"),
                "nickname", str(user, "nickname"), "email", str(user, "email"), "realname", str(user, "realname"),
                "address", str(user, "address"), "iconurl", str(user, "iconurl"),
                "drivingdabh", str(user, "drivingdabh"), "drivingsfzmhm", str(user, "drivingsfzmhm"),
                "isvip", str(user, "isvip"), "points", num(user, "points"));
    }

    private JsonObject updateUserInfo(StandInServer.Request r, JsonObject user) {
        if (!r.get("username").isEmpty() && !r.get("username").equals(str(user, "phone"))) {
            return obj("status", "fail", "errorcode", "1010", "reason", "用户与登录账号不符", "result", "FAILED");
        }
        String dabh = r.get("drivingdabh").trim();
        String sfzmhm = r.get("drivingsfzmhm").trim().toUpperCase();
        if (dabh.isEmpty() && sfzmhm.isEmpty()) {
            user.remove("drivingdabh");
            user.remove("drivingsfzmhm");
        } else {
            if (licence(dabh, sfzmhm) == null) {
                return obj("status", "fail", "errorcode", "006", "reason", "驾驶证信息不存在", "result", "FAILED");
            }
            user.addProperty("drivingdabh", dabh);
            user.addProperty("drivingsfzmhm", sfzmhm);
        }
        if (!r.get("iconurl").isEmpty()) {
            user.addProperty("iconurl", r.get("iconurl"));
        }
        return obj("status", "success", "errorcode", "", "reason", "", "result", "SUCCESSFUL");
    }

    // ---------------------------------------------------------------- home: ads, notices, update, bulletins

    private void home(StandInServer server) {
        server.route(N + "/AD/selectAll", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : store.array("ads")) {
                JsonObject ad = e.getAsJsonObject();
                if (r.get("type").isEmpty() || r.get("type").equals(str(ad, "type"))) {
                    out.add(obj("id", num(ad, "id"), "type", str(ad, "type"), "name", str(ad, "name"),
                            "content", str(ad, "content"), "editmode", str(ad, "editmode"),
                            "imageurl", str(ad, "imageurl"), "createtime", null, "updatatime", null));
                }
            }
            return ok(out);
        });
        // Scrolling notices: newest first, one page (start is the page index, as the message list uses it).
        server.route(N + "/notice/selectAll", r -> {
            List<JsonObject> notices = new ArrayList<>();
            for (JsonElement e : store.array("notices")) {
                JsonObject n = e.getAsJsonObject();
                if (r.get("type").isEmpty() || r.get("type").equals(str(n, "type"))) {
                    notices.add(n);
                }
            }
            notices.sort(Comparator.comparing((JsonObject n) -> str(n, "createtime")).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject n : page(notices, intParam(r, "start", 0), intParam(r, "limit", 20))) {
                out.add(obj("id", num(n, "id"), "type", str(n, "type"), "name", str(n, "name"),
                        "content", str(n, "content"), "createtime", str(n, "createtime")));
            }
            return obj("status", "SUCCESS", "result", out);
        });
        // Update check: reason "1" when the seed has a newer version for the appid; forcesign 1 below its minimum.
        server.route(N + "/appUpdate/select", r -> {
            JsonObject app = first(store.where("appVersions", "appid", r.get("appid")));
            if (app == null) {
                return fail("006", "未找到该应用");
            }
            String current = r.get("version").trim();
            String latest = str(app, "version");
            if (compareVersions(latest, current) <= 0) {
                return obj("status", "SUCCESS", "errorcode", "", "reason", "0", "result", null);
            }
            boolean known = current.matches("\\d+(\\.\\d+)*");
            int forced = known && compareVersions(current, str(app, "minVersion")) < 0 ? 1 : 0;
            int[] v = versionParts(latest);
            return obj("status", "SUCCESS", "errorcode", "", "reason", "1", "result", obj(
                    "id", num(app, "id"), "appid", num(app, "appid"), "appname", str(app, "appname"), "version", latest,
                    "forcesign", forced, "updateurl", str(app, "updateurl"), "updateinfo", str(app, "updateinfo"),
                    "mainno", v[0], "minorno", v[1], "reviseno", v[2], "indexno", v[0] * 100 + v[1] * 10 + v[2]));
        });
        // Bulletins of one type (the path's type, else the bulletinType query): newest first, page from 1.
        server.route(N + "/news/bulletin/list/*", r -> {
            if ("bulletinType".equals(r.rest)) {
                Map<Integer, String> types = new LinkedHashMap<>();
                for (JsonElement e : store.array("bulletins")) {
                    types.putIfAbsent(num(e.getAsJsonObject(), "type"), str(e.getAsJsonObject(), "cname"));
                }
                JsonArray out = new JsonArray();
                types.forEach((id, name) -> out.add(obj("id", id, "name", name, "status", 1, "isIndex", 1, "pid", 0)));
                return ok(out);
            }
            String type = r.rest.matches("\\d+") ? r.rest : r.get("bulletinType");
            if (type.isEmpty()) {
                return fail("012", "参数为空");
            }
            List<JsonObject> list = store.where("bulletins", "type", type);
            list.sort(Comparator.comparing((JsonObject b) -> str(b, "publishDate")).thenComparing(b -> num(b, "id")).reversed());
            int limit = intParam(r, "limit", 20);
            JsonArray datas = new JsonArray();
            for (JsonObject b : page(list, Math.max(intParam(r, "page", 1), 1) - 1, limit)) {
                datas.add(obj("id", num(b, "id"), "title", str(b, "title"), "cname", str(b, "cname"),
                        "logo", str(b, "logo"), "publishDate", str(b, "publishDate")));
            }
            return obj("status", "SUCCESS", "errorcode", "", "reason", "", "result",
                    obj("datas", datas, "total", list.size(), "page", Math.max(intParam(r, "page", 1), 1), "limit", limit));
        });
    }

    // ---------------------------------------------------------------- messages per user

    private void messages(StandInServer server) {
        server.route(N + "/msg/selectAll", r -> {
            String username = r.get("username");
            if (username.isEmpty()) {
                return fail("012", "参数为空");
            }
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject m : messages) {
                if (username.equals(str(m, "username")) && num(m, "readstate") == intParam(r, "readstate", 0)) {
                    mine.add(m);
                }
            }
            mine.sort(Comparator.comparingLong((JsonObject m) -> m.get("createdate").getAsLong()).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject m : page(mine, intParam(r, "start", 0), intParam(r, "limit", 20))) {
                out.add(m.deepCopy());
            }
            return ok(out);
        });
        server.route(N + "/msg/noreadcount", r -> {
            int count = 0;
            for (JsonObject m : messages) {
                if (r.get("username").equals(str(m, "username")) && num(m, "readstate") == 0) {
                    count++;
                }
            }
            return obj("status", "SUCCESS", "result", count);
        });
        // SUCCESS only when the read state changes, so opening an already read message earns no second reward.
        server.route(N + "/msg/update", r -> {
            for (JsonObject m : messages) {
                if (str(m, "id").equals(r.get("id")) && str(m, "username").equals(r.get("username"))) {
                    int readstate = intParam(r, "readstate", 1);
                    if (num(m, "readstate") == readstate) {
                        return obj("status", "FAILD", "errorcode", "011", "reason", "消息状态未改变");
                    }
                    m.addProperty("readstate", readstate);
                    return obj("status", "SUCCESS", "errorcode", "", "reason", "");
                }
            }
            return obj("status", "FAILD", "errorcode", "006", "reason", "消息不存在");
        });
    }

    private JsonObject addMessage(String username, String type, String title, String message, long createdate) {
        JsonObject m = obj("id", Integer.parseInt(store.nextId()), "username", username, "type", type, "title", title,
                "message", message, "createdate", createdate, "readstate", 0);
        messages.add(m);
        return m;
    }

    // ---------------------------------------------------------------- vehicles and their violations

    private void vehicles(StandInServer server) {
        StandInServer.Route illegalQuery = r -> {
            String given = r.get("clsbdh").isEmpty() ? r.get("fdjh") : r.get("clsbdh");
            if (r.get("hphm").isEmpty() || given.isEmpty()) {
                return fail("012", "参数为空");
            }
            JsonObject v = vehicle(r.get("hphm"), r.get("hpzl"));
            if (v == null) {
                return fail("006", "未查询到该车辆，请核对号牌号码和号牌种类");
            }
            if (!tailMatches(given, str(v, "fdjh"), str(v, "clsbdh"))) {
                return fail("006", "车辆识别代号与号牌不符");
            }
            JsonArray out = new JsonArray();
            for (JsonObject w : violations(v)) {
                out.add(obj("hphm", str(v, "hphm"), "hpzl", str(v, "hpzl"), "fdjh", str(v, "fdjh"),
                        "wfsj", millis(str(w, "wfsj")), "wfdz", str(w, "wfdz"), "wfxw", str(w, "wfxw"),
                        "fkje", num(w, "fkje"), "wfjfs", num(w, "wfjfs"), "jkbj", str(w, "jkbj")));
            }
            return ok(out);
        };
        server.route(S + "/Violation/get3", illegalQuery);
        server.route(N + "/Violation/get3", illegalQuery);
        // Unpaid violations of the cars listed in the bare body array [{hphm,hpzl}].
        server.route(S + "/Violation/count", r -> {
            int count = 0;
            if (r.json != null && r.json.isJsonArray()) {
                for (JsonElement e : r.json.getAsJsonArray()) {
                    JsonObject car = e.getAsJsonObject();
                    JsonObject v = vehicle(str(car, "hphm"), str(car, "hpzl"));
                    count += v == null ? 0 : unpaid(v);
                }
            }
            return obj("status", "SUCCESS", "result", count);
        });
        server.route(S + "/vehicle/get3", r -> {
            JsonObject v = vehicle(r.get("hphm"), r.get("hpzl"));
            JsonArray out = new JsonArray();
            if (v != null && tailMatches(r.get("clsbdh"), str(v, "clsbdh"), str(v, "fdjh"))) {
                out.add(obj("hphm", str(v, "hphm"), "hpzl", str(v, "hpzl"), "clsbdh", str(v, "clsbdh"),
                        "fdjh", str(v, "fdjh"), "syr", maskName(str(v, "syr")), "sjhm", maskPhone(str(v, "sjhm")),
                        "yxqz", millis(str(v, "yxqz")), "zt", str(v, "zt")));
            }
            return ok(out);
        });
        server.route(S + "/vehicle/get3byfdjh", r -> {
            JsonObject v = vehicle(r.get("hphm"), r.get("hpzl"));
            JsonArray out = new JsonArray();
            if (v != null && tailMatches(r.get("fdjh"), str(v, "fdjh"), str(v, "clsbdh"))) {
                out.add(obj("hphm", str(v, "hphm"), "hpzl", str(v, "hpzl"), "fdjh", str(v, "fdjh"),
                        "clsbdh", str(v, "clsbdh"), "cllx", str(v, "cllx"), "syr", maskName(str(v, "syr")),
                        "sfzmhm", maskId(str(v, "sfzmhm")), "sjhm", maskPhone(str(v, "sjhm")),
                        "yxqz", millis(str(v, "yxqz")), "zt", str(v, "zt")));
            }
            return ok(out);
        });
        // Legacy query {city,hphm,fdjh,hpzl,fzjg}: errorcode "302" when the vehicle has no violations. clbj "1"
        // marks a violation that can still be handled (the result list shows it as 可办理): one not yet paid.
        server.route(N + "/violate/violation", r -> {
            String plate = plate(r.get("fzjg"), r.get("hphm"));
            JsonObject v = vehicle(plate, r.get("hpzl"));
            if (v == null || !tailMatches(r.get("fdjh"), str(v, "fdjh"), str(v, "clsbdh"))) {
                return fail("006", "车辆信息不匹配，请核对后重试");
            }
            JsonArray list = new JsonArray();
            for (JsonObject w : violations(v)) {
                list.add(obj("xh", str(w, "id"), "wfbh", str(w, "id"), "hphm", plate, "hpzl", str(v, "hpzl"),
                        "fzjg", plate.substring(0, 1), "fdjh", str(v, "fdjh"), "clsbdh", str(v, "clsbdh"),
                        "wfsj", millis(str(w, "wfsj")), "wfdz", str(w, "wfdz"), "wfxw", str(w, "wfxw"),
                        "fkje", (double) num(w, "fkje"), "wfjfs", (double) num(w, "wfjfs"), "clbj", "1".equals(str(w, "jkbj")) ? "0" : "1",
                        "jkbj", str(w, "jkbj"), "znj", 0.0, "jdsbh", null, "clsj", null));
            }
            JsonObject result = obj("hphm", plate, "city", r.get("city"), "list", list);
            return list.size() == 0
                    ? obj("status", "SUCCESS", "errorcode", "302", "reason", "没有违法记录", "result", result)
                    : ok(result);
        });
        // Binding replaces the user's bound vehicles with those of the body that match the vehicle register.
        server.route(N + "/user/vehicleBound", r -> {
            JsonObject user = userByToken(r);
            if (user == null) {
                return tokenFail(r);
            }
            JsonArray states = new JsonArray();
            JsonArray bound = new JsonArray();
            List<JsonObject> list = store.list(str(user, "phone"), "vehicles");
            List<JsonObject> kept = new ArrayList<>();
            JsonElement vehicles = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject().get("vehicles") : null;
            if (vehicles != null && vehicles.isJsonArray()) {
                for (JsonElement e : vehicles.getAsJsonArray()) {
                    JsonObject c = e.getAsJsonObject();
                    String plate = plate(str(c, "fzjg"), str(c, "hphm"));
                    JsonObject v = vehicle(plate, str(c, "hpzl"));
                    boolean ok = v != null && tailMatches(str(c, "fdjh"), str(v, "fdjh"), str(v, "clsbdh"));
                    states.add(obj("state", ok ? "1" : "0", "fzjg", str(c, "fzjg"), "hphm", str(c, "hphm")));
                    if (ok) {
                        JsonObject entity = vehicleEntity(v);
                        entity.addProperty("vehicleBrand", str(c, "vehicleBrand"));
                        entity.addProperty("vehicleRemark", str(c, "vehicleRemark"));
                        kept.add(entity);
                        bound.add(entity);
                    }
                }
            }
            list.clear();
            list.addAll(kept);
            return ok(obj("stateList", states, "vehicleList", bound));
        });
        server.route(N + "/user/queryUserVehicle", r -> {
            JsonObject user = userByToken(r);
            return user == null ? tokenFail(r) : ok(array(store.list(str(user, "phone"), "vehicles")));
        });
    }

    /**
     * The register's vehicle with this plate and plate type. The plate's province character may be left
     * out: the regional servers take such a plate as a local (鲁) one, as the vehicle screens send it.
     */
    private JsonObject vehicle(String hphm, String hpzl) {
        String plate = hphm.trim().toUpperCase().replace("·", "");
        plate = !plate.isEmpty() && plate.charAt(0) < 128 ? "鲁" + plate : plate;
        for (JsonObject v : store.where("vehicles", "hphm", plate)) {
            if (hpzl.isEmpty() || hpzl.equals(str(v, "hpzl"))) {
                return v;
            }
        }
        return null;
    }

    /** The plate with its issuing province: fzjg + hphm unless hphm already starts with it. */
    private static String plate(String fzjg, String hphm) {
        String h = hphm.trim().toUpperCase();
        return !h.isEmpty() && h.charAt(0) < 128 ? fzjg.trim().substring(0, Math.min(1, fzjg.trim().length())) + h : h;
    }

    /** The vehicle's violations, newest first, with behaviour, fine and points from the violation codes. */
    private List<JsonObject> violations(JsonObject v) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : store.where("violations", "hphm", str(v, "hphm"))) {
            if (!str(w, "hpzl").equals(str(v, "hpzl"))) {
                continue;
            }
            JsonObject code = first(store.where("violationCodes", "code", str(w, "code")));
            JsonObject row = w.deepCopy();
            row.addProperty("wfxw", code == null ? "" : str(code, "behavior"));
            row.addProperty("fkje", code == null ? 0 : (int) Double.parseDouble(str(code, "fine")));
            row.addProperty("wfjfs", code == null ? 0 : num(code, "score"));
            out.add(row);
        }
        out.sort(Comparator.comparing((JsonObject w) -> str(w, "wfsj")).reversed());
        return out;
    }

    private int unpaid(JsonObject v) {
        int n = 0;
        for (JsonObject w : violations(v)) {
            if (!"1".equals(str(w, "jkbj"))) {
                n++;
            }
        }
        return n;
    }

    /** The vehicle as the app's greenDAO Vehicle: hphm without the province, which goes in fzjg. */
    private static JsonObject vehicleEntity(JsonObject v) {
        String plate = str(v, "hphm");
        return obj("xh", str(v, "clsbdh"), "hpzl", str(v, "hpzl"), "hphm", plate.substring(1), "fzjg", plate.substring(0, 1),
                "clxh", str(v, "clxh"), "clsbdh", str(v, "clsbdh"), "fdjh", str(v, "fdjh"), "cllx", str(v, "cllx"),
                "csys", str(v, "csys"), "syxz", str(v, "syxz"), "syr", str(v, "syr"),
                "ccdjrq", millis(str(v, "ccdjrq")), "yxqz", millis(str(v, "yxqz")), "zt", str(v, "zt"));
    }

    /** Adds a register vehicle to the user's car list (the dataservice's cars, keyed by phone). */
    private void addCar(String phone, JsonObject v) {
        store.list(phone, "cars").add(obj("id_", store.nextId(), "userid", phone, "license_plate", str(v, "hphm"),
                "plate_type", str(v, "hpzl"), "engine_no", str(v, "fdjh"), "syr", str(v, "syr"),
                "valid_date", str(v, "yxqz")));
    }

    // ---------------------------------------------------------------- driving licences

    private void licences(StandInServer server) {
        server.route(S + "/drivingLicense/get2", r -> {
            if (r.get("dabh").isEmpty() || r.get("sfzmhm").isEmpty()) {
                return fail("012", "参数为空");
            }
            JsonObject l = licence(r.get("dabh"), r.get("sfzmhm"));
            JsonArray out = new JsonArray();
            if (l != null) {
                out.add(obj("dabh", str(l, "dabh"), "sfzmhm", str(l, "sfzmhm"), "zt", str(l, "zt"), "ljjf", num(l, "ljjf"),
                        "yxqz", millis(str(l, "yxqz")), "syyxqz", millis(str(l, "syyxqz")), "xm", str(l, "xm"),
                        "zjcx", str(l, "zjcx")));
            }
            return ok(out);
        });
        // Legacy binding {dabh,sfzmhm,xm,remindFlag}; an empty dabh unbinds.
        server.route(N + "/user/driverLicenseBound", r -> {
            JsonObject user = userByToken(r);
            if (user == null) {
                return tokenFail(r);
            }
            if (r.get("dabh").isEmpty()) {
                user.remove("drivingdabh");
                user.remove("drivingsfzmhm");
                return ok(obj("username", str(user, "phone"), "dabh", "", "sfzmhm", ""));
            }
            JsonObject l = licence(r.get("dabh"), r.get("sfzmhm"));
            if (l == null || (!r.get("xm").isEmpty() && !r.get("xm").equals(str(l, "xm")))) {
                return fail("006", "驾驶证信息不存在，请核对后重试");
            }
            user.addProperty("drivingdabh", str(l, "dabh"));
            user.addProperty("drivingsfzmhm", str(l, "sfzmhm"));
            return ok(obj("username", str(user, "phone"), "dabh", str(l, "dabh"), "sfzmhm", str(l, "sfzmhm"),
                    "yxqz", String.valueOf(millis(str(l, "yxqz"))), "yxqs", String.valueOf(millis(str(l, "yxqs"))),
                    "cclzrq", String.valueOf(millis(str(l, "cclzrq"))), "ljjf", str(l, "ljjf"), "xm", str(l, "xm")));
        });
        server.route(N + "/user/queryUserDriverLicense", r -> {
            JsonObject user = userByToken(r);
            if (user == null) {
                return tokenFail(r);
            }
            JsonObject l = licence(str(user, "drivingdabh"), str(user, "drivingsfzmhm"));
            return l == null ? fail("006", "未绑定驾驶证") : ok(licenceEntity(l));
        });
        server.route(N + "/user/queryUserInfo", r -> {
            JsonObject user = userByToken(r);
            if (user == null) {
                return tokenFail(r);
            }
            JsonObject l = licence(str(user, "drivingdabh"), str(user, "drivingsfzmhm"));
            return ok(obj("vehicles", array(store.list(str(user, "phone"), "vehicles")),
                    "driverLicense", l == null ? null : licenceEntity(l)));
        });
    }

    private JsonObject licence(String dabh, String sfzmhm) {
        for (JsonObject l : store.where("licences", "dabh", dabh.trim())) {
            if (str(l, "sfzmhm").equalsIgnoreCase(sfzmhm.trim())) {
                return l;
            }
        }
        return null;
    }

    /** The licence as the app's greenDAO DriverLicense. */
    private static JsonObject licenceEntity(JsonObject l) {
        return obj("dabh", str(l, "dabh"), "sfzmhm", str(l, "sfzmhm"), "zjcx", str(l, "zjcx"), "xm", str(l, "xm"),
                "cclzrq", millis(str(l, "cclzrq")), "yxqs", millis(str(l, "yxqs")), "yxqz", millis(str(l, "yxqz")),
                "ljjf", (double) num(l, "ljjf"), "zt", str(l, "zt"), "fzjg", str(l, "fzjg"));
    }

    // ---------------------------------------------------------------- police data: violation codes and rankings

    private void police(StandInServer server) {
        StandInServer.Route illegalCode = r -> {
            String q = r.get("illegalCode").trim();
            if (q.isEmpty()) {
                return fail("012", "参数为空");
            }
            JsonArray out = new JsonArray();
            int i = 0;
            for (JsonElement e : store.array("violationCodes")) {
                JsonObject c = e.getAsJsonObject();
                if (str(c, "code").startsWith(q) || str(c, "behavior").contains(q)) {
                    out.add(obj("id", ++i, "illegalCode", str(c, "code"), "illegalBehavior", str(c, "behavior"),
                            "score", num(c, "score"), "fineAmount", str(c, "fine"), "violationClause", str(c, "clause"),
                            "punishmentBasis", str(c, "basis"), "measure", str(c, "measure"),
                            "otherPunishmen", str(c, "other")));
                }
            }
            for (JsonElement e : out) {
                e.getAsJsonObject().addProperty("page", 1);
                e.getAsJsonObject().addProperty("pageSize", out.size());
                e.getAsJsonObject().addProperty("beginNum", 1);
                e.getAsJsonObject().addProperty("endNum", out.size());
            }
            return ok(out);
        };
        server.route(N + "/police/online/query/illegalCode/", illegalCode);
        server.route(N + "/police/online/query/illegalCode", illegalCode);

        String p = N + "/police/online";
        // Accident hotspots: the newest month, one month, and the months there are.
        server.route(p + "/queryRoadAccidents", r -> ok(obj("roadAccidentsList", accidents(monthAt("accidentRanking", null, 0)))));
        server.route(p + "/queryIllegalHistry/*", r -> {
            JsonObject result = history("accidentRanking", null, "事故高发路段排行");
            result.add("roadAccidentsList", accidents(monthAt("accidentRanking", null, longOf(r.rest))));
            return ok(result);
        });
        server.route(p + "/queryRoadAccidentsInfo/*", r -> {
            JsonObject row = rowById("accidentRanking", "accidents", r.rest);
            return row == null ? fail("006", "数据不存在") : ok(accident(row));
        });
        // The history screen (of the accidents and of the crossings) reads this as the month list, so its title
        // names both; the crossings screen reads it as the crossings of the month.
        server.route(p + "/queryIllegalHistryInfo/*", r -> {
            JsonObject result = history("accidentRanking", null, "高发路段路口排行");
            result.add("illegalCrossingList", crossings(monthAt("crossingRanking", null, longOf(r.rest))));
            return ok(result);
        });
        server.route(p + "/queryIllegalCrossing", r -> ok(obj("illegalCrossingList", crossings(monthAt("crossingRanking", null, 0)))));
        server.route(p + "/queryIllegalInfo/*", r -> {
            JsonObject row = rowById("crossingRanking", "count", r.rest);
            if (row == null) {
                return fail("006", "数据不存在");
            }
            JsonObject detail = crossing(row);
            detail.addProperty("collectionOrg", str(row, "collectionOrg"));
            return ok(detail);
        });
        // Red-light ("16251") and illegal-parking ("10391&10392") vehicle rankings.
        server.route(p + "/queryIllegalVehicle/*", r -> ok(obj("illegalVehicleList",
                illegalVehicles(monthAt("vehicleRanking", r.rest, 0)))));
        server.route(p + "/queryIllegalVehicleInfo/*", r -> {
            JsonObject row = rowById("vehicleRanking", "count", r.rest);
            return row == null ? fail("006", "数据不存在") : ok(obj("id", num(row, "id"), "vehiclePlate", str(row, "plate"),
                    "illegalNumber", str(row, "count"), "vehicleOwner", str(row, "owner"),
                    "collectionTime", row.get("collectionTime").getAsLong()));
        });
        server.route(p + "/queryIllegalVehicleHistry", r -> {
            String type = r.get("illegalType");
            return ok(history("vehicleRanking", type, "16251".equals(type) ? "闯红灯违法车辆排行" : "违法停车车辆排行"));
        });
        server.route(p + "/queryIllegalVehicleHistryInfo", r -> ok(obj("illegalVehicleList",
                illegalVehicles(monthAt("vehicleRanking", r.get("illegalType"), longOf(r.get("collectionTime")))))));

        // 快速挪车 (FastMVehicleActivity): each photo of the car in the way is uploaded on its own (multipart "file",
        // field username) and is known by the id it gets here.
        server.route(p + "/upload/image", r -> {
            JsonObject user = store.users.get(r.get("username").trim());
            byte[] photo = r.files.get("file");
            if (user == null) {
                return fail("001", "用户不存在");
            }
            if (photo == null || photo.length == 0) {
                return fail("012", "图片为空");
            }
            String id = store.nextId();
            moveCarPhotos.put(id, photo);
            store.list(str(user, "phone"), "moveCarPhotos").add(obj("id", id, "size", photo.length));
            return ok(obj("id", Long.parseLong(id)));
        });
        // The move request (ShootAddImageBody; Authorization = token): the owner comes from the vehicle register.
        // A call request ("1") answers the owner's phone, "" when the plate is not registered; a text request ("2")
        // is sent to the owner, so it needs a registered plate.
        server.route(p + "/add/image", r -> {
            JsonObject user = userByToken(r);
            if (user == null) {
                return tokenFail(r);
            }
            JsonObject body = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject() : new JsonObject();
            String hphm = str(body, "hphm").trim().toUpperCase();
            String type = str(body, "noticeType");
            if (hphm.isEmpty() || str(body, "shootAddress").trim().isEmpty() || !type.matches("[12]")) {
                return fail("012", "参数为空");
            }
            JsonArray ids = body.has("list") && body.get("list").isJsonArray() ? body.getAsJsonArray("list") : new JsonArray();
            List<String> own = new ArrayList<>();
            for (JsonObject photo : store.list(str(user, "phone"), "moveCarPhotos")) {
                own.add(str(photo, "id"));
            }
            for (JsonElement id : ids) {
                if (!own.contains(id.getAsString())) {
                    return fail("006", "车辆照片不存在");
                }
            }
            if (ids.size() == 0) {
                return fail("012", "请上传车辆照片");
            }
            JsonObject v = vehicle(hphm, str(body, "hpzl"));
            String owner = v == null ? "" : str(v, "sjhm");
            if ("2".equals(type) && owner.isEmpty()) {
                return fail("006", "未查询到该车辆的车主信息");
            }
            store.list(str(user, "phone"), "moveCarRequests").add(obj("id", store.nextId(), "hphm", hphm,
                    "hpzl", str(body, "hpzl"), "noticeType", type, "photos", ids.deepCopy(),
                    "locationX", str(body, "locationX"), "locationY", str(body, "locationY"),
                    "shootAddress", str(body, "shootAddress"), "ownerPhone", owner, "time", System.currentTimeMillis()));
            if ("2".equals(type)) {
                store.list(owner, "sms").add(obj("text", "您的车辆" + hphm + "在" + str(body, "shootAddress")
                        + "妨碍他人通行，请尽快挪车。", "time", System.currentTimeMillis()));
            }
            return ok(new JsonPrimitive("1".equals(type) ? owner : ""));
        });
    }

    /** The month tables of a ranking (of one type when given), newest first, each row stamped with its month. */
    private List<JsonObject> months(String table, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.array(table)) {
            JsonObject m = e.getAsJsonObject();
            if (type == null || type.equals(str(m, "type"))) {
                long time = monthTime(str(m, "month"));
                for (JsonElement row : m.getAsJsonArray("rows")) {
                    row.getAsJsonObject().addProperty("collectionTime", time);
                }
                out.add(m);
            }
        }
        out.sort(Comparator.comparing((JsonObject m) -> str(m, "month")).reversed());
        return out;
    }

    /** The month holding the time (the newest month for 0), or null when there is none. */
    private JsonObject monthAt(String table, String type, long time) {
        List<JsonObject> months = months(table, type);
        if (time <= 0) {
            return months.isEmpty() ? null : months.get(0);
        }
        String month = YearMonth.from(Instant.ofEpochMilli(time).atZone(ZONE)).toString();
        for (JsonObject m : months) {
            if (month.equals(str(m, "month"))) {
                return m;
            }
        }
        return null;
    }

    private JsonObject history(String table, String type, String title) {
        JsonArray times = new JsonArray();
        for (JsonObject m : months(table, type)) {
            times.add(obj("id", Integer.parseInt(str(m, "month").replace("-", "")), "collectionTime", monthTime(str(m, "month"))));
        }
        return obj("title", title, "collectionTimeList", times);
    }

    /** A ranked row by id, with its month's ranking by the count field. */
    private JsonObject rowById(String table, String count, String id) {
        for (JsonObject m : months(table, null)) {
            for (JsonObject row : ranked(m, count)) {
                if (str(row, "id").equals(id)) {
                    return row;
                }
            }
        }
        return null;
    }

    /** The month's rows ranked by the count field, largest first. */
    private static List<JsonObject> ranked(JsonObject month, String count) {
        List<JsonObject> rows = new ArrayList<>();
        if (month != null) {
            for (JsonElement e : month.getAsJsonArray("rows")) {
                rows.add(e.getAsJsonObject());
            }
        }
        rows.sort(Comparator.comparingInt((JsonObject o) -> num(o, count)).reversed());
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("ranking", String.valueOf(i + 1));
        }
        return rows;
    }

    private static JsonArray accidents(JsonObject month) {
        JsonArray out = new JsonArray();
        for (JsonObject row : ranked(month, "accidents")) {
            out.add(accident(row));
        }
        return out;
    }

    private static JsonObject accident(JsonObject row) {
        return obj("id", num(row, "id"), "ranking", str(row, "ranking"), "roadName", str(row, "roadName"),
                "collectionTime", row.get("collectionTime").getAsLong(), "districtName", str(row, "districtName"));
    }

    private static JsonArray crossings(JsonObject month) {
        JsonArray out = new JsonArray();
        for (JsonObject row : ranked(month, "count")) {
            out.add(crossing(row));
        }
        return out;
    }

    private static JsonObject crossing(JsonObject row) {
        return obj("id", num(row, "id"), "illegalSites", str(row, "illegalSites"), "illegalReason", str(row, "illegalReason"),
                "ranking", str(row, "ranking"), "collectionTime", row.get("collectionTime").getAsLong());
    }

    private static JsonArray illegalVehicles(JsonObject month) {
        JsonArray out = new JsonArray();
        for (JsonObject row : ranked(month, "count")) {
            out.add(obj("id", num(row, "id"), "vehiclePlate", str(row, "plate"), "ranking", str(row, "ranking"),
                    "collectionTime", row.get("collectionTime").getAsLong()));
        }
        return out;
    }

    // ---------------------------------------------------------------- dataservice, study check, analytics

    private void dataservice(StandInServer server) {
        StandInServer.Route company = r -> {
            for (JsonElement e : store.array("driverCompanies")) {
                JsonObject c = e.getAsJsonObject();
                if (c.has("active") && c.get("active").getAsBoolean()) {
                    return obj("code", "1", "error", "", "companyInfo", obj("id", num(c, "id"), "name", str(c, "name"),
                            "mobile", str(c, "mobile"), "introduce", str(c, "introduce")));
                }
            }
            return obj("code", "0", "error", "暂无代驾服务信息");
        };
        server.route("/dataservice//api/company/getCompanyInfo.do", company);
        server.route(D + "/company/getCompanyInfo.do", company);
        // A call to a designated-driver company, recorded for the user; success "1" (got through) or "0".
        StandInServer.Route saveCall = r -> {
            String number = r.get("callPhone").replaceAll("[^0-9]", "");
            boolean known = false;
            for (JsonElement e : store.array("driverCompanies")) {
                known |= !number.isEmpty() && str(e.getAsJsonObject(), "mobile").replaceAll("[^0-9]", "").equals(number);
            }
            if (!known) {
                return obj("code", "0", "error", "该号码不是代驾服务号码");
            }
            if (user(r.get("userId")) == null) {
                return obj("code", "0", "error", "用户不存在");
            }
            store.list(str(user(r.get("userId")), "phone"), "taxiCalls").add(obj("callPhone", number,
                    "success", r.get("success"), "time", System.currentTimeMillis()));
            return obj("code", "1", "error", "");
        };
        server.route("/dataservice//api/company/saveCallPhone.do", saveCall);
        server.route(D + "/company/saveCallPhone.do", saveCall);

        server.route(D + "/getReservationVehicleList.do", r -> {
            JsonObject user = user(r.get("userid"));
            if (user == null) {
                return obj("code", "0", "msg", "用户不存在");
            }
            List<JsonObject> cars = store.list(str(user, "phone"), "cars");
            if (cars.isEmpty()) {
                return obj("code", "2", "msg", "暂无绑定车辆");
            }
            JsonArray data = new JsonArray();
            for (JsonObject car : cars) {
                JsonObject c = car.deepCopy();
                JsonObject v = vehicle(str(car, "license_plate"), str(car, "plate_type"));
                c.addProperty("illegal_processing", v == null ? 0 : unpaid(v));
                data.add(c);
            }
            return obj("code", "1", "msg", "", "data", data);
        });
        // Location analytics: form field data = the app's AnalyseBody as JSON.
        server.route("/easyTraffic/m/userLocation/m1001", r -> {
            JsonObject record;
            try {
                record = JsonParser.parseString(r.get("data")).getAsJsonObject();
            } catch (RuntimeException e) {
                return obj("code", "0", "msg", "数据格式错误");
            }
            record.addProperty("time", System.currentTimeMillis());
            List<JsonObject> locations = store.list("analytics", "locations");
            locations.add(record);
            return obj("code", "1", "msg", "success", "count", locations.size());
        });
    }

    // ---------------------------------------------------------------- web pages the app opens

    private void pages(StandInServer server) {
        StandInServer.Route bulletin = r -> bulletinPage(r.rest);
        server.route(N + "/news/bulletin/get/*", bulletin);
        server.route("/app/v1/news/bulletin/get/*", bulletin);
        server.route("/portal/v1/news/bulletin/get/*", bulletin);
        server.route("/portal/ad.html", r -> bulletinPage(r.get("id")));
        server.route("/v1/AD/selectContent/*", r -> {
            JsonObject ad = first(store.where("ads", "id", r.rest));
            return ad == null ? html("内容不存在", "", "<p>该内容已下线。</p>")
                    : html(str(ad, "name"), "", ad.has("html") ? str(ad, "html") : "<p>" + esc(str(ad, "name")) + "</p>");
        });
        for (JsonElement e : store.array("pages")) {
            JsonObject page = e.getAsJsonObject();
            server.route(str(page, "path"), r -> html(str(page, "title"), "", str(page, "html")));
        }
        // The update package named by appUpdate/select: an empty archive standing for the APK.
        server.route("/download/*", r -> {
            for (JsonElement e : store.array("appVersions")) {
                if (str(e.getAsJsonObject(), "updateurl").endsWith("/download/" + r.rest)) {
                    return new byte[]{'P', 'K', 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
                }
            }
            return html("文件不存在", "", "<p>该安装包不存在。</p>");
        });
    }

    private String bulletinPage(String id) {
        JsonObject b = first(store.where("bulletins", "id", id));
        return b == null ? html("内容不存在", "", "<p>该公告不存在或已删除。</p>")
                : html(str(b, "title"), str(b, "cname") + " " + str(b, "publishDate"), str(b, "html"));
    }

    private static String html(String title, String subtitle, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, "
                + "initial-scale=1\"><title>" + esc(title) + "</title></head><body><h2>" + esc(title) + "</h2>"
                + (subtitle.isEmpty() ? "" : "<p>" + esc(subtitle) + "</p>") + body + "</body></html>";
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject ok(JsonElement result) {
        return obj("status", "SUCCESS", "errorcode", "", "reason", "", "result", result);
    }

    private static JsonObject fail(String errorcode, String reason) {
        return obj("status", "FAILD", "errorcode", errorcode, "reason", reason, "result", null);
    }

    private static JsonObject authOk(JsonElement result) {
        return obj("status", "success", "errorcode", "", "reason", "", "result", result);
    }

    private static JsonObject authFail(String errorcode) {
        return obj("status", "fail", "errorcode", errorcode, "reason", AUTH_ERRORS.getOrDefault(errorcode, ""), "result", null);
    }

    /** The N server's token errors: "013" no token, "015" an unknown or expired one. */
    private static JsonObject tokenFail(StandInServer.Request r) {
        String token = r.headers.get("authorization");
        return token == null || token.isEmpty() ? fail("013", "token为空") : fail("015", "登录已过期，请重新登录");
    }

    private JsonObject userByToken(StandInServer.Request r) {
        String token = r.headers.get("authorization");
        return token == null || token.isEmpty() ? null : store.userBy("token", token);
    }

    /** A user by phone number (the app's usual user id) or by userid. */
    private JsonObject user(String id) {
        JsonObject u = store.users.get(id.trim());
        return u != null ? u : store.userBy("userid", id.trim());
    }

    private static boolean isPhone(String phone) {
        return phone.matches("1[3-9]\\d{9}");
    }

    private static boolean isPassword(String password) {
        return password != null && password.length() >= 6 && password.length() <= 20 && !password.contains(" ");
    }

    /** True when the given number (at least 4 characters) is the end of one of the full numbers. */
    private static boolean tailMatches(String given, String... full) {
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

    private static String maskName(String name) {
        if (name.isEmpty() || name.length() > 4) {
            return name;
        }
        return name.charAt(0) + "*".repeat(name.length() - 1);
    }

    private static String maskPhone(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    private static String maskId(String id) {
        return id.length() == 18 ? id.substring(0, 6) + "********" + id.substring(14) : id;
    }

    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Epoch ms of "yyyy-MM-dd" (noon, so the date reads the same in nearby zones) or "yyyy-MM-dd HH:mm", China time. */
    private static long millis(String text) {
        if (text.isEmpty()) {
            return 0;
        }
        LocalDateTime t = text.length() <= 10 ? LocalDate.parse(text).atTime(12, 0)
                : LocalDateTime.parse(text, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        return t.atZone(ZONE).toInstant().toEpochMilli();
    }

    /** The collection time that stands for a month ("yyyy-MM"): its 15th, noon, China time. */
    private static long monthTime(String month) {
        return YearMonth.parse(month).atDay(15).atTime(12, 0).atZone(ZONE).toInstant().toEpochMilli();
    }

    private static long longOf(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int[] versionParts(String version) {
        int[] parts = new int[3];
        String[] split = version.split("\\.");
        for (int i = 0; i < 3 && i < split.length; i++) {
            try {
                parts[i] = Integer.parseInt(split[i].replaceAll("\\D", ""));
            } catch (NumberFormatException ignored) {
                parts[i] = 0;
            }
        }
        return parts;
    }

    private static int compareVersions(String a, String b) {
        int[] x = versionParts(a);
        int[] y = versionParts(b);
        for (int i = 0; i < 3; i++) {
            if (x[i] != y[i]) {
                return Integer.compare(x[i], y[i]);
            }
        }
        return 0;
    }

    private static <T> List<T> page(List<T> list, int page, int limit) {
        int from = Math.max(page, 0) * Math.max(limit, 1);
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + Math.max(limit, 1)));
    }

    private static int intParam(StandInServer.Request r, String name, int fallback) {
        try {
            return (int) Double.parseDouble(r.get(name).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject o : list) {
            out.add(o.deepCopy());
        }
        return out;
    }

    private static JsonObject first(List<JsonObject> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static long lng(JsonObject o, String key) {
        JsonElement e = o.get(key);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsLong();
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    private static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return 0;
        }
        try {
            return (int) e.getAsDouble();
        } catch (RuntimeException ex) {
            return 0;
        }
    }
}
