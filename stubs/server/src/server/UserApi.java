/* Backend stand-in: login, the user, settings, menus, start-up config and messages. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import static server.LawServer.Fail;

/**
 * Registers the login, profile, verification, start-up, settings and message routes on the server,
 * all reading and changing the shared Store tables in memory. Login takes two calls: sendCode
 * keeps a random six-digit code per phone in the server's smsCodes map and prints it to standard
 * output, and a login call must then send the same code, which checkSmsCode removes after one
 * match. A customer login with an unknown phone creates a role-1 user first, while staff login
 * refuses role-1 users. Messages live in one table with messageType 1 to 5; a summary groups a
 * user's messages by type, and each chat (type 3) is grouped under its negated matterId so that
 * every case gets its own summary row.
 */
class UserApi {
    private static final Random RANDOM = new Random();
    /** messageType of each typed message list. */
    static final int COURT = 1, FLOW = 2, CHAT = 3, PUSH = 4, DIVISION = 5;

    static void register(LawServer s) {
        Store db = s.store;

        // ---- login: an SMS code is generated, kept, and checked once
        s.on("user/sms/sendCode", r -> {
            String phone = r.str("mobilePhone");
            if (phone.length() != 11) throw new Fail("手机号输入有误");
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            s.smsCodes.put(phone, code);
            System.out.println("[LawServer] SMS code for " + phone + ": " + code);
            return null;
        });
        s.on("user/login/userLogin", r -> {
            checkSmsCode(s, r);
            JsonObject user = db.find("users", "mobilePhone", r.str("mobilePhone"));
            if (user == null) {
                user = new JsonObject();
                user.addProperty("mobilePhone", r.str("mobilePhone"));
                user.addProperty("role", 1);
                user.addProperty("userName", r.str("mobilePhone"));
                user.addProperty("name", "");
                user.addProperty("isIdentityVerified", false);
                user.add("menuPermissions", new JsonArray());
                db.insert("users", "userId", user);
                user.addProperty("userAlias", "U" + user.get("userId").getAsInt());
            }
            return s.login(user);
        });
        // Staff: the app's form sends mobilePhone + SMS code; account + password is also accepted.
        s.on("user/login/employeeLogin", r -> {
            JsonObject user;
            if (!r.str("password").isEmpty()) {
                user = db.find("users", "account", r.str("account"));
                if (user == null || !Store.str(user.get("password")).equals(r.str("password"))) throw new Fail("账号或密码错误");
            } else {
                checkSmsCode(s, r);
                user = db.find("users", "mobilePhone", r.str("mobilePhone"));
            }
            if (user == null || user.get("role").getAsInt() == 1) throw new Fail("该手机号不是员工账号");
            return s.login(user);
        });
        s.on("user/user/logout", r -> {
            s.logout(r);
            return null;
        });

        // ---- the user
        s.on("user/user/getUserInfo", r -> publicUser(r.user));
        s.on("user/user/saveUser", r -> {
            for (Map.Entry<String, JsonElement> e : r.params.entrySet()) {
                if (!List.of("userId", "role", "password", "account", "mobilePhone").contains(e.getKey())) r.user.add(e.getKey(), e.getValue());
            }
            // the address is sent as area ids; the profile reads their names
            JsonObject province = db.find("areas", "areaId", r.str("province"));
            if (province != null) {
                r.user.add("provinceName", province.get("name"));
                for (JsonElement c : province.getAsJsonArray("child")) {
                    if (Store.str(c.getAsJsonObject().get("areaId")).equals(r.str("city"))) r.user.add("cityName", c.getAsJsonObject().get("name"));
                }
            }
            // the education form sends the highest kind and level as dictionary keys; the profile reads their names
            // and the first (highest) row's school
            if (r.params.has("educationType")) {
                for (JsonElement k : db.object("dicts").getAsJsonArray("education_type")) {
                    if (!Store.str(k.getAsJsonObject().get("key")).equals(r.str("educationType"))) continue;
                    r.user.add("educationTypeDesc", k.getAsJsonObject().get("value"));
                    for (JsonElement l : k.getAsJsonObject().getAsJsonArray("dicts")) {
                        if (Store.str(l.getAsJsonObject().get("key")).equals(r.str("educationLevel"))) r.user.add("educationLevelDesc", l.getAsJsonObject().get("value"));
                    }
                }
                JsonArray list = r.params.getAsJsonArray("educationList");
                if (list != null && !list.isEmpty()) r.user.add("universityName", list.get(0).getAsJsonObject().get("universityName"));
            }
            if (r.params.has("practicePlace")) {
                JsonObject firm = db.find("lawFirms", "id", r.str("practicePlace"));
                r.user.addProperty("practicePlaceName", firm == null ? "" : Store.str(firm.get("name")));
            }
            return null;
        });
        s.on("user/suggestion/saveSuggestion", r -> {
            JsonObject row = r.params.deepCopy();
            row.addProperty("userId", r.userId());
            row.addProperty("gmtCreated", Store.now());
            db.insert("suggestions", "id", row);
            return null;
        });
        s.on("user/user/getUserVerifyPreInfo", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("certifyId", "CERT" + r.userId() + System.currentTimeMillis());
            o.addProperty("certifyUrl", "{server}verify");
            r.user.addProperty("certifyId", o.get("certifyId").getAsString());
            return o;
        });
        s.on("user/user/getUserVerifyResult", r -> {
            boolean ok = r.str("certifyId").equals(Store.str(r.user.get("certifyId")));
            if (ok) r.user.addProperty("isIdentityVerified", true);
            JsonObject o = new JsonObject();
            o.addProperty("result", ok ? 1 : 0);
            o.addProperty("message", ok ? "认证成功" : "认证失败");
            return o;
        });
        s.on("user/user/realNameVerification", r -> {
            if (r.str("name").isEmpty() || r.str("idCard").length() != 18) throw new Fail("姓名或身份证号有误");
            // 457: the ID number is on file under another name
            if (!db.rows("users", u -> Store.str(u.get("idCard")).equals(r.str("idCard")) && !Store.str(u.get("name")).equals(r.str("name"))).isEmpty()) {
                throw new Fail(457, "姓名和身份证号不匹配");
            }
            r.user.addProperty("name", r.str("name"));
            r.user.addProperty("idCard", r.str("idCard"));
            return null;
        });
        s.on("user/user/idCardNameVerification", r -> {
            if (r.str("name").isEmpty() || r.str("idCard").length() != 18) throw new Fail("姓名或身份证号有误");
            return null;
        });

