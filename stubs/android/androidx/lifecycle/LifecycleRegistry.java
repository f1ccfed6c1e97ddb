/* Stand-in for AndroidX lifecycle-runtime's LifecycleRegistry (AAR, not on Maven Central): holds the
 * state of a LifecycleOwner and passes each state change to its observers. */
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner mOwner;
    private final Map<LifecycleObserver, ObserverWithState> mObservers = new LinkedHashMap<>();
    private State mState = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner provider) {
        mOwner = provider;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (mObservers.containsKey(observer)) {
            return;
        }
        ObserverWithState o = new ObserverWithState(observer, mState == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        mObservers.put(observer, o);
        o.moveTo(mState);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        mObservers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return mState;
    }

    /**
     * Unlike AndroidX, which steps observers in reverse order of adding when the state goes down
     * and checks for the main thread, this stub steps them in adding order from any thread.
     */
    public void handleLifecycleEvent(Event event) {
        mState = event.getTargetState();
        for (ObserverWithState o : new ArrayList<>(mObservers.values())) {
            o.moveTo(mState);
        }
    }

    private class ObserverWithState {
        final LifecycleEventObserver mObserver;
        State mObserverState;

        ObserverWithState(LifecycleObserver observer, State initial) {
            mObserver = Lifecycling.lifecycleEventObserver(observer);
            mObserverState = initial;
        }

        void moveTo(State target) {
            while (mObserverState != target && mObservers.containsValue(this)) {
                Event event = mObserverState.compareTo(target) < 0
                        ? Event.upFrom(mObserverState) : Event.downFrom(mObserverState);
                if (event == null) {
                    mObserverState = target;
                    return;
                }
                mObserverState = event.getTargetState();
                mObserver.onStateChanged(mOwner, event);
            }
        }
    }
}
