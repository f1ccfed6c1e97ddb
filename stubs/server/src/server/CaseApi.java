/* Backend stand-in: cases (lawCase / matter): lists, details, accept, process steps, files, chat, hearings, closing. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static server.LawServer.Fail;

/**
 * One "cases" table; a case is addressed by matterId, lawCaseId or id (the app uses all three).
 * caseStatus: 0 new (waiting for the lawyer to accept), 1 handling, 2 closed, 3 terminated (the staff lists send
 * them in the codes their screens read: staffRows).
 */
class CaseApi {
    static void register(LawServer s) {
        Store db = s.store;

        // ---- lists
        s.on("user/lawCase/getLawCaseList", r -> Store.page(staffRows(search(mine(db, r), r)), r));
        s.on("user/lawCase/getNegotiateLawCaseList", r -> Store.page(staffRows(search(db.rows("cases",
                c -> r.role() == 3 || has(c, "negotiatorIds", r.userId())), r)), r));
        s.on("user/lawCase/getCustomerLawCaseList", r -> Store.page(search(db.rows("cases",
                c -> c.get("consignorUserId").getAsInt() == r.userId()), r), r));
        s.on("user/lawCase/getScheduleLawCaseList", r -> Store.page(search(mine(db, r), r), r));
        s.on("user/lawCase/getLawCasePrompt", r -> {
            long n = mine(db, r).stream().filter(c -> c.get("caseStatus").getAsInt() == 0).count();
            // newCase 1: the queue changed after the handling time of its first row (sent as lawyerHandleTime):
            // a case given to the lawyer or accepted since, or one the lawyer refused since
            String since = r.str("lawyerHandleTime");
            boolean changed = Store.str(r.user.get("lawyerHandleTime")).compareTo(since) > 0
                    || mine(db, r).stream().anyMatch(c -> Store.str(c.get("lawyerHandleTime")).compareTo(since) > 0);
            JsonObject o = new JsonObject();
            o.addProperty("newCase", changed ? 1 : 0);
            o.addProperty("msg", n > 0 ? "您有" + n + "个新案件待接收" : "");
            return o;
        });
        s.on("user/lawCase/getLawCaseTip", r -> {
            List<JsonObject> fresh = mine(db, r).stream().filter(c -> c.get("caseStatus").getAsInt() == 0).toList();
            JsonObject o = new JsonObject();
            o.addProperty("newCaseNum", fresh.size());
            o.addProperty("id", fresh.isEmpty() ? 0 : fresh.get(0).get("id").getAsInt());
            return o;
        });
        s.on("user/lawyerDuty/selectLawWorkBriefing", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("handlingCase", mine(db, r).stream().filter(c -> c.get("caseStatus").getAsInt() == 1).count());
            // the talks 客户预约 shows as not ended: the client arrived (1) or in the talk (3)
            o.addProperty("notEndAppointment", db.rows("invitations", i -> has(i, "lawyerIds", r.userId())
                    && List.of(1, 3).contains(i.get("status").getAsInt())).size());
            return o;
        });

