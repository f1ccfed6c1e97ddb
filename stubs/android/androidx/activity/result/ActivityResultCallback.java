/* Stand-in for AndroidX Activity's ActivityResultCallback (AAR, not on Maven Central). */
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
