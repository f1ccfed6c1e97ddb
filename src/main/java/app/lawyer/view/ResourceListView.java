/*
 * Callbacks a presenter uses for resource lists: showing and hiding loading, question categories,
 * questions, manuals, tools and videos. It also covers a general error and separate failures for
 * manuals and videos. Every method is a default that forwards to the empty static of the same name
 * in Defaults, so any event an implementer leaves alone does nothing.
 */
package app.lawyer.view;

import mvp.BaseView;
import com.cyvevo.lawyer.bean.OperationManualListBean;
import com.cyvevo.lawyer.bean.QuestionCategoryBean;
import com.cyvevo.lawyer.bean.QuestionListBean;
import com.cyvevo.lawyer.bean.ToolAssistantListBean;
import com.cyvevo.lawyer.bean.VideoListBean;

import java.util.List;

public interface ResourceListView extends BaseView {
    /**
     * Static bodies behind the defaults below. A body added here applies to every implementer that
     * does not override the matching default, and it receives that implementer as view.
     */
    abstract class Defaults {
        public static void showResourceLoading(ResourceListView view) {
        }

        public static void onManualsLoaded(ResourceListView view, OperationManualListBean bean) {
        }

        public static void hideResourceLoading(ResourceListView view) {
        }

        public static void onResourcesLoaded(ResourceListView view, List list) {
        }

        public static void onManualsLoadFailed(ResourceListView view) {
        }

        public static void onQuestionsLoaded(ResourceListView view, QuestionListBean bean) {
        }

        public static void onVideosLoadFailed(ResourceListView view) {
        }

        public static void onToolsLoaded(ResourceListView view, ToolAssistantListBean bean) {
        }

        public static void onResourceError(ResourceListView view) {
        }

        public static void onVideosLoaded(ResourceListView view, VideoListBean bean) {
        }
    }

    default void hideResourceLoading() {
        Defaults.hideResourceLoading(this);
    }

    default void onManualsLoaded(OperationManualListBean operationManualListBean) {
        Defaults.onManualsLoaded(this, operationManualListBean);
    }

    default void onQuestionsLoaded(QuestionListBean questionListBean) {
        Defaults.onQuestionsLoaded(this, questionListBean);
    }

    default void onManualsLoadFailed() {
        Defaults.onManualsLoadFailed(this);
    }

    default void onResourceError() {
        Defaults.onResourceError(this);
    }

    default void onVideosLoadFailed() {
        Defaults.onVideosLoadFailed(this);
    }

    /**
     * Typed to QuestionCategoryBean, but the Defaults counterpart takes a raw List, so the element
     * type is lost there.
     */
    default void onResourcesLoaded(List<QuestionCategoryBean> list) {
        Defaults.onResourcesLoaded(this, list);
    }

    default void onToolsLoaded(ToolAssistantListBean toolAssistantListBean) {
        Defaults.onToolsLoaded(this, toolAssistantListBean);
    }

    default void onVideosLoaded(VideoListBean videoListBean) {
        Defaults.onVideosLoaded(this, videoListBean);
    }

    default void showResourceLoading() {
        Defaults.showResourceLoading(this);
    }
}
