package app.lawyer.view;

import mvp.BaseView;
import com.cyvevo.lawyer.bean.ChatListBean;

public interface ChatListView extends BaseView {
    /**
     * Only showChatLoading has an empty counterpart. The sent, list and failure callbacks have none.
     */
    abstract class Defaults {
        public static void showChatLoading(ChatListView view) {
        }
    }

    void onChatMessageSent(Object o);

    void onChatListLoaded(ChatListBean bean);

    void onChatRequestFailed();

    default void showChatLoading() {
        Defaults.showChatLoading(this);
    }
}
