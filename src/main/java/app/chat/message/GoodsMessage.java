/*
 * Goods message using the same defaults as the card, code 0 and type "goods".
 */
package app.chat.message;

import cn.jalsavel.util.StringUtil;

public class GoodsMessage extends ChatMessage2 {
    public GoodsMessage()
    {
        this.setCode(0);
        this.setType("goods");
        this.setDate(StringUtil.getCurrentDate());
    }
    public GoodsMessage(String content)
    {
        // this() runs first, so the defaults are in place before content is set.
        this();
        this.setContent(content);
    }

}
