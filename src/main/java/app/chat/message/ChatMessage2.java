/*
 * Holds the fields shared by every chat message kind as public mutable fields with plain getters
 * and setters. Each subclass constructor sets code and type, and most also set date; callers fill
 * in the rest. Because the fields are public, direct assignment and the setters change the same
 * state.
 */
package app.chat.message;

/** 聊天消息基类 */
public abstract class ChatMessage2 {
    /** 日期 */
    public String date;
    /**
     * This field is boxed, so it stays null until set, unlike code.
     */
    public Integer size;
    /** 内容 */
    public String content;
    /** 消息类型 */
    public String type;
    /** 序号 */
    public Integer ordinal;
    public String extra;
    /** 消息代码 */
    public int code;

    public String text;
    public String getDate() {
        return date;
    }
    public Integer getSize() {
        return size;
    }
    public String getContent() {
        return content;
    }
    public String getType() {
        return type;
    }
    public Integer getOrdinal() {
        return ordinal;
    }
    public String getExtra() {
        return extra;
    }

    /**
     * code is a primitive int, so a message whose code was never set reports 0, the same value
     * most subclasses set explicitly.
     */
    public int getCode() {
        return code;
    }
    public String getText() {
        return text;
    }

    public void setDate(String date) {
        this.date = date;
    }
    public void setSize(Integer size) {
        this.size = size;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public void setType(String type) {
        this.type = type;
    }
    public void setOrdinal(Integer ordinal) {
        this.ordinal = ordinal;
    }
    public void setExtra(String extra) {
        this.extra = extra;
    }
    public void setCode(int code) {
        this.code = code;
    }
    public void setText(String text) {
        this.text = text;
    }

}
