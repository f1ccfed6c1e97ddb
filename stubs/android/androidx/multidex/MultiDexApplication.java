/* Stand-in for AndroidX MultiDex's MultiDexApplication (AAR, not on Maven Central): on the JVM every
 * class is loadable, so it is a plain Application. */
package androidx.multidex;

import android.app.Application;

public class MultiDexApplication extends Application {
}
