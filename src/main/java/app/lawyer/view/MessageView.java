package app.lawyer.view;

import mvp.BaseView;
import com.cyvevo.lawyer.bean.ChatMessageBean;
import com.cyvevo.lawyer.bean.CourtMessageBean;
import com.cyvevo.lawyer.bean.DivisionMessageBean;
import com.cyvevo.lawyer.bean.MessageCaseBean;
import com.cyvevo.lawyer.bean.MessagePushBean;
import com.cyvevo.lawyer.bean.UserMessageInfoBean;
import com.cyvevo.lawyer.bean.UserMessageSummaryBean;

public interface MessageView extends BaseView {
    /**
     * Empty static counterparts for all eighteen callbacks. Each returns without touching the view
     * or its arguments, so delegating to one makes that callback a no-op.
     */
    abstract class Defaults {
        public static void showMessageLoading(MessageView view) {
        }

        public static void onChatMessageLoaded(MessageView view, ChatMessageBean bean) {
        }

        public static void onMessageEmpty(MessageView view) {
        }

        public static void onCourtMessageLoaded(MessageView view, CourtMessageBean bean) {
        }

        public static void onMessageTabChanged(MessageView view, int i) {
        }

        public static void onMessageRefreshed(MessageView view) {
        }

        public static void onDivisionMessageLoaded(MessageView view, DivisionMessageBean bean) {
        }

        public static void onMessageCleared(MessageView view) {
        }

        public static void onCaseMessageLoaded(MessageView view, MessageCaseBean bean) {
        }

        public static void onMessageMarked(MessageView view) {
        }

        public static void onUnreadCountLoaded(MessageView view, Integer num) {
        }

        public static void onMessageStart(MessageView view) {
        }

        public static void onPushMessageLoaded(MessageView view, MessagePushBean bean) {
        }

        public static void hideMessageLoading(MessageView view) {
        }

        public static void onUserMessageLoaded(MessageView view, UserMessageInfoBean bean) {
        }

        public static void onMessageDeleted(MessageView view) {
        }

        public static void onMessageSummaryLoaded(MessageView view, UserMessageSummaryBean bean) {
        }

        public static void onMessageRead(MessageView view) {
        }
    }

    void hideMessageLoading();

    void onCaseMessageLoaded(MessageCaseBean messageCaseBean);

    void onChatMessageLoaded(ChatMessageBean chatMessageBean);

    void onCourtMessageLoaded(CourtMessageBean courtMessageBean);

    void onDivisionMessageLoaded(DivisionMessageBean divisionMessageBean);

    void onMessageCleared();

    void onMessageDeleted();

    void onMessageEmpty();

    void onMessageMarked();

    void onMessageRead();

    void onMessageRefreshed();

    void onMessageStart();

    void onMessageSummaryLoaded(UserMessageSummaryBean userMessageSummaryBean);

    /**
     * The tab index arrives as a plain int, and nothing here checks its range.
     */
    void onMessageTabChanged(int i);

    void onPushMessageLoaded(MessagePushBean messagePushBean);

    /**
     * The count is a boxed Integer, so unboxing a null here throws NullPointerException.
     */
    void onUnreadCountLoaded(Integer num);

    void onUserMessageLoaded(UserMessageInfoBean userMessageInfoBean);

    void showMessageLoading();
}
