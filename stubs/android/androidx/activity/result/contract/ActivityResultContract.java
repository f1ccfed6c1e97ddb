/* Stand-in for AndroidX Activity's ActivityResultContract (AAR, not on Maven Central): turns an input
 * into an Intent and the returned code and Intent into an output. */
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract<I, O> {
    public abstract Intent createIntent(Context context, I input);

    public abstract O parseResult(int resultCode, Intent intent);
}
