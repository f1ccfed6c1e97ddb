/* Stand-in for AndroidX AppCompat's AppCompatActivity (AAR, not on Maven Central): a FragmentActivity;
 * the app uses no AppCompat-only member. */
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
