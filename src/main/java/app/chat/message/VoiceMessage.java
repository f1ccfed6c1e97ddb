/*
 * Voice message: the constructor sets code 0, type "voice" and the current date. voiceUrl stays
 * null until set.
 */
package app.chat.message;

import cn.jalsavel.util.StringUtil;

/**
 * 语音消息
 *
 */
public class VoiceMessage extends ChatMessage2 {

    public String voiceUrl;

    public VoiceMessage() {
        this.setCode(0);
        this.setType("voice");
        this.setDate(StringUtil.getCurrentDate());
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }
    public void setVoiceUrl(final String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }
}
