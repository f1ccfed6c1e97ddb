/*
 * Runs the case homepage and the add-agent-level screen against the stub server. It covers the
 * tabs' contents, moving between phases, force-closing a level, the next step, adding a file to a
 * step, chat, applying to close, and a failed add of a process. Other tests reuse its static open,
 * page and process helpers. The process tab is a fragment built after the activity, so every read
 * of its views goes through process, which waits until that fragment has a binding. Tests that
 * change data open the case again and check the server's answer, not the old screen.
 */
package lawyer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.activity.lawyer.AddAgentLevelActivity;
import com.cyvevo.lawyer.activity.lawyer.CaseHomepageActivity;
import com.cyvevo.lawyer.databinding.ActivityAddAgentLevelBinding;
import com.cyvevo.lawyer.databinding.ActivityCaseHomepageBinding;
import com.cyvevo.lawyer.databinding.FragmentCaseHomepageProcessBinding;
import com.cyvevo.lawyer.fragment.lawyer.CaseHomepageProcessFragment;
import com.jalvonor.common_lib.App;
import com.jalvonor.common_lib.base.activity.BaseActivity;
import com.jalvonor.common_lib.base.fragment.BaseFragment;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A lawyer runs a case from its homepage: its tabs, the next step, a step's files, the chat, applying to close. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CaseProcessTest extends LawyerTest {

    /**
     * Opens the homepage as role 2; defaultDate may be null, and then the extra is put with a null
     * value.
     */
    public static Activity open(int matterId, String defaultDate) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaseHomepageActivity.class)
                .putExtra("matterId", matterId).putExtra("userRole", 2).putExtra("defaultDate", defaultDate);
        return Robolectric.buildActivity(CaseHomepageActivity.class, intent).setup().get();
    }

    static ActivityCaseHomepageBinding page(Activity a) {
        return (ActivityCaseHomepageBinding) ((BaseActivity) a).binding;
    }

    /** The process tab's views, once the tabs are built. */
    public static FragmentCaseHomepageProcessBinding process(Activity a) {
        // A one-element array, because the lambda can only capture effectively final locals, yet
        // must hand the found fragment back.
        BaseFragment[] tab = new BaseFragment[1];
        waitFor(() -> {
            for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                // A fragment still without a binding is skipped because its views aren't built
                // yet; if several fragments match, the last one in the manager's list wins.
                if (f instanceof CaseHomepageProcessFragment && ((BaseFragment) f).binding != null) {
                    tab[0] = (BaseFragment) f;
                }
            }
            return tab[0] != null;
        });
        return (FragmentCaseHomepageProcessBinding) tab[0].binding;
    }

    @Test
    public void theTabsShowTheCasesProcessChatScheduleAndCauses() throws Exception {
        login("lawyer", "pass2");
        Activity a = open(101, "2026-12-10");
        View root = a.getWindow().getDecorView();
        // boldTextView1 holds the current phase name, and 举证 is case 101's phase.
        waitFor(() -> process(a).boldTextView1.getText().toString().equals("举证"));
        waitForText(root, "证据目录");
        // Tab 2 is the chat, 3 the schedule and 4 the causes, whose count shows as 共1个.
        page(a).tabLayout.getTitleView(2).performClick();
        waitForText(root, "李律师您好，材料已上传");
        page(a).tabLayout.getTitleView(3).performClick();
        waitForText(root, "值班");
        page(a).tabLayout.getTitleView(4).performClick();
        waitForText(root, "借款合同纠纷");
        waitForText(root, "共1个");
    }

    @Test
    public void thePhaseTabsOpenAnEarlierPhase() throws Exception {
        login("lawyer", "pass2");
        Activity a = open(101, null);
        waitFor(() -> process(a).boldTextView1.getText().toString().equals("举证"));
        assertEquals(View.VISIBLE, process(a).firstLayout.getVisibility());
        // Phase tabs are direct children of recyclerView3, so the climb stops at that list and not
        // at any other RecyclerView.
        View tab = findText(process(a).recyclerView3, "立案");
        while (tab.getParent() != process(a).recyclerView3) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        waitFor(() -> process(a).boldTextView1.getText().toString().equals("立案"));
    }

    @Test
    public void theLawyerForceClosesTheCurrentLevel() throws Exception {
        // Runs as lawyer2 on case 107, whose textView6 must read 强制关闭 first; after the confirm,
        // the same view reads 已关闭.
        login("lawyer2", "pass5");
        Activity a = open(107, null);
        waitFor(() -> process(a).textView6.getText().toString().equals("强制关闭"));
        process(a).textView6.performClick();
        shownDialog("确定关闭吗？").findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> process(a).textView6.getText().toString().equals("已关闭"));
    }

    @Test
    public void theNextStepMakesTheFollowingPhaseCurrent() throws Exception {
        login("lawyer", "pass2");
        Activity a = open(102, null);
        // the step and its action come in separate answers; 下一步 shows once the phase's status has come
        waitFor(() -> process(a).textView1.getText().toString().equals("下一步")
                && process(a).boldTextView1.getText().toString().equals("立案")
                && process(a).textView1.getVisibility() == View.VISIBLE);
        // a labour case's process reads its own cause
        assertEquals("劳动争议", process(a).boldTextView2.getText().toString());
        // textView1 is the 下一步 action, and confirming it moves case 102 from 立案 to 举证 in the
        // header's statusText.
        process(a).textView1.performClick();
        shownDialog("确定「下一步」吗？").findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> page(a).statusText.getText().toString().equals("举证"));

        // The reread must show 举证 as current and list its 证据目录 step.
        Activity again = open(102, null);
        waitFor(() -> process(again).boldTextView1.getText().toString().equals("举证"));
        waitForText(again.getWindow().getDecorView(), "证据目录");
    }

    @Test
    public void aFileAddedToAStepShowsUnderIt() throws Exception {
        login("lawyer", "pass2");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A temp file named evidence*.png holding only the first four bytes of the PNG signature.
        File photo = File.createTempFile("evidence", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Points picture.selector.files at the temp file; the finally block clears it because the
        // property is JVM-wide.
        System.setProperty("picture.selector.files", photo.getPath());
        try {
            Activity a = open(101, null);
            View root = a.getWindow().getDecorView();
            waitForText(root, "证据目录");
            // ivAdd of the first step row in recyclerView1.
            View add = process(a).recyclerView1.getChildAt(0).findViewById(R.id.ivAdd);
            add.performClick(); // the first tap shows the upload guide
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            // The guide dialog is dismissed and the add is tapped again to reach the album choice.
            ShadowDialog.getLatestDialog().dismiss();
            add.performClick();
            // tv_preview in the 相册 dialog takes the album path.
            shownDialog("相册").findViewById(R.id.tv_preview).performClick();
            // Waits until the uploader label 李律师上传 shows exactly twice.
            waitFor(() -> texts(root).stream().filter("李律师上传"::equals).count() == 2);
            // the 文书 tab names the upload once with its extension
            page(a).tabLayout.getTitleView(1).performClick();
            // \w+\.png needs a name without spaces ending in .png; Java's \w is ASCII-only by
            // default, so a name like evidence123.png matches.
            waitFor(() -> texts(root).stream().anyMatch(t -> t.matches("\\w+\\.png")));
        } finally {
            System.clearProperty("picture.selector.files");
        }
    }

    @Test
    public void aSentChatMessageIsReadBack() throws Exception {
        login("lawyer", "pass2");
        Activity a = open(101, null);
        View root = a.getWindow().getDecorView();
        waitForText(root, "证据目录");
        page(a).tabLayout.getTitleView(2).performClick();
        waitForText(root, "李律师您好，材料已上传");
        // bottomLayout opens the 发送 dialog that holds the chat input.
        page(a).bottomLayout.performClick();
        View d = shownDialog("发送");
        ((EditText) d.findViewById(R.id.edt_chat_content)).setText("开庭材料已提交");
        d.findViewById(R.id.tv_send).performClick();
        waitForText(root, "开庭材料已提交");

        Activity again = open(101, null);
        waitForText(again.getWindow().getDecorView(), "证据目录");
        page(again).tabLayout.getTitleView(2).performClick();
        waitForText(again.getWindow().getDecorView(), "开庭材料已提交");
    }

    @Test
    public void applyingToCloseLeavesAPendingApplication() throws Exception {
        login("lawyer2", "pass5");
        // lawyer2 applies on case 108, whose current phase is 预结案.
        Activity a = open(108, null);
        waitFor(() -> process(a).boldTextView1.getText().toString().equals("预结案"));
        assertEquals(View.VISIBLE, process(a).tvApplyClosed.getVisibility());
        process(a).tvApplyClosed.performClick();
        shownDialog("确定「申请结案」吗？").findViewById(R.id.btn_confirm).performClick();
        // Once the application is sent, textView4 carries the pending-review message.
        waitFor(() -> process(a).textView4.getText().toString().contains("提交结案申请，正在审核中"));

        Activity again = open(108, null);
        waitFor(() -> process(again).textView4.getText().toString().contains("提交结案申请，正在审核中"));
        // While the application is pending, tvApplyClosed is GONE after the reread.
        assertEquals(View.GONE, process(again).tvApplyClosed.getVisibility());
        // the phase carries the application: its reviewers can be looked up
        assertEquals(View.VISIBLE, process(again).textView8.getVisibility());
        process(again).textView8.performClick();
        waitForText(shownDialog("查看审核人员"), "王接待");
    }

    /** Adding a process for a case the server doesn't know fails; the loaded levels keep all their steps. */
    @Test
    public void aFailedAddKeepsTheLevelsOtherSteps() throws Exception {
        login("lawyer", "pass2");
        // a second level beside 二审, so the left list can leave 二审 and come back
        com.google.gson.JsonObject retrial = new com.google.gson.JsonObject();
        retrial.addProperty("id", 5);
        retrial.addProperty("processName", "再审");
        retrial.addProperty("parentProcessId", 1);
        server.table("processConfigs").get(0).getAsJsonObject().getAsJsonArray("childProcess").add(retrial);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddAgentLevelActivity.class)
                .putExtra("caseId", "999").putExtra("agentType", "1");
        Activity a = Robolectric.buildActivity(AddAgentLevelActivity.class, intent).setup().get();
        ActivityAddAgentLevelBinding b = (ActivityAddAgentLevelBinding) ((BaseActivity) a).binding;
        waitForText(b.thirdList, "二审开庭");
        // Selects 上诉 in the third list before the add.
        rowOf(findText(b.thirdList, "上诉")).performClick();
        b.actionButton.performClick();
        shownDialog("确定新增吗？").findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> "记录不存在".equals(toast()));
        // Switching to 再审 and back to 二审 rebuilds the third list from the levels held on screen.
        rowOf(findText(b.secondList, "再审")).performClick();
        rowOf(findText(b.secondList, "二审")).performClick();
        // [全部, 上诉, 二审开庭] is 二审's full step list, so a step lost after the failed add would show
        // here.
        assertEquals("[全部, 上诉, 二审开庭]", texts(b.thirdList).toString());
    }

    /** The list row (the adapter's item view) holding the view. */
    private static View rowOf(View v) {
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }
}
