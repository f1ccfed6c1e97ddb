/* Stand-in for AndroidX Activity's ActivityResultLauncher (AAR, not on Maven Central): starts the
 * registered contract's activity; the result goes to the registered callback. */
package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContract;

public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);

    public abstract void unregister();

    public abstract ActivityResultContract<I, ?> getContract();
}
