/*
 * Holds mutable state for one chat session: company info, a settings map, customer entries,
 * session info and connection flags. updateSessionInfo and setCustomers both set curCustomer by
 * matching an entry's custId against the session's curCsId, so the current customer can be found
 * from whichever of the two arrives later. Several setters ignore null, so those fields can be
 * replaced but not cleared through them. The id and status getters return null when their backing
 * map is absent.
 */
package app.sdk;

import android.content.Context;

import cn.jalsavel.util.KSUtil;
import cn.jalsavel.util.StringUtil;

import util.VisitorIdGenerator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SessionData {
    public Map companyInfo;
    public List customers;
    public Map curCustomer;
    /**
     * Starts as an empty map, so addSettings and getSetting work before any settings arrive.
     */
    public Map settings = new HashMap();
    public String conversationResult;
    public String sessionKey;
    public int sourceType;
    public String sourceId;
    public String lang;
    public Map extras;
    public Map sessionInfo;
    public boolean online;
    public Map visitorInfo;

    public boolean shielded;
    public boolean connected;

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setShielded(boolean shielded) {
        this.shielded = shielded;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setExtras(Map extras) {
        // Null is ignored, so extras cannot be cleared through this setter.
        if (extras == null) return;
        this.extras = extras;
    }

    public void setSessionInfo(Map sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    public void updateSessionInfo(Map info) {
        if (info == null) return;
        if (sessionInfo == null)
            sessionInfo = new HashMap();
        // Incoming keys overwrite stored ones, and keys absent from info keep their earlier
        // values.
        sessionInfo.putAll(info);

        // curCsId is read only from the incoming info. An update that lacks it resets the stored
        // id to 0, even if an earlier update had set one.
        Integer curCsId = StringUtil.getInteger(info.get("curCsId"));
        if (curCsId == null) {
            curCsId = 0;
        }

        // The stored value is an Integer, and Integer.equals matches only another Integer. So a
        // custId of Integer 12 matches, but a Long 12 does not, both here and in setCustomers.
        sessionInfo.put("curCsId", curCsId);

        // Runs even for id 0, so curCustomer becomes null when no entry matches or when customers
        // is not set yet.
        curCustomer = findCustomer(curCsId);

        Integer curStatus = StringUtil.getInteger(info.get("curStatus"));
        if (curStatus != null) {
            // status 6 clears the session info
            if (curStatus == 6) {
                // curCustomer is left as found above, while getCurCsId, getCurStatus and getRecId
                // now return null.
                sessionInfo = null;
            }
        }
    }

    public void addSettings(Map settings) {
        if (settings == null) return;

        // Merges into the current map, so later keys win. setSettings instead replaces the whole
        // map.
        this.settings.putAll(settings);
        KSUtil.print("KSData ksConfig:" + this.settings);

    }

    public Map getCompanyInfo() {
        return companyInfo;
    }

    public Integer getCompId() {
        if (companyInfo != null)
            return StringUtil.getInteger(companyInfo.get("compId"));
        return null;
    }

    /** The words a message may not carry, from the company's settings, joined by "|". */
    public String getSensitiveWords() {
        return StringUtil.getString(settings.get("sensitive_words"));
    }

    public void setVisitorInfo(Map visitorInfo) {
        this.visitorInfo = visitorInfo;
    }

    public Map getSettings() {
        return settings;
    }

    public Object getSetting(String key) {
        return settings.get(key);
    }

    public String getConversationResult() {
        return conversationResult;
    }

    public Integer getCurCsId() {
        if (sessionInfo != null)
            return StringUtil.getInteger(sessionInfo.get("curCsId"));
        return null;
    }


    public Integer getCurStatus() {
        if (sessionInfo != null)
            return StringUtil.getInteger(sessionInfo.get("curStatus"));
        return null;
    }

    public Map findCustomer(Integer curCsId) {
        if (customers == null) return null;
        for (Map c : (List<Map>) customers) {
            // curCsId must be non-null because equals is called on it; updateSessionInfo always
            // passes a non-null value.
            if (curCsId.equals(c.get("custId"))) return c;
        }
        return null;
    }

    public String getNickName() {
        // Gives an empty string when there is no current customer, but null when the entry has no
        // nickName.
        if (curCustomer == null) {
            return "";
        }

        return (String) curCustomer.get("nickName");
    }


    public boolean isNoLogo() {
        if (settings != null && settings.get("noLogo") != null) {
            return StringUtil.getBoolean(settings.get("noLogo"));
        }

        return false;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getLang() {
        return lang;
    }

    public Long getRecId() {
        if (sessionInfo != null)
            return StringUtil.getLong(sessionInfo.get("recId"));
        return null;
    }

    public String getSourceId() {
        return sourceId;
    }

    public Map getExtras() {
        return extras;
    }

    public String getVisitorId(Context c) {
        // A stored visitorId takes precedence. Otherwise an id is derived from the company's
        // appKey joined with the device's unique id, so companyInfo must be set before this is
        // called.
        if (sessionInfo != null) {
            if (((String) sessionInfo.get("visitorId")) == null) {
                return VisitorIdGenerator.generate(companyInfo.get("appKey") + KSUtil.getUniqueId(c));
            } else {
                return (String) sessionInfo.get("visitorId");
            }
        } else {
            return VisitorIdGenerator.generate(companyInfo.get("appKey") + KSUtil.getUniqueId(c));
        }
    }

    public Map getSessionInfo() {
        return sessionInfo;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isShielded() {
        return shielded;
    }


    public void setCompanyInfo(Map companyInfo) {
        this.companyInfo = companyInfo;
    }

    public void setSettings(Map settings) {
        if (settings == null) return;

        this.settings = settings;
    }

    public void setConversationResult(String conversationResult) {
        this.conversationResult = conversationResult;

        // Only the exact string "isShiled" sets shielded. Any other value, null included, clears a
        // flag set earlier through setShielded.
        if ("isShiled".equals(conversationResult)) {
            shielded = true;
        } else {
            shielded = false;
        }

        KSUtil.print("KSData conversationResult:" + conversationResult);
    }

    public void setCustomers(List customers) {
        if (customers == null) return;
        this.customers = customers;

        // A current customer is picked only when session info already exists. With no session info
        // or no matching custId, curCustomer keeps its previous value.
        if (sessionInfo != null) {
            for (Map m : (List<Map>) customers) {
                Object curCsId = sessionInfo.get("curCsId");
                if (curCsId != null && curCsId.equals(m.get("custId"))) {
                    curCustomer = m;
                    break;
                }
            }
        }

        KSUtil.print("KSData custs:" + customers);
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

}