        // ---- details and edits
        // 人员信息's lists: 前导律师 the case's front members (frontFlag 1), 接单律师助手 the case's lawyerAssistant
        s.on("user/lawCase/getLawCaseInfo", r -> {
            JsonObject c = lawCase(db, r).deepCopy();
            WorkApi.consignorNum(c);
            JsonArray front = new JsonArray(), assistants = new JsonArray();
            for (JsonElement m : c.has("members") ? c.getAsJsonArray("members") : new JsonArray()) {
                if (Store.str(m.getAsJsonObject().get("frontFlag")).equals("1")) front.add(caseUser(db, Store.str(m.getAsJsonObject().get("userId")), Store.str(m.getAsJsonObject().get("userName"))));
            }
            if (!Store.str(c.get("lawyerAssistant")).isEmpty()) assistants.add(caseUser(db, "", Store.str(c.get("lawyerAssistant"))));
            c.add("frontLawyers", front);
            c.add("lawyerAssistants", assistants);
            return c;
        });
        // the client's bean reads litigant/litigantMobile as 委托人/联系电话: the case's consignor
        s.on("user/matter/getUserMatterInfo", r -> {
            JsonObject c = lawCase(db, r).deepCopy();
            c.add("litigant", c.get("consignorName"));
            c.add("litigantMobile", c.get("consignorMobile"));
            return c;
        });
        // the case-edit screen reads the categories as firstCategory/secondCategory and every
        // form field as a string ("" when the case has none yet)
        s.on("user/matter/getLawyerMatterInfo", r -> {
            JsonObject c = lawCase(db, r).deepCopy();
            if (!c.has("firstCategory")) c.add("firstCategory", c.get("matterFirstCategory"));
            if (!c.has("secondCategory")) c.add("secondCategory", c.get("matterSecondCategory"));
            for (String k : new String[]{"consignorName", "consignorIdCard", "consignorMobile", "litigant", "litigantMobile",
                    "firstCategory", "secondCategory", "entrustedMatters", "acceptDate", "riskLevel", "caseRemarks", "caseOrigin",
                    "agencyPermission", "isCharitable", "isExternalInvolvement", "isLegalAid", "representedParty",
                    "lawyerAssistant", "caseLawyerTeam", "lawyerSupportTeam"}) {
                if (!c.has(k) || c.get(k).isJsonNull()) c.addProperty(k, "");
            }
            if (!c.has("agentLevelList")) c.add("agentLevelList", new com.google.gson.JsonArray());
            // each picker's choices (the teams are the departments of the firm's offices: the tree's root, offices,
            // departments, sub-teams), and each stored key's name
            JsonObject dicts = db.object("dicts");
            JsonArray teams = new JsonArray();
            for (JsonElement top : db.table("deptTree")) {
                for (JsonElement office : top.getAsJsonObject().getAsJsonArray("children")) {
                    for (JsonElement d : office.getAsJsonObject().getAsJsonArray("children")) {
                        JsonObject t = new JsonObject();
                        t.addProperty("key", Store.str(d.getAsJsonObject().get("id")));
                        t.add("value", d.getAsJsonObject().get("label"));
                        teams.add(t);
                    }
                }
            }
            Map<String, JsonElement> choices = Map.of("riskLevel", dicts.get("risk_level"), "caseOrigin", dicts.get("case_origin"),
                    "agencyPermission", dicts.get("agency_method"), "isCharitable", dicts.get("yes_no"), "isExternalInvolvement", dicts.get("yes_no"),
                    "isLegalAid", dicts.get("yes_no"), "representedParty", dicts.get("agency_object"), "caseLawyerTeam", teams, "lawyerSupportTeam", teams);
            for (Map.Entry<String, JsonElement> e : choices.entrySet()) {
                c.add(e.getKey() + "DictList", e.getValue());
                c.addProperty(e.getKey() + "Name", dictName(e.getValue(), Store.str(c.get(e.getKey()))));
            }
            c.add("agentLevelDictList", dicts.get("agent_level"));
            List<String> levelNames = new ArrayList<>();
            for (JsonElement k : c.getAsJsonArray("agentLevelList")) levelNames.add(dictName(dicts.get("agent_level"), Store.str(k)));
            c.addProperty("agentLevelName", String.join("、", levelNames));
            // the category picker's tree (the case's categoryFullName is named from its ids)
            c.add("categoryList", db.table("matterCategories"));
            return c;
        });
        s.on("user/matter/updateMatter", r -> {
            JsonObject c = lawCase(db, r);
            for (Map.Entry<String, JsonElement> e : r.params.entrySet()) {
                if (!List.of("id", "matterId", "lawCaseId", "caseStatus", "lawyerIds", "consignorUserId").contains(e.getKey())) c.add(e.getKey(), e.getValue());
            }
            // the edit sends the category ids as firstCategory/secondCategory: they become the case's, and name it
            if (!r.str("secondCategory").isEmpty()) {
                c.addProperty("matterFirstCategory", r.str("firstCategory"));
                c.addProperty("matterSecondCategory", r.str("secondCategory"));
                categoryNames(db, c);
            }
            return null;
        });
        // handleType 1 accepts the case, 2 rejects it (with reason)
        s.on("user/lawCase/lawCaseHandle", r -> {
            JsonObject c = lawCase(db, r);
            if (!has(c, "lawyerIds", r.userId())) throw new Fail("不是该案件的律师");
            if (r.integer("handleType", 1) == 1) {
                c.addProperty("caseStatus", 1);
                c.addProperty("lawyerAcceptFlag", "1");
                c.addProperty("lawyerHandleTime", Store.now());
                message(db, c.get("consignorUserId").getAsInt(), UserApi.FLOW, c, "律师已接收您的案件");
            } else {
                remove(c, "lawyerIds", r.userId());
                c.addProperty("rejectReason", r.str("reason"));
                r.user.addProperty("lawyerHandleTime", Store.now());
            }
            return null;
        });
        s.on("user/lawCase/lawCaseRecommend", r -> {
            JsonObject c = lawCase(db, r);
            // the negotiated-cases screen sends the recommended lawyer as fillContent
            c.addProperty("recommendContent", r.str("fillContent").isEmpty() ? r.str("recommendContent") : r.str("fillContent"));
            c.addProperty("recommendUserName", Store.str(r.user.get("name")));
            return null;
        });
        // The client's identity (verified on file, the name and ID number just checked by real-name
        // verification, or those on file that a case the client holds names) claims the cases that name
        // them as the consignor and no account holds yet.
        s.on("user/matter/verifyMatter", r -> {
            boolean verified = r.user.has("isIdentityVerified") && r.user.get("isIdentityVerified").getAsBoolean();
            String name = Store.str(r.user.get("name"));
            String idCard = Store.str(r.user.get("idCard"));
            boolean holds = !idCard.isEmpty() && !db.rows("cases", c -> c.get("consignorUserId").getAsInt() == r.userId()
                    && Store.str(c.get("consignorName")).equals(name) && Store.str(c.get("consignorIdCard")).equals(idCard)).isEmpty();
            boolean checked = verified || holds || (!idCard.isEmpty() && r.str("idCard").equals(idCard) && r.str("name").equals(name));
            if (checked) {
                for (JsonObject c : db.rows("cases", c -> c.get("consignorUserId").getAsInt() == 0
                        && Store.str(c.get("consignorName")).equals(name) && Store.str(c.get("consignorIdCard")).equals(idCard))) {
                    c.addProperty("consignorUserId", r.userId());
                }
            }
            boolean owns = !db.rows("cases", c -> c.get("consignorUserId").getAsInt() == r.userId()).isEmpty();
            JsonObject o = new JsonObject();
            o.addProperty("isIdentityVerified", verified);
            o.addProperty("isUsernameAndIdCorrect", checked);
            o.addProperty("isVerified", checked && owns);
            return o;
        });

