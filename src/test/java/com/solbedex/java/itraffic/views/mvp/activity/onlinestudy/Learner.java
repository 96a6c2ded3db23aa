package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy;

import static com.solbedex.java.itraffic.TestSupport.newUser;
import static com.solbedex.java.itraffic.TestSupport.phone;

import com.google.gson.JsonObject;
import com.solbedex.java.itraffic.TestSupport;

import java.time.LocalDate;

import backend.StandInServer;

/**
 * The study tests' learner: an account of its own (sign-ups and bookings are kept per account) for 郑雨桐, whose
 * seeded licence (C2, 12 points) is the one that fits 满分学习, bound to the account and VIP, as the licence and
 * VIP screens leave it; logged in through the real log-in screen, which puts the name and licence in the prefs
 * the study screens read ("username", "userInfo_realname", "driving_sfzmhm", "driving_dabh").
 */
final class Learner {

    static final String NAME = "郑雨桐";
    static final String SFZMHM = "372925199512084420";
    static final String DABH = "371700330158";

    final StandInServer server;
    final String phone;
    final JsonObject user;

    private Learner(StandInServer server, String phone, JsonObject user) {
        this.server = server;
        this.phone = phone;
        this.user = user;
    }

    static Learner logIn() throws Exception {
        StandInServer server = phone();
        String phone = newUser(server, "123456");
        JsonObject user = server.store.users.get(phone);
        user.addProperty("realname", NAME);
        user.addProperty("drivingsfzmhm", SFZMHM);
        user.addProperty("drivingdabh", DABH);
        user.addProperty("isvip", "1");
        TestSupport.logIn(phone, "123456");
        return new Learner(server, phone, user);
    }

    /**
     * Gives the account a 满分学习 sign-up whose online part was finished two days ago: 240 minutes a day on three
     * days, with a face photo on each, which the study server approves when it is next asked.
     */
    JsonObject finishedOnlineStudy() {
        JsonObject days = new JsonObject();
        JsonObject faces = new JsonObject();
        for (int i = 4; i >= 2; i--) {
            days.addProperty(LocalDate.now().minusDays(i).toString(), 240);
            faces.addProperty(LocalDate.now().minusDays(i).toString(), 3);
        }
        JsonObject x = new JsonObject();
        for (String[] kv : new String[][]{{"xy_id", "XY" + server.store.nextId()}, {"userid", phone}, {"xyxm", NAME},
                {"jszh", SFZMHM}, {"dabh", DABH}, {"bmlx", "0"}, {"address", "371700"}, {"shzt", "0"}, {"sfxw", "1"},
                {"imgurl", "/onlinestudy/upload/avatar.jpg"}, {"finishDate", LocalDate.now().minusDays(2).toString()}}) {
            x.addProperty(kv[0], kv[1]);
        }
        x.add("days", days);
        x.add("faces", faces);
        server.store.list(phone, "studySignup").add(x);
        return x;
    }

    /** The account's current sign-up on the study server, or null. */
    JsonObject signup() {
        java.util.List<JsonObject> list = server.store.list(phone, "studySignup");
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
