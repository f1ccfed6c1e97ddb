/*
 * Image message: the constructor sets code 0, type "image" and the current date. imageUrl stays
 * null until set.
 */
package app.chat.message;

import cn.jalsavel.util.StringUtil;

/**
 * 图片消息
 *
 */
public class ImageMessage extends ChatMessage2 {
    public String imageUrl;

    public ImageMessage() {
        this.setCode(0);
        this.setType("image");
        this.setDate(StringUtil.getCurrentDate());
    }

    public String getImageUrl() {
        return imageUrl;
    }
    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
