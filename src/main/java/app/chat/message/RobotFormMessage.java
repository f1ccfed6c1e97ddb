/*
 * Robot form message: the constructor sets code 1, type "robotForm" and the current date.
 */
package app.chat.message;

import cn.jalsavel.util.StringUtil;

/**
 * 机器人表单消息
 *
 */
public class RobotFormMessage extends ChatMessage2 {
    public RobotFormMessage()
    {
        this.setCode(1);
        this.setType("robotForm");
        this.setDate(StringUtil.getCurrentDate());
    }
}
