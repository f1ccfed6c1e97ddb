/*
 * Goods card message: the constructor sets code 0, type "goods" and the current date, and adds no
 * fields.
 */
package app.chat.message;

import cn.jalsavel.util.StringUtil;

/**
 * 商品卡片消息
 *
 */
public class GoodsCardMessage extends ChatMessage2 {
    public GoodsCardMessage()
    {
        this.setCode(0);
        this.setType("goods");
        this.setDate(StringUtil.getCurrentDate());
    }
}
