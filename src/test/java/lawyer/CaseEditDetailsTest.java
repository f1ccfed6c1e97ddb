/*
 * Exercises the case edit screen for cases 104 and 106: free text, the agent-level multi-choice
 * dialog, the risk-level wheel, the required consignor name, reading the consignor from an ID
 * photo, and the rows whose taps open choice dialogs. Tests that save submit, wait for the screen
 * to finish, then open the case again to check what the server now returns. Each test logs in as
 * the lawyer and waits for the case's assistant name before touching any field, so the edits come
 * after the loaded values have been filled in.
 */
package lawyer;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvevo.lawyer.activity.lawyer.CaseEditDetailsActivity;
import com.cyvevo.lawyer.databinding.ActivityLawCaseEditDetailsBinding;
import com.jalvonor.common_lib.App;
import com.jalvonor.common_lib.base.activity.BaseActivity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The lawyer edits a case's details; the saved values come back on the next read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CaseEditDetailsTest extends LawyerTest {

    /**
     * Takes the case id as the "id" extra, and each call builds a new activity, so a reread comes
     * from the server.
     */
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
        Activity a = open(104);
        View root = a.getWindow().getDecorView();
        waitForText(root, "王助理");
        binding(a).etCaseRemarks.setText("对方已同意调解");
        // the agent level: 一审 (stored) is taken off, 二审 picked
        binding(a).llAgentLevel.performClick();
        View levels = shownDialog("选择代理审级");
        row(findText(levels, "一审")).performClick();
        row(findText(levels, "二审")).performClick();
        // tv_confirm writes the selection into tvAgentLevel, and with only 二审 left selected the
        // label is that bare name.
        levels.findViewById(com.cyvevo.lawyer.R.id.tv_confirm).performClick();
        assertEquals("二审", binding(a).tvAgentLevel.getText().toString());
        binding(a).btnSubmit.performClick();
        waitFor(a::isFinishing);

        Activity again = open(104);
        waitForText(again.getWindow().getDecorView(), "王助理");
        assertEquals("对方已同意调解", binding(again).etCaseRemarks.getText().toString());
        assertEquals("二审", binding(again).tvAgentLevel.getText().toString());
    }

    @Test
    public void anotherCaseIsSavedWithItsOwnAssistantAndConsignor() throws Exception {
        login("lawyer", "pass2");
        // Case 106 is opened only to check that its own consignor ID and litigant load and that it
        // saves without edits; waiting for 郑助理 marks its data as come.
        Activity a = open(106);
        waitForText(a.getWindow().getDecorView(), "郑助理");
        assertEquals("110101198707070045", binding(a).tvConsignorIdCard.getText().toString());
        assertEquals("某建材有限公司", binding(a).tvLitigant.getText().toString());
        binding(a).btnSubmit.performClick();
        waitFor(a::isFinishing);
    }

    /** The list row (the adapter's item view) holding the view. */
    private static View row(View v) {
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    @Test
    public void riskLevelIsPickedFromTheLevels() throws Exception {
        login("lawyer", "pass2");
        Activity a = open(104);
        waitForText(a.getWindow().getDecorView(), "王助理");
        binding(a).llRiskLevel.performClick();
        View d = shownDialog("选择风险等级");
        // The wheel offers three levels at indices 0 to 2.
        com.weigan.loopview.LoopView levels = d.findViewById(com.cyvevo.lawyer.R.id.loopView);
        assertEquals("[低, 中, 高]", java.util.Arrays.toString(levels.getDisplayedValues()));
        // the user turns the wheel to the last level
        levels.setValue(2);
        // NumberPicker.setValue does not notify the listener, so the test calls the registered
        // listener itself with old value 0 and new value 2, as a turn of the wheel would.
        shadowOf(levels).getOnValueChangeListener().onValueChange(levels, 0, 2);
        d.findViewById(com.cyvevo.lawyer.R.id.btnConfirm).performClick();
        // Index 2 of [低, 中, 高] is 高.
        assertEquals("高", binding(a).tvRiskLevel.getText().toString());
    }

    @Test
    public void anEmptyConsignorNameIsRefused() throws Exception {
        login("lawyer", "pass2");
        Activity a = open(104);
        waitForText(a.getWindow().getDecorView(), "王助理");
        // With the name cleared, submitting must be refused with a toast naming the missing field.
        binding(a).tvConsignorName.setText("");
        binding(a).btnSubmit.performClick();
        waitFor(() -> toast() != null && toast().contains("请输入委托人姓名"));
    }

    @Test
    public void readsTheConsignorFromAnIdPhoto() throws Exception {
        login("lawyer", "pass2");
        // Grants camera and storage permissions up front, so the photo path isn't stopped by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Sets picture.selector.files to the stub cover image's absolute path; the finally block
        // clears it because a system property is JVM-wide and would reach later tests.
        System.setProperty("picture.selector.files", new File("stubs/server/files/cover.png").getAbsolutePath());
        try {
            Activity a = open(104);
            waitForText(a.getWindow().getDecorView(), "王助理");
            // btnReload starts the ID-photo read, and the test waits for the success toast before
            // checking the filled name and ID number.
            binding(a).btnReload.performClick();
            waitFor(() -> "识别成功，请核对身份证号和姓名".equals(toast()));
            assertEquals("李律师", binding(a).tvConsignorName.getText().toString());
            assertEquals("110101199001010002", binding(a).tvConsignorIdCard.getText().toString());
            binding(a).btnSubmit.performClick();
            waitFor(a::isFinishing);

            Activity again = open(104);
            waitForText(again.getWindow().getDecorView(), "王助理");
            // After the reread, only the ID number is checked.
            assertEquals("110101199001010002", binding(again).tvConsignorIdCard.getText().toString());
        } finally {
            System.clearProperty("picture.selector.files");
        }
    }

    @Test
    public void theLevelPartyAndTeamRowsTakeATap() throws Exception {
        login("lawyer", "pass2");
        Activity a = open(104);
        waitForText(a.getWindow().getDecorView(), "王助理");
        // Their listeners cast the row to RelativeLayout before reading the case's choices.
        binding(a).llAgentLevel.performClick();
        binding(a).llRepresentedParty.performClick();
        binding(a).llCaseTeam.performClick();
        binding(a).llLawyerSupportTeam.performClick();
        // All four taps must leave the screen up, with the 代理审级 label still shown.
        waitForText(a.getWindow().getDecorView(), "代理审级");
        // the party row offers the case's sides
        com.weigan.loopview.LoopView parties = shownDialog("选择代理何方").findViewById(com.cyvevo.lawyer.R.id.loopView);
        // The party wheel lists both sides, 原告 then 被告.
        assertEquals("[原告, 被告]", java.util.Arrays.toString(parties.getDisplayedValues()));
    }
}
