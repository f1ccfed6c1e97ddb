package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The backend stand-in's rules: tokens, paging, saves that show on the next read, uploads. */
public class LawServerTest {
    LawServer server;
    final HttpClient http = HttpClient.newHttpClient();

    @Before
    public void start() throws Exception {
        server = LawServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    JsonObject post(String path, String token, String json) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .header("Content-Type", "application/json")
                .header("Authorization", token == null ? "" : "Bearer " + token)
                .POST(HttpRequest.BodyPublishers.ofString(json));
        return JsonParser.parseString(http.send(b.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    String loginClient() throws Exception {
        assertEquals(200, post("user/sms/sendCode", null, "{\"mobilePhone\":\"13800000001\"}").get("code").getAsInt());
        String code = server.smsCodes.get("13800000001");
        JsonObject reply = post("user/login/userLogin", null, "{\"mobilePhone\":\"13800000001\",\"code\":\"" + code + "\"}");
        return reply.getAsJsonObject("data").get("token").getAsString();
    }

    @Test
    public void loginIssuesTokenAndCallsWithoutItAreRefused() throws Exception {
        assertEquals(500, post("user/login/userLogin", null, "{\"mobilePhone\":\"13800000001\",\"code\":\"000000x\"}").get("code").getAsInt());
        String token = loginClient();
        assertEquals("张明", post("user/user/getUserInfo", token, "").getAsJsonObject("data").get("name").getAsString());
        assertEquals(451, post("user/user/getUserInfo", null, "").get("code").getAsInt());
        assertEquals(451, post("user/user/getUserInfo", "wrong", "").get("code").getAsInt());
        JsonObject staff = post("user/login/employeeLogin", null, "{\"account\":\"lawyer\",\"password\":\"pass2\"}");
        assertEquals(2, staff.getAsJsonObject("data").get("role").getAsInt());
    }

    @Test
    public void listPages() throws Exception {
        JsonObject p1 = post("business/courtNotice/list", null, "{\"pageNum\":1,\"pageSize\":3}").getAsJsonObject("data");
        assertEquals(3, p1.getAsJsonArray("rows").size());
        assertTrue(p1.get("hasNext").getAsBoolean());
        JsonObject p2 = post("business/courtNotice/list", null, "{\"pageNum\":2,\"pageSize\":3}").getAsJsonObject("data");
        assertEquals(1, p2.getAsJsonArray("rows").size());
        assertFalse(p2.get("hasNext").getAsBoolean());
    }

    @Test
    public void saveShowsOnNextRead() throws Exception {
        String token = loginClient();
        assertFalse(post("business/info/getLawRegulationInfo", token, "{\"id\":1}").getAsJsonObject("data").get("collect").getAsBoolean());
        post("business/collect/saveOrDelete", token, "{\"id\":1,\"type\":3,\"action\":0}");
        assertTrue(post("business/info/getLawRegulationInfo", token, "{\"id\":1}").getAsJsonObject("data").get("collect").getAsBoolean());
        assertEquals(1, post("business/collect/getLawRegulationCollect", token, "{\"pageNum\":1,\"pageSize\":10}")
                .getAsJsonObject("data").get("total").getAsInt());
    }

    @Test
    public void uploadIsServedBack() throws Exception {
        String token = loginClient();
        JsonObject oss = post("third/oss/getOssPreInfo", token, "").getAsJsonObject("data");
        String url = oss.get("domain").getAsString() + "/" + oss.get("bucketName").getAsString() + "/" + oss.get("fileUrl").getAsString() + "/a.txt";
        byte[] bytes = "contract".getBytes();
        http.send(HttpRequest.newBuilder(URI.create(url)).PUT(HttpRequest.BodyPublishers.ofByteArray(bytes)).build(), HttpResponse.BodyHandlers.discarding());
        assertArrayEquals(bytes, http.send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofByteArray()).body());
    }
}
