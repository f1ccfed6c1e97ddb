/*
 * Runs as a background task over received message maps and handles each one by its `msgType`.
 * Depending on the type, an entry becomes a dialog record, an immediate update to a stored record,
 * a session update or a plain broadcast. Records for types 713/716, 701/703/715/705 and 717 are
 * collected and saved together by `saveAndNotify` after the loop. That method then broadcasts the
 * batch and a list of short previews for notifications. Each entry is handled inside its own try
 * block, so an entry that fails is skipped while the rest continue, and a `msgType` matched by no
 * branch produces nothing.
 */
package app.sync;

import android.content.Context;

import cn.jalsavel.core.KSManager;
import cn.jalsavel.model.ModelDialogRecord;
import cn.jalsavel.util.KSUtil;
import cn.jalsavel.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import json.ChatJsonParser;
import app.sdk.SessionData;

/**
 * 消息解析
 */
public class MessageSyncTask implements Runnable {
    public Context context;
    public SessionData session;
    /**
     * A raw list whose elements `run` casts to `Map`.
     */
    public List receiveObjs;

    public MessageSyncTask(Context context, SessionData session, List receiver) {
        this.context = context;
        this.session = session;
        this.receiveObjs = receiver;
    }

    /**
     * 处理消息内容
     */
    public String stripHiddenDiv(String recContent) {
        // Returns the text between the first hidden-div opening tag and the last "</div>"; for
        // example, "a<div style=\"display:none\">x</div>" gives "x". If the opening tag is found
        // but no "</div>" follows it, `substring` throws.
        String hiddenDivTag = "<div style=\"display:none\">";
        int order = recContent.indexOf(hiddenDivTag);
        if (order >= 0) {
            return recContent.substring(order + hiddenDivTag.length(), recContent.lastIndexOf("</div>"));
        } else {
            return recContent;
        }
    }

    /**
     * 解析消息类型，默认为 text
     */
    public String parseMessageType(String recContent) {
        if (recContent != null) {
            try {
                // Only brace-wrapped content is parsed as JSON; bad JSON or a missing "type" key
                // throws inside the try and falls back to "text".
                if (recContent.startsWith("{") && recContent.endsWith("}")) {
                    JSONObject oJSONObject = new JSONObject(recContent);
                    return oJSONObject.getString("type");
                }
            } catch (Exception e) {
                //do nothing..
            }
        }
        return "text";
    }

    /**
     * 保存消息到数据库，并发送广播以及通知
     */
    public final void saveAndNotify(List<ModelDialogRecord> dialogRecords) {
        // An empty batch returns before the database is touched, so no broadcast is sent.
        if (dialogRecords.size() == 0) {
            return;
        }
        //保存消息到数据库
        if (KSManager.getInstance(context).saveDialogRecords(dialogRecords)) {

            broadcast("ksaction.receiveMessages", dialogRecords);

            List<Map> notificationmap = new ArrayList<>();
            for (ModelDialogRecord dialogRecord : dialogRecords) {
                Map messageMap = new HashMap();
                String content = dialogRecord.getRecContent();
                // The hidden-div part is stripped first, so the type is read from the stripped
                // content.
                content = stripHiddenDiv(content);

                String type = parseMessageType(content);
                messageMap.put("addTime", dialogRecord.getAddTime());
                // A type other than the five listed keeps its raw content; for example,
                // {"type":"video"} is previewed as that JSON text.
                if (!"text".equals(type)) {
                    if ("image".equals(type)) {
                        content = "[图片]";
                    } else if ("voice".equals(type)) {
                        content = "[语音]";
                    } else if ("goods".equals(type)) {
                        content = "[商品]";
                    } else if ("order".equals(type)) {
                        content = "[订单]";
                    } else if ("file".equals(type)) {
                        content = "[文件]";
                    }
                }
                messageMap.put("content", content);
                // Only records with `recType` 2 (built for types 713/716 in `run`) are added for
                // notification. The `compId` put that follows still appears in those entries
                // because the list holds the same map objects.
                if(dialogRecord.getRecType().intValue() == 2){
                    notificationmap.add(messageMap);
                }messageMap.put("compId",  String.valueOf(dialogRecord.getCompId()));
            }
            // The notification broadcast is skipped when no record in the batch had `recType` 2.
            if (notificationmap.size() > 0) {
                broadcast("ksaction_messageNotification", notificationmap);
            }
        }
    }