        // ---- start-up: config, version, notice pop-ups, menus
        s.on("business/globalConfig/getGlobalConfig", r -> {
            JsonObject o = db.object("config").deepCopy();
            o.addProperty("currentTimeMillis", System.currentTimeMillis());
            return o;
        });
        s.on("business/appVersion/getAppVersion", r -> db.rows("versions", Store.matching(r, "platform")).stream()
                .max(Comparator.comparingInt(v -> v.get("versionCode").getAsInt())).orElse(null));
        s.on("user/noticeTips/selectNoticeTips", r -> {
            JsonObject o = new JsonObject();
            o.add("noticeTipsList", LawServer.GSON.toJsonTree(db.rows("noticeTips", t -> roleOk(t, r.role()))));
            return o;
        });
        s.on("user/appMenu/getAppMenu", r -> {
            List<JsonObject> menus = db.rows("menus", m -> roleOk(m, r.role())
                    && m.get("parentId").getAsInt() == r.integer("parentId", 0));
            menus.sort(Comparator.comparingInt(m -> m.get("orderNum").getAsInt()));
            return menus;
        });
        s.on("business/area/list", r -> db.table("areas"));
        s.on("business/university/getUniversityList", r -> Store.page(db.rows("universities",
                u -> Store.str(u.get("name")).contains(r.str("searchName"))), r));
        s.on("user/sysCommon/selectDict", r -> {
            JsonObject o = new JsonObject();
            JsonObject dict = db.object("dicts");
            JsonArray list = dict.has(r.str("dictType")) ? dict.getAsJsonArray(r.str("dictType")).deepCopy() : new JsonArray();
            // asked with level 2, each entry carries its sub-list: the seed's dictionary named by its key
            // (风险等级 risk_general → its 风险类别, 代理方式 agency_general → its 代理程序)
            for (JsonElement e : list) {
                JsonObject x = e.getAsJsonObject();
                if (r.integer("level", 1) > 1 && !x.has("dicts") && dict.has(Store.str(x.get("key")))) x.add("dicts", dict.get(Store.str(x.get("key"))));
            }
            o.add("dictList", list);
            return o;
        });

