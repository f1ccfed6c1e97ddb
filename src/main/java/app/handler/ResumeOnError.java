package app.handler;

import app.error.ExceptionHandler;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

/** Turns any request error into the ResponseThrowable that BaseObserver.onError expects. */
public class ResumeOnError implements Function<Throwable, Observable> {
    @Override
    public Observable apply(Throwable throwable) {
        return Observable.error(ExceptionHandler.convert(throwable));
    }
}