        // ---- help and lawyer change requests
        s.on("user/lawCase/getLawCaseAssistType", r -> db.table("assistTypes"));
        s.on("user/lawCase/lawCaseAssist", r -> {
            JsonObject c = lawCase(db, r);
            JsonObject a = new JsonObject();
            a.add("lawCaseId", c.get("id"));
            a.addProperty("userId", r.userId());
            a.addProperty("userName", Store.str(r.user.get("name")));
            a.addProperty("assistType", r.str("assistType"));
            JsonObject type = db.find("assistTypes", "key", r.str("assistType"));
            a.addProperty("assistTypeDesc", type == null ? "" : Store.str(type.get("value")));
            a.addProperty("assistNotes", r.str("assistNotes"));
            a.addProperty("gmtCreated", Store.now());
            c.addProperty("assistStatus", 1);
            db.insert("assists", "id", a);
            return null;
        });
        s.on("user/lawCase/getLawCaseAssistList", r -> Store.page(db.rows("assists",
                a -> Store.str(a.get("lawCaseId")).equals(caseId(r)) || caseId(r).isEmpty() && a.get("userId").getAsInt() == r.userId()), r));
        s.on("user/lawCase/requestChangeLawyer", r -> {
            JsonObject c = lawCase(db, r);
            JsonObject q = new JsonObject();
            q.add("lawCaseId", c.get("id"));
            q.addProperty("userId", r.userId());
            q.addProperty("reviewStatus", 1);
            q.addProperty("reviewResult", 0);
            q.addProperty("reviewRejectReason", "");
            q.addProperty("reason", r.str("reason"));
            db.insert("changeRequests", "id", q);
            return null;
        });
        // no request yet reads as reviewStatus 0: the screens then offer the request form
        s.on("user/lawCase/getRequestChangeLawyerInfo", r -> db.rows("changeRequests",
                q -> Store.str(q.get("lawCaseId")).equals(caseId(r))).stream().reduce((a, b) -> b).orElseGet(() -> {
                    JsonObject none = new JsonObject();
                    none.addProperty("reviewStatus", 0);
                    return none;
                }));
        s.on("user/lawCase/reportChangeLawyerTip", r -> null);