        // ---- settings: push switches, the WiFi a user reports (after a failed WiFi clock-in; not an office network)
        s.on("user/userPushSwitch/getList", r -> switches(db, r));
        s.on("user/userPushSwitch/updateStatus", r -> {
            JsonObject sw = db.find("pushSwitches", "id", r.str("id"));
            if (sw == null || sw.get("userId").getAsInt() != r.userId()) throw new Fail("开关不存在");
            sw.addProperty("switchStatus", r.integer("switchStatus", 0));
            sw.addProperty("gmtModified", Store.now());
            return null;
        });
        s.on("user/wifi/saveWifi", r -> {
            if (r.str("bssid").isEmpty()) throw new Fail("未获取到WiFi信息");
            db.remove("wifis", w -> w.get("userId").getAsInt() == r.userId());
            JsonObject w = r.params.deepCopy();
            w.addProperty("userId", r.userId());
            db.insert("wifis", "id", w);
            return null;
        });

        // ---- messages: one table, one messageType per kind of list
        s.on("user/matter/message/pageUserMessageSummary", r -> {
            Map<Integer, JsonObject> byType = new LinkedHashMap<>();
            List<JsonObject> mine = db.rows("messages", m -> m.get("userId").getAsInt() == r.userId());
            mine.sort(Comparator.comparing((JsonObject m) -> Store.str(m.get("gmtCreated"))).reversed());
            for (JsonObject m : mine) {
                int type = m.get("messageType").getAsInt();
                // A case's group chat is a row of its own whose messageType field carries the case id (the app opens that case).
                int key = type == CHAT ? -m.get("matterId").getAsInt() : type;
                JsonObject sum = byType.get(key);
                if (sum == null) {
                    sum = new JsonObject();
                    for (String k : new String[]{"messageType", "messageTypeName", "messageTitle", "messageContent", "gmtCreated", "icon", "source"}) sum.add(k, m.get(k));
                    sum.addProperty("chatFlag", type == CHAT ? "1" : "0");
                    if (type == CHAT) sum.add("messageType", m.get("matterId"));
                    sum.addProperty("unreadCount", 0);
                    sum.addProperty("position", byType.size());
                    byType.put(key, sum);
                }
                if (!m.get("readFlag").getAsBoolean()) sum.addProperty("unreadCount", sum.get("unreadCount").getAsInt() + 1);
            }
            return Store.page(List.copyOf(byType.values()), r);
        });
        s.on("user/matter/message/pageUserMessageInfo", r -> Store.page(messages(db, r, r.integer("messageType", 0)), r));
        s.on("user/matter/message/getCourtMessage", r -> Store.page(messages(db, r, COURT), r));
        s.on("user/matter/message/getFlowMessage", r -> Store.page(messages(db, r, FLOW), r));
        s.on("user/matter/message/getChatMessage", r -> Store.page(messages(db, r, CHAT), r));
        s.on("user/matter/message/getPushMessage", r -> Store.page(messages(db, r, PUSH), r));
        s.on("user/matter/message/getDivisionMessage", r -> Store.page(messages(db, r, DIVISION), r));
        s.on("user/matter/message/getMessageCount", r -> {
            int[] n = new int[6];
            for (JsonObject m : db.rows("messages", m -> m.get("userId").getAsInt() == r.userId() && !m.get("readFlag").getAsBoolean())) {
                n[m.get("messageType").getAsInt()]++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("courtNotificationCount", n[COURT]);
            o.addProperty("matterFlowCount", n[FLOW]);
            o.addProperty("chatCount", n[CHAT]);
            o.addProperty("pushMessageCount", n[PUSH]);
            o.addProperty("divisionMessageCount", n[DIVISION]);
            o.addProperty("total", n[1] + n[2] + n[3] + n[4] + n[5]);
            return o;
        });
        // markAsRead: one message (messageId); readMessage: all of the user's, or of one messageType / matterId.
        s.on("user/matter/message/markAsRead", r -> {
            for (JsonObject m : db.rows("messages", m -> m.get("userId").getAsInt() == r.userId()
                    && Store.str(m.get("messageId")).equals(r.str("messageId")))) m.addProperty("readFlag", true);
            return null;
        });
        s.on("user/matter/message/readMessage", r -> {
            for (JsonObject m : db.rows("messages", m -> m.get("userId").getAsInt() == r.userId()
                    && ofKind(r).test(m) && Store.matching(r, "matterId").test(m))) m.addProperty("readFlag", true);
            return null;
        });
        s.on("user/matter/message/deleteMessage", r -> {
            db.remove("messages", m -> m.get("userId").getAsInt() == r.userId() && ofKind(r).test(m) && Store.matching(r, "messageId").test(m));
            return null;
        });
    }

