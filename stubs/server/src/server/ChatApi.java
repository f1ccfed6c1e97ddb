/* Backend stand-in: the customer-service chat server that app/sdk/ChatSdk talks to (init, open a dialog, send and
   poll messages, upload a file). Replies are {statusCode, msg, result}; statusCode 8 is success. The company's
   bsPath is this server's own OnlineReg path. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * Registers the chat routes on the LawServer and answers them from Store tables. Every route
 * checks the compId and appKey pair against chatCompanies: init replies with status 5 on a
 * mismatch, and the other routes throw LawServer.Fail through company(). gotoDialog inserts a
 * chatDialogs row, and the client passes its recId on to sendMessage and requestMessage. Messages
 * sit in chatMessages with a delivered flag, which requestMessage sets on each row it returns.
 */
class ChatApi {
    static final int SUCCESS = 8;

    static void register(LawServer s) {
        Store db = s.store;
        LawServer.Handler init = r -> {
            JsonObject company = db.find("chatCompanies", "compId", r.str("compId"));
            if (company == null || !Store.str(company.get("appKey")).equals(r.str("appKey"))) return reply(5, "appKey无效", null);
            JsonObject config = new JsonObject();
            config.addProperty("bsPath", "{server}OnlineReg");
            config.addProperty("solve_status", "0");
            JsonObject result = new JsonObject();
            result.add("config", config);
            result.add("form", company);
            result.addProperty("onlineFileNum", 1);
            return reply(SUCCESS, "", result);
        };
        s.on("OnlineReg/app/init", init);
        s.on("shop/app/init", init);

        s.on("OnlineReg/app/gotoDialog.do", r -> {
            JsonObject company = company(db, r);
            JsonObject dialog = new JsonObject();
            dialog.addProperty("compId", r.str("compId"));
            dialog.addProperty("visitorId", r.str("visitorId"));
            dialog = db.insert("chatDialogs", "recId", dialog);
            JsonObject visitor = new JsonObject();
            visitor.addProperty("visitorId", r.str("visitorId"));
            visitor.add("recId", dialog.get("recId"));
            visitor.addProperty("curStatus", 1);
            JsonObject robot = new JsonObject();
            robot.add("vcaName", company.get("robotName"));
            robot.add("robotId", company.get("robotId"));
            robot.addProperty("vcaLogo", "");
            JsonObject result = new JsonObject();
            result.addProperty("result", "");
            result.add("config", new JsonObject());
            result.add("visitor", visitor);
            result.add("custs", new JsonArray());
            result.add("vcaInfo", robot);
            return reply(SUCCESS, "", result);
        });

        // A visitor's message is stored; the answer the server holds for a word in it is queued for the next poll.
        s.on("OnlineReg/app/sendMessage.do", r -> {
            JsonObject company = company(db, r);
            String content = r.str("content");
            if (content.isEmpty()) return reply(5, "消息内容为空", null);
            JsonObject sent = message(r.str("recId"), 0, "访客", 1, content, true);
            sent = db.insert("chatMessages", "msgId", sent);
            for (JsonObject a : db.rows("chatAnswers", null)) {
                if (content.contains(Store.str(a.get("keyword")))) {
                    db.insert("chatMessages", "msgId", message(r.str("recId"), company.get("robotId").getAsInt(),
                            Store.str(company.get("robotName")), 713, Store.str(a.get("answer")), false));
                    break;
                }
            }
            JsonObject result = new JsonObject();
            result.add("msgId", sent.get("msgId"));
            result.add("sendTime", sent.get("sendTime"));
            return reply(SUCCESS, "", result);
        });

        s.on("OnlineReg/app/requestMessage.do", r -> {
            company(db, r);
            JsonArray out = new JsonArray();
            for (JsonObject m : db.rows("chatMessages", m -> Store.str(m.get("recId")).equals(r.str("recId")) && !m.get("delivered").getAsBoolean())) {
                m.addProperty("delivered", true);
                JsonObject o = m.deepCopy();
                o.add("receiverIds", m.get("msgId"));
                out.add(o);
            }
            return reply(SUCCESS, "", out);
        });

        // The file is kept like an OSS upload and served back at the returned url.
        s.on("OnlineReg/app/uploadFile.do", r -> {
            company(db, r);
            if (!r.files.containsKey("file")) return reply(5, "没有文件", null);
            String key = "oss/chat/" + UUID.randomUUID().toString().replace("-", "") + "-" + r.fileNames.get("file");
            s.uploads.put(key, r.files.get("file"));
            JsonObject result = new JsonObject();
            result.addProperty("url", "{server}" + key);
            result.addProperty("fileName", r.fileNames.get("file"));
            return reply(SUCCESS, "", result);
        });
    }

    private static JsonObject company(Store db, Req r) {
        JsonObject company = db.find("chatCompanies", "compId", r.str("compId"));
        if (company == null || !Store.str(company.get("appKey")).equals(r.str("appKey"))) throw new LawServer.Fail("appKey无效");
        return company;
    }

    private static JsonObject message(String recId, int senderId, String senderName, int msgType, String content, boolean delivered) {
        JsonObject m = new JsonObject();
        m.addProperty("recId", recId);
        m.addProperty("senderId", senderId);
        m.addProperty("senderName", senderName);
        m.addProperty("msgType", msgType);
        m.addProperty("msgContent", content);
        m.addProperty("sendTime", Store.now());
        m.addProperty("languageType", "zh");
        m.addProperty("delivered", delivered);
        return m;
    }

    private static LawServer.Raw reply(int statusCode, String msg, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", statusCode);
        o.addProperty("msg", msg);
        if (result != null) o.add("result", result);
        return new LawServer.Raw(o);
    }
}
