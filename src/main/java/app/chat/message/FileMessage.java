/*
 * Describes a file sent in chat. The constructor stamps the shared fields with code 0, type "file"
 * and the current date. The file-specific fields (name, checksum, download URL, local path and
 * MIME type) stay null until a caller sets them.
 */
package app.chat.message;

import cn.jalsavel.util.StringUtil;

/**
 * 文件消息
 */
public class FileMessage extends ChatMessage2 {
    /** 文件名 */
    public String fileName;

    /** 文件校验和 */
    public String checksum;

    /** 文件下载地址 */
    public String url;

    /** 本地文件路径 */
    public String localPath;

    /** 文件mime类型 */
    public String mimeType;

    /**
     * The date is fixed when the object is built, and nothing in this class refreshes it later.
     */
    public FileMessage() {
        this.setCode(0);
        this.setType("file");
        this.setDate(StringUtil.getCurrentDate());
    }

    public String getFileName() {
        return fileName;
    }
    public String getChecksum() {
        return checksum;
    }
    public String getUrl() {
        return url;
    }
    public String getLocalPath() {
        return localPath;
    }
    public String getMimeType() {
        return mimeType;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }


}
