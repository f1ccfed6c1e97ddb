/*
 * Serves as the retryWhen handler. Every error from the source is flat-mapped into
 * Observable.error with the same Throwable, so the stream ends with that error instead of
 * resubscribing. For a ServerException, an ExamErrorEvent carrying its message is first posted on
 * the default EventBus.
 */
package app.request;

import com.cyvevo.lawyer.event.ExamErrorEvent;
import org.greenrobot.eventbus.EventBus;
import app.error.ServerException;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class ErrorResumeFunction implements Function {


    /**
     * 输出的结果最终交给Subscriber 处理
     * 如果有异常,需要将异常结果交给 Subscriber处理,否则Subscriber不会做出相应处理
     *
     * @param apiObservable 源数据
     * @return 返回异常之后的处理结果
     */
    @Override
    public Object apply(Object apiObservable) {
        // retryWhen passes in an Observable of errors, which is why the raw cast is needed.
        Observable throwableObservable = (Observable) apiObservable;
        return applyOnError(throwableObservable);
    }

    public Observable applyOnError(Observable apiObservable) {
        return apiObservable.flatMap(new Function() {
            @Override
            public Object apply(Object throwable) {
                return handleError((Throwable) throwable);
            }
        });
    }

    public static Observable handleError(Throwable throwable) {
        if (throwable instanceof ServerException) {
            EventBus.getDefault().post(new ExamErrorEvent(throwable.getMessage()));
        }
        // Returning an error here ends the retry, whereas emitting an item would resubscribe to
        // the source.
        return Observable.error(throwable);
    }
}
