/*
 * Drives the edit screen of case 104 through a category change. A tap on the category row must
 * start the category picker, and two taps in the picker choose a parent category and then a child.
 * When the picker finishes, the joined choice must appear on the edit screen. Submitting and then
 * reopening the case checks that the server kept the choice, which now shows with a slash where
 * the edit screen showed a caret.
 */
package lawyer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvevo.lawyer.activity.lawyer.CaseCategoryActivity;
import com.cyvevo.lawyer.activity.lawyer.CaseEditDetailsActivity;
import com.cyvevo.lawyer.databinding.ActivityLawCaseEditDetailsBinding;
import com.jalvonor.common_lib.App;
import com.jalvonor.common_lib.base.activity.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The lawyer picks another category for a case; the saved category comes back on the next read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CaseCategoryTest extends LawyerTest {

    /**
     * Each call builds a fresh activity for case 104 through create, start and resume, so the
     * reread after submitting loads from the server and does not reuse the first screen.
     */
    private Activity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaseEditDetailsActivity.class).putExtra("id", 104);
        return Robolectric.buildActivity(CaseEditDetailsActivity.class, intent).setup().get();
    }

    private static ActivityLawCaseEditDetailsBinding binding(Activity a) {
        return (ActivityLawCaseEditDetailsBinding) ((BaseActivity) a).binding;
    }

    /** The list row holding the view. */
    private static View row(View v) {
        // Climbs from a text view to the child directly under the RecyclerView, because the item
        // view is the one that takes clicks; the view passed in must sit inside a RecyclerView.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void aPickedCategoryIsSavedAndReadBack() throws Exception {
        login("lawyer", "pass2");
        Activity a = open();
        waitForText(a.getWindow().getDecorView(), "民事/机动车交通事故责任纠纷");
        // Zeroes the static util.ClickThrottle.lastClickTime before the category row's tap, since
        // a static field carries over between taps and tests.
        util.ClickThrottle.lastClickTime = 0;
        binding(a).llCategory.performClick();
        // Robolectric records the picker's start intent instead of launching it, so the test
        // builds the picker itself from that same intent.
        Intent picker = shadowOf(a).getNextStartedActivity();
        assertEquals(CaseCategoryActivity.class.getName(), picker.getComponent().getClassName());

        Activity p = Robolectric.buildActivity(CaseCategoryActivity.class, picker).setup().get();
        View root = p.getWindow().getDecorView();
        // The parent row's tap must bring up its children, so the test waits for 刑事辩护 before
        // tapping it.
        row(findText(root, "刑事")).performClick();
        waitForText(root, "刑事辩护");
        row(findText(root, "刑事辩护")).performClick();
        waitFor(p::isFinishing);
        // The edit screen joins the path with '>', while the reread at the end shows it with '/'.
        waitFor(() -> binding(a).tvCategory.getText().toString().equals("刑事>刑事辩护"));
        binding(a).btnSubmit.performClick();
        waitFor(a::isFinishing);

        Activity again = open();
        waitForText(again.getWindow().getDecorView(), "刑事/刑事辩护");
    }
}
