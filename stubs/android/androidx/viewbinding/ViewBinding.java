/* Stand-in for AndroidX ViewBinding's ViewBinding (AAR, not on Maven Central): a generated binding's
 * root view. */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
