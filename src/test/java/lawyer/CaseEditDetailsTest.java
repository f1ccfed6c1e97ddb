package lawyer;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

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

/** J32: the lawyer edits a case's details; the saved values come back on the next read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CaseEditDetailsTest extends LawyerTest {

    private Activity open(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaseEditDetailsActivity.class).putExtra("id", id);
        return Robolectric.buildActivity(CaseEditDetailsActivity.class, intent).setup().get();
    }

    private static ActivityLawCaseEditDetailsBinding binding(Activity a) {
        return (ActivityLawCaseEditDetailsBinding) ((BaseActivity) a).binding;
    }

    @Test
    public void savedRemarksAreReadBack() throws Exception {
        login("lawyer", "pass2");
        Activity a = open(4);
        View root = a.getWindow().getDecorView();
        waitForText(root, "王助理");
        binding(a).etCaseRemarks.setText("对方已同意调解");
        binding(a).btnSubmit.performClick();
        waitFor(a::isFinishing);

        Activity again = open(4);
        waitForText(again.getWindow().getDecorView(), "王助理");
        assertEquals("对方已同意调解", binding(again).etCaseRemarks.getText().toString());
    }

    @Test
    public void anEmptyConsignorNameIsRefused() throws Exception {
        login("lawyer", "pass2");
        Activity a = open(4);
        waitForText(a.getWindow().getDecorView(), "王助理");
        binding(a).tvConsignorName.setText("");
        binding(a).btnSubmit.performClick();
        waitFor(() -> toast() != null && toast().contains("请输入委托人姓名"));
    }
}
