/* Backend stand-in: staff work: duty and clock-in, schedules, client invitations (arrivals), case reports, staff lists. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static server.LawServer.Fail;

/**
 * Duty: each staff user with a "dutyHours" entry gets a duty row per day on first read (hasDuty 1);
 * clock-in/out sets actualBeginTime/actualEndTime when the request carries a location or one of the
 * office's WiFi networks (officeWifis, by bssid; the WiFi users report is kept apart, in wifis).
 * Invitations: status 0 booked, 1 arrived, 2 missed, 3 in talk, 4 ended.
 */
class WorkApi {
    /** The role of the 谈案律师 (主谈, the statistics' dutyStatisType 0, the reminders' position 3); the 办案律师 are the lawyers (2). */
    static final int TALK_ROLE = 4;

    static void register(LawServer s) {
        Store db = s.store;

        // ---- duty and clock-in
        s.on("user/lawyerDuty/getLawyerDutyInfoList", r -> List.of(today(db, r.user)));
        s.on("user/lawyerDuty/updateDutyStatusNew", r -> {
            JsonObject d = today(db, r.user);
            boolean wifi = !db.rows("officeWifis", w -> Store.str(w.get("bssid")).equalsIgnoreCase(r.str("bssid")) && !r.str("bssid").isEmpty()).isEmpty();
            JsonObject office = db.object("office");
            boolean located = !r.str("longitude").isEmpty() && !r.str("latitude").isEmpty()
                    && meters(Double.parseDouble(r.str("latitude")), Double.parseDouble(r.str("longitude")),
                    office.get("wgsLatitude").getAsDouble(), office.get("wgsLongitude").getAsDouble()) < 800;
            // 706: a WiFi clock-in on a WiFi that is not the office's (the app then clocks in by location)
            if (!wifi && !r.str("bssid").isEmpty()) throw new Fail(706, "当前WiFi不是办公WiFi，请使用定位打卡");
            if (!wifi && !located) throw new Fail("请在律所范围内或连接办公WiFi打卡");
            String now = Store.now();
            // type 1 starts a duty (again after an earlier one ended), 2 ends it; without a type the state toggles
            boolean in = r.str("type").isEmpty() ? Store.str(d.get("actualBeginTime")).isEmpty() : r.integer("type", 1) == 1;
            d.addProperty(in ? "actualBeginTime" : "actualEndTime", now);
            if (in) d.addProperty("actualEndTime", "");
            JsonObject log = new JsonObject();
            log.addProperty("userId", r.userId());
            log.addProperty("type", in ? 1 : 2);
            log.addProperty("clockTitle", (in ? "上班打卡 " : "下班打卡 ") + now.substring(11, 16));
            log.addProperty("clockAddress", wifi ? "办公WiFi " + r.str("ssid") : r.str("address").isEmpty() ? r.str("longitude") + "," + r.str("latitude") : r.str("address"));
            log.addProperty("gmtCreated", now);
            db.insert("clockLogs", "id", log);
            return null;
        });
        s.on("user/lawyerDuty/addLateReason", r -> {
            today(db, r.user).addProperty("offDutyReason", r.str("lateReason"));
            return null;
        });
        s.on("user/lawyerDuty/getLawyerDutyClockLogList", r -> {
            List<JsonObject> logs = db.rows("clockLogs", l -> l.get("userId").getAsInt() == r.userId());
            logs.sort(Comparator.comparing((JsonObject l) -> Store.str(l.get("gmtCreated"))).reversed());
            return Store.page(logs, r);
        });
        s.on("user/lawyerDuty/getLawyerDutyApplyTip", r -> applyTip(db, r));
        s.on("user/lawyerDuty/lawyerDutyPreCalibration", r -> applyTip(db, r));
        // the user has read the answer to an application (a pending one stays unread)
        s.on("user/lawyerDuty/reportLawyerDutyApplyTip", r -> {
            JsonObject a = db.find("dutyApplies", "id", r.str("id"));
            if (a != null && a.get("auditStatus").getAsInt() != 0) a.addProperty("reported", true);
            return null;
        });
        s.on("user/lawyerDuty/lawyerDutyApply", r -> {
            JsonObject a = new JsonObject();
            a.addProperty("userId", r.userId());
            a.add("userName", r.user.get("name"));
            a.addProperty("content", r.str("content"));
            a.addProperty("dutyLimitId", r.integer("dutyLimitId", 0));
            a.addProperty("auditStatus", 0);
            a.addProperty("auditStatusParam", 0);
            a.addProperty("createTime", Store.now());
            a.addProperty("auditTime", "");
            a.addProperty("auditUser", "");
            a.addProperty("auditContent", "");
            db.insert("dutyApplies", "id", a);
            a.addProperty("displayNum", "SQ" + a.get("id").getAsInt());
            return null;
        });
        // auditStatus: 0 waiting, 1 approved, 2 rejected; the list's auditStatusParam: 0 waiting, 1 answered
        s.on("user/lawyerDuty/lawyerDutyApplyList", r -> Store.page(db.rows("dutyApplies", a -> r.str("auditStatusParam").isEmpty()
                || (a.get("auditStatus").getAsInt() != 0) == r.str("auditStatusParam").equals("1")), r));
        s.on("user/lawyerDuty/updateLawyerDutyApply", r -> {
            JsonObject a = found(db.find("dutyApplies", "id", r.str("id")));
            a.addProperty("auditStatus", r.integer("auditStatus", 1));
            a.addProperty("auditStatusParam", r.integer("auditStatus", 1));
            a.addProperty("auditContent", r.str("auditContent"));
            a.add("auditUser", r.user.get("name"));
            a.addProperty("auditTime", Store.now());
            return null;
        });
        s.on("user/lawyerDuty/getScheduleType", r -> {
            JsonObject o = new JsonObject();
            o.add("scheduleTypes", db.table("scheduleTypes"));
            return o;
        });
        // each day with its linked cases' titles (*LawCaseTitle; the whole day's lawCaseId is 0 when none, as the case
        // homepage reads it) and the day's clock-in and -out from its duty row
        s.on("user/lawyerDuty/getLawyerSchedule", r -> db.rows("schedules", x -> x.get("userId").getAsInt() == r.integer("userId", r.userId())
                && between(Store.str(x.get("scheduleTime")), r)).stream().map(x -> {
            JsonObject o = x.deepCopy();
            for (String k : new String[]{"lawCaseId", "morningLawCaseId", "afternoonLawCaseId"}) {
                JsonObject c = db.find("cases", "id", Store.str(o.get(k)));
                if (c != null) o.add(k.replace("Id", "Title"), c.get("title"));
            }
            if (!o.has("lawCaseTitle")) {
                o.addProperty("lawCaseId", 0);
                o.addProperty("lawCaseTitle", "");
            }
            db.rows("duties", d -> Store.str(d.get("userId")).equals(Store.str(o.get("userId"))) && Store.str(o.get("scheduleTime")).startsWith(Store.str(d.get("date"))))
                    .forEach(d -> List.of("actualBeginTime", "actualEndTime").forEach(k -> {
                        if (!Store.str(d.get(k)).isEmpty()) o.add(k, d.get(k));
                    }));
            return o;
        }).toList());
        // One row per date in scheduleDates (or scheduleTime), with the morning/afternoon fields as sent.
        s.on("user/lawyerDuty/saveLawyerSchedule", r -> {
            List<String> dates = new ArrayList<>();
            if (r.params.has("scheduleDates") && r.params.get("scheduleDates").isJsonArray()) {
                for (JsonElement e : r.params.getAsJsonArray("scheduleDates")) dates.add(Store.str(e));
            } else {
                dates.add(r.str("scheduleTime"));
            }
            for (String time : dates) {
                // one row per user and day; the add form's half-day blocks merge into that day's row
                String day = time.substring(0, Math.min(10, time.length()));
                JsonObject x = r.params.has("isAllDay") ? addFormBlock(db, r.userId(), day, r.params) : r.params.deepCopy();
                db.remove("schedules", o -> o.get("userId").getAsInt() == r.userId() && Store.str(o.get("scheduleTime")).startsWith(day));
                x.remove("scheduleDates");
                x.addProperty("userId", r.userId());
                x.addProperty("scheduleTime", time.length() > 10 ? day + " 00:00:00" : time);
                for (String part : new String[]{"scheduleType", "morningScheduleType", "afternoonScheduleType"}) {
                    String key = Store.str(x.get(part));
                    db.rows("scheduleTypes", t -> Store.str(t.get("key")).equals(key)).forEach(t -> x.add(part + "Desc", t.get("value")));
                }
                db.insert("schedules", "id", x);
            }
            return null;
        });
        // the staff with a block of the asked scheduleType on the asked day (today when none): their stored
        // schedule of that day, else their standing duty hours as 值班 (type "0"); the ministers (minister) in the
        // *Ministers lists, the others in the groups
        s.on("user/lawyerDuty/getDeptLawyerSchedule", r -> {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"leadLawyerMinisters", "leadLawyerGroups", "jointLawyerMinisters", "jointLawyerGroups"}) o.add(k, new JsonArray());
            String day = r.str("scheduleTime").isEmpty() ? LocalDate.now().toString() : r.str("scheduleTime").substring(0, 10);
            String type = r.str("scheduleType").isEmpty() ? "0" : r.str("scheduleType");
            for (JsonObject u : db.rows("users", u -> u.get("role").getAsInt() == 2 || u.get("role").getAsInt() == 4)) {
                JsonObject row = db.rows("schedules", x -> x.get("userId").getAsInt() == u.get("userId").getAsInt()
                        && Store.str(x.get("scheduleTime")).startsWith(day)).stream().findFirst().orElse(null);
                String[] hours = u.has("dutyHours") ? Store.str(u.get("dutyHours")).split("-") : null;
                String begin = row == null && hours != null && type.equals("0") ? day + " " + hours[0] + ":00" : null, end = begin == null ? null : day + " " + hours[1] + ":00";
                for (String p : row == null ? new String[0] : new String[]{"", "morning", "afternoon"}) {
                    if (!Store.str(row.get(p.isEmpty() ? "scheduleType" : p + "ScheduleType")).equals(type)) continue;
                    if (begin == null) begin = Store.str(row.get(p.isEmpty() ? "beginTime" : p + "BeginTime"));
                    end = Store.str(row.get(p.isEmpty() ? "endTime" : p + "EndTime"));
                }
                if (begin == null) continue;
                JsonObject x = new JsonObject();
                x.addProperty("beginTime", begin);
                x.addProperty("endTime", end);
                x.add("userName", u.get("name"));
                o.getAsJsonArray((u.get("role").getAsInt() == TALK_ROLE ? "leadLawyer" : "jointLawyer") + (minister(db, u) ? "Ministers" : "Groups")).add(x);
            }
            return o;
        });
        // dutyStatus: 1 on duty (clocked in), 2 not clocked in, 3 off duty (clocked out); the row shows it in words;
        // dataType 1 is tomorrow's duty, nobody clocked in yet; positionId is the role, postId the user's post;
        // the statistics' lists: the lawyers of the type (dutyStatisType) in the figure (statisPageReqFlag)
        s.on("user/lawyerDuty/getDutyLawyers", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : db.rows("users", u -> u.has("dutyHours") && Store.matching(r, "deptId", "postId").test(u) && ofType(u, r)
                    && (r.str("positionId").isEmpty() || r.str("positionId").equals(Store.str(u.get("role")))))) {
                JsonObject d = r.integer("dataType", 0) == 1 ? dutyOn(db, u, LocalDate.now().plusDays(1).toString()) : today(db, u);
                if (!r.str("statisPageReqFlag").isEmpty() && !inFigure(db, u, d, r.integer("statisPageReqFlag", 0))) continue;
                JsonObject x = new JsonObject();
                x.add("id", u.get("userId"));
                x.add("lawyerName", u.get("name"));
                x.add("deptName", u.get("deptName"));
                x.addProperty("postName", u.get("role").getAsInt() == 2 ? "律师" : "谈案人");
                x.addProperty("expertiseArea", Store.str(u.get("expertiseArea")));
                x.addProperty("expertiseTypeName", "诉讼");
                x.addProperty("dutyStatus", Map.of("1", "在所值班中", "2", "未打卡", "3", "已下班").get(dutyStatus(d)));
                x.add("dutyBeginTime", d.get("beginTime"));
                x.add("dutyEndTime", d.get("endTime"));
                x.add("actualBeginTime", d.get("actualBeginTime"));
                x.add("actualEndTime", d.get("actualEndTime"));
                x.add("sex", u.get("sex"));
                if (r.str("dutyStatus").isEmpty() || r.str("dutyStatus").equals(dutyStatus(d))) out.add(x);
            }
            return Store.page(out, r);
        });
        s.on("user/lawyerDuty/getDutyLawyerQueryTypeNew", r -> db.object("dutyQueryTypes"));
        // dataType 0 today, 1 tomorrow; each figure counts the lawyers of the type (dutyStatisType) in it (inFigure);
        // lead (谈案律师) and joint (办案律师) count every type
        s.on("user/lawyerDuty/getLawyerDutyStatsInfo", r -> {
            int total = 0, lead = 0, joint = 0;
            int[] n = new int[7];
            for (JsonObject u : db.rows("users", u -> u.has("dutyHours"))) {
                JsonObject d = r.integer("dataType", 0) == 1 ? dutyOn(db, u, LocalDate.now().plusDays(1).toString()) : today(db, u);
                if (u.get("role").getAsInt() == TALK_ROLE) lead++;
                else joint++;
                if (!ofType(u, r)) continue;
                total++;
                for (int f = 0; f < n.length; f++) if (inFigure(db, u, d, f)) n[f]++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("tip", (r.integer("dataType", 0) == 1 ? "明日值班" : "今日值班") + total + "人");
            o.addProperty("totalLawyerNum", total);
            o.addProperty("leadLawyerNum", lead);
            o.addProperty("jointLawyerNum", joint);
            o.addProperty("ministerLawyerNum", n[0]);
            o.addProperty("otherLawyerNum", n[1]);
            o.addProperty("unpunctualClockInCount", n[2]);
            o.addProperty("morningReportDutyCount", n[3]);
            o.addProperty("afternoonReportDutyCount", n[4]);
            o.addProperty("morningShiftCount", n[5]);
            o.addProperty("afternoonShiftCount", n[6]);
            return o;
        });
        s.on("user/lawyerDuty/getReminderStatus", r -> db.object("reminderStatus"));
        // reminders: to the picked userIds, or by position (3 谈案 = TALK_ROLE, 4 办案 = the lawyers) to those who
        // have not reported the day's duty; reminderUnClockLawyer (dateType 1 today, 2 tomorrow) to those on duty not clocked in
        for (String[] k : new String[][]{{"reminderUnClockLawyer", "UnClockLawyerSmsStatus"},
                {"reminderTodayUnDutyLawyerNew", "LawyerSmsStatus"}, {"reminderTomorrowUnDutyLawyerNew", "LawyerSmsStatus"}}) {
            s.on("user/lawyerDuty/" + k[0], r -> {
                boolean tomorrow = k[0].contains("Tomorrow") || r.integer("dateType", 1) == 2;
                String day = LocalDate.now().plusDays(tomorrow ? 1 : 0).toString();
                List<String> picked = new ArrayList<>();
                if (r.params.has("userIds")) r.params.getAsJsonArray("userIds").forEach(e -> picked.add(Store.str(e)));
                int role = r.integer("position", 0) == 3 ? TALK_ROLE : 2;
                for (JsonObject u : db.rows("users", u -> k[0].contains("UnClock") ? u.has("dutyHours") && (tomorrow || Store.str(today(db, u).get("actualBeginTime")).isEmpty())
                        : r.params.has("userIds") ? picked.contains(Store.str(u.get("userId"))) : u.get("role").getAsInt() == role && !reported(db, u, day))) {
                    JsonObject m = new JsonObject();
                    m.add("userId", u.get("userId"));
                    m.addProperty("messageType", UserApi.PUSH);
                    m.addProperty("messageTypeName", "值班提醒");
                    m.addProperty("messageTitle", "值班提醒");
                    m.addProperty("invitationPushPhaseName", "值班提醒");
                    m.addProperty("messageContent", k[0].contains("UnClock") ? "请按时值班打卡" : tomorrow ? "请报明日值班" : "请报今日值班");
                    m.addProperty("gmtCreated", Store.now());
                    m.addProperty("gmtModified", Store.now());
                    m.addProperty("readFlag", false);
                    db.insert("messages", "messageId", m);
                }
                if (!r.params.has("userIds")) db.object("reminderStatus").addProperty((tomorrow ? "tomorrow" : "today")
                        + (k[0].contains("UnClock") ? "" : role == TALK_ROLE ? "Case" : "Handle") + k[1], true);
                return null;
            });
        }
        s.on("boss/user/lawyer/getLawyerDutyDuration", r -> {
            List<JsonObject> days = db.rows("duties", d -> Store.str(d.get("userId")).equals(r.str("id").isEmpty() ? String.valueOf(r.userId()) : r.str("id"))
                    && between(Store.str(d.get("date")), r) && !Store.str(d.get("actualEndTime")).isEmpty());
            long minutes = days.stream().mapToLong(WorkApi::minutes).sum();
            JsonObject o = new JsonObject();
            o.addProperty("monthDutyDays", String.valueOf(days.size()));
            o.addProperty("monthDutyHalfDayNum", String.valueOf(days.size() * 2));
            o.addProperty("monthDutyDuration", String.format("%.1f", minutes / 60.0));
            o.addProperty("morningHalfDays", String.valueOf(days.size()));
            o.addProperty("afternoonHalfDays", String.valueOf(days.size()));
            o.addProperty("unpunctualClockInCount", String.valueOf(days.stream().filter(d ->
                    Store.str(d.get("actualBeginTime")).compareTo(Store.str(d.get("beginTime"))) > 0).count()));
            return o;
        });
        s.on("boss/user/lawyer/getLawyerMonthDutyStatis", r -> db.rows("duties", d -> Store.str(d.get("userId")).equals(r.str("id").isEmpty() ? String.valueOf(r.userId()) : r.str("id"))
                && between(Store.str(d.get("date")), r)).stream().map(d -> {
            JsonObject o = new JsonObject();
            o.add("date", d.get("date"));
            // hours, a whole number without ".0" (the list reads "0" as 未值班)
            o.addProperty("numDutyDuration", String.format("%.1f", minutes(d) / 60.0).replaceAll("\\.0$", ""));
            return o;
        }).toList());
        // negotiator (谈案人) duty: rows of assistantDuties, dutyCancelStatus "1" active / "0" cancelled (as the roster reads it)
        // the caller's duties starting inside [beginTime, endTime] (a month for the calendar, a day for the list)
        s.on("user/lawyerAssistantDuty/getDutyInfoList", r -> db.rows("assistantDuties", d -> d.get("userId").getAsInt() == r.userId()
                && (r.str("beginTime").isEmpty() || Store.str(d.get("beginTime")).compareTo(r.str("beginTime")) >= 0)
                && (r.str("endTime").isEmpty() || Store.str(d.get("beginTime")).compareTo(r.str("endTime")) <= 0)));
        s.on("user/lawyerAssistantDuty/upsertDuty", r -> {
            JsonObject d = r.str("id").isEmpty() ? null : db.find("assistantDuties", "id", r.str("id"));
            if (d == null) {
                d = new JsonObject();
                d.addProperty("userId", r.userId());
                d.addProperty("dutyCancelStatus", "1");
                db.insert("assistantDuties", "id", d);
            }
            d.addProperty("beginTime", r.str("beginTime"));
            d.addProperty("endTime", r.str("endTime"));
            return null;
        });
        s.on("user/lawyerAssistantDuty/cancelOrRestoreDutyStatus", r -> {
            JsonObject d = found(db.find("assistantDuties", "id", r.str("id")));
            d.addProperty("dutyCancelStatus", Store.str(d.get("dutyCancelStatus")).equals("0") ? "1" : "0");
            return null;
        });

        // ---- lawyer assessment: per month (by acceptDate) the counts, amounts (万) and rates of the lawyer's cases,
        // as handling lawyer and as negotiator; complaints are the clients' complaints (suggestions of type 2) about a case
        s.on("boss/lawyerAssessment/dimension/statistics", r -> {
            String lawyer = r.str("lawyerId").isEmpty() ? String.valueOf(r.userId()) : r.str("lawyerId");
            String year = r.str("year").isEmpty() ? Store.now().substring(0, 4) : r.str("year");
            int id = Integer.parseInt(lawyer);
            List<JsonObject> handled = db.rows("cases", c -> CaseApi.has(c, "lawyerIds", id));
            List<JsonObject> talked = db.rows("cases", c -> CaseApi.has(c, "negotiatorIds", id));
            List<String> complained = db.rows("suggestions", x -> Store.str(x.get("type")).equals("2")).stream().map(x -> Store.str(x.get("matterId"))).toList();
            java.util.function.Predicate<JsonObject> all = c -> true, complaint = c -> complained.contains(Store.str(c.get("id"))),
                    refund = c -> c.has("refundType") && c.get("refundType").getAsInt() != 0, accepted = c -> c.get("caseStatus").getAsInt() != 0;
            JsonObject o = new JsonObject();
            o.addProperty("lawyerId", lawyer);
            o.addProperty("year", year);
            double[] cases = monthly(o, year, handled, all, "caseCountList", "totalCaseCount", "caseAmountList", "totalCaseAmount");
            monthly(o, year, handled, c -> c.has("leadLawyers") && c.get("leadLawyers").toString().contains("\"" + lawyer + "\""), "personalCaseCountList", "totalPersonalCaseCount", "personalCaseAmountList", "totalPersonalCaseAmount");
            rate(o, year, monthly(o, year, handled, c -> c.get("caseStatus").getAsInt() == 2, "closedCaseCountList", "totalClosedCaseCount", "closedCaseAmountList", "totalClosedCaseAmount"), cases, "closedCaseRateList", "avgClosedCaseRate");
            rate(o, year, monthly(o, year, handled, complaint, "caseComplaintsCountList", "totalCaseComplaintsCount", "caseComplaintAmountList", "totalCaseComplaintAmount"), cases, "caseComplaintRateList", "avgCaseComplaintRate");
            rate(o, year, monthly(o, year, handled, refund, "caseWithdrawalsCountList", "totalCaseWithdrawalsCount", "caseWithdrawalAmountList", "totalCaseWithdrawalAmount"), cases, "caseWithdrawalRateList", "avgCaseWithdrawalRate");
            // 陪谈: the cases the lawyer joined as joint lawyer, and how many of them were accepted
            List<JsonObject> joined = db.rows("cases", c -> c.has("jointLawyers") && c.get("jointLawyers").toString().contains("\"" + lawyer + "\""));
            double[] joins = monthly(o, year, joined, all, "monthlyConsultCountList", "totalAccompanyConsultCount", "", "");
            rate(o, year, monthly(o, year, joined, accepted, "", "", "", ""), joins, "monthlyConsultCountRateList", "avgAccompanyConsultRate");
            double[] talks = monthly(o, year, talked, all, "consultCountList", "totalConsultCount", "consultationPerformanceList", "totalConsultationPerformance");
            rate(o, year, monthly(o, year, talked, accepted, "successfulConsultCountList", "totalSuccessfulConsultCount", "", ""), talks, "consultSuccessRateList", "avgConsultSuccessRate");
            rate(o, year, monthly(o, year, talked, complaint, "consultComplaintsList", "totalConsultComplaintsCount", "consultComplaintAmountList", "totalConsultComplaintAmount"), talks, "consultComplaintRateList", "avgConsultComplaintRate");
            rate(o, year, monthly(o, year, talked, refund, "consultWithdrawalsList", "totalConsultWithdrawalsCount", "consultWithdrawalAmountList", "totalConsultWithdrawalAmount"), talks, "consultWithdrawalRateList", "avgConsultWithdrawalRate");
            // 在办金额: the amounts taken so far in the year, month by month
            JsonArray running = new JsonArray();
            double sum = 0;
            for (JsonElement e : o.getAsJsonArray("caseAmountList")) {
                sum += Double.parseDouble(Store.str(e.getAsJsonObject().get("strValue")));
                running.add(stat(Store.str(e.getAsJsonObject().get("month")), String.format("%.2f", sum)));
            }
            o.add("cumulativeCaseAmountList", running);
            o.addProperty("cumulativeCaseAmount", String.format("%.2f", sum));
            return o;
        });
        s.on("boss/lawyerAssessment/dimension/deptInfo", r -> {
            JsonObject u = found(db.find("users", "userId", r.str("userId").isEmpty() ? String.valueOf(r.userId()) : r.str("userId")));
            JsonObject o = new JsonObject();
            o.add("userName", u.get("name"));
            o.addProperty("lawfirmName", "北京总所");
            o.addProperty("occupation", person(db, u).get("postName").getAsString());
            o.add("deptId", u.get("deptId"));
            o.add("deptName", u.get("deptName"));
            o.addProperty("dictValue", Store.str(u.get("role")));
            o.addProperty("dictLabel", person(db, u).get("postName").getAsString());
            return o;
        });
        // the year's twelve months (the page's tabs 1月..12月), each with every score ("0" where the month has none)
        s.on("boss/lawyerAssessment/dimension/getLawAdditionDeduction", r -> {
            String lawyer = r.str("lawyerId").isEmpty() ? String.valueOf(r.userId()) : r.str("lawyerId");
            String year = r.str("year").isEmpty() ? Store.now().substring(0, 4) : r.str("year");
            String[] keys = {"dispatchedToBranch", "majorContribution", "secondedToBranch", "outstandingCasePerformance", "dailyContribution",
                    "finalAddition", "refusedGo", "harmfulTeamBehavior", "otherHarmfulBehavior", "refusedCases", "finalDeduction"};
            JsonArray months = new JsonArray();
            for (int m = 1; m <= 12; m++) {
                String month = year + "-" + String.format("%02d", m);
                JsonObject x = db.rows("assessmentScores", a -> Store.str(a.get("lawyerId")).equals(lawyer) && Store.str(a.get("month")).equals(month))
                        .stream().findFirst().orElse(new JsonObject()), row = new JsonObject();
                row.addProperty("month", m + "月");
                for (String k : keys) row.addProperty(k, x.has(k) ? Store.str(x.get(k)) : "0");
                months.add(row);
            }
            JsonObject o = new JsonObject();
            for (String k : keys) {
                double sum = 0;
                for (JsonElement e : months) sum += Double.parseDouble(Store.str(e.getAsJsonObject().get(k)));
                o.addProperty("total" + Character.toUpperCase(k.charAt(0)) + k.substring(1), String.format("%.1f", sum));
            }
            o.add("monthScoreQuotaList", months);
            return o;
        });

        // ---- staff lists and organisation
        s.on("user/lawyer/getLawyerList", r -> Store.page(people(db, r, 2), r));
        s.on("user/lawyerAssistant/getLawyerTodayDutyList", r -> Store.page(people(db, r, 2), r));
        s.on("user/lawyerAssistant/getTodayDutyList", r -> Store.page(people(db, r, 4), r));
        s.on("user/lawyerAssistant/getNegotiatorList", r -> Store.page(people(db, r, 4), r));
        // the duty pickers pass the entries of user/dept/getLawyerDept (law firms) as deptId
        s.on("boss/user/lawyer/getTodayDutyList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : db.rows("users", u -> u.get("role").getAsInt() == 2 && (r.str("deptId").isEmpty()
                    || r.str("deptId").equals(Store.str(u.get("deptId"))) || r.str("deptId").equals(Store.str(u.get("lawFirmId")))))) {
                out.add(person(db, u));
            }
            return out;
        });
        s.on("boss/user/lawyer/getUserListByRegion", r -> {
            JsonObject o = Store.page(people(db, r, 0), r);
            o.remove("hasNext");
            return new LawServer.Raw(o);
        });
        s.on("user/dept/getLawyerDept", r -> db.table("lawFirms"));
        s.on("boss/system/user/deptTree", r -> db.table("deptTree"));
        // the screens build the two levels themselves from a flat list (parents first, by parentId)
        s.on("user/matterCategory/list", r -> {
            JsonArray flat = new JsonArray();
            for (JsonElement top : db.table("matterCategories")) flat.add(plainCategory(top.getAsJsonObject()));
            for (JsonElement top : db.table("matterCategories")) {
                for (JsonElement c : top.getAsJsonObject().getAsJsonArray("childCategoryList")) flat.add(plainCategory(c.getAsJsonObject()));
            }
            return flat;
        });

        // ---- client invitations (arrivals)
        // status 2 (我的预约): the lawyer's talks that ended (stored status 4)
        s.on("user/customerInvitation/selectCustomerInvitationList", r -> Store.page(invitations(db, r, i -> CaseApi.has(i, "lawyerIds", r.userId())
                && (r.integer("status", -1) != 2 || i.get("status").getAsInt() == 4)), r));
        // selectType is the 总到所 tab (dispatchTab); each row carries its own tab's type, which picks its buttons,
        // and its state as the text the row shows (withStatusText); -1 (a single record) takes any row.
        // Its 谈案人 (as the detail names them) as its 谈案人 button reads them: none yet, customerInvitationAssignmentStatus 4
        // (分配谈案人); else jointLawyerAssistantStatus 1 once they have taken the talk (强制修改谈案人, as assignLawyer asks), 0 before
        s.on("user/customerInvitation/selectAllCustomerInvitationList", r -> {
            int type = r.integer("selectType", -1);
            JsonObject o = Store.page(invitations(db, r, i -> (r.str("id").isEmpty() || Store.str(i.get("id")).equals(r.str("id")))
                    && (type == -1 || dispatchTab(i) == type)), r);
            JsonArray rows = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("rows")) {
                JsonObject x = withStatusText(bookingDetail(db, e.getAsJsonObject()));
                x.addProperty("type", String.valueOf(dispatchTab(e.getAsJsonObject())));
                if (Store.str(x.get("jointLawyerAssistantId")).isEmpty()) x.addProperty("customerInvitationAssignmentStatus", 4);
                x.addProperty("jointLawyerAssistantStatus", taken(x) ? 1 : 0);
                rows.add(x);
            }
            o.add("rows", rows);
            return o;
        });
        // the reception's own rows; selectType is 我的到所's tab: 0 待到所 (not arrived), 1 已到所, 2 已成案 (a case came
        // of it), 3 已延期 (not arrived, the day past), 4 爽约 (missed);
        // without it (the transfer screen) the rows not yet transferred; each row's state as the text it shows
        s.on("user/customerInvitation/selectCaseSourceCustomerInvitationList", r -> Store.page(invitations(db, r,
                i -> i.get("receptionUserId").getAsInt() == r.userId() && arrivalTab(i, r.str("selectType"))).stream().map(WorkApi::withStatusText).toList(), r));
        // the talks the negotiator has taken (negotiatorAcceptStatus 2/3/4); type 0: those that came to a case (matterSuccessful "0"),
        // type 1: the others; each row's state as the text it shows
        s.on("user/customerInvitation/selectNegotiatorCustomerInvitationList", r -> Store.page(invitations(db, r,
                i -> CaseApi.has(i, "negotiatorIds", r.userId()) && taken(i)
                        && (r.integer("type", 0) == 0) == Store.str(i.get("matterSuccessful")).equals("0")).stream().map(WorkApi::withStatusText).toList(), r));
        // without an id: the caller's current talk (assigned, arrived, not ended), or nothing
        s.on("user/customerInvitation/getCustomerInvitationInfo", r -> r.str("id").isEmpty() && r.str("customerInvitationId").isEmpty()
                ? db.rows("invitations", i -> CaseApi.has(i, "lawyerIds", r.userId()) && i.get("status").getAsInt() >= 1
                && i.get("status").getAsInt() != 2 && i.get("status").getAsInt() < 4).stream().findFirst().map(i -> bookingDetail(db, i)).orElse(new JsonObject())
                : bookingDetail(db, invitation(db, r)));
        // no current talk (none open, or the negotiator's feedback given): an empty invitation (no id), which the screen shows as "nothing to talk"
        s.on("user/customerInvitation/selectNegotiatorCustomerInvitationInfo", r -> db.rows("invitations",
                i -> CaseApi.has(i, "negotiatorIds", r.userId()) && i.get("status").getAsInt() < 4
                        && !Store.str(i.get("negotiatorAcceptStatus")).equals("4")).stream().findFirst().map(i -> bookingDetail(db, i)).orElse(new JsonObject()));
        s.on("user/customerInvitation/getCustomerInvitationShortInfo", r -> {
            JsonObject i = invitation(db, r);
            JsonObject o = new JsonObject();
            for (String k : new String[]{"leadLawyer1", "leadLawyer2", "jointLawyer1", "jointLawyer2"}) {
                String id = Store.str(i.get(k.replace("Lawyer", "LawyerId")));
                JsonObject u = id.isEmpty() ? null : db.find("users", "userId", id);
                if (u != null) o.add(k, person(db, u));
            }
            o.addProperty("jointLawyerAssistantStatus", 0);
            return o;
        });
        s.on("user/customerInvitation/saveOrUpdate", r -> saveInvitation(db, r));
        s.on("user/customerInvitation/updateCustomerInvitation", r -> saveInvitation(db, r));
        s.on("user/customerInvitation/updateAgainArrived", r -> saveInvitation(db, r));
        s.on("user/customerInvitation/againArrived", r -> {
            JsonObject prev = invitation(db, r);
            JsonObject i = prev.deepCopy();
            i.remove("id");
            i.addProperty("visitCount", prev.get("visitCount").getAsInt() + 1);
            i.addProperty("status", 0);
            i.addProperty("actualArrivalTime", "");
            i.addProperty("meetingTime", r.str("meetingTime").isEmpty() ? Store.now() : r.str("meetingTime"));
            i.addProperty("prevCustomerInvitationId", Store.str(prev.get("id")));
            db.insert("invitations", "id", i);
            prev.addProperty("nextCustomerInvitationId", Store.str(i.get("id")));
            return null;
        });
        // confirmedArrived 1 = arrived, 0 = missed appointment
        s.on("user/customerInvitation/confirmedArrivedOrMissedAppointment", r -> {
            JsonObject i = invitation(db, r);
            boolean arrived = r.integer("confirmedArrived", 0) != 2; // 0 (or 1) arrived, 2 missed
            // a client already there (总到所's 已分配 rows offer 确认到所 too) is not confirmed anew: their talk goes on
            if (arrived && i.get("status").getAsInt() != 0 && i.get("status").getAsInt() != 2) throw new Fail("客户已到所");
            i.addProperty("status", arrived ? 1 : 2);
            i.addProperty("actualArrivalTime", arrived ? Store.now() : "");
            return null;
        });
        s.on("user/customerInvitation/confirmedArrived", r -> {
            invitation(db, r).addProperty("lawyerConfirmedArrived", r.integer("confirmedArrived", 1));
            return null;
        });
        s.on("user/customerInvitation/customerInvitationReview", r -> {
            JsonObject i = found(db.find("invitations", "id", r.str("customerInvitationId").isEmpty() ? r.str("id") : r.str("customerInvitationId")));
            // 核实 on 到所详情: 2 approved (a real arrival: its ended talk leaves 待确认, dispatchTab), 3 rejected (the arrival is deleted)
            if (r.integer("reviewStatus", 1) == 3) db.remove("invitations", x -> x == i);
            i.addProperty("approvalStatus", r.integer("reviewStatus", 1));
            return null;
        });
        s.on("boss/customerinvitation/invitation/assignLawyer", r -> {
            JsonObject i = invitation(db, r);
            // 分配/修改/强制修改谈案人 send only the 谈案人 (jointLawyerAssistantId/Name(2), as 新增到所 stores them): they become
            // the talk's negotiators, to accept it anew; the lawyers stay. One who has taken the talk is replaced only by force
            if (!r.str("jointLawyerAssistantId").isEmpty()) {
                if (taken(i) && !r.str("forceChangeNegotiator").equals("true")) throw new Fail("谈案人已接单，请强制修改谈案人");
                JsonArray n = new JsonArray();
                for (String k : new String[]{"jointLawyerAssistantId", "jointLawyerAssistantId2"}) {
                    i.addProperty(k, r.str(k));
                    i.addProperty(k.replace("Id", "Name"), r.str(k.replace("Id", "Name")));
                    i.addProperty(k.replace("Id", "Mobile"), mobile(db, r.str(k)));
                    if (!r.str(k).isEmpty()) n.add(r.integer(k, 0));
                }
                i.add("negotiatorIds", n);
                i.addProperty("negotiatorAcceptStatus", 1);
                return null;
            }
            JsonArray ids = new JsonArray();
            for (String k : new String[]{"leadLawyerId1", "leadLawyerId2", "jointLawyerId1", "jointLawyerId2"}) {
                i.addProperty(k, r.str(k));
                i.addProperty(k.replace("Id", "Name"), r.str(k.replace("Id", "Name")));
                i.addProperty(k.replace("Id", "Mobile"), mobile(db, r.str(k)));
                if (!r.str(k).isEmpty()) ids.add(r.integer(k, 0));
            }
            if (ids.isEmpty()) throw new Fail("请选择律师");
            i.add("lawyerIds", ids);
            // assignmentStatus as the app reads it: 1 nothing assigned (分配信息 hidden, the short 爽约 prompt), 2 assigned
            i.addProperty("assignmentStatus", 2);
            lawyerNames(i);
            for (JsonElement id : ids) CaseApi.message(db, id.getAsInt(), UserApi.PUSH, caseLike(i), "您有新的客户预约：" + Store.str(i.get("customerName")));
            return null;
        });
        // customerInvitationAssignmentStatus 3: the lawyer has taken a talk with negotiators (in the meeting; their feedback
        // awaited); a talk without goes on to 结束谈案
        s.on("user/customerInvitation/acceptMatter", r -> {
            JsonObject i = mineInvitation(db, r, "lawyerIds");
            i.addProperty("status", 3);
            if (!i.getAsJsonArray("negotiatorIds").isEmpty()) i.addProperty("customerInvitationAssignmentStatus", 3);
            i.addProperty("acceptMatterTime", Store.now());
            return null;
        });
        s.on("user/customerInvitation/openMatterTime", r -> {
            mineInvitation(db, r, "lawyerIds").addProperty("beginMatterTime", Store.now());
            return null;
        });
        // the lawyer ends the talk with its outcome and is released; a talk with a negotiator only once the feedback is in.
        // The arrival's reception (我的到所's 后报) may report its outcome too
        s.on("user/customerInvitation/lawyerNextStep", r -> {
            JsonObject i = invitation(db, r);
            if (!Store.str(i.get("receptionUserId")).equals(String.valueOf(r.userId()))) i = mineInvitation(db, r, "lawyerIds");
            if (!i.getAsJsonArray("negotiatorIds").isEmpty() && !Store.str(i.get("negotiatorAcceptStatus")).equals("4")) throw new Fail("请等待谈案人填写反馈信息");
            i.addProperty("lawyerStep", i.has("lawyerStep") ? i.get("lawyerStep").getAsInt() + 1 : 1);
            for (Map.Entry<String, JsonElement> e : r.params.entrySet()) if (!e.getKey().equals("id")) i.add(e.getKey(), e.getValue());
            i.addProperty("status", 4);
            i.addProperty("endMatterTime", Store.now());
            return null;
        });
        s.on("user/customerInvitation/rejectMatterCompatibility", r -> {
            JsonObject i = mineInvitation(db, r, "lawyerIds");
            CaseApi.remove(i, "lawyerIds", r.userId());
            i.addProperty("rejectionReason", r.str("reason"));
            JsonObject rej = new JsonObject();
            rej.addProperty("userId", r.userId());
            rej.add("invitationId", i.get("id"));
            db.table("rejections").add(rej);
            JsonObject o = new JsonObject();
            o.addProperty("rejectMatterNumber", rejections(db, r.userId()));
            return o;
        });
        s.on("user/customerInvitation/updateAmountCompatibility", r -> {
            JsonObject i = invitation(db, r);
            for (String k : new String[]{"quotedStatus", "quotedAmount", "contractAmount", "receivedAmount", "finalAmount", "finalAmountTime", "matterSuccessful", "payType", "matterAmount"}) {
                if (r.params.has(k)) i.add(k, r.params.get(k));
            }
            return null;
        });
        // the lawyer confirms the talk's amounts (约谈详情's 确认金额): nothing is left to confirm (matterCloseStatus 0)
        s.on("user/customerInvitation/confirmAmount", r -> {
            mineInvitation(db, r, "lawyerIds").addProperty("matterCloseStatus", 0);
            return null;
        });
        // the negotiator's feedback (negotiatorAcceptStatus 4): the lawyer then checks it (核实信息) and ends the talk
        s.on("user/customerInvitation/negotiatorCloseMatter", r -> {
            JsonObject i = mineInvitation(db, r, "negotiatorIds");
            for (Map.Entry<String, JsonElement> e : r.params.entrySet()) if (!e.getKey().equals("id")) i.add(e.getKey(), e.getValue());
            i.addProperty("matterCloseStatus", 1);
            i.addProperty("negotiatorStatus", 2);
            i.addProperty("negotiatorAcceptStatus", 4);
            return null;
        });
        // negotiatorAcceptStatus: 1 assigned (accept or reject), 2 accepted (join within 10 minutes), 3 in the talk, 4 feedback given
        s.on("user/customerInvitation/joinMatterNegotiator", r -> {
            JsonObject i = invitation(db, r);
            if (!CaseApi.has(i, "negotiatorIds", r.userId())) i.getAsJsonArray("negotiatorIds").add(r.userId());
            i.addProperty("negotiatorStatus", 1);
            i.addProperty("negotiatorAcceptStatus", 3);
            return null;
        });
        s.on("user/customerInvitation/acceptMatterNegotiator", r -> {
            JsonObject i = mineInvitation(db, r, "negotiatorIds");
            i.addProperty("negotiatorStatus", 1);
            i.addProperty("negotiatorAcceptStatus", 2);
            i.addProperty("negotiatorAcceptTime", Store.now());
            return null;
        });
        s.on("user/customerInvitation/rejectMatterNegotiator", r -> {
            JsonObject i = mineInvitation(db, r, "negotiatorIds");
            CaseApi.remove(i, "negotiatorIds", r.userId());
            i.addProperty("negotiatorStatus", 0);
            i.addProperty("rejectionReason", r.str("reason"));
            return null;
        });
        s.on("user/customerInvitation/caseSourceWriteFeedback", r -> {
            JsonObject i = invitation(db, r);
            i.addProperty("feedback", r.str("content").isEmpty() ? r.str("fillContent") : r.str("content"));
            return null;
        });
        s.on("user/customerInvitation/getNewLawyerGuideShown", r -> {
            boolean shown = r.user.has("guideShown");
            r.user.addProperty("guideShown", true);
            return shown;
        });
        s.on("user/customerInvitation/getCanRemindMainDispatcherStatus", r -> !r.user.has("dispatcherReminded"));
        s.on("user/sms/sendDispatcherRemind", r -> {
            if (r.user.has("dispatcherReminded")) throw new Fail("已提醒过调度");
            r.user.addProperty("dispatcherReminded", true);
            for (JsonObject u : db.rows("users", u -> u.get("role").getAsInt() == 3)) {
                System.out.println("[LawServer] SMS to " + Store.str(u.get("mobilePhone")) + ": " + Store.str(r.user.get("name")) + "提醒您分配案件");
            }
            return null;
        });
        // bussType 1 = invitations, 2 = case reports; type 1 = the rows in bussIds, 2 = every row of the caller's
        // transfer list that matches the search sent along (invitationCode, or the report list's search fields).
        // An invitation's transferStatus as the app reads it: 1 not transferred, 3 transferred; a report's: 0 not, 1 transferred
        s.on("boss/transfer/transferCaseInvitation", r -> {
            String table = r.integer("bussType", 1) == 2 ? "reports" : "invitations";
            List<JsonObject> rows = new ArrayList<>();
            if (r.integer("type", 1) == 2) {
                rows = table.equals("reports") ? reports(db, r, x -> x.get("transferStatus").getAsInt() == 0)
                        : invitations(db, r, i -> i.get("receptionUserId").getAsInt() == r.userId() && arrivalTab(i, ""));
            } else {
                JsonElement ids = r.params.get("bussIds");
                if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) throw new Fail("请选择要移交的记录");
                for (JsonElement id : ids.getAsJsonArray()) rows.add(found(db.find(table, "id", Store.str(id))));
            }
            for (JsonObject x : rows) x.addProperty("transferStatus", table.equals("reports") ? 1 : 3);
            return null;
        });

        // ---- case reports (案件提报), read by boss/lawCase/*
        s.on("boss/lawCase/list/caseCommit", r -> {
            // queryType 2 已提交: with finance, awaiting the audit (auditStatus 0) or sent back (auditResult 0, the list
            // offers 修改金额); 1 待提交: the others; 3: those still to transfer
            int type = r.integer("queryType", 0);
            List<JsonObject> rows = reports(db, r, x -> type == 3 ? x.get("transferStatus").getAsInt() == 0
                    : type != 1 && type != 2 || (Store.str(x.get("auditStatus")).equals("0") || Store.str(x.get("auditResult")).equals("0")) == (type == 2));
            JsonObject o = Store.page(rows, r);
            o.remove("hasNext");
            o.addProperty("msg", "success");
            return new LawServer.Raw(o);
        });
        // a reported case's report has the case's id (the close-audit screens ask by the case's lawCaseId): the stored report, else one drawn from the case
        s.on("boss/lawCase/getById/*", r -> {
            String id = r.pathArg.isEmpty() ? r.str("id") : r.pathArg;
            JsonObject x = db.find("reports", "id", id);
            if (x != null) return reportDetail(db, x);
            JsonObject c = found(db.find("cases", "id", id)).deepCopy();
            for (String k : new String[]{"proxyMethod", "matterFirstCategory", "matterSecondCategory", "riskLevel"}) c.add(k + "Name", c.get(k + "Desc"));
            // a case's contractAmountNumber is its amount, a report's its contract number; no report, no payments
            c.remove("contractAmountNumber");
            c.add("amountLogs", new JsonArray());
            consignorNum(c);
            return c;
        });
        // an arrival (id) turned into a case report: its report if it has one, else one drawn from the arrival
        s.on("boss/lawCase/completedCase", r -> {
            JsonObject x = db.rows("reports", p -> Store.str(p.get("customerInvitationId")).equals(r.str("id"))).stream().findFirst().orElse(null);
            if (x != null) return x;
            JsonObject i = invitation(db, r);
            JsonObject o = new JsonObject();
            o.add("customerInvitationId", i.get("id"));
            o.add("invitationCode", i.get("invitationCode"));
            JsonObject consignor = new JsonObject();
            consignor.addProperty("consignorType", "0");
            consignor.addProperty("consignorTypeName", "个人");
            consignor.add("consignorName", i.get("customerName"));
            consignor.add("consignorPhone", i.get("customerPhone"));
            JsonArray consignors = new JsonArray();
            consignors.add(consignor);
            o.add("consignors", consignors);
            consignorNum(o);
            // its people: the lead (3) and joint (4) lawyers and the negotiators (2); the reported lawyers (1) are added on the form
            JsonArray members = new JsonArray();
            for (String k : new String[]{"leadLawyerId1", "leadLawyerId2", "jointLawyerId1", "jointLawyerId2"}) {
                if (!Store.str(i.get(k)).isEmpty()) members.add(member(db, Store.str(i.get(k)), k.startsWith("lead") ? 3 : 4));
            }
            for (JsonElement id : i.getAsJsonArray("negotiatorIds")) members.add(member(db, Store.str(id), 2));
            o.add("members", members);
            for (JsonElement top : db.table("matterCategories")) {
                for (JsonElement c : top.getAsJsonObject().getAsJsonArray("childCategoryList")) {
                    if (Store.str(c.getAsJsonObject().get("id")).equals(Store.str(i.get("matterSecondCategory")))) {
                        o.add("matterFirstCategory", top.getAsJsonObject().get("id"));
                        o.add("matterFirstCategoryName", top.getAsJsonObject().get("name"));
                        o.add("matterSecondCategory", c.getAsJsonObject().get("id"));
                        o.add("matterSecondCategoryName", c.getAsJsonObject().get("name"));
                    }
                }
            }
            o.add("caseLawFirmId", i.get("lawFirmId"));
            o.add("caseLawFirmName", i.get("lawFirmName"));
            return o;
        });
        s.on("boss/lawCase/submitFinancials", r -> {
            JsonObject x = r.str("id").isEmpty() ? null : db.find("reports", "id", r.str("id"));
            if (x == null) {
                x = new JsonObject();
                x.addProperty("receptionUserId", r.userId());
                x.addProperty("submittedToDirector", 0);
                x.addProperty("transferStatus", 0);
                x.addProperty("firstSubmittedToFinanceTime", Store.now());
                db.insert("reports", "id", x);
                // getById reads a report's id as a case's too: a new one is numbered past the cases
                for (JsonElement c : db.table("cases")) x.addProperty("id", Math.max(x.get("id").getAsInt(), c.getAsJsonObject().get("id").getAsInt() + 1));
                x.addProperty("caseCode", "TB2026" + String.format("%04d", x.get("id").getAsInt()));
            }
            for (Map.Entry<String, JsonElement> e : r.params.entrySet()) if (!e.getKey().equals("id")) x.add(e.getKey(), e.getValue());
            // every call is the form's 提交财务: the report awaits the finance audit (已提交, 审核中), a rejected one again too
            x.addProperty("auditStatus", "0");
            x.addProperty("auditResult", "");
            operationLog(x, r.user, "提交财务", "已提交");
            // a payment the form adds (no status yet) is stored awaiting review ("1"), with its submit time and creator, as the seeded ones
            if (x.get("amountLogs") instanceof JsonArray logs) for (JsonElement l : logs) if (!l.getAsJsonObject().has("status")) {
                l.getAsJsonObject().addProperty("status", "1");
                l.getAsJsonObject().addProperty("submitTime", Store.now());
                l.getAsJsonObject().add("createUserName", r.user.get("name"));
            }
            // the form sends the codes: each is named from the seed's dictionaries (as the case edit names its keys), a
            // risk category from its level's list, a program from its method's; the totals follow the contract and payments
            JsonObject dicts = db.object("dicts");
            String level = Store.str(x.get("riskLevel")), method = Store.str(x.get("proxyMethod"));
            x.addProperty("riskLevelName", CaseApi.dictName(dicts.get("handle_case_risk_level"), level));
            x.addProperty("riskCategoryName", dicts.has(level) ? CaseApi.dictName(dicts.get(level), Store.str(x.get("riskCategory"))) : "");
            x.addProperty("proxyMethodName", CaseApi.dictName(dicts.get("agency_method"), method));
            JsonArray programs = new JsonArray();
            if (x.get("proxyProgram") instanceof JsonArray p && dicts.has(method)) p.forEach(k -> programs.add(CaseApi.dictName(dicts.get(method), Store.str(k))));
            x.add("proxyProgramName", programs);
            x.addProperty("proxySourceName", CaseApi.dictName(dicts.get("agency_object"), Store.str(x.get("proxySource"))));
            x.addProperty("caseSourceSourceName", CaseApi.dictName(dicts.get("case_origin"), Store.str(x.get("caseSourceSource"))));
            x.addProperty("totalAmount", Store.str(x.get("contractAmount")));
            double paid = 0;
            if (x.get("amountLogs") instanceof JsonArray logs) {
                for (JsonElement l : logs) paid += Store.str(l.getAsJsonObject().get("incomeAmount")).isEmpty() ? 0 : l.getAsJsonObject().get("incomeAmount").getAsDouble();
            }
            x.addProperty("paidInAmount", Store.str(new com.google.gson.JsonPrimitive(paid)));
            // the form sends the category ids; the type is named from them
            for (JsonElement top : db.table("matterCategories")) {
                for (JsonElement c : top.getAsJsonObject().getAsJsonArray("childCategoryList")) {
                    if (Store.str(c.getAsJsonObject().get("id")).equals(Store.str(x.get("matterSecondCategory")))) {
                        x.add("matterFirstCategoryName", top.getAsJsonObject().get("name"));
                        x.add("matterSecondCategoryName", c.getAsJsonObject().get("name"));
                    }
                }
            }
            x.addProperty("caseType", Store.str(x.get("matterSecondCategoryName")));
            consignorNum(x);
            return null;
        });
        s.on("boss/lawCase/remindAssignLawyer/*", r -> {
            JsonObject x = found(db.find("reports", "id", r.pathArg));
            if (x.has("reminded")) throw new Fail("已提醒，请稍后再试");
            x.addProperty("reminded", true);
            operationLog(x, r.user, "提醒分配律师", "已提醒");
            return null;
        });
        s.on("boss/lawCase/checkConflictCase", r -> {
            String name = r.str("name").isEmpty() ? r.str("consignorName") : r.str("name");
            return !name.isEmpty() && !db.rows("cases", c -> Store.str(c.get("consignor")).equals(name)).isEmpty();
        });
    }

    /**
     * The cases that pass keep, per month of the year (by acceptDate): their count and contract amount (万) as the
     * page's monthly lists (months named as the page reads them, "1月"..), with the year's totals (a "" key is left out); returns the monthly counts.
     */
    static double[] monthly(JsonObject o, String year, List<JsonObject> cases, java.util.function.Predicate<JsonObject> keep,
                            String countList, String countTotal, String amountList, String amountTotal) {
        double[] n = new double[12];
        JsonArray counts = new JsonArray(), amounts = new JsonArray();
        double amount = 0;
        for (int m = 1; m <= 12; m++) {
            String month = year + "-" + String.format("%02d", m);
            double a = 0;
            for (JsonObject c : cases) {
                if (Store.str(c.get("acceptDate")).startsWith(month) && keep.test(c)) {
                    n[m - 1]++;
                    a += Double.parseDouble(Store.str(c.get("contractAmount"))) / 10000;
                }
            }
            amount += a;
            counts.add(stat(m + "月", String.valueOf((int) n[m - 1])));
            amounts.add(stat(m + "月", String.format("%.2f", a)));
        }
        if (!countList.isEmpty()) o.add(countList, counts);
        if (!countTotal.isEmpty()) o.addProperty(countTotal, String.valueOf((int) java.util.Arrays.stream(n).sum()));
        if (!amountList.isEmpty()) o.add(amountList, amounts);
        if (!amountTotal.isEmpty()) o.addProperty(amountTotal, String.format("%.2f", amount));
        return n;
    }

    /** part / whole per month as a percentage list, and over the year as the average. */
    static void rate(JsonObject o, String year, double[] part, double[] whole, String list, String avg) {
        JsonArray rates = new JsonArray();
        for (int m = 0; m < 12; m++) {
            rates.add(stat((m + 1) + "月", whole[m] == 0 ? "0%" : String.format("%.0f%%", 100 * part[m] / whole[m])));
        }
        double p = java.util.Arrays.stream(part).sum(), w = java.util.Arrays.stream(whole).sum();
        o.add(list, rates);
        o.addProperty(avg, w == 0 ? "0%" : String.format("%.0f%%", 100 * p / w));
    }

    static JsonObject stat(String month, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("month", month);
        o.addProperty("intValue", value);
        o.addProperty("decimalValue", value);
        o.addProperty("strValue", value);
        return o;
    }

    static JsonObject found(JsonObject row) {
        if (row == null) throw new Fail("记录不存在");
        return row;
    }

    static boolean between(String date, Req r) {
        // dates may come as yyyy年MM月dd日 (the duty statistics screen sends its labels); the arrival lists send startTime
        String b = ymd(r.str("beginTime").isEmpty() ? r.str("startTime") : r.str("beginTime")), e = ymd(r.str("endTime"));
        return (b.isEmpty() || date.compareTo(b.substring(0, Math.min(10, b.length()))) >= 0)
                && (e.isEmpty() || date.substring(0, Math.min(10, date.length())).compareTo(e) <= 0);
    }

    /**
     * The add-schedule form sends one block a request: isAllDay ("0" full day, "1" half day), scheduleType,
     * scheduleTime and endTime2 (day and time), content (remark) and relevanceCaseId. A half-day block is
     * the morning one when it starts before 12:00 and joins the day's stored half-day row.
     */
    static JsonObject addFormBlock(Store db, int userId, String day, JsonObject f) {
        boolean full = Store.str(f.get("isAllDay")).equals("0");
        String begin = Store.str(f.get("scheduleTime"));
        String p = full ? "" : begin.substring(11).compareTo("12:00") < 0 ? "morning" : "afternoon";
        JsonObject x = full ? new JsonObject() : db.rows("schedules", o -> o.get("userId").getAsInt() == userId
                && Store.str(o.get("scheduleTime")).startsWith(day) && Store.str(o.get("fullDayFlag")).equals("1"))
                .stream().findFirst().map(JsonObject::deepCopy).orElse(new JsonObject());
        x.addProperty("fullDayFlag", full ? "0" : "1");
        x.add(p.isEmpty() ? "scheduleType" : p + "ScheduleType", f.get("scheduleType"));
        x.addProperty(p.isEmpty() ? "beginTime" : p + "BeginTime", begin);
        x.add(p.isEmpty() ? "endTime" : p + "EndTime", f.get("endTime2"));
        x.add(p.isEmpty() ? "remark" : p + "Remark", f.get("content"));
        if (f.has("relevanceCaseId") && f.get("relevanceCaseId").getAsInt() != 0) {
            x.add(p.isEmpty() ? "lawCaseId" : p + "LawCaseId", f.get("relevanceCaseId"));
        }
        x.addProperty("scheduleTime", day + " 00:00:00");
        return x;
    }

    /** Today's duty row of a user, made from the user's dutyHours ("09:00-18:00") on first read. */
    static JsonObject today(Store db, JsonObject user) {
        String date = LocalDate.now().toString();
        String uid = Store.str(user.get("userId"));
        JsonObject d = db.rows("duties", x -> Store.str(x.get("userId")).equals(uid) && Store.str(x.get("date")).equals(date)).stream().findFirst().orElse(null);
        if (d != null) return d;
        return db.insert("duties", "id", dutyOn(db, user, date));
    }

    /** A user's duty row for the date, from the user's dutyHours: its times, nothing clocked yet (not stored). */
    static JsonObject dutyOn(Store db, JsonObject user, String date) {
        String[] hours = user.has("dutyHours") ? Store.str(user.get("dutyHours")).split("-") : new String[]{"", ""};
        JsonObject d = new JsonObject();
        d.add("userId", user.get("userId"));
        d.addProperty("date", date);
        // hasDuty 0 = on duty today, as the app reads it; times are full date-times
        d.addProperty("hasDuty", user.has("dutyHours") ? 0 : 1);
        d.addProperty("offDutyReason", "");
        d.addProperty("beginTime", hours[0].isEmpty() ? "" : date + " " + hours[0] + ":00");
        d.addProperty("endTime", hours[1].isEmpty() ? "" : date + " " + hours[1] + ":00");
        d.addProperty("actualBeginTime", "");
        d.addProperty("actualEndTime", "");
        JsonObject office = db.object("office");
        d.add("address", office.get("address"));
        d.add("wgsLongitude", office.get("wgsLongitude"));
        d.add("wgsLatitude", office.get("wgsLatitude"));
        // clock-in mode from the user's duty data: "1" by location (the default), "0" by office WiFi
        d.addProperty("locationEnabled", user.has("locationEnabled") ? Store.str(user.get("locationEnabled")) : "1");
        return d;
    }

    /** Whether a staff user is of the statistics' type (dutyStatisType 0 谈案律师, 1 办案律师; none: any). */
    static boolean ofType(JsonObject u, Req r) {
        return r.str("dutyStatisType").isEmpty() || (u.get("role").getAsInt() == TALK_ROLE) == (r.integer("dutyStatisType", 0) == 0);
    }

    /**
     * Whether a user, with the day's duty row, counts in a figure of the duty statistics (statisPageReqFlag): 0 the
     * ministers (a post named 部长), 1 the others, 2 clocked in late, 3/4 due in the morning/afternoon (duty hours
     * before/after noon), 5/6 there then (due, and clocked in before noon / on duty after it).
     */
    static boolean inFigure(Store db, JsonObject u, JsonObject d, int flag) {
        String begin = Store.str(d.get("beginTime")), end = Store.str(d.get("endTime")), in = Store.str(d.get("actualBeginTime"));
        String out = Store.str(d.get("actualEndTime")).isEmpty() && !in.isEmpty() ? Store.now() : Store.str(d.get("actualEndTime"));
        boolean morning = begin.length() > 10 && begin.substring(11).compareTo("12:00") < 0, afternoon = end.length() > 10 && end.substring(11).compareTo("12:00") > 0;
        return switch (flag) {
            case 0, 1 -> minister(db, u) == (flag == 0);
            case 2 -> in.compareTo(begin) > 0;
            case 3 -> morning;
            case 4 -> afternoon;
            case 5 -> morning && !in.isEmpty() && in.substring(11).compareTo("12:00") < 0;
            case 6 -> afternoon && out.length() > 10 && out.substring(11).compareTo("12:00") > 0;
            default -> true;
        };
    }

    /** Whether a staff user is a minister: a post named 部长 (部长及副部长 on 部门排班 and 值班统计). */
    static boolean minister(Store db, JsonObject u) {
        String post = "";
        for (JsonElement p : db.object("dutyQueryTypes").getAsJsonArray("positions")) {
            for (JsonElement x : p.getAsJsonObject().getAsJsonArray("post")) if (Store.str(x.getAsJsonObject().get("id")).equals(Store.str(u.get("postId")))) post = Store.str(x.getAsJsonObject().get("name"));
        }
        return post.contains("部长");
    }

    /** Whether a staff user has reported duty on the day: a 值班 block in the day's schedule (standing duty hours are no report). */
    static boolean reported(Store db, JsonObject u, String day) {
        JsonObject row = db.rows("schedules", x -> x.get("userId").getAsInt() == u.get("userId").getAsInt()
                && Store.str(x.get("scheduleTime")).startsWith(day)).stream().findFirst().orElse(null);
        if (row == null) return false;
        return "0".equals(Store.str(row.get("scheduleType"))) || "0".equals(Store.str(row.get("morningScheduleType")))
                || "0".equals(Store.str(row.get("afternoonScheduleType")));
    }

    static String ymd(String date) {
        return date.replace("年", "-").replace("月", "-").replace("日", "");
    }

    /** Great-circle distance in meters. */
    static double meters(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2) + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lon2 - lon1) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    static String dutyStatus(JsonObject d) {
        if (!Store.str(d.get("actualEndTime")).isEmpty()) return "3";
        return Store.str(d.get("actualBeginTime")).isEmpty() ? "2" : "1";
    }

    static long minutes(JsonObject d) {
        String b = Store.str(d.get("actualBeginTime")), e = Store.str(d.get("actualEndTime"));
        if (b.length() < 16 || e.length() < 16) return 0;
        return toMinutes(e.substring(11, 16)) - toMinutes(b.substring(11, 16));
    }

    static long toMinutes(String hhmm) {
        return Integer.parseInt(hhmm.substring(0, 2)) * 60L + Integer.parseInt(hhmm.substring(3, 5));
    }

    static JsonObject applyTip(Store db, Req r) {
        JsonObject last = db.rows("dutyApplies", a -> a.get("userId").getAsInt() == r.userId()).stream().reduce((a, b) -> b).orElse(null);
        JsonObject o = new JsonObject();
        o.addProperty("applyId", last == null ? 0 : last.get("id").getAsInt());
        o.addProperty("dutyLimitId", 1);
        o.addProperty("auditStatus", last == null ? -1 : last.get("auditStatus").getAsInt());
        // tipType 1: an application whose answer is unread; 2: two rejected talks, an application is needed; 0: free
        int rejected = rejections(db, r.userId());
        boolean approved = last != null && last.get("auditStatus").getAsInt() == 1;
        int tipType = last != null && !last.has("reported") ? 1 : rejected >= 2 && !approved ? 2 : 0;
        o.addProperty("tipType", tipType);
        o.addProperty("tip", tipType == 2 ? "您已拒单" + rejected + "次，需提交值班申请，审批通过后才可值班" : tipType == 0 ? "" : switch (last.get("auditStatus").getAsInt()) {
            case 0 -> "您的值班申请正在审核中";
            case 1 -> "您的值班申请已通过";
            default -> "您的值班申请未通过：" + Store.str(last.get("auditContent"));
        });
        o.addProperty("systemTime", System.currentTimeMillis());
        return o;
    }

    /** Staff of a role (0 = all staff) as LawyerList rows, filtered by name, lawFirmId and deptId. */
    static List<JsonObject> people(Store db, Req r, int role) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : db.rows("users", u -> u.get("role").getAsInt() != 1 && (role == 0 || u.get("role").getAsInt() == role)
                && Store.str(u.get("name")).contains(r.str("name")) && Store.matching(r, "lawFirmId", "deptId").test(u))) {
            out.add(person(db, u));
        }
        return out;
    }

    static JsonObject person(Store db, JsonObject u) {
        JsonObject o = new JsonObject();
        o.add("id", u.get("userId"));
        o.add("name", u.get("name"));
        o.add("lawyerName", u.get("name"));
        o.add("deptId", u.get("deptId"));
        o.add("deptName", u.get("deptName"));
        o.addProperty("postName", u.get("role").getAsInt() == 2 ? "律师" : u.get("role").getAsInt() == 4 ? "谈案人" : "接待");
        o.addProperty("positionDesc", Store.str(o.get("postName")));
        // the region pickers read the department and its posts as userDepts
        JsonObject dept = new JsonObject();
        dept.add("deptId", u.get("deptId"));
        dept.add("deptName", u.get("deptName"));
        JsonArray posts = new JsonArray();
        posts.add(o.get("postName"));
        dept.add("occupationNameList", posts);
        JsonArray depts = new JsonArray();
        depts.add(dept);
        o.add("userDepts", depts);
        o.addProperty("expertiseArea", Store.str(u.get("expertiseArea")));
        // 今日谈案: the talks of the day (met or arrived today) the user is on; 拒单: the talks the user refused
        int id = u.get("userId").getAsInt();
        String day = LocalDate.now().toString();
        o.addProperty("todayCaseCount", db.rows("invitations", i -> (CaseApi.has(i, "lawyerIds", id) || CaseApi.has(i, "negotiatorIds", id))
                && (Store.str(i.get("meetingTime")).startsWith(day) || Store.str(i.get("actualArrivalTime")).startsWith(day))).size());
        o.addProperty("returnOrderCount", rejections(db, id));
        return o;
    }

    static List<JsonObject> invitations(Store db, Req r, java.util.function.Predicate<JsonObject> keep) {
        List<JsonObject> list = db.rows("invitations", i -> keep.test(i) && Store.str(i.get("invitationCode")).contains(r.str("invitationCode"))
                && between(Store.str(i.get("meetingTime")), r));
        list.sort(Comparator.comparing((JsonObject i) -> Store.str(i.get("meetingTime"))).reversed());
        return list;
    }

    /** The caller's case reports matching the list's search fields. */
    static List<JsonObject> reports(Store db, Req r, java.util.function.Predicate<JsonObject> keep) {
        return db.rows("reports", x -> (r.role() == 3 || x.get("receptionUserId").getAsInt() == r.userId())
                && Store.str(x.get("caseCode")).contains(r.str("caseCode")) && Store.str(x.get("invitationCode")).contains(r.str("invitationCode"))
                && x.get("consignors").toString().contains(r.str("consignorName")) && keep.test(x));
    }

    /** Whether an arrival belongs on 我的到所's tab (selectType); "" is the transfer screen: not yet transferred. */
    static boolean arrivalTab(JsonObject i, String tab) {
        int status = i.get("status").getAsInt();
        boolean past = Store.str(i.get("meetingTime")).compareTo(LocalDate.now().toString()) < 0;
        boolean isCase = Store.str(i.get("matterSuccessful")).equals("0") || i.has("caseFlag") && i.get("caseFlag").getAsBoolean();
        switch (tab) {
            case "": return i.get("transferStatus").getAsInt() != 3;
            case "0": return status == 0;
            case "1": return status != 0 && status != 2 && !isCase;
            case "2": return status != 0 && status != 2 && isCase;
            case "3": return status == 0 && past;
            case "4": return status == 2;
            default: return true;
        }
    }

    /** 总到所's tab of an arrival: 0 待到所 (not arrived), 1 待分配 (arrived, no lawyer), 2 已分配 (lawyers assigned, talk
     *  not ended, or ended and approved on 到所详情), 4 待确认 (talk ended), 3 爽约 (missed). */
    static int dispatchTab(JsonObject i) {
        int status = i.get("status").getAsInt();
        if (status == 4) return Store.str(i.get("approvalStatus")).equals("2") ? 2 : 4;
        if (status == 0) return status;
        if (status == 2) return 3;
        return status == 1 && i.getAsJsonArray("lawyerIds").isEmpty() ? 1 : 2;
    }

    static JsonObject invitation(Store db, Req r) {
        return found(db.find("invitations", "id", r.str("id").isEmpty() ? r.str("customerInvitationId") : r.str("id")));
    }

    /** How many talks the user has refused (拒单). */
    static int rejections(Store db, int userId) {
        return db.rows("rejections", x -> x.get("userId").getAsInt() == userId).size();
    }

    /** The phone of the user with the id ("" for none), which the talk screens dial from a name the assignment stored. */
    static String mobile(Store db, String userId) {
        JsonObject u = userId.isEmpty() ? null : db.find("users", "userId", userId);
        return u == null ? "" : Store.str(u.get("mobilePhone"));
    }

    static JsonObject mineInvitation(Store db, Req r, String key) {
        JsonObject i = invitation(db, r);
        if (!CaseApi.has(i, key, r.userId())) throw new Fail("不是您的预约");
        return i;
    }

    /** New invitations get a code, status 0 and the caller as reception; every sent field is stored. */
    static Object saveInvitation(Store db, Req r) {
        JsonObject i = r.str("id").isEmpty() ? null : db.find("invitations", "id", r.str("id"));
        if (i == null) {
            if (r.str("customerName").isEmpty() || r.str("customerPhone").isEmpty()) throw new Fail("请填写客户姓名和电话");
            i = new JsonObject();
            i.addProperty("status", 0);
            i.addProperty("visitCount", 1);
            i.addProperty("assignmentStatus", 1);
            i.addProperty("receptionUserId", r.userId());
            i.add("lawyerIds", new JsonArray());
            i.add("negotiatorIds", new JsonArray());
            i.addProperty("actualArrivalTime", "");
            i.addProperty("matterCloseStatus", 0);
            i.addProperty("nextCustomerInvitationId", "");
            i.addProperty("prevCustomerInvitationId", "");
            i.addProperty("isPermissionVisible", true);
            i.addProperty("isCase", false);
            i.addProperty("caseFlag", false);
            i.addProperty("transferStatus", 1);
            db.insert("invitations", "id", i);
            i.addProperty("invitationCode", "YQ2026" + String.format("%04d", i.get("id").getAsInt()));
        }
        for (Map.Entry<String, JsonElement> e : r.params.entrySet()) if (!e.getKey().equals("id")) i.add(e.getKey(), e.getValue());
        for (JsonElement top : db.table("matterCategories")) {
            for (JsonElement c : top.getAsJsonObject().getAsJsonArray("childCategoryList")) {
                if (Store.str(c.getAsJsonObject().get("id")).equals(Store.str(i.get("matterSecondCategory")))) i.add("category", c.getAsJsonObject().get("name"));
                if (Store.str(c.getAsJsonObject().get("id")).equals(Store.str(i.get("matterCloseMatterSecondCategory")))) {
                    i.add("matterCloseMatterFirstCategoryName", top.getAsJsonObject().get("name"));
                    i.add("matterCloseMatterSecondCategoryName", c.getAsJsonObject().get("name"));
                }
            }
        }
        // the form sends codes and ids: the details read their names, from the seed's dictionaries, firms and users
        // (a 直接成案's outcome as the reports name it: a risk category from its level's list, a program from its method's).
        // 邀约地址, which the form doesn't pick, is the booked firm
        JsonObject dicts = db.object("dicts");
        for (String[] d : new String[][]{{"matterValueNew", "matter_type", "matterValue"}, {"onlineType", "online_type", "onlineTypeName"},
                {"customerSituation", "arrive_client_state", "customerSituationName"}, {"followUpStatus", "follow_up_status", "followUpStatusName"},
                {"matterCloseMatterKey", "matter_type", "matterCloseMatterValue"}, {"riskLevel", "handle_case_risk_level", "riskLevelDesc"},
                {"riskCategory", r.str("riskLevel"), "riskCategoryDesc"}, {"proxyMethod", "agency_method", "proxyMethodDesc"},
                {"proxySource", "agency_object", "proxySourceDesc"}}) {
            if (r.params.has(d[0])) i.addProperty(d[2], dicts.has(d[1]) ? CaseApi.dictName(dicts.get(d[1]), r.str(d[0])) : "");
        }
        if (r.params.get("proxyProgram") instanceof JsonArray p) {
            JsonArray programs = new JsonArray();
            for (JsonElement k : p) {
                JsonObject o = new JsonObject();
                o.add("key", k);
                o.addProperty("value", dicts.has(r.str("proxyMethod")) ? CaseApi.dictName(dicts.get(r.str("proxyMethod")), Store.str(k)) : "");
                programs.add(o);
            }
            i.add("proxyProgramData", programs);
        }
        // a 直接成案 is sent with its talk's outcome, quoted (0) when it has a quote
        if (r.str("customerSituation").equals("1")) i.addProperty("quotedStatus", r.str("quotedAmount").isEmpty() ? 1 : 0);
        JsonObject firm = db.find("lawFirms", "id", Store.str(i.get("lawFirmId")));
        if (firm != null) {
            i.add("lawFirmName", firm.get("name"));
            if (Store.str(i.get("invitationAddress")).isEmpty()) {
                i.add("invitationAddress", firm.get("id"));
                i.add("invitationAddressName", firm.get("name"));
            }
            i.addProperty("teamName", "");
            for (JsonElement t : firm.getAsJsonArray("teamList")) if (Store.str(t.getAsJsonObject().get("id")).equals(Store.str(i.get("teamId")))) i.add("teamName", t.getAsJsonObject().get("teamName"));
        }
        for (String k : new String[]{"leadLawyerId1", "leadLawyerId2", "jointLawyerId1", "jointLawyerId2"}) {
            JsonObject u = r.str(k).isEmpty() ? null : db.find("users", "userId", r.str(k));
            if (r.params.has(k)) i.add(k.replace("Id", "Name"), u == null ? null : u.get("name"));
        }
        lawyerNames(i);
        return null;
    }

    /** Whether the talk's negotiator has taken it (negotiatorAcceptStatus 2, 3 or 4). */
    static boolean taken(JsonObject i) {
        return Store.str(i.get("negotiatorAcceptStatus")).matches("[234]");
    }

    /** The talk screens read the lead and the joint lawyers as one name each (leadLawyerName, jointLawyerName): the assigned ones joined with 、. */
    static void lawyerNames(JsonObject i) {
        for (String k : new String[]{"leadLawyerName", "jointLawyerName"}) {
            List<String> names = new ArrayList<>();
            for (String n : new String[]{"1", "2"}) if (!Store.str(i.get(k + n)).isEmpty()) names.add(Store.str(i.get(k + n)));
            i.addProperty(k, String.join("、", names));
        }
    }

    /** A report without the number of its consignors counts those it lists. */
    static void consignorNum(JsonObject x) {
        if (Store.str(x.get("consignorNum")).isEmpty()) {
            x.addProperty("consignorNum", String.valueOf(x.has("consignors") && x.get("consignors").isJsonArray() ? x.getAsJsonArray("consignors").size() : 0));
        }
    }

    /** An invitation as the booking detail screens read it: a talk whose outcome is in (quotedStatus, which opens 金额信息) or that came to a case
     *  (matterSuccessful "0") has its fee fields not yet recorded read 0;
     *  its 谈案人 (the joint lawyer assistants picked, else its negotiators) named, and its visit count named from the dictionary. */
    static JsonObject bookingDetail(Store db, JsonObject i) {
        JsonObject x = i.deepCopy();
        JsonArray n = i.getAsJsonArray("negotiatorIds");
        for (int k = 0; k < 2; k++) {
            String suffix = k == 0 ? "" : "2", id = Store.str(i.get("jointLawyerAssistantId" + suffix));
            if (id.isEmpty() && k < n.size()) id = Store.str(n.get(k));
            if (id.isEmpty()) continue;
            JsonObject u = found(db.find("users", "userId", id));
            x.add("jointLawyerAssistantId" + suffix, u.get("userId"));
            x.add("jointLawyerAssistantName" + suffix, u.get("name"));
            x.add("jointLawyerAssistantMobile" + suffix, u.get("mobilePhone"));
        }
        x.addProperty("visitCountName", CaseApi.dictName(db.object("dicts").get("daosuo_cishu"), Store.str(i.get("visitCount"))));
        if (i.has("quotedStatus") || Store.str(i.get("matterSuccessful")).equals("0") || i.has("caseFlag") && i.get("caseFlag").getAsBoolean()) {
            for (String k : new String[]{"matterAmount", "quotedAmount", "contractAmount", "receivedAmount", "finalAmount"}) {
                if (Store.str(x.get(k)).isEmpty()) x.addProperty(k, "0");
            }
        }
        return x;
    }

    /** An invitation row with its state (status) as the text the lists show; 退单: a lawyer sent the arrived client back and none is assigned now.
     *  Its talk's state as the rows' buttons read it: matterStatus 3 once ended, 1 while its lawyer has it, 0 before a lawyer takes it. */
    static JsonObject withStatusText(JsonObject i) {
        JsonObject x = i.deepCopy();
        x.addProperty("status", dispatchTab(i) == 1 && !Store.str(i.get("rejectionReason")).isEmpty() ? "退单"
                : List.of("待到所", "已到所", "爽约", "约谈中", "约谈结束").get(i.get("status").getAsInt()));
        x.addProperty("matterStatus", List.of(0, 0, 0, 1, 3).get(i.get("status").getAsInt()));
        return x;
    }

    /** An action on a report as 操作记录 lists it: who, the step, its result, when. */
    static void operationLog(JsonObject x, JsonObject user, String node, String result) {
        if (!(x.get("operationLogs") instanceof JsonArray)) x.add("operationLogs", new JsonArray());
        JsonObject l = new JsonObject();
        l.add("operationUserId", user.get("userId"));
        l.add("operationUserName", user.get("name"));
        l.addProperty("processNode", node);
        l.addProperty("result", result);
        l.addProperty("gmtCreated", Store.now());
        x.getAsJsonArray("operationLogs").add(l);
    }

    /** A report as its details read it, with its progress (phaseLogs: submitted to finance, then the finance audit, reached
     *  once audited, at its payments' last audit) and the lawyers its arrival was assigned (assignedLawyers: 主谈 frontFlag 0, 陪谈 1). */
    static JsonObject reportDetail(Store db, JsonObject report) {
        JsonObject x = report.deepCopy();
        String audited = "";
        if (x.get("amountLogs") instanceof JsonArray logs) for (JsonElement l : logs) {
            String t = Store.str(l.getAsJsonObject().get("auditTime"));
            if (t.compareTo(audited) > 0) audited = t;
        }
        JsonArray phases = new JsonArray();
        for (String[] p : new String[][]{{"提交财务", Store.str(x.get("firstSubmittedToFinanceTime")), "待提交"},
                {"财务审核", Store.str(x.get("auditStatus")).equals("1") ? audited : "", "审核中"}}) {
            JsonObject o = new JsonObject();
            o.addProperty("phaseName", p[0]);
            if (!p[1].isEmpty()) o.addProperty("processTime", p[1]);
            o.addProperty("phaseProcess", p[2]);
            phases.add(o);
        }
        x.add("phaseLogs", phases);
        JsonObject i = db.find("invitations", "id", Store.str(x.get("customerInvitationId")));
        JsonArray lawyers = new JsonArray();
        for (String k : new String[]{"leadLawyerId1", "leadLawyerId2", "jointLawyerId1", "jointLawyerId2"}) {
            if (i == null || Store.str(i.get(k)).isEmpty()) continue;
            JsonObject m = member(db, Store.str(i.get(k)), 0), l = new JsonObject();
            l.add("lawyerUserId", m.get("userId"));
            l.add("userName", m.get("userName"));
            l.addProperty("frontFlag", k.startsWith("lead") ? 0 : 1);
            lawyers.add(l);
        }
        x.add("assignedLawyers", lawyers);
        return x;
    }

    /** A report's member: the user with the id, in the position (1 reported lawyer, 2 negotiator, 3 lead, 4 joint lawyer). */
    static JsonObject member(Store db, String userId, int position) {
        JsonObject u = found(db.find("users", "userId", userId)), m = new JsonObject();
        m.add("userId", u.get("userId"));
        m.add("userName", u.get("name"));
        m.addProperty("position", position);
        return m;
    }

    static JsonObject plainCategory(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.add("childCategoryList", new JsonArray());
        return o;
    }

    static JsonObject caseLike(JsonObject i) {
        JsonObject c = new JsonObject();
        c.add("id", i.get("id"));
        c.addProperty("title", "客户预约 " + Store.str(i.get("invitationCode")));
        c.addProperty("lawyer", "");
        c.addProperty("caseProgress", "");
        return c;
    }
}
