/*
 * Callbacks a presenter uses to drive exam and practice screens: user and department exam lists,
 * exam start, answer and exam submission, submission when time runs out, exam and department
 * results, question lists and question info, specialized exercises, law exam content, collection
 * toggling and error-question removal. Most loaded events have a failure counterpart, and most
 * failures take no arguments. Every interface method is a default with an empty body, so
 * implementers override only the events they show. None of these defaults calls into Defaults.
 */
package app.lawyer.view;

import mvp.BaseView;
import com.cyvevo.lawyer.bean.DeptExamResultBean;
import com.cyvevo.lawyer.bean.ExamResultBean;
import com.cyvevo.lawyer.bean.LawExamBean;
import com.cyvevo.lawyer.bean.LawRegulationListBean;
import com.cyvevo.lawyer.bean.LawyerQuestionInfoBean;
import com.cyvevo.lawyer.bean.SpecializedExercisesChildList;
import com.cyvevo.lawyer.bean.UserExamListBean;

import java.util.List;

public interface ExamView extends BaseView {
    /**
     * Empty static counterparts for all callbacks but onQuestionInfoFailed. Each returns without
     * using the view or its arguments, so delegating to one silently drops that event.
     */
    abstract class Defaults {
        public static void showExamLoading(ExamView view) {
        }

        public static void onUserExamListFailed(ExamView view) {
        }

        public static void onDeptExamListLoaded(ExamView view, UserExamListBean bean) {
        }

        public static void onExamResultFailed(ExamView view) {
        }

        public static void onDeptResultLoaded(ExamView view, DeptExamResultBean bean) {
        }

        public static void onLawExamFailed(ExamView view, String errorCode, String errorMessage) {
        }

        public static void onLawExamLoaded(ExamView view, LawExamBean bean) {
        }

        public static void onErrorQuestionRemoved(ExamView view, Object o) {
        }

        public static void onCollectionToggled(ExamView view, Object o) {
        }

        public static void onSpecializedExercisesLoaded(ExamView view, List list) {
        }

        public static void onQuestionListFailed(ExamView view) {
        }

        public static void onQuestionInfoLoaded(ExamView view, LawyerQuestionInfoBean bean) {
        }

        public static void onDeptExamListFailed(ExamView view) {
        }

        public static void onQuestionListLoaded(ExamView view, LawRegulationListBean bean) {
        }

        public static void onExamStarted(ExamView view, int examId) {
        }

        public static void onTimeUpSubmitFinished(ExamView view) {
        }

        public static void onAnswerSubmitFailed(ExamView view) {
        }

        public static void onExamSubmitted(ExamView view, Object o) {
        }

        public static void onExamSubmitFailed(ExamView view) {
        }

        public static void onUserExamListLoaded(ExamView view, UserExamListBean bean) {
        }

        public static void onDeptResultFailed(ExamView view) {
        }

        public static void onExamResultLoaded(ExamView view, ExamResultBean bean) {
        }
    }

    /**
     * Empty in place rather than forwarding to Defaults, like every default here, so a body added
     * to a Defaults static has no effect on implementers unless their own overrides call it.
     */
    default void onUserExamListFailed() {
    }

    default void onDeptResultLoaded(DeptExamResultBean deptExamResultBean) {
    }

    default void onQuestionListFailed() {
    }

    default void onDeptResultFailed() {
    }

    /**
     * The results here and at onErrorQuestionRemoved and onExamSubmitted are untyped Objects, so
     * check their type before use.
     */
    default void onCollectionToggled(Object obj) {
    }

    default void onExamResultFailed() {
    }

    default void onErrorQuestionRemoved(Object obj) {
    }

    default void onAnswerSubmitFailed() {
    }

    /**
     * Typed to SpecializedExercisesChildList, while the Defaults counterpart takes a raw List, so
     * an override can pass its list straight on. This event has no failure callback.
     */
    default void onSpecializedExercisesLoaded(List<SpecializedExercisesChildList> list) {
    }

    default void onExamSubmitFailed() {
    }

    default void onExamResultLoaded(ExamResultBean examResultBean) {
    }

    default void onDeptExamListFailed() {
    }

    default void onExamSubmitted(Object obj) {
    }

    /**
     * The only exam failure that carries the error code and message. The other failures here take
     * no arguments.
     */
    default void onLawExamFailed(String errorCode, String errorMessage) {
    }

    default void onTimeUpSubmitFinished() {
    }

    /**
     * The exam id arrives as a plain int, so it cannot be null.
     */
    default void onExamStarted(int examId) {
    }

    default void onLawExamLoaded(LawExamBean lawExamBean) {
    }

    default void onQuestionInfoFailed() {
    }

    default void onQuestionInfoLoaded(LawyerQuestionInfoBean lawyerQuestionInfoBean) {
    }

    default void onQuestionListLoaded(LawRegulationListBean lawRegulationListBean) {
    }

    default void onDeptExamListLoaded(UserExamListBean userExamListBean) {
    }

    /**
     * It takes the same bean type as onDeptExamListLoaded, but it is a separate callback, so
     * implement both.
     */
    default void onUserExamListLoaded(UserExamListBean userExamListBean) {
    }

    /**
     * This interface has no matching hide callback.
     */
    default void showExamLoading() {
    }
}
