/* Backend stand-in: the face SDK's ID-card recognition (face/ocr/idCard) that the OCR screens send a photo to.
   It reads the card of the logged-in user: the front answers the name and number on file, the back nothing more.
   The case form's recognition (third/ocr/scanIdCard) reads the card the same way and keeps the photo as an upload. */
package server;

import com.google.gson.JsonObject;

import java.util.UUID;

import static server.LawServer.Fail;

class FaceApi {
    static void register(LawServer s) {
        s.on("face/ocr/idCard", r -> {
            if (r.user == null) throw new Fail(LawServer.TOKEN_INVALID, "登录已失效，请重新登录");
            byte[] photo = r.files.get("file");
            if (photo == null || photo.length == 0) throw new Fail("没有照片");
            JsonObject o = new JsonObject();
            if ("back".equals(r.str("side"))) return o;
            String no = Store.str(r.user.get("idCard"));
            if (no.length() != 18) throw new Fail("未识别到身份证信息，请重新拍摄");
            o.add("name", r.user.get("name"));
            o.addProperty("num", no);
            return o;
        });
        // answered in the shape of the app's FileData: the stored photo (fileUrl, fileName, ext), name and idCard
        s.on("third/ocr/scanIdCard", r -> {
            if (r.user == null) throw new Fail(LawServer.TOKEN_INVALID, "登录已失效，请重新登录");
            byte[] photo = r.files.get("file");
            if (photo == null || photo.length == 0) throw new Fail("没有照片");
            String no = Store.str(r.user.get("idCard"));
            if (no.length() != 18) throw new Fail("未识别到身份证信息，请重新拍摄");
            String fileName = r.fileNames.getOrDefault("file", "idcard.jpg");
            String key = "oss/idcard/" + UUID.randomUUID().toString().replace("-", "") + "-" + fileName;
            s.uploads.put(key, photo);
            JsonObject o = new JsonObject();
            o.addProperty("fileUrl", "{server}" + key);
            o.addProperty("fileName", fileName);
            o.addProperty("ext", fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.') + 1) : "");
            o.add("name", r.user.get("name"));
            o.addProperty("idCard", no);
            return o;
        });
    }
}
