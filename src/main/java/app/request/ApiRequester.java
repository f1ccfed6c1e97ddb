/*
 * Runs an Observable through one fixed RxJava pipeline and subscribes the given BaseObserver. The
 * pipeline applies ResponseMapper, uses ErrorResumeFunction as the retry handler and ResumeOnError
 * as the fallback, does its work on the io scheduler and delivers results on the Android main
 * thread. executeAndTrack also hands the subscription to a presenter so it can be disposed along
 * with it.
 */
package app.request;

import app.handler.ResponseMapper;
import app.handler.ResumeOnError;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import mvp.BasePresenter;

public class ApiRequester {

    public static ApiRequester getInstance(){
        return SingletonHolder.getInstance();
    }

    public ApiRequester(){
    }

    /**
     * getDisposable() is non-null right after subscribe because RxJava 2 calls onSubscribe
     * synchronously on the calling thread, before the io work is scheduled. The observer's loading
     * dialog is therefore also shown on the calling thread.
     */
    public Disposable executeAndTrack(BasePresenter basePresenter, Observable apiObservable, BaseObserver baseObserver) {
        apiObservable.map(new ResponseMapper())
                .retryWhen(new ErrorResumeFunction())
                .onErrorResumeNext(new ResumeOnError())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
        basePresenter.addDisposable(baseObserver.getDisposable());
        return baseObserver.getDisposable();
    }

    /**
     * This is the same chain as executeAndTrack without presenter tracking; the caller owns the
     * returned Disposable, and both chains must be kept identical when one changes.
     */
    public Disposable execute(Observable apiObservable, BaseObserver baseObserver) {
        apiObservable.map(new ResponseMapper())
                .retryWhen(new ErrorResumeFunction())
                .onErrorResumeNext(new ResumeOnError())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
        return baseObserver.getDisposable();
    }

    /**
     * The holder class is initialized on the first getInstance call, so the JVM creates the shared
     * instance once; the public constructor still allows separate instances.
     */
    public static abstract class SingletonHolder {
        public static final ApiRequester instance = new ApiRequester();

        public static ApiRequester getInstance() {
            return instance;
        }
    }
}