    /** The messages of the request's messageType; one that is no kind is the case id of a chat row (the app sends it): that case's chat. */
    static Predicate<JsonObject> ofKind(Req r) {
        int type = r.integer("messageType", 0);
        return type <= DIVISION ? Store.matching(r, "messageType") : m -> m.get("messageType").getAsInt() == CHAT && m.get("matterId").getAsInt() == type;
    }

    static void checkSmsCode(LawServer s, Req r) {
        String phone = r.str("mobilePhone");
        String code = s.smsCodes.get(phone);
        if (code == null || !code.equals(r.str("code"))) throw new Fail("验证码错误或已过期");
        s.smsCodes.remove(phone);
    }

    static JsonObject publicUser(JsonObject user) {
        JsonObject o = user.deepCopy();
        o.remove("password");
        o.remove("certifyId");
        return o;
    }

    /** A row with a "roles" list is shown only to those roles. */
    static boolean roleOk(JsonObject row, int role) {
        if (!row.has("roles")) return true;
        for (JsonElement e : row.getAsJsonArray("roles")) if (e.getAsInt() == role) return true;
        return false;
    }

    static List<JsonObject> messages(Store db, Req r, int type) {
        List<JsonObject> list = db.rows("messages", m -> m.get("userId").getAsInt() == r.userId()
                && (type == 0 || m.get("messageType").getAsInt() == type));
        list.sort(Comparator.comparing((JsonObject m) -> Store.str(m.get("gmtCreated"))).reversed());
        for (JsonObject m : list) m.add("id", m.get("messageId"));
        return list;
    }

    /** Each user gets the switch rows of seed "pushSwitchTypes" for their role on first read. */
    static List<JsonObject> switches(Store db, Req r) {
        List<JsonObject> mine = db.rows("pushSwitches", w -> w.get("userId").getAsInt() == r.userId());
        if (mine.isEmpty()) {
            for (JsonObject t : db.rows("pushSwitchTypes", t -> roleOk(t, r.role()))) {
                JsonObject w = t.deepCopy();
                w.remove("roles");
                w.addProperty("userId", r.userId());
                w.addProperty("roleId", r.role());
                w.addProperty("switchStatus", 1);
                w.addProperty("gmtCreated", Store.now());
                w.addProperty("gmtModified", Store.now());
                mine.add(db.insert("pushSwitches", "id", w));
            }
        }
        return mine;
    }
}
