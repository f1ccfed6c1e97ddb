/* Backend stand-in: the firm's public content (home tabs, search, details, likes, collects, shares) and uploads. */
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
 * Maps the content type numbers from like, collect, share and text-page requests to Store tables,
 * then registers read routes over those tables. List routes filter rows with Store.matching and
 * cut them with Store.page. documents() copies each row without its content field, adds documentId
 * and sorts the copies by the releaseTime string, newest first. Detail routes find a row by id,
 * fail through found() when there is none, and add like and collect flags from the user's rows in
 * likes and collects. toggle first removes the user's existing row for the same type and id, then
 * adds one only when action is 0, so a repeated save leaves a single row. Uploads are byte arrays
 * in the server's uploads map, keyed by the URL path after baseUrl. addTextWatermark stores the
 * same bytes under a key with "-wm" before the extension.
 */
class ContentApi {
    /** Content type numbers as the app sends them in like/share calls, and the table of each. */
    static final Map<Integer, String> LIKE_TABLES = Map.of(1, "documents", 2, "recommendations", 3, "carousels",
            4, "speakLaws", 5, "documentStudies", 6, "directors", 8, "honors", 9, "regulations");
    /** Shared pages beyond those: 10 a firm's page, 11 a category, 12 a team, 13 a court notice (table, key). */
    static final Map<Integer, String[]> SHARE_TABLES = Map.of(10, new String[]{"lawFirms", "id"}, 11, new String[]{"secondCategories", "id"},
            12, new String[]{"lawyerTeams", "teamId"}, 13, new String[]{"courtNotices", "id"});
    /** The textPage sources: table, title field, text field. */
    static final Map<String, String[]> TEXT_PAGES = Map.of("carousel", new String[]{"carousels", "title", "content"},
            "art", new String[]{"documents", "title", "content"}, "recom", new String[]{"recommendations", "title", "content"},
            "study", new String[]{"documentStudies", "title", "content"}, "speak", new String[]{"speakLaws", "title", "content"},
            "director", new String[]{"directors", "name", "profile"}, "honor", new String[]{"honors", "title", "depict"});
    /** Collect types: 1 article/video document, 2 document study, 3 regulation. */
    static final Map<Integer, String> COLLECT_TABLES = Map.of(1, "documents", 2, "documentStudies", 3, "regulations");

