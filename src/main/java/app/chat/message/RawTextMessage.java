/*
 * Text message with code 3 and type "text". No date is set, so it stays null.
 */
package app.chat.message;

/**
 * 原始文本消息
 *
 */
public class RawTextMessage extends ChatMessage2 {
    public RawTextMessage()
    {
        this.setCode(3);
        this.setType("text");
    }
    public RawTextMessage(String content)
    {
        this();
        this.setContent(content);
    }
}
