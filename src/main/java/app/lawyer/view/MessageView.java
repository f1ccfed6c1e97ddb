/*
 * Callbacks that report messages in seven categories: summary, user, chat, court, division, case
 * and push. Each category has a loaded bean and a failure without arguments. Further callbacks
 * cover loading indicators, deletion, clearing, marking as read and tab changes. Every method has
 * an empty default body.
 */
package app.lawyer.view;

import mvp.BaseView;
import com.cyvevo.lawyer.bean.ChatMessageBean;
import com.cyvevo.lawyer.bean.CourtMessageBean;
import com.cyvevo.lawyer.bean.DivisionMessageBean;
import com.cyvevo.lawyer.bean.MessageCaseBean;
import com.cyvevo.lawyer.bean.MessagePushBean;
import com.cyvevo.lawyer.bean.UserMessageInfoBean;
import com.cyvevo.lawyer.bean.UserMessageSummaryBean;

/**
 * View of MessagePresenter (message summary and the typed message lists); each screen overrides
 * the callbacks it shows.
 */
public interface MessageView extends BaseView {
    default void showMessageLoading() {
    }

    default void hideMessageLoading() {
    }

    default void onMessageSummaryLoaded(UserMessageSummaryBean userMessageSummaryBean) {
    }

    default void onMessageSummaryLoadFailed() {
    }

    default void onUserMessageLoadFailed() {
    }

    /** The row at position was removed on the server. */
    default void onMessageDeleted(int position) {
    }

    default void onMessageStart() {
    }

    default void onUserMessageLoaded(UserMessageInfoBean userMessageInfoBean) {
    }

    default void onChatMessageLoaded(ChatMessageBean chatMessageBean) {
    }

    default void onChatMessageLoadFailed() {
    }

    default void onCourtMessageLoaded(CourtMessageBean courtMessageBean) {
    }

    default void onDivisionMessageLoaded(DivisionMessageBean divisionMessageBean) {
    }

    default void onDivisionMessageLoadFailed() {
    }

    default void onCaseMessageLoaded(MessageCaseBean messageCaseBean) {
    }

    default void onPushMessageLoaded(MessagePushBean messagePushBean) {
    }

    default void onPushMessageLoadFailed() {
    }

    /**
     * Takes no argument, so an implementer clears its whole list rather than one row.
     */
    default void onMessageCleared() {
    }

    default void onCourtMessageLoadFailed() {
    }

    default void onMarkMessageReadFailed() {
    }

    default void onCaseMessageLoadFailed() {
    }

    /**
     * The tab index is passed as given, and nothing here bounds it.
     */
    default void onMessageTabChanged(int i) {
    }

    /**
     * The id is a boxed Integer and may be null. onMarkMessageReadFailed reports the failure of
     * the same action.
     */
    default void onMessageMarkedRead(Integer messageId) {
    }
}