    static void register(LawServer s) {
        Store db = s.store;

        // ---- home tabs
        s.on("business/index/interest", r -> {
            JsonObject o = new JsonObject();
            o.add("carouselList", tree(db.rows("carousels", null)));
            o.add("categoryList", tree(db.rows("categories", null)));
            o.add("cctv", db.object("cctv"));
            o.add("topNews", db.object("topNews"));
            o.add("courtNoticeList", tree(first(db.rows("courtNotices", null), 3)));
            o.add("lawSchoolList", tree(first(db.rows("documentStudies", null), 4)));
            // The classic-case articles, opened by id through getDocumentInfo.
            o.add("normalDocumentList", tree(first(documents(db.rows("documents", d -> d.get("module").getAsInt() == 1 && d.get("type").getAsInt() == 2)), 3)));
            o.add("speakLawList", tree(db.rows("speakLaws", null)));
            return o;
        });
        s.on("business/index/getLawFirmNames", r -> db.table("lawFirms"));
        s.on("business/index/getDirectors", r -> db.table("directors"));
        s.on("business/index/getFilterOption", r -> db.object("filterOptions"));
        s.on("business/lawyerTeam/index", r -> db.table("lawyerTeams"));
        s.on("business/category/secondCategoryList", r -> db.rows("secondCategories",
                c -> Store.str(c.get("categoryId")).equals(r.str("id"))));
        s.on("business/honor/list", r -> Store.page(db.rows("honors", h -> Store.matching(r, "module").test(h)
                && (r.integer("id", 0) == 0 || Store.str(h.get("directorId")).equals(r.str("id")))), r));
        s.on("business/lawRegulation/list", r -> Store.page(db.rows("regulations",
                g -> Store.str(g.get("title")).contains(r.str("title"))), r));
        s.on("business/courtNotice/list", r -> Store.page(db.rows("courtNotices", null), r));
        s.on("business/documentStudy/list", r -> Store.page(documents(db.rows("documentStudies",
                Store.matching(r, "firstCategoryId", "secondCategoryId"))), r));
        s.on("search/match/documentSearch", r -> Store.page(documents(db.rows("documents", Store.matching(r,
                "module", "categoryId", "secondCategoryId", "materialType", "years", "provinceId", "cityId", "documentLevel"))), r));

        // ---- search
        s.on("search/match/getHotWords", r -> db.table("hotWords"));
        s.on("search/match/matchSearch", r -> {
            String word = r.str("keyword");
            List<JsonObject> hits = new ArrayList<>();
            for (String t : new String[]{"documents", "documentStudies"}) {
                hits.addAll(db.rows(t, d -> Store.str(d.get("title")).contains(word) && Store.matching(r, "type").test(d)));
            }
            return Store.page(documents(hits), r);
        });

        // ---- details: one table per kind, each with the user's like/collect state
        s.on("business/info/getCarouselInfo", r -> detail(db, r, 3, 0));
        s.on("business/info/getDocumentInfo", r -> detail(db, r, 1, 1));
        s.on("business/info/getRecommendationInfo", r -> detail(db, r, 2, 0));
        s.on("business/info/getSpeakLawInfo", r -> detail(db, r, 4, 0));
        s.on("business/info/getDocumentStudyInfo", r -> detail(db, r, 5, 2));
        s.on("business/info/getLawRegulationInfo", r -> detail(db, r, 9, 3));
        s.on("business/info/getDirectorInfo", r -> found(db.find("directors", "id", r.str("id"))));
        s.on("business/info/getHonorInfo", r -> found(db.find("honors", "id", r.str("id"))));

        // ---- like / collect: action 0 adds, 1 removes
        s.on("business/like/saveOrDelete", r -> toggle(db, r, "likes", LIKE_TABLES));
        s.on("business/collect/saveOrDelete", r -> toggle(db, r, "collects", COLLECT_TABLES));
        // type 1 = videos, 2 = articles, as the content rows' own type
        s.on("business/collect/getDocumentVideoCollect", r -> {
            int media = r.integer("type", 2);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : collected(db, r)) {
                int type = c.get("type").getAsInt();
                if (type > 2) continue;
                JsonObject d = db.find(COLLECT_TABLES.get(type), "id", Store.str(c.get("id")));
                if (d == null || d.get("type").getAsInt() != media) continue;
                JsonObject row = new JsonObject();
                row.add("id", d.get("id"));
                row.addProperty("type", type);
                for (String k : new String[]{"title", "releaseTime", "coverPicture"}) row.add(k, d.get(k));
                out.add(row);
            }
            return Store.page(out, r);
        });
        s.on("business/collect/getLawRegulationCollect", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : collected(db, r)) {
                JsonObject d = c.get("type").getAsInt() == 3 ? db.find("regulations", "id", Store.str(c.get("id"))) : null;
                if (d != null) out.add(d);
            }
            return Store.page(out, r);
        });

        s.on("business/share/getShareInfo", r -> {
            int type = r.integer("type", 0);
            String[] t = SHARE_TABLES.get(type);
            JsonObject d = LIKE_TABLES.containsKey(type) ? db.find(LIKE_TABLES.get(type), "id", r.str("id")) : t != null ? db.find(t[0], t[1], r.str("id")) : null;
            JsonObject firm = db.object("config");
            JsonObject o = new JsonObject();
            o.addProperty("id", r.integer("id", 0));
            o.addProperty("type", type);
            o.addProperty("title", d == null ? Store.str(firm.get("firmName")) : Store.str(d.has("title") ? d.get("title") : d.has("teamName") ? d.get("teamName") : d.get("name")));
            o.addProperty("describe", Store.str(firm.get("firmName")));
            o.addProperty("imageUrl", d == null ? "" : Store.str(d.has("coverPicture") ? d.get("coverPicture") : d.has("photoUrl") ? d.get("photoUrl") : d.get("profilePictureUrl")));
            o.addProperty("jumpLink", Store.str(firm.get("h5BaseUrl")) + "share?type=" + type + "&id=" + r.str("id"));
            return o;
        });

        // ---- the firm's H5 pages: a plain page of the row the id names, an error page for an unknown id
        s.on("h5/pages/introduce/index", r -> html(db.object("config"), "firmName", "introduce"));
        s.on("h5/pages/noticeH5Detail/index", r -> html(db.find("courtNotices", "id", r.str("id")), "title", "content"));
        s.on("h5/pages/questionDetail/index", r -> html(db.find("customerQuestions", "id", r.str("id")), "title", "answer"));
        s.on("h5/pages/operationDetail/index", r -> html(db.find("operationManuals", "id", r.str("id")), "questionCategoryDesc", "content"));
        // the detail screens' page: source names the table, with its title and text fields
        s.on("h5/pages/textPage/index", r -> {
            String[] t = TEXT_PAGES.get(r.str("source"));
            return html(t == null ? null : db.find(t[0], "id", r.str("id")), t == null ? "" : t[1], t == null ? "" : t[2]);
        });
        s.on("h5/pages/teamH5Detail/index", r -> html(db.find("lawyerTeams", "teamId", r.str("id")), "teamName", "lawyerNumName"));

        // ---- help centre for staff (user/customerService)
        // role holds the role ids the tool serves; the row shows their names
        s.on("user/customerService/getToolAssistantList", r -> Store.page(db.rows("customerTools",
                t -> Store.str(t.get("role")).contains(String.valueOf(r.role()))).stream().map(t -> {
                    JsonObject x = t.deepCopy();
                    List<String> names = new ArrayList<>();
                    for (String id : Store.str(t.get("role")).split(",")) names.add(Map.of("2", "律师", "3", "接待", "4", "谈案人").getOrDefault(id, id));
                    x.addProperty("role", String.join("、", names));
                    return x;
                }).toList(), r));
        s.on("user/customerService/getQuestionCategoryList", r -> db.table("questionCategories"));
        s.on("user/customerService/getVideoList", r -> Store.page(db.rows("customerVideos", Store.matching(r, "questionCategory")), r));
        s.on("user/customerService/getQuestionList", r -> Store.page(db.rows("customerQuestions", Store.matching(r, "questionCategory")), r));
        s.on("user/customerService/getOperationManualList", r -> Store.page(db.rows("operationManuals", null), r));

        // ---- uploads (Aliyun OSS stand-in): the app PUTs to {domain}/{bucketName}/{fileUrl}/{key}
        s.on("third/oss/getOssPreInfo", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("domain", s.baseUrl() + "oss");
            o.addProperty("bucketName", "lawyer");
            o.addProperty("fileUrl", "upload/" + r.userId());
            o.addProperty("region", "local");
            o.addProperty("accessKeyId", "local");
            o.addProperty("accessKeySecret", "local");
            o.addProperty("securityToken", "local");
            return o;
        });
        // Stores a copy of an uploaded file under a new key; the copy is what the app then shows.
        s.on("boss/common/addTextWatermark", r -> {
            String url = r.str("originalOssUrl");
            String key = url.startsWith(s.baseUrl()) ? url.substring(s.baseUrl().length()) : "";
            byte[] bytes = s.uploads.get(key);
            if (bytes == null) throw new Fail("文件不存在");
            int dot = key.lastIndexOf('.');
            String copy = dot > key.lastIndexOf('/') ? key.substring(0, dot) + "-wm" + key.substring(dot) : key + "-wm";
            s.uploads.put(copy, bytes);
            JsonObject o = new JsonObject();
            o.addProperty("fileUrl", url);
            o.addProperty("newFileUrl", s.baseUrl() + copy);
            return o;
        });
        s.on("boss/caseFileDownloadRecord/addCaseFileDownloadRecord", r -> {
            JsonObject row = r.params.deepCopy();
            row.addProperty("userId", r.userId());
            row.addProperty("gmtCreated", Store.now());
            db.insert("downloadRecords", "id", row);
            return null;
        });
        // Files here are public, so the temporary URL is the file URL itself.
        s.on("third/oss/analysisFileUrl", r -> {
            JsonArray out = new JsonArray();
            JsonElement urls = r.params.get("fileUrls");
            List<String> list = new ArrayList<>();
            if (urls != null && urls.isJsonArray()) for (JsonElement e : urls.getAsJsonArray()) list.add(Store.str(e));
            if (!r.str("fileUrl").isEmpty()) list.add(r.str("fileUrl"));
            for (String u : list) {
                JsonObject o = new JsonObject();
                o.addProperty("fileUrl", u);
                o.addProperty("tempFileUrl", u);
                out.add(o);
            }
            return out;
        });
    }

    static LawServer.Html html(JsonObject row, String title, String text) {
        if (row == null) return new LawServer.Html(404, "<html><body><h1>页面不存在</h1></body></html>");
        String t = Store.str(row.get(title));
        return new LawServer.Html(200, "<html><head><meta charset=\"utf-8\"><title>" + t + "</title></head><body><h1>" + t
                + "</h1>" + Store.str(row.get(text)) + "</body></html>");
    }

    static JsonElement tree(List<JsonObject> rows) {
        return LawServer.GSON.toJsonTree(rows);
    }

    static List<JsonObject> first(List<JsonObject> rows, int n) {
        return rows.subList(0, Math.min(n, rows.size()));
    }

    static JsonObject found(JsonObject row) {
        if (row == null) throw new Fail("内容不存在");
        return row;
    }

    /** List rows of documents carry their id also as documentId, newest first. */
    static List<JsonObject> documents(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : rows) {
            JsonObject o = d.deepCopy();
            o.remove("content");
            o.add("documentId", d.get("id"));
            out.add(o);
        }
        out.sort(Comparator.comparing((JsonObject d) -> Store.str(d.get("releaseTime"))).reversed());
        return out;
    }

    static JsonObject detail(Store db, Req r, int likeType, int collectType) {
        JsonObject o = found(db.find(LIKE_TABLES.get(likeType), "id", r.str("id"))).deepCopy();
        o.addProperty("like", has(db, "likes", r.userId(), likeType, r.str("id")));
        o.addProperty("collect", collectType > 0 && has(db, "collects", r.userId(), collectType, r.str("id")));
        return o;
    }

    static boolean has(Store db, String table, int userId, int type, String id) {
        return !db.rows(table, x -> x.get("userId").getAsInt() == userId && x.get("type").getAsInt() == type
                && Store.str(x.get("id")).equals(id)).isEmpty();
    }

    static Object toggle(Store db, Req r, String table, Map<Integer, String> tables) {
        int type = r.integer("type", 0);
        String id = r.str("id");
        if (!tables.containsKey(type) || db.find(tables.get(type), "id", id) == null) throw new Fail("内容不存在");
        db.remove(table, x -> x.get("userId").getAsInt() == r.userId() && x.get("type").getAsInt() == type && Store.str(x.get("id")).equals(id));
        if (r.integer("action", 0) == 0) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", r.userId());
            row.addProperty("type", type);
            row.addProperty("id", Integer.parseInt(id));
            row.addProperty("gmtCreated", Store.now());
            db.table(table).add(row);
        }
        return null;
    }

    static List<JsonObject> collected(Store db, Req r) {
        List<JsonObject> list = db.rows("collects", c -> c.get("userId").getAsInt() == r.userId());
        list.sort(Comparator.comparing((JsonObject c) -> Store.str(c.get("gmtCreated"))).reversed());
        return list;
    }
}