    /**
     * 发送广播
     */
    public final void broadcast(String action, Object obj) {
        KSUtil.sendBroadcast(context, action, obj);
    }

    @Override
    public void run() {
        //接收到新消息广播
        try {
            // Records from all entries are gathered here and saved once after the loop.
            List<ModelDialogRecord> dialogRecords = new ArrayList<>();
            Iterator iterator = receiveObjs.iterator();

            while (iterator.hasNext()) {
                // This cast sits outside the per-entry try, so a non-`Map` element reaches the
                // outer catch and ends the run without saving anything.
                Map objHash = (Map) iterator.next();
                try {

                    Long recId = StringUtil.getLong(objHash.get("receiverIds")); //消息序号
                    String senderName = StringUtil.getString(objHash.get("senderName")); //发送者昵称
                    Integer senderId = StringUtil.getInteger(objHash.get("senderId")); //发送者id
                    Integer msgType = StringUtil.getInteger(objHash.get("msgType"));
                    String msgContent = StringUtil.getString(objHash.get("msgContent"));
                    String sendTime = StringUtil.getString(objHash.get("sendTime"));
                    String languageType = StringUtil.getString(objHash.get("languageType"));

                    // `msgType` is unboxed for each comparison, so a missing or unparseable value
                    // throws and the entry is skipped by the inner catch.
                    if (msgType == 803) {//撤回消息
                        // For this type, `msgContent` is read as a nested map rather than as the
                        // string fetched above.
                        Map msgContentHash = (Map) objHash.get("msgContent");
                        if (msgContentHash == null) {
                            continue;
                        }
                        String localId = StringUtil.getString(msgContentHash.get("localId"));
                        Integer customerId = StringUtil.getInteger(msgContentHash.get("customerId"));
                        Map<String, Object> customerMap = session.findCustomer(customerId);
                        String nickName = StringUtil.getString(customerMap.get("nickName"));
                        String message = nickName + "撤回了一条消息";
                        ModelDialogRecord newDialogRecord = new ModelDialogRecord();
                        newDialogRecord.setRecId(recId);
                        newDialogRecord.setSenderName(senderName);
                        newDialogRecord.setVisitorId(session.getVisitorId(context));
                        newDialogRecord.setCompId(session.getCompId());
                        newDialogRecord.setCustomerId(customerId);
                        newDialogRecord.setRecType(3); // 系统消息
                        newDialogRecord.setRecContent(message);
                        newDialogRecord.setAddTime(sendTime);
                        newDialogRecord.setLocalId(localId);
                        // The stored record with the same `localId` is updated straight away
                        // instead of being added to the batch, and the single record is broadcast
                        // for a refresh.
                        KSManager.getInstance(context).upDateDialogRecord(newDialogRecord, localId);
                        broadcast("ksaction_refreshMessages", newDialogRecord);
                        continue;
                    }

                    if (msgType == 713 || msgType == 716) {
                        ModelDialogRecord newDialogRecord = new ModelDialogRecord();
                        newDialogRecord.setRecId(recId);
                        newDialogRecord.setSenderName(senderName);
                        newDialogRecord.setVisitorId(session.getVisitorId(context));
                        newDialogRecord.setCompId(session.getCompId());
                        newDialogRecord.setCustomerId(senderId);
                        newDialogRecord.setRecType(2);
                        newDialogRecord.setRecContent(msgContent);
                        newDialogRecord.setAddTime(sendTime);
                        newDialogRecord.setLocalId(languageType); //这个字段用暂用
                        newDialogRecord.setCompId(session.getCompId());
                        dialogRecords.add(newDialogRecord);
                        continue;

                    }
                    // Type 705 is also stored as a system record, and it additionally resets the
                    // session below.
                    if (msgType == 701 || msgType == 703 || msgType == 715 || msgType == 705) {// 系统类消息
                        ModelDialogRecord newDialogRecord = new ModelDialogRecord();
                        newDialogRecord.setRecId(recId);
                        newDialogRecord.setVisitorId(session.getVisitorId(context));
                        newDialogRecord.setCompId(session.getCompId());
                        newDialogRecord.setCustomerId(senderId);
                        newDialogRecord.setRecType(3); // 系统消息
                        newDialogRecord.setRecContent(msgContent);
                        newDialogRecord.setAddTime(sendTime);
                        newDialogRecord.setLocalId(languageType); //这个字段用暂用
                        dialogRecords.add(newDialogRecord);
                        if (msgType == 705) {
                            Map<String, Object> sessionInfo = new HashMap<>();
                            // Clears `recId` and `curCsId` and sets `curStatus` to 6; type 706
                            // applies the same values.
                            sessionInfo.put("recId", null);
                            sessionInfo.put("curStatus", 6);
                            sessionInfo.put("curCsId", null);
                            session.updateSessionInfo(sessionInfo);
                            broadcast("ksaction.visitorSubInfo", session.getCompId());
                        }
                        continue;
                    }

                    // Typing start and stop only notify the page; no record is stored.
                    if (msgType == 711) {//客服正在输入，通知到页面
                        broadcast("ksaction.inputStart", session.getCompId());
                        continue;
                    }
                    if (msgType == 712) {//客服停止输入
                        broadcast("ksaction.inputStop", session.getCompId());
                        continue;
                    }

                    if (msgType == 721) {//访客会话信息
                        // `msgContent` must be a JSON object here; invalid text throws and the
                        // entry is skipped.
                        JSONObject jsonObject = new JSONObject(msgContent);

                        Map<String, Object> sessionInfo = ChatJsonParser.toMap(jsonObject);
                        session.updateSessionInfo(sessionInfo);
                        broadcast("ksaction.visitorSubInfo", session.getCompId());
                        continue;
                    }
                    if (msgType == 717) {//待评价
                        ModelDialogRecord newDialogRecord = new ModelDialogRecord();
                        newDialogRecord.setRecId(recId);
                        newDialogRecord.setVisitorId(session.getVisitorId(context));
                        newDialogRecord.setCompId(session.getCompId());
                        newDialogRecord.setCustomerId(senderId);
                        newDialogRecord.setRecType(4); // 待评价
                        // A fixed marker string is stored in place of the server's content for the
                        // pending-rating record.
                        newDialogRecord.setRecContent("┣sdk_content_valuate┫");
                        newDialogRecord.setAddTime(sendTime);
                        newDialogRecord.setLocalId(languageType); //这个字段用暂用
                        dialogRecords.add(newDialogRecord);
                        continue;
                    }
                    if (msgType == 706) {
                        // Marks the session as shielded, then resets it in the same way as type
                        // 705, but adds no record.
                        session.setShielded(true);

                        Map<String, Object> sessionInfo = new HashMap<>();
                        sessionInfo.put("recId", null);
                        sessionInfo.put("curStatus", 6);
                        sessionInfo.put("curCsId", null);
                        session.updateSessionInfo(sessionInfo);
                        broadcast("ksaction.visitorSubInfo", session.getCompId());

                        continue;
                    }
                } catch (Exception e) {
                    //do nothing..
                }
            }
            // Runs once after every entry has been handled, so records built before a failing
            // entry are still saved.
            saveAndNotify(dialogRecords);
        } catch (Exception e) {
            //do nothing..
        }
    }
}
