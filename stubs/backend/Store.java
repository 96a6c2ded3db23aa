/*
 * The stand-in server's data: the seed (seed.json beside it: vehicles with owners and violations, licences,
 * bulletins, ads, notices, rankings, stations, goods, ...) and what requests add to it: users with their
 * passwords, check codes and tokens, and per-user lists (bound vehicles, bookings, orders, applications, ...).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public final class Store {

    public final JsonObject seed;
    /** Users by phone number. */
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** The last check code sent to each phone number. */
    public final Map<String, String> codes = new LinkedHashMap<>();
    /** The phone number each check-code id was issued for (the id the app sends back with the code). */
    public final Map<String, String> codeIds = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> lists = new LinkedHashMap<>();
    private final Random random = new Random();
    private int ids = 1000;

    Store() {
        seed = read("seed.json");
        for (JsonElement u : array("users")) {
            JsonObject user = u.getAsJsonObject().deepCopy();
            users.put(user.get("phone").getAsString(), user);
        }
    }

    private static JsonObject read(String file) {
        return JsonParser.parseReader(new InputStreamReader(
                Store.class.getResourceAsStream("/backend/" + file), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Adds the tables of one part's seed file (seed-<part>.json beside seed.json). */
    public void load(String part) {
        for (Map.Entry<String, JsonElement> e : read("seed-" + part + ".json").entrySet()) {
            seed.add(e.getKey(), e.getValue());
        }
    }

    /** A seed table (an empty array when the seed has none). */
    public JsonArray array(String name) {
        JsonElement e = seed.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** Seed rows whose field equals the value. */
    public List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equals(value)) {
                out.add(o);
            }
        }
        return out;
    }

    public synchronized String nextId() {
        return String.valueOf(++ids);
    }

    /** Sends (records) a new 6-digit check code for the phone number and returns it. */
    public String issueCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        return code;
    }

    /** True once for the code last sent to the phone number. */
    public boolean checkCode(String phone, String code) {
        String sent = codes.get(phone);
        if (sent != null && sent.equals(code)) {
            codes.remove(phone);
            return true;
        }
        return false;
    }

    /** Sends a new check code to the phone number and returns the id it is known by. */
    public String issueCodeId(String phone) {
        issueCode(phone);
        String id = nextId();
        codeIds.put(id, phone);
        return id;
    }

    /** True once when the code is the one last sent to the phone number the id was issued for. */
    public boolean checkCodeId(String id, String code) {
        String phone = codeIds.get(id);
        return phone != null && checkCode(phone, code);
    }

    public JsonObject register(String phone, String password) {
        JsonObject user = new JsonObject();
        user.addProperty("phone", phone);
        user.addProperty("password", password);
        user.addProperty("userid", nextId());
        user.addProperty("points", 0);
        user.addProperty("isvip", "0");
        users.put(phone, user);
        return user;
    }

    /** The user when the password matches, with a fresh token; null otherwise. */
    public JsonObject login(String phone, String password) {
        JsonObject user = users.get(phone);
        if (user == null || !user.get("password").getAsString().equals(password)) {
            return null;
        }
        user.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        return user;
    }

    public JsonObject userBy(String field, String value) {
        for (JsonObject u : users.values()) {
            if (u.has(field) && u.get(field).getAsString().equals(value) && !value.isEmpty()) {
                return u;
            }
        }
        return null;
    }

    /** Adds points to the user's account and returns the new total. */
    public int addPoints(JsonObject user, int points) {
        int total = user.get("points").getAsInt() + points;
        user.addProperty("points", total);
        return total;
    }

    /** A per-owner list that requests add to (bound vehicles, bookings, orders, ...). */
    public List<JsonObject> list(String owner, String name) {
        return lists.computeIfAbsent(owner + "/" + name, k -> new ArrayList<>());
    }
}
