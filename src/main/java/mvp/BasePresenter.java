package mvp;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of every presenter: holds the screen's context and view, and the requests it started so
 * they are cancelled when the screen detaches (BaseMvpActivity / BaseMvpFragment.onDestroy).
 */
public class BasePresenter<V> {
    public Context context;
    public V view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BasePresenter(Context context, V view) {
        this.context = context;
        this.view = view;
    }

    public void addDisposable(Disposable disposable) {
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    /** The view is dropped and running requests are disposed. */
    public void detachView() {
        view = null;
        disposables.clear();
    }
}
