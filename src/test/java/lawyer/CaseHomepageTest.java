/*
 * Opens the homepage of case 101 as role 2 and checks what it shows after changes made straight
 * through the stub server's API: a file deleted from the 文书 tab, a file saved without an
 * extension, a new future hearing in the header, and schedule entries on the schedule tab. The API
 * posts use a staff token from loginStaff. The screen is built only after them, so its first load
 * already sees the data. Tab index 1 is 文书 and index 3 the schedule.
 */
package lawyer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvevo.lawyer.activity.lawyer.CaseHomepageActivity;
import com.cyvevo.lawyer.databinding.ActivityCaseHomepageBinding;
import com.jalvonor.common_lib.App;
import com.jalvonor.common_lib.base.activity.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A case's homepage shows its process, and its documents on the 文书 tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CaseHomepageTest extends LawyerTest {

    @Test
    public void showsTheCaseAndItsDocuments() throws Exception {
        login("lawyer", "pass2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaseHomepageActivity.class)
                .putExtra("matterId", 101).putExtra("userRole", 2);
        Activity a = Robolectric.buildActivity(CaseHomepageActivity.class, intent).setup().get();
        View root = a.getWindow().getDecorView();
        waitForText(root, "张明与某公司借款合同纠纷");
        ActivityCaseHomepageBinding b = (ActivityCaseHomepageBinding) ((BaseActivity) a).binding;
        // Index 1 is the 文书 tab.
        b.tabLayout.getTitleView(1).performClick();
        waitForText(root, "借条扫描件");
        // the row's action icon offers the file's actions; 删除, confirmed, takes it off the list
        View row = findText(root, "借条扫描件");
        // Climbs to the RecyclerView's item view, which holds the row's iv_delete icon.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(com.cyvevo.lawyer.R.id.iv_delete).performClick();
        // The action dialog is found by its 重命名 entry, and tapping 删除 in it leads to a second,
        // confirming dialog.
        findText(shownDialog("重命名"), "删除").performClick();
        shownDialog("确定删除吗？").findViewById(com.cyvevo.lawyer.R.id.btn_confirm).performClick();
        // The delete counts as done once no view shows the file name.
        waitFor(() -> findText(root, "借条扫描件") == null);
    }

    /** A file saved without its ext (a fileList entry) is named with its fileUrl's extension. */
    @Test
    public void aFileWithoutItsExtIsNamedWithItsUrlsExtension() throws Exception {
        // Saves a file whose fileName has no extension and whose fileUrl ends in .docx, so the
        // list must take docx from the URL: 起诉状 plus .docx gives 起诉状.docx.
        post("user/matter/saveMatterFile", "{\"matterId\":101,\"fileList\":[{\"fileName\":\"起诉状\",\"fileUrl\":\""
                + server.baseUrl() + "files/qsz.docx\"}]}", loginStaff("lawyer", "pass2"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaseHomepageActivity.class)
                .putExtra("matterId", 101).putExtra("userRole", 2);
        Activity a = Robolectric.buildActivity(CaseHomepageActivity.class, intent).setup().get();
        View root = a.getWindow().getDecorView();
        waitForText(root, "张明与某公司借款合同纠纷");
        ((ActivityCaseHomepageBinding) ((BaseActivity) a).binding).tabLayout.getTitleView(1).performClick();
        waitForText(root, "起诉状");
        org.junit.Assert.assertEquals("起诉状.docx", findText(root, "起诉状").getText().toString());
    }

    /** The header's 下次开庭时间 is the case's earliest hearing still to come, not the past one of the seed. */
    @Test
    public void theHeaderShowsTheNextHearing() throws Exception {
        // Built from LocalDate.now, so the hearing is still to come whenever the test runs; the
        // header must show it with its 09:00:00 start.
        String day = java.time.LocalDate.now().plusDays(7).toString();
        post("user/matter/courtNotification/insertCourtNotification", "{\"matterId\":101,\"courtName\":\"北京市朝阳区人民法院\","
                + "\"startTime\":\"" + day + " 09:00:00\",\"endTime\":\"" + day + " 11:00:00\",\"notificationTimeType\":1440}", loginStaff("lawyer", "pass2"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaseHomepageActivity.class)
                .putExtra("matterId", 101).putExtra("userRole", 2);
        Activity a = Robolectric.buildActivity(CaseHomepageActivity.class, intent).setup().get();
        waitForText(a.getWindow().getDecorView(), "张明与某公司借款合同纠纷");
        ActivityCaseHomepageBinding b = (ActivityCaseHomepageBinding) ((BaseActivity) a).binding;
        org.junit.Assert.assertEquals(day + " 09:00:00", b.dateText.getText().toString());
    }

    @Test
    public void theScheduleTabNamesTheLinkedCaseAndTheClockIn() throws Exception {
        // One staff token serves the three posts below.
        String token = loginStaff("lawyer", "pass2");
        java.time.LocalDate today = java.time.LocalDate.now(), tomorrow = today.plusDays(1);
        // Today's entry sets fullDayFlag 1 with separate morning and afternoon parts, and only the
        // morning names a case, through morningLawCaseId 101.
        post("user/lawyerDuty/saveLawyerSchedule", "{\"scheduleTime\":\"" + today + " 00:00:00\",\"fullDayFlag\":\"1\","
                + "\"morningScheduleType\":\"1\",\"morningBeginTime\":\"" + today + " 09:00:00\",\"morningEndTime\":\"" + today + " 11:00:00\",\"morningLawCaseId\":101,"
                + "\"afternoonScheduleType\":\"0\",\"afternoonBeginTime\":\"" + today + " 13:00:00\",\"afternoonEndTime\":\"" + today + " 18:00:00\"}", token);
        // Tomorrow's entry uses fullDayFlag 0 with a single type 2 span and a remark, and carries
        // no case id.
        post("user/lawyerDuty/saveLawyerSchedule", "{\"scheduleTime\":\"" + tomorrow + " 00:00:00\",\"fullDayFlag\":\"0\",\"scheduleType\":\"2\","
                + "\"beginTime\":\"" + tomorrow + " 09:00:00\",\"endTime\":\"" + tomorrow + " 18:00:00\",\"remark\":\"外出取证\"}", token);
        // A type 1 duty status with a location, which gives the afternoon duty its clock-in time.
        post("user/lawyerDuty/updateDutyStatusNew", "{\"type\":1,\"longitude\":116.4551,\"latitude\":39.9092}", token);

        // today: the morning hearing names its case, the afternoon duty the time clocked in
        Activity a = CaseProcessTest.open(101, null);
        View root = a.getWindow().getDecorView();
        waitForText(root, "证据目录");
        // Index 3 is the schedule tab.
        CaseProcessTest.page(a).tabLayout.getTitleView(3).performClick();
        waitFor(() -> texts(root).stream().anyMatch(t -> t.contains("关联案件\n张明与某公司借款合同纠纷")));
        // (?s) lets .* cross the line breaks inside one text, and \W* skips the separators between
        // the label and an HH:mm time.
        org.junit.Assert.assertTrue(texts(root).stream().anyMatch(t -> t.matches("(?s).*实际值班开始时间\\W*\\d\\d:\\d\\d.*")));
        // tomorrow's day out, linked to no case, names none
        Activity b = CaseProcessTest.open(101, tomorrow.toString());
        View rootB = b.getWindow().getDecorView();
        waitForText(rootB, "证据目录");
        CaseProcessTest.page(b).tabLayout.getTitleView(3).performClick();
        waitForText(rootB, "外出取证");
        // The assertion message lists every text, so a failure shows what the tab held.
        org.junit.Assert.assertFalse(texts(rootB).toString(), texts(rootB).stream().anyMatch(t -> t.contains("关联案件")));
    }
}
