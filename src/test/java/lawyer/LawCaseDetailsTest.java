/*
 * Opens LawCaseDetailsActivity for a given case id and checks what the lawyer sees: the accept and
 * reject offer in cardView, the basic info and personnel tabs, and the error message for a case
 * the lawyer cannot load. Accepting is shown to persist by building a second activity for the same
 * case. The error test keeps MainActivity set up while it runs and destroys it in a finally block.
 * The last test opens AuditLawCaseDetailsActivity with source 4.
 */
package lawyer;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.activity.lawyer.LawCaseDetailsActivity;
import com.cyvevo.lawyer.databinding.ActivityLawCaseDetailsBinding;
import com.jalvonor.common_lib.App;
import com.jalvonor.common_lib.base.activity.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The lawyer reviews an assigned case and accepts it, or is asked for a reason to reject it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LawCaseDetailsTest extends LawyerTest {

    /**
     * Every case opened through here is passed source 2.
     */
    private Activity open(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LawCaseDetailsActivity.class)
                .putExtra("id", id).putExtra("source", 2);
        return Robolectric.buildActivity(LawCaseDetailsActivity.class, intent).setup().get();
    }

    private static ActivityLawCaseDetailsBinding binding(Activity a) {
        // The cast fails for any activity that is not a BaseActivity holding this binding type.
        return (ActivityLawCaseDetailsBinding) ((BaseActivity) a).binding;
    }

    @Test
    public void acceptingTheCaseHidesTheOfferAndStaysAccepted() throws Exception {
        login("lawyer", "pass2");
        Activity a = open(104);
        View root = a.getWindow().getDecorView();
        waitForText(root, "GL20260004");
        // the case's category, as the case edit names it
        waitForText(root, "民事>机动车交通事故责任纠纷");
        // cardView holds the offer buttons and becomes visible only after the case has loaded as
        // waiting for an answer.
        waitFor(() -> binding(a).cardView.getVisibility() == View.VISIBLE);
        // titleText is the accept action; the card hiding is the sign the acceptance went through.
        binding(a).titleText.performClick();
        waitFor(() -> binding(a).cardView.getVisibility() == View.GONE);

        // A fresh activity reads the case from the server again, so its hidden card shows the
        // acceptance was stored.
        Activity again = open(104);
        waitForText(again.getWindow().getDecorView(), "GL20260004");
        assertEquals(View.GONE, binding(again).cardView.getVisibility());
        // 人员信息: the case's front member and its assistant
        binding(again).viewPager.setCurrentItem(1);
        View people = ((androidx.fragment.app.FragmentActivity) again).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.cyvevo.lawyer.fragment.lawyer.CasePersonnelInfoFragment).findFirst().get().getView();
        waitForText(people, "王助理");
        assertEquals("赵谈案", ((android.widget.TextView) people.findViewById(R.id.nameText)).getText().toString());
    }

    /** 基本信息: the count of the case's clients, and the firm, source, programme and risk its report holds. */
    @Test
    public void basicInfoShowsTheCasesReportedFacts() throws Exception {
        login("lawyer", "pass2");
        Activity a = open(102);
        waitForText(a.getWindow().getDecorView(), "GL20260002");
        View info = ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.cyvevo.lawyer.fragment.lawyer.CaseBasicInfoFragment).findFirst().get().getView();
        // The basic info fragment of case 102 shows the client count as plain text, here one.
        assertEquals("1", ((android.widget.TextView) info.findViewById(R.id.textView8)).getText().toString());
        assertEquals("北京总所", ((android.widget.TextView) info.findViewById(R.id.textView3)).getText().toString());
        assertEquals("原告", ((android.widget.TextView) info.findViewById(R.id.textView19)).getText().toString());
        assertEquals("一审", ((android.widget.TextView) info.findViewById(R.id.textView17)).getText().toString());
        assertEquals("执行困难", ((android.widget.TextView) info.findViewById(R.id.textView22)).getText().toString());
    }

    @Test
    public void rejectingWithoutAReasonAsksForOne() throws Exception {
        login("lawyer", "pass2");
        Activity a = open(104);
        waitForText(a.getWindow().getDecorView(), "GL20260004");
        // subtitleText is the reject action; it opens a reason dialog rather than rejecting at
        // once.
        binding(a).subtitleText.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.confirm).performClick();
        // toast() is null before any toast has appeared, hence the null check before contains.
        waitFor(() -> toast() != null && toast().contains("请输入拒绝理由"));
    }

    /** A server error on a screen shows its message; the main screen below keeps the user logged in (only 451 logs out). */
    @Test
    public void aServerErrorShowsItsMessageAndKeepsTheSession() throws Exception {
        login("lawyer", "pass2");
        // MainActivity is set up first so it is alive, listening for the server's error, while the
        // case screen fails to load.
        org.robolectric.android.controller.ActivityController<com.cyvevo.lawyer.activity.main.MainActivity> main =
                Robolectric.buildActivity(com.cyvevo.lawyer.activity.main.MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        try {
            Activity a = open(103); // another lawyer's case
            View root = a.getWindow().getDecorView();
            waitForText(root, "案件不存在");
            // The session still being logged in after the error shows the main screen did not log
            // out on it.
            assertEquals(true, app.session.UserSession.isLoggedIn());
            // no 接单/拒绝 for a case that didn't load
            assertEquals(View.GONE, binding(a).cardView.getVisibility());
        } finally {
            // Destroyed in finally so the main screen is torn down even when an assertion above
            // fails.
            main.pause().stop().destroy();
        }
    }

    /** The case detail of the review screens of another version shows its case and tabs when opened with its id, before any reload. */
    @Test
    public void auditCaseDetailShowsTheCaseOnOpen() throws Exception {
        login("lawyer", "pass2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.cyvevo.lawyer.activity.lawyer.AuditLawCaseDetailsActivity.class)
                .putExtra("id", 101).putExtra("source", 4);
        // Source 4 is passed here, unlike the source 2 that open uses.
        Activity a = Robolectric.buildActivity(com.cyvevo.lawyer.activity.lawyer.AuditLawCaseDetailsActivity.class, intent).setup().get();
        View root = a.getWindow().getDecorView();
        waitForText(root, "GL20260001");
        // The tab title appearing among the screen's texts shows the tabs were built on open.
        assertEquals(true, texts(root).contains("基本信息"));
    }
}
