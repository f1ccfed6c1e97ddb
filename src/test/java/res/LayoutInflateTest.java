package res;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.cyvevo.lawyer.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Inflates every layout in R.layout. A layout may fail only because a view class it names is not
 * in the build yet (those are printed); any other failure (missing resource, bad attribute) fails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutInflateTest {
    @Test
    public void everyLayoutInflates() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the OCR pages' views read their colours through the face session, which their flow starts with
        app.face.FaceSession.getInstance().setAppContext(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);
        List<String> missingClass = new ArrayList<>();
        List<String> failed = new ArrayList<>();
        for (Field f : R.layout.class.getFields()) {
            try {
                inflater.inflate(f.getInt(null), parent, false);
            } catch (Throwable e) {
                Throwable c = e;
                while (c.getCause() != null && !(c instanceof ClassNotFoundException)) c = c.getCause();
                (c instanceof ClassNotFoundException ? missingClass : failed).add(f.getName() + ": " + c);
            }
        }
        missingClass.forEach(s -> System.out.println("view class not in the build yet: " + s));
        failed.forEach(s -> System.out.println("FAILED " + s));
        System.out.println(R.layout.class.getFields().length + " layouts, " + missingClass.size()
                + " wait for view classes, " + failed.size() + " failed");
        assertTrue(failed.toString(), failed.isEmpty());
    }
}
