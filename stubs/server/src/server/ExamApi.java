/* Backend stand-in: question bank practice (lawyerQuestionPractice) and exams (questionExam). */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.LawServer.Fail;

/**
 * "questions" rows carry their correct answer; practice answers, favourites and exam records are
 * kept per user. An exam answer after the exam's end gets code 460 (the app ends the exam view).
 */
class ExamApi {
    static final int EXAM_OVER = 460;

    static void register(LawServer s) {
        Store db = s.store;

        // ---- practice
        s.on("user/lawyerQuestionPractice/getLawyerQuestionInfo", r -> {
            JsonObject o = counts(db, r, db.rows("questions", null));
            JsonArray groups = new JsonArray();
            // the bank's sections are the top categories; their cells the sub-categories (parentId), whose types a tap asks for
            for (JsonObject sec : db.rows("practiceCategories", c -> !c.has("parentId"))) {
                JsonObject g = new JsonObject();
                g.add("categoryId", sec.get("id"));
                g.add("categoryName", sec.get("name"));
                JsonArray cells = new JsonArray();
                for (JsonObject sub : db.rows("practiceCategories", c -> Store.str(c.get("parentId")).equals(Store.str(sec.get("id"))))) {
                    JsonObject c = counts(db, r, db.rows("questions", q -> Store.str(q.get("categoryId")).equals(Store.str(sub.get("id")))));
                    c.add("categoryId", sub.get("id"));
                    c.add("categoryName", sub.get("name"));
                    c.add("iconUrl", sub.get("iconUrl"));
                    cells.add(c);
                }
                g.add("specializedExercisesList", cells);
                groups.add(g);
            }
            o.add("specializedExercisesList", groups);
            return o;
        });
        s.on("user/lawyerQuestionPractice/getLawyerQuestionInfoByCategoryId", r -> byType(db, r,
                db.rows("questions", Store.matching(r, "categoryId"))));
        // type "0" is single choice (not "no filter"); the app leaves type out for all types
        s.on("user/lawyerQuestionPractice/getLawyerQuestionList", r -> Store.page(view(db, r,
                db.rows("questions", Store.matching(r, "categoryId").and(q -> r.str("type").isEmpty()
                        || r.str("type").equals(Store.str(q.get("type")))))), r));
        s.on("user/lawyerQuestionPractice/getLawyerQuestionErrorList", r -> Store.page(view(db, r, db.rows("questions",
                q -> practice(db, r, q) != null && practice(db, r, q).get("answerResult").getAsInt() == 2
                        && !practice(db, r, q).has("errorDeleted"))), r));
        s.on("user/lawyerQuestionPractice/getLawyerQuestionCollectionList", r -> Store.page(view(db, r, db.rows("questions",
                q -> collected(db, r, q))), r));
        // Records a practice answer (answer list) and moves the practice position to the question.
        s.on("user/lawyerQuestionPractice/lawyerBrushQuestions", r -> {
            JsonObject q = question(db, r);
            JsonObject p = practice(db, r, q);
            if (p == null) {
                p = new JsonObject();
                p.addProperty("userId", r.userId());
                p.add("questionId", q.get("id"));
                db.insert("practiceAnswers", "id", p);
            }
            if (r.params.has("answer")) {
                p.add("answer", r.params.get("answer"));
                p.addProperty("answerResult", sameAnswer(q.get("answer"), r.params.get("answer")) ? 1 : 2);
                p.remove("errorDeleted");
            } else if (!p.has("answerResult")) {
                p.addProperty("answerResult", 0);
            }
            p.addProperty("gmtModified", Store.now());
            return null;
        });
        s.on("user/lawyerQuestionPractice/lawyerAnswer", r -> {
            JsonObject q = question(db, r);
            JsonObject p = practice(db, r, q);
            if (p == null) {
                p = new JsonObject();
                p.addProperty("userId", r.userId());
                p.add("questionId", q.get("id"));
                p.addProperty("answerResult", 0);
                db.insert("practiceAnswers", "id", p);
            }
            p.add("recordingAnswers", r.params.get("recordingAnswers"));
            p.addProperty("answerResult", sameAnswer(q.get("answer"), r.params.get("recordingAnswers")) ? 1 : 2);
            p.remove("errorDeleted");
            return null;
        });
        s.on("user/lawyerQuestionPractice/lawyerCollection", r -> {
            JsonObject q = question(db, r);
            if (!db.remove("questionCollections", c -> c.get("userId").getAsInt() == r.userId() && Store.str(c.get("questionId")).equals(Store.str(q.get("id"))))) {
                JsonObject c = new JsonObject();
                c.addProperty("userId", r.userId());
                c.add("questionId", q.get("id"));
                db.table("questionCollections").add(c);
            }
            return null;
        });
        s.on("user/lawyerQuestionPractice/lawyerDeleteError", r -> {
            JsonObject p = practice(db, r, question(db, r));
            if (p != null) p.addProperty("errorDeleted", true);
            return null;
        });

        // ---- exams
        s.on("user/questionExam/getUserExamList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : db.rows("exams", e -> CaseApi.has(e, "userIds", r.userId()))) {
                JsonObject rec = record(db, e, r.userId());
                boolean done = rec != null && rec.has("submitTime");
                // type 1 = finished (submitted), 2 = not finished, as the exam list's two tabs ask
                if (r.integer("type", 0) == 1 && !done || r.integer("type", 0) == 2 && done) continue;
                out.add(examRow(db, e, rec));
            }
            return Store.page(out, r);
        });
        s.on("user/questionExam/getDeptExamList", r -> Store.page(db.rows("exams", e -> CaseApi.has(e, "managerIds", r.userId()))
                .stream().map(e -> examRow(db, e, null)).toList(), r));
        s.on("user/questionExam/startExam", r -> {
            JsonObject e = exam(db, r);
            if (Store.now().compareTo(Store.str(e.get("beginTime"))) < 0) throw new Fail("考试尚未开始");
            JsonObject rec = record(db, e, r.userId());
            if (rec != null && rec.has("submitTime")) throw new Fail("已交卷");
            if (rec == null) {
                rec = new JsonObject();
                rec.add("examId", e.get("id"));
                rec.addProperty("userId", r.userId());
                rec.addProperty("startExamTime", Store.now());
                rec.addProperty("startMillis", System.currentTimeMillis());
                rec.add("answers", new JsonObject());
                db.insert("examRecords", "id", rec);
            }
            return null;
        });
        s.on("user/questionExam/getExam", r -> {
            JsonObject e = exam(db, r);
            // the paper of the user asked for (a manager looks at others'), else of the caller
            JsonObject rec = record(db, e, r.integer("userId", r.userId()));
            boolean done = rec != null && rec.has("submitTime");
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "beginTime", "endTime", "name"}) o.add(k, e.get(k));
            o.addProperty("currentTime", Store.now());
            JsonArray qs = new JsonArray();
            for (JsonElement id : e.getAsJsonArray("questionIds")) {
                JsonObject q = db.find("questions", "id", Store.str(id)).deepCopy();
                // the right answer and its explanation only once the paper is handed in
                if (!done) {
                    q.add("answer", new JsonArray());
                    q.addProperty("answerExplanation", "");
                }
                JsonElement mine = rec == null ? null : rec.getAsJsonObject("answers").get(Store.str(id));
                if (mine != null) q.add("recordingAnswers", mine);
                q.addProperty("isAnswer", mine != null);
                qs.add(q);
            }
            o.add("questions", qs);
            return o;
        });
        s.on("user/questionExam/submitAnswer", r -> {
            JsonObject e = exam(db, r);
            JsonObject rec = record(db, e, r.userId());
            if (rec == null) throw new Fail("请先开始考试");
            if (rec.has("submitTime") || Store.now().compareTo(Store.str(e.get("endTime"))) > 0) throw new Fail(EXAM_OVER, "考试已结束");
            rec.getAsJsonObject("answers").add(r.str("questionId"), r.params.get("answer"));
            return null;
        });
        s.on("user/questionExam/submitExam", r -> {
            JsonObject e = exam(db, r);
            JsonObject rec = record(db, e, r.userId());
            if (rec == null) throw new Fail("请先开始考试");
            if (rec.has("submitTime")) throw new Fail("已交卷");
            if (r.params.has("answer") && r.params.get("answer").isJsonArray()) {
                for (JsonElement a : r.params.getAsJsonArray("answer")) {
                    JsonObject x = a.getAsJsonObject();
                    rec.getAsJsonObject("answers").add(Store.str(x.get("id")), x.get("answer"));
                }
            }
            int score = 0;
            for (JsonElement id : e.getAsJsonArray("questionIds")) {
                JsonElement mine = rec.getAsJsonObject("answers").get(Store.str(id));
                if (mine != null && sameAnswer(db.find("questions", "id", Store.str(id)).get("answer"), mine)) score += e.get("scorePerQuestion").getAsInt();
            }
            rec.addProperty("userScore", score);
            rec.addProperty("submitTime", Store.now());
            rec.addProperty("usedSeconds", (System.currentTimeMillis() - rec.get("startMillis").getAsLong()) / 1000);
            return null;
        });
        s.on("user/questionExam/getUserExamResult", r -> {
            JsonObject e = exam(db, r);
            int uid = r.integer("userId", r.userId());
            JsonObject rec = record(db, e, uid);
            if (rec == null || !rec.has("submitTime")) throw new Fail("未交卷");
            JsonObject o = new JsonObject();
            o.add("id", e.get("id"));
            o.addProperty("totalScore", total(e));
            o.add("userScore", rec.get("userScore"));
            JsonArray results = new JsonArray();
            int right = 0;
            for (JsonElement id : e.getAsJsonArray("questionIds")) {
                JsonElement mine = rec.getAsJsonObject("answers").get(Store.str(id));
                boolean ok = mine != null && sameAnswer(db.find("questions", "id", Store.str(id)).get("answer"), mine);
                if (ok) right++;
                JsonObject x = new JsonObject();
                x.add("id", id);
                x.addProperty("result", ok ? 1 : 0);
                results.add(x);
            }
            o.addProperty("correctRate", Math.round(100.0 * right / Math.max(1, results.size())) + "%");
            long used = rec.get("usedSeconds").getAsLong();
            o.addProperty("hours", used / 3600);
            o.addProperty("minutes", used % 3600 / 60);
            o.addProperty("seconds", used % 60);
            o.addProperty("rank", rank(db, e, uid));
            o.addProperty("totalNum", e.getAsJsonArray("userIds").size());
            o.add("questionResult", results);
            return o;
        });
        // type 1 = submitted, 2 = not submitted; userName filters by name
        s.on("user/questionExam/getExamResult", r -> {
            JsonObject e = exam(db, r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement id : e.getAsJsonArray("userIds")) {
                JsonObject u = db.find("users", "userId", Store.str(id));
                JsonObject rec = record(db, e, id.getAsInt());
                boolean done = rec != null && rec.has("submitTime");
                if (r.integer("type", 1) == 1 != done || !Store.str(u.get("name")).contains(r.str("userName"))) continue;
                JsonObject x = new JsonObject();
                x.add("userId", id);
                x.add("userName", u.get("name"));
                x.addProperty("sex", u.has("sex") ? u.get("sex").getAsInt() : 1);
                x.add("examId", e.get("id"));
                x.addProperty("score", done ? Store.str(rec.get("userScore")) : "");
                x.addProperty("rank", done ? rank(db, e, id.getAsInt()) : "");
                x.addProperty("totalNum", e.getAsJsonArray("userIds").size());
                x.add("deptName", u.get("deptName"));
                out.add(x);
            }
            return Store.page(out, r);
        });
    }

    static JsonObject question(Store db, Req r) {
        JsonObject q = db.find("questions", "id", r.str("questionId"));
        if (q == null) throw new Fail("题目不存在");
        return q;
    }

    static JsonObject exam(Store db, Req r) {
        JsonObject e = db.find("exams", "id", r.str("examId"));
        if (e == null || !CaseApi.has(e, "userIds", r.userId()) && !CaseApi.has(e, "managerIds", r.userId())) throw new Fail("考试不存在");
        return e;
    }

    static JsonObject practice(Store db, Req r, JsonObject q) {
        return db.rows("practiceAnswers", p -> p.get("userId").getAsInt() == r.userId()
                && Store.str(p.get("questionId")).equals(Store.str(q.get("id")))).stream().findFirst().orElse(null);
    }

    static boolean collected(Store db, Req r, JsonObject q) {
        return !db.rows("questionCollections", c -> c.get("userId").getAsInt() == r.userId()
                && Store.str(c.get("questionId")).equals(Store.str(q.get("id")))).isEmpty();
    }

    static boolean sameAnswer(JsonElement right, JsonElement given) {
        List<String> a = new ArrayList<>(), b = new ArrayList<>();
        for (JsonElement e : right.getAsJsonArray()) a.add(Store.str(e));
        if (given.isJsonArray()) for (JsonElement e : given.getAsJsonArray()) b.add(Store.str(e));
        else b.add(Store.str(given));
        a.sort(null);
        b.sort(null);
        return a.equals(b);
    }

    /** Questions as the practice screens read them, with this user's favourite and answer state. */
    static List<JsonObject> view(Store db, Req r, List<JsonObject> qs) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : qs) {
            JsonObject o = q.deepCopy();
            JsonObject p = practice(db, r, q);
            o.addProperty("collectionFlag", collected(db, r, q));
            o.addProperty("isAnswer", p != null && p.get("answerResult").getAsInt() > 0);
            o.addProperty("answerResult", p == null ? 0 : p.get("answerResult").getAsInt());
            if (p != null && p.has("recordingAnswers")) o.add("recordingAnswers", p.get("recordingAnswers"));
            out.add(o);
        }
        return out;
    }

    static JsonObject counts(Store db, Req r, List<JsonObject> qs) {
        JsonObject o = new JsonObject();
        int done = 0, last = 0;
        for (int i = 0; i < qs.size(); i++) {
            if (practice(db, r, qs.get(i)) != null) {
                done++;
                last = i;
            }
        }
        o.addProperty("questionPoolCount", qs.size());
        o.addProperty("practiceCount", done);
        o.addProperty("practiceIndex", last);
        return o;
    }

    static List<JsonObject> byType(Store db, Req r, List<JsonObject> qs) {
        Map<String, List<JsonObject>> byType = new LinkedHashMap<>();
        for (JsonObject q : qs) byType.computeIfAbsent(Store.str(q.get("type")), k -> new ArrayList<>()).add(q);
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> t : byType.entrySet()) {
            JsonObject c = counts(db, r, t.getValue());
            c.addProperty("type", t.getKey());
            c.add("categoryId", t.getValue().get(0).get("categoryId"));
            c.add("categoryName", t.getValue().get(0).get("categoryName"));
            c.add("iconUrl", t.getValue().get(0).get("iconUrl"));
            out.add(c);
        }
        return out;
    }

    static JsonObject record(Store db, JsonObject e, int userId) {
        return db.rows("examRecords", x -> Store.str(x.get("examId")).equals(Store.str(e.get("id")))
                && x.get("userId").getAsInt() == userId).stream().findFirst().orElse(null);
    }

    static int total(JsonObject e) {
        return e.getAsJsonArray("questionIds").size() * e.get("scorePerQuestion").getAsInt();
    }

    static String rank(Store db, JsonObject e, int userId) {
        List<JsonObject> done = db.rows("examRecords", x -> Store.str(x.get("examId")).equals(Store.str(e.get("id"))) && x.has("submitTime"));
        done.sort(Comparator.comparingInt((JsonObject x) -> x.get("userScore").getAsInt()).reversed());
        for (int i = 0; i < done.size(); i++) if (done.get(i).get("userId").getAsInt() == userId) return String.valueOf(i + 1);
        return "";
    }

    static JsonObject examRow(Store db, JsonObject e, JsonObject rec) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "beginTime", "endTime", "name", "issuePaperTime", "relatedKnowledgePoints", "questionDepartment"}) o.add(k, e.get(k));
        o.addProperty("totalScore", total(e));
        o.addProperty("questionCount", e.getAsJsonArray("questionIds").size());
        o.addProperty("startExamTime", rec == null ? "" : Store.str(rec.get("startExamTime")));
        o.addProperty("userScore", rec != null && rec.has("userScore") ? rec.get("userScore").getAsInt() : 0);
        o.addProperty("rank", rec == null ? "" : rank(db, e, rec.get("userId").getAsInt()));
        o.addProperty("submitNum", db.rows("examRecords", x -> Store.str(x.get("examId")).equals(Store.str(e.get("id"))) && x.has("submitTime")).size());
        o.addProperty("totalNum", e.getAsJsonArray("userIds").size());
        return o;
    }
}
