/*
 * Plain text message with code 0, type "text" and the current date. The second constructor also
 * sets content.
 */
package app.chat.message;

import cn.jalsavel.util.StringUtil;

/**
 * 文本消息
 */
public class TextMessage extends ChatMessage2 {
    public TextMessage()
    {
        this.setCode(0);
        this.setType("text");
        this.setDate(StringUtil.getCurrentDate());
    }
    public TextMessage(String content)
    {
        this();
        this.setContent(content);
    }

}