        // ---- process: matterReasonList > agentLevelList > agentLevelPhaseList; agentLevelStatus 0 todo, 2 current, 1 done, 3 closed
        s.on("user/matter/getMatterProcess", r -> {
            JsonObject c = lawCase(db, r);
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "title", "proxyMethod", "caseProgress", "processNode", "matterReasonList"}) o.add(k, c.get(k));
            JsonObject log = lastLog(db, c);
            o.add("finishLog", log);
            o.add("lawyerName", c.get("lawyer"));
            // the app reads matterStatus 0 or 7 as an ended case: 0 closed, 7 terminated
            o.addProperty("matterStatus", switch (c.get("caseStatus").getAsInt()) { case 2 -> 0; case 3 -> 7; default -> 1; });
            o.addProperty("userRole", has(c, "lawyerIds", r.userId()) ? 1 : 2);
            o.addProperty("showDialog", false);
            o.addProperty("reviewStatus", log != null ? Store.str(log.get("reviewStatus")) : "");
            o.addProperty("signatureImage", Store.str(r.user.get("signatureImage")));
            // the case's earliest hearing not yet begun ("" when none)
            o.addProperty("nextCourtDate", db.rows("courtNotifications", n -> Store.str(n.get("matterId")).equals(Store.str(c.get("id"))))
                    .stream().map(n -> Store.str(n.get("startTime"))).filter(t -> t.compareTo(Store.now()) >= 0).sorted().findFirst().orElse(""));
            return o;
        });
        // Finishes the phase (the process screen sends its id; a call naming the case finishes the
        // current one) and makes the next one current; each level follows its phases.
        s.on("user/matter/doNextStep", r -> {
            JsonObject c = phaseCase(db, r, r.str("id"));
            List<JsonObject> phases = phases(c);
            boolean byCase = !r.str("matterId").isEmpty() || !r.str("lawCaseId").isEmpty() || !r.str("caseId").isEmpty();
            for (int i = 0; i < phases.size(); i++) {
                JsonObject p = phases.get(i);
                if (byCase ? p.get("agentLevelStatus").getAsInt() == 2 : Store.str(p.get("agentLevelPhaseId")).equals(r.str("id"))) {
                    if (p.get("agentLevelStatus").getAsInt() != 2) throw new Fail("该环节不在进行中");
                    p.addProperty("agentLevelStatus", 1);
                    if (i + 1 < phases.size()) {
                        phases.get(i + 1).addProperty("agentLevelStatus", 2);
                        c.add("caseProgress", phases.get(i + 1).get("agentLevelPhaseName"));
                        c.addProperty("processNode", i + 1);
                    }
                    for (JsonObject level : levels(c)) {
                        List<Integer> st = new ArrayList<>();
                        for (JsonElement e : level.getAsJsonArray("agentLevelPhaseList")) st.add(e.getAsJsonObject().get("agentLevelStatus").getAsInt());
                        if (!st.isEmpty() && st.stream().allMatch(x -> x == 1)) level.addProperty("agentLevelStatus", 1);
                        else if (st.contains(2)) level.addProperty("agentLevelStatus", 2);
                    }
                    message(db, c.get("consignorUserId").getAsInt(), UserApi.FLOW, c, "案件进入" + Store.str(c.get("caseProgress")) + "阶段");
                    return null;
                }
            }
            throw new Fail("案件流程已完成");
        });
        // The process screen asks with the phase's id; a pending close or terminate application shows as a tip.
        s.on("user/matter/getMatterAgentLevelPhaseChildList", r -> {
            String phaseId = !r.str("agentLevelPhaseId").isEmpty() ? r.str("agentLevelPhaseId") : !r.str("phaseId").isEmpty() ? r.str("phaseId") : r.str("id");
            JsonObject c = phaseCase(db, r, phaseId);
            JsonObject log = lastLog(db, c);
            boolean pending = log != null && log.get("reviewStatus").getAsInt() == 1;
            JsonObject o = new JsonObject();
            o.addProperty("finishTime", "");
            o.addProperty("showReviewTip", pending);
            o.addProperty("approveType", log != null && log.has("approveType") && log.get("approveType").getAsInt() == 1 ? 1 : 0);
            o.addProperty("reviewStatus", pending ? 1 : 0);
            o.addProperty("reviewResult", 0);
            JsonArray children = new JsonArray();
            for (JsonObject ch : db.rows("phaseChildren", ch -> Store.str(ch.get("agentLevelPhaseId")).equals(phaseId))) {
                JsonObject x = ch.deepCopy();
                x.add("fileList", ContentApi.tree(db.rows("matterFiles", f -> Store.str(f.get("matterId")).equals(Store.str(c.get("id")))
                        && Store.str(f.get("agentLevelPhaseChildId")).equals(Store.str(ch.get("id"))) && shown(r, f))));
                children.add(x);
            }
            o.add("agentLevelPhaseChildList", children);
            return o;
        });
        s.on("user/caseProcessConfig/getCaseProcessByAgentType", r -> found(db.find("processConfigs", "agentType", r.str("agentType"))));
        // Adds each chosen process (with its chosen child steps) as a new agent level of the case.
        s.on("user/matter/addAgentLevelByConfig", r -> {
            JsonObject c = found(db.find("cases", "id", r.str("caseId")));
            JsonArray levels = c.getAsJsonArray("matterReasonList").get(0).getAsJsonObject().getAsJsonArray("agentLevelList");
            int nextId = phases(c).stream().mapToInt(p -> p.get("agentLevelPhaseId").getAsInt()).max().orElse(0) + 1;
            for (JsonElement e : r.params.getAsJsonArray("processConfigList")) {
                JsonObject cfg = e.getAsJsonObject();
                JsonObject level = new JsonObject();
                level.addProperty("agentLevelId", nextId);
                level.add("agentLevelCode", cfg.get("processCode"));
                level.add("agentLevelName", cfg.get("processName"));
                level.addProperty("agentLevelStatus", 0);
                level.add("permissionList", new JsonArray());
                JsonArray ph = new JsonArray();
                if (cfg.has("childProcess")) {
                    for (JsonElement ch : cfg.getAsJsonArray("childProcess")) {
                        JsonObject p = new JsonObject();
                        p.addProperty("agentLevelPhaseId", nextId++);
                        p.add("agentLevelPhaseCode", ch.getAsJsonObject().get("processCode"));
                        p.add("agentLevelPhaseName", ch.getAsJsonObject().get("processName"));
                        p.addProperty("agentLevelStatus", 0);
                        p.addProperty("showFlag", "0");
                        ph.add(p);
                    }
                }
                level.add("agentLevelPhaseList", ph);
                levels.add(level);
                nextId++;
            }
            return null;
        });
        s.on("user/matter/toggleRequiredFlag", r -> {
            JsonObject ch = found(db.find("phaseChildren", "id", r.str("id")));
            ch.addProperty("requiredFlag", Store.str(ch.get("requiredFlag")).equals("1") ? "0" : "1");
            return null;
        });

        // ---- files
        s.on("user/matter/getMatterFileList", r -> Store.page(db.rows("matterFiles", f -> Store.str(f.get("matterId")).equals(caseId(r))
                && Store.matching(r, "matterAgentLevelPhaseId").test(f) && shown(r, f)), r));
        // The process screen sends a step's id with the uploaded fileUrls (and, from the mini-program, their fileList);
        // other callers a case and a fileList.
        s.on("user/matter/saveMatterFile", r -> {
            JsonObject child = r.params.has("fileUrls") ? found(db.find("phaseChildren", "id", r.str("id"))) : null;
            JsonObject c = child == null ? lawCase(db, r) : phaseCase(db, r, Store.str(child.get("agentLevelPhaseId")));
            JsonArray list = r.params.has("fileList") ? r.params.getAsJsonArray("fileList") : new JsonArray();
            if (child != null && list.isEmpty()) {
                for (JsonElement u : r.params.getAsJsonArray("fileUrls")) {
                    JsonObject in = new JsonObject();
                    String url = u.getAsString();
                    in.addProperty("fileUrl", url);
                    // the name without its extension: the lists show fileName + "." + ext
                    in.addProperty("fileName", url.substring(url.lastIndexOf('/') + 1, url.lastIndexOf('.')));
                    in.addProperty("ext", url.substring(url.lastIndexOf('.') + 1));
                    list.add(in);
                }
            }
            if (list.isEmpty()) list.add(r.params);
            for (JsonElement e : list) {
                JsonObject in = e.getAsJsonObject();
                JsonObject f = new JsonObject();
                f.add("matterId", c.get("id"));
                f.addProperty("matterAgentLevelPhaseId", child != null ? child.get("agentLevelPhaseId").getAsInt() : r.integer("matterAgentLevelPhaseId", r.integer("agentLevelPhaseId", 0)));
                f.addProperty("agentLevelPhaseChildId", child != null ? child.get("id").getAsInt() : r.integer("agentLevelPhaseChildId", 0));
                for (String k : new String[]{"fileUrl", "fileName", "ext"}) f.addProperty(k, in.has(k) ? Store.str(in.get(k)) : "");
                f.addProperty("showFlag", "0");
                f.addProperty("renameSupported", "1");
                f.addProperty("deleteSupported", "1");
                f.addProperty("gmtCreated", Store.now());
                f.addProperty("userName", Store.str(r.user.get("name")));
                f.addProperty("lawyerName", Store.str(r.user.get("name")));
                f.addProperty("createUser", r.userId());
                f.addProperty("lawyerId", r.userId());
                db.insert("matterFiles", "id", f);
            }
            return null;
        });
        s.on("user/matter/deleteMatterFile", r -> {
            if (!db.remove("matterFiles", f -> Store.str(f.get("id")).equals(r.str("id")))) throw new Fail("文件不存在");
            return null;
        });
        s.on("user/matter/updateMatterFileName", r -> {
            found(db.find("matterFiles", "id", r.str("id"))).addProperty("fileName", r.str("fileName"));
            return null;
        });
        s.on("user/matter/toggleVisible", r -> {
            JsonObject f = found(db.find("matterFiles", "id", r.str("id")));
            f.addProperty("showFlag", Store.str(f.get("showFlag")).equals("1") ? "0" : "1");
            return null;
        });

        // ---- closing: apply (lawyer) -> review (reviewer: approve 2 / reject 3)
        // those who review the phase's close application (the case's reviewers before one is made)
        s.on("user/matter/getCloseCaseMembers", r -> {
            JsonObject c = phaseCase(db, r, r.str("id")), log = phaseOf(c, r.str("id")).getAsJsonObject("finishLog");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement id : log != null ? log.getAsJsonArray("reviewUserIds") : c.getAsJsonArray("reviewerIds")) {
                JsonObject m = new JsonObject();
                m.add("userId", id);
                m.add("userName", db.find("users", "userId", Store.str(id)).get("name"));
                out.add(m);
            }
            return out;
        });
        s.on("user/matter/chooseCloseCaseType", r -> {
            lawCase(db, r).addProperty("closeCaseType", r.str("closeCaseType"));
            return null;
        });
        // the process screen applies with the closing phase's id, terminates with the case's
        s.on("user/matter/applyCloseCaseNew", r -> finishApply(db, r, phaseCase(db, r, r.str("id")), r.str("id"), "申请结案"));
        s.on("user/matter/applyTerminateCase", r -> finishApply(db, r, lawCase(db, r), "", "申请终止"));
        // closes one agent level of a case (agentLevelId)
        s.on("user/matter/doForceClose", r -> {
            for (JsonObject c : visible(db, r)) for (JsonObject level : levels(c)) {
                if (Store.str(level.get("agentLevelId")).equals(r.str("id"))) {
                    level.addProperty("agentLevelStatus", 3);
                    return null;
                }
            }
            throw new Fail("记录不存在");
        });
        // reviewStatus 1 lists the applications waiting for review, 0 the reviewed ones
        s.on("user/lawCaseFinishLog/getList", r -> Store.page(db.rows("finishLogs", f -> Store.matching(r, "approveType", "phaseCode").test(f)
                && (r.str("reviewStatus").isEmpty() || Store.str(f.get("reviewStatus")).equals(r.str("reviewStatus")))
                && Store.str(f.get("lawyerName")).contains(r.str("lawyerName")) && Store.str(f.get("consignorName")).contains(r.str("consignorName"))
                && has(f, "reviewUserIds", r.userId())), r));
        s.on("user/lawCaseFinishLog/getLawCaseFinish", r -> r.str("auditId").isEmpty() ? db.rows("finishLogs", f -> Store.str(f.get("lawCaseId")).equals(caseId(r)))
                .stream().reduce((a, b) -> b).orElse(null) : found(db.find("finishLogs", "id", r.str("auditId"))));
        s.on("user/lawCaseFinishLog/review", r -> {
            JsonObject f = found(db.find("finishLogs", "id", r.str("id")));
            // the case-report audit screen sends reviewResult (0 approve, 1 reject) instead of reviewStatus
            int status = r.str("reviewStatus").isEmpty() && !r.str("reviewResult").isEmpty() ? (r.integer("reviewResult", 0) == 0 ? 2 : 3) : r.integer("reviewStatus", 2);
            // the app reads a reviewed log as reviewStatus 0 with reviewResult 0 (approved) or 1 (rejected)
            f.addProperty("reviewStatus", 0);
            f.addProperty("reviewResult", status == 2 ? 0 : 1);
            f.addProperty("reviewRejectReason", r.str("reviewRejectReason"));
            f.addProperty("signatureImage", r.str("signatureImage").isEmpty() ? Store.str(r.user.get("signatureImage")) : r.str("signatureImage"));
            f.addProperty("reviewUserName", Store.str(r.user.get("name")));
            f.addProperty("reviewTime", Store.now());
            JsonObject c = found(db.find("cases", "id", Store.str(f.get("lawCaseId"))));
            phaseOf(c, Store.str(f.get("agentLevelPhaseId"))).add("finishLog", f);
            if (status == 2) c.addProperty("caseStatus", f.get("approveType").getAsInt() == 1 ? 3 : 2);
            JsonObject rec = new JsonObject();
            rec.add("lawCaseId", f.get("lawCaseId"));
            rec.add("applyTime", f.get("gmtCreated"));
            rec.addProperty("phaseName", Store.str(f.get("phaseName")));
            rec.addProperty("reviewUserName", Store.str(r.user.get("name")));
            rec.addProperty("reviewStatus", status);
            rec.addProperty("reviewTime", Store.now());
            // the app lists each history entry's audit steps (recordVOList)
            JsonObject step = new JsonObject();
            step.addProperty("applicantName", Store.str(f.get("applyUserName")));
            step.addProperty("auditorName", Store.str(r.user.get("name")));
            step.addProperty("reviewStatus", status);
            step.addProperty("reviewStatusName", status == 2 ? "审核通过" : "审核驳回");
            step.addProperty("phaseName", Store.str(f.get("phaseName")));
            step.addProperty("auditResult", status == 2 ? "通过" : r.str("reviewRejectReason"));
            com.google.gson.JsonArray steps = new com.google.gson.JsonArray();
            steps.add(step);
            rec.add("recordVOList", steps);
            db.insert("closeHistory", "id", rec);
            return null;
        });
        s.on("user/caseCloseHistoryRecord/audit/history", r -> db.rows("closeHistory", h -> Store.str(h.get("lawCaseId")).equals(caseId(r))));
        s.on("user/signature/getUserSignature", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("signatureImage", Store.str(r.user.get("signatureImage")));
            return o;
        });
        s.on("user/signature/createUserSignature", r -> {
            if (r.str("signatureImage").isEmpty()) throw new Fail("签名不能为空");
            r.user.addProperty("signatureImage", r.str("signatureImage"));
            return null;
        });

        // ---- case chat
        s.on("user/matter/chat/getChatList", r -> {
            List<JsonObject> chats = db.rows("chats", m -> Store.str(m.get("matterId")).equals(caseId(r)));
            chats.sort(Comparator.comparing((JsonObject m) -> Store.str(m.get("gmtCreated"))).reversed());
            return Store.page(chats, r);
        });
        s.on("user/matter/chat/insertChat", r -> {
            JsonObject c = lawCase(db, r);
            if (r.str("content").isBlank()) throw new Fail("内容不能为空");
            JsonObject m = new JsonObject();
            m.add("matterId", c.get("id"));
            m.addProperty("senderId", r.userId());
            m.addProperty("senderName", Store.str(r.user.get("name")));
            m.addProperty("role", r.role());
            m.addProperty("content", r.str("content"));
            m.addProperty("gmtCreated", Store.now());
            db.insert("chats", "id", m);
            for (int uid : participants(c)) if (uid != r.userId()) message(db, uid, UserApi.CHAT, c, r.str("content"));
            return null;
        });

        // ---- hearings (court notifications)
        s.on("user/matter/courtNotification/getCourtNotificationList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject n : db.rows("courtNotifications", n -> caseId(r).isEmpty() || Store.str(n.get("matterId")).equals(caseId(r)))) {
                JsonObject c = db.find("cases", "id", Store.str(n.get("matterId")));
                if (c == null || !participants(c).contains(r.userId())) continue;
                String day = Store.str(n.get("startTime"));
                if (!r.str("startTime").isEmpty() && day.compareTo(r.str("startTime")) < 0
                        || !r.str("endTime").isEmpty() && day.substring(0, 10).compareTo(r.str("endTime")) > 0) continue;
                list.add(court(n, c));
            }
            list.sort(Comparator.comparing((JsonObject n) -> Store.str(n.get("courtNotificationTime"))));
            return Store.page(list, r);
        });
        s.on("user/matter/courtNotification/getMatterCourtNotificationDetail", r -> {
            JsonObject n = found(db.find("courtNotifications", "id", r.str("id")));
            return court(n, db.find("cases", "id", Store.str(n.get("matterId"))));
        });
        s.on("user/matter/courtNotification/insertCourtNotification", r -> {
            JsonObject c = lawCase(db, r);
            JsonObject n = new JsonObject();
            n.add("matterId", c.get("id"));
            courtFields(n, r);
            db.insert("courtNotifications", "id", n);
            for (int uid : participants(c)) {
                JsonObject m = message(db, uid, UserApi.COURT, c, "新增开庭：" + r.str("startTime") + " " + r.str("courtName"));
                m.add("courtNotificationId", n.get("id"));
                m.add("courtNotificationTime", n.get("startTime"));
                m.add("courtName", n.get("courtName"));
            }
            return null;
        });
        s.on("user/matter/courtNotification/updateCourtNotification", r -> {
            courtFields(found(db.find("courtNotifications", "id", r.str("id"))), r);
            return null;
        });
        s.on("user/matter/courtNotification/deleteMatterCourtNotification", r -> {
            if (!db.remove("courtNotifications", n -> Store.str(n.get("id")).equals(r.str("id")))) throw new Fail("开庭信息不存在");
            return null;
        });
        s.on("user/lawyerDuty/currentMonthCourt", r -> {
            String month = Store.now().substring(0, 7);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : db.rows("courtNotifications", n -> Store.str(n.get("startTime")).startsWith(month))) {
                JsonObject c = db.find("cases", "id", Store.str(n.get("matterId")));
                if (c == null || !has(c, "lawyerIds", r.userId())) continue;
                JsonObject o = new JsonObject();
                o.add("id", n.get("id"));
                o.add("caseId", c.get("id"));
                o.add("caseName", c.get("title"));
                o.addProperty("scheduleTime", Store.str(n.get("startTime")).substring(0, 10));
                o.add("courtStartTime", n.get("startTime"));
                o.add("courtEndTime", n.get("endTime"));
                o.add("courtName", n.get("courtName"));
                o.addProperty("fullDayFlag", n.get("fullDay").getAsBoolean() ? 1 : 0);
                out.add(o);
            }
            return out;
        });
    }

    static String caseId(Req r) {
        for (String k : new String[]{"matterId", "lawCaseId", "caseId", "id"}) if (!r.str(k).isEmpty()) return r.str(k);
        return "";
    }

    /**
     * The staff lists' rows as the app reads them (HandlingCasesAdapter, NegotiateCasesAdapter): caseStatus 0 a closed
     * case, 7 a terminated one (help only to view, no recommendation), 50 a new one (待办理), 1 one in hand; processNode 1
     * a case whose process runs (案件主页).
     */
    static List<JsonObject> staffRows(List<JsonObject> cases) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : cases) {
            JsonObject o = c.deepCopy();
            int status = c.get("caseStatus").getAsInt();
            o.addProperty("caseStatus", new int[]{50, 1, 0, 7}[status]);
            o.addProperty("processNode", status == 1 ? 1 : 0);
            out.add(o);
        }
        return out;
    }

    /** A case file the user may see: the client only those shown to them (showFlag 0, as the process screen's eye reads it). */
    static boolean shown(Req r, JsonObject f) {
        return r.role() != 1 || Store.str(f.get("showFlag")).equals("0");
    }

    /** A 人员信息 row (LawCaseUserInfoBean): the user's id, name and department. */
    static JsonObject caseUser(Store db, String userId, String name) {
        JsonObject u = db.find("users", "userId", userId), o = new JsonObject();
        o.addProperty("lawyerUserId", userId);
        o.addProperty("userName", name);
        o.addProperty("deptName", u == null ? "" : Store.str(u.get("deptName")));
        return o;
    }

    static JsonObject lawCase(Store db, Req r) {
        JsonObject c = db.find("cases", "id", caseId(r));
        // the case's reviewers read it too (to review its close or termination)
        if (c == null || !participants(c).contains(r.userId()) && !has(c, "reviewerIds", r.userId()) && r.role() != 3) throw new Fail("案件不存在");
        return c;
    }

    /** Names a case's category from its ids (matterFirstCategory, matterSecondCategory), in each field its screens read. */
    static void categoryNames(Store db, JsonObject c) {
        JsonObject first = db.find("matterCategories", "id", Store.str(c.get("matterFirstCategory")));
        for (JsonElement e : first == null ? new JsonArray() : first.getAsJsonArray("childCategoryList")) {
            if (Store.str(e.getAsJsonObject().get("id")).equals(Store.str(c.get("matterSecondCategory")))) {
                c.add("matterFirstCategoryDesc", first.get("name"));
                c.add("matterSecondCategoryDesc", e.getAsJsonObject().get("name"));
                c.addProperty("categoryFullName", Store.str(first.get("name")) + "/" + Store.str(e.getAsJsonObject().get("name")));
            }
        }
    }

    /** The value of a dictionary's entry with the key ("" when none has it). */
    static String dictName(JsonElement dict, String key) {
        for (JsonElement e : dict.getAsJsonArray()) {
            if (Store.str(e.getAsJsonObject().get("key")).equals(key)) return Store.str(e.getAsJsonObject().get("value"));
        }
        return "";
    }

    static JsonObject found(JsonObject row) {
        if (row == null) throw new Fail("记录不存在");
        return row;
    }

    /** The user's cases by role: lawyers their own, negotiators theirs, reception staff all, clients as consignor. */
    static List<JsonObject> mine(Store db, Req r) {
        return db.rows("cases", c -> switch (r.role()) {
            case 2 -> has(c, "lawyerIds", r.userId());
            case 4 -> has(c, "negotiatorIds", r.userId());
            case 3 -> true;
            default -> c.get("consignorUserId").getAsInt() == r.userId();
        });
    }

    /** caseStatus filter, type (1 open cases: new or handling, 0 closed or terminated) and a keyword over title, case code and consignor. */
    static List<JsonObject> search(List<JsonObject> cases, Req r) {
        String word = r.str("keyword").isEmpty() ? r.str("name") : r.str("keyword");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : cases) {
            if (!r.str("caseStatus").isEmpty() && !Store.str(c.get("caseStatus")).equals(r.str("caseStatus"))) continue;
            if (!r.str("type").isEmpty() && (c.get("caseStatus").getAsInt() < 2) != (r.integer("type", 1) == 1)) continue;
            if (!(Store.str(c.get("title")) + Store.str(c.get("caseCode")) + Store.str(c.get("consignor"))).contains(word)) continue;
            out.add(c);
        }
        out.sort(Comparator.comparing((JsonObject c) -> c.get("id").getAsInt()).reversed());
        return out;
    }

    static boolean has(JsonObject row, String listKey, int userId) {
        if (!row.has(listKey)) return false;
        for (JsonElement e : row.getAsJsonArray(listKey)) if (e.getAsInt() == userId) return true;
        return false;
    }

    static void remove(JsonObject row, String listKey, int userId) {
        JsonArray a = row.getAsJsonArray(listKey);
        for (int i = a.size() - 1; i >= 0; i--) if (a.get(i).getAsInt() == userId) a.remove(i);
    }

    static List<Integer> participants(JsonObject c) {
        List<Integer> ids = new ArrayList<>();
        ids.add(c.get("consignorUserId").getAsInt());
        for (String k : new String[]{"lawyerIds", "negotiatorIds"}) for (JsonElement e : c.getAsJsonArray(k)) ids.add(e.getAsInt());
        return ids;
    }

    static List<JsonObject> levels(JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement reason : c.getAsJsonArray("matterReasonList"))
            for (JsonElement level : reason.getAsJsonObject().getAsJsonArray("agentLevelList")) out.add(level.getAsJsonObject());
        return out;
    }

    /** The cases lawCase lets the user open (a case's reviewers open it too). */
    static List<JsonObject> visible(Store db, Req r) {
        return db.rows("cases", c -> participants(c).contains(r.userId()) || has(c, "reviewerIds", r.userId()) || r.role() == 3);
    }

    /** The case a phase belongs to: the named case, else the user's case holding the phase (agentLevelPhaseId). */
    static JsonObject phaseCase(Store db, Req r, String phaseId) {
        if (!r.str("matterId").isEmpty() || !r.str("lawCaseId").isEmpty() || !r.str("caseId").isEmpty()) return lawCase(db, r);
        for (JsonObject c : visible(db, r)) for (JsonObject p : phases(c)) if (Store.str(p.get("agentLevelPhaseId")).equals(phaseId)) return c;
        throw new Fail("案件不存在");
    }

    static List<JsonObject> phases(JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement reason : c.getAsJsonArray("matterReasonList"))
            for (JsonElement level : reason.getAsJsonObject().getAsJsonArray("agentLevelList"))
                for (JsonElement phase : level.getAsJsonObject().getAsJsonArray("agentLevelPhaseList")) out.add(phase.getAsJsonObject());
        return out;
    }

    /** The case's phase with the id, else its current one (a termination is filed on the case), else its last. */
    static JsonObject phaseOf(JsonObject c, String phaseId) {
        List<JsonObject> all = phases(c);
        return all.stream().filter(p -> Store.str(p.get("agentLevelPhaseId")).equals(phaseId)).findFirst()
                .orElse(all.stream().filter(p -> p.get("agentLevelStatus").getAsInt() == 2).findFirst().orElse(all.get(all.size() - 1)));
    }

    /** The case's latest close or terminate application. */
    static JsonObject lastLog(Store db, JsonObject c) {
        return db.rows("finishLogs", f -> Store.str(f.get("lawCaseId")).equals(Store.str(c.get("id")))).stream().reduce((a, b) -> b).orElse(null);
    }

    /** Files the application on the phase it belongs to (phaseId: the closing phase; "" the current one). */
    static Object finishApply(Store db, Req r, JsonObject c, String phaseId, String kind) {
        if (!db.rows("finishLogs", f -> Store.str(f.get("lawCaseId")).equals(Store.str(c.get("id"))) && f.get("reviewStatus").getAsInt() == 1).isEmpty()) {
            throw new Fail("已有待审核的申请");
        }
        JsonObject f = new JsonObject();
        f.add("lawCaseId", c.get("id"));
        f.add("lawCaseName", c.get("title"));
        f.add("caseCode", c.get("caseCode"));
        f.add("invitationCode", c.get("invitationCode"));
        f.add("consignorName", c.get("consignor"));
        f.add("lawyerName", c.get("lawyer"));
        f.add("caseLawyerName", c.get("lawyer"));
        f.add("frontLawyerName", c.get("frontLawyer"));
        f.add("proxyMethod", c.get("proxyMethod"));
        f.add("proxyMethodDesc", c.get("proxyMethodDesc"));
        f.add("caseProgress", c.get("caseProgress"));
        f.add("matterFirstCategoryDesc", c.get("matterFirstCategoryDesc"));
        f.add("matterSecondCategoryDesc", c.get("matterSecondCategoryDesc"));
        f.addProperty("phaseName", kind);
        f.addProperty("applyUserName", Store.str(r.user.get("name")));
        // approveType 1 a termination, 2 a close; the case's reviewers take it in the team review (tatdsh)
        f.addProperty("approveType", kind.equals("申请终止") ? 1 : 2);
        f.addProperty("phaseCode", "tatdsh");
        f.addProperty("remarks", r.str("remarks").isEmpty() ? r.str("reason") : r.str("remarks"));
        f.add("applyReason", f.get("remarks"));
        f.addProperty("reviewStatus", 1);
        f.addProperty("reviewResult", 0);
        f.addProperty("reviewRejectReason", "");
        f.addProperty("readFlag", 0);
        f.addProperty("signatureImage", r.str("signatureImage"));
        f.add("reviewUserIds", c.get("reviewerIds"));
        f.addProperty("gmtCreated", Store.now());
        f.addProperty("gmtModified", Store.now());
        JsonObject phase = phaseOf(c, phaseId);
        f.add("agentLevelPhaseId", phase.get("agentLevelPhaseId"));
        db.insert("finishLogs", "id", f);
        phase.add("finishLog", f);
        return null;
    }

    static JsonObject court(JsonObject n, JsonObject c) {
        JsonObject o = n.deepCopy();
        o.add("courtNotificationId", n.get("id"));
        o.add("courtNotificationTime", n.get("startTime"));
        o.add("matterTitle", c.get("title"));
        o.add("nameEnded", c.get("lawyer"));
        o.add("leadLawyerName", c.get("lawyer"));
        o.addProperty("joinLawyerName", "");
        o.addProperty("caseStatus", c.get("caseStatus").getAsInt() < 2);
        return o;
    }

    static void courtFields(JsonObject n, Req r) {
        n.addProperty("courtName", r.str("courtName"));
        n.addProperty("startTime", r.str("startTime"));
        n.addProperty("endTime", r.str("endTime"));
        n.addProperty("fullDay", r.str("fullDayFlag").equals("1") || r.str("isAllDay").equals("true") || r.str("fullDay").equals("true"));
        // the reminder's minutes before the hearing; the form always sends one of its choices (0: none)
        n.addProperty("notificationTimeType", r.integer("notificationTimeType", 0));
    }

    /** Adds a message for a user about a case; the message lists read it. */
    static JsonObject message(Store db, int userId, int type, JsonObject c, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("userId", userId);
        m.addProperty("messageType", type);
        m.addProperty("messageTypeName", switch (type) {
            case UserApi.COURT -> "开庭提醒";
            case UserApi.FLOW -> "案件进度";
            case UserApi.CHAT -> "案件群聊";
            default -> "派案通知";
        });
        m.add("messageTitle", c.get("title"));
        m.addProperty("messageContent", content);
        m.addProperty("content", content);
        m.add("matterId", c.get("id"));
        m.add("matterTitle", c.get("title"));
        m.add("lawyerName", c.get("lawyer"));
        m.add("agentLevelPhaseName", c.get("caseProgress"));
        m.addProperty("gmtCreated", Store.now());
        m.addProperty("gmtModified", Store.now());
        m.addProperty("readFlag", false);
        // the role the app opens the case in: 1 the case's client, 3 its negotiator, 2 its other staff
        m.addProperty("source", c.has("consignorUserId") && userId == c.get("consignorUserId").getAsInt() ? 1 : has(c, "negotiatorIds", userId) ? 3 : 2);
        return db.insert("messages", "messageId", m);
    }
}
