/*
 * Launches whatever activity the package manager resolves for this app's MAIN/LAUNCHER intent and
 * lets the main looper run until the visible texts stop changing. It then prints those texts,
 * requires at least one, and draws the decor view into a PNG. The waiting and the reading of texts
 * use AppTest's waitFor and texts helpers.
 */
package start;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testutil.AppTest;

/**
 * The start: with the backend stand-in running, launches the manifest's launcher activity under
 * Robolectric, prints the texts of its first screen and saves a screenshot to target/start.png.
 * The screen is a common phone's (360 x 760 dp), not Robolectric's small default.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class StartApp extends AppTest {

    @Test
    public void launcherShowsItsFirstScreenWithServerData() throws Exception {
        // setPackage limits the query to this app's own activities, so launchers of other
        // installed packages cannot be picked.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        // The first match is taken; an empty result ends the test here with
        // IndexOutOfBoundsException.
        String name = found.get(0).activityInfo.name;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(name);
        // setup() runs create, start, resume and visible, so the decor view is attached and laid
        // out before it is read.
        Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
        View root = activity.getWindow().getDecorView();
        // The home tab's content comes from the server: wait until the screen stops changing.
        List<String> shown = texts(root);
        long stableSince = System.currentTimeMillis();
        long end = stableSince + 15000;
        // Ends once the texts have been unchanged for 2000 ms, or 15000 ms after the start,
        // whichever comes first; if they last change at 3.1 s, the loop ends near 5.1 s.
        while (System.currentTimeMillis() - stableSince < 2000 && System.currentTimeMillis() < end) {
            // An always-true condition makes waitFor idle the main looper once and return,
            // delivering any server answers posted there.
            waitFor(() -> true);
            Thread.sleep(100);
            List<String> now = texts(root);
            if (!now.equals(shown)) {
                shown = now;
                // Any change restarts the two-second stability window.
                stableSince = System.currentTimeMillis();
            }
        }
        System.out.println("== " + name + " shows:");
        for (String t : shown) {
            System.out.println("  " + t);
        }
        assertFalse(shown.isEmpty());

        // The bitmap takes the decor view's laid-out size, which the class's screen qualifiers
        // set.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory; FileOutputStream throws
        // FileNotFoundException if target does not exist.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png.getAbsolutePath());
    }
}
