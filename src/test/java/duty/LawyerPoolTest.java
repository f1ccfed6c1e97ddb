/*
 * Drives DutyRemindActivity as the reception account, opened with the title 律师库, and checks
 * today's and tomorrow's lawyer lists, SMS reminders and the statistics screens reached from it.
 * The first DutyRemindTodayFragment holds today's list and the second tomorrow's, each read
 * through field() on its private binding. Reminders go through confirmation dialogs. Their effect
 * is checked by toasts and API replies, and by logging in as a lawyer to find the message.
 * Statistics screens are opened with next(), which builds whatever activity the previous screen
 * started. tapRow and JsonCheck hold the small shared steps of clicking a list row by its text and
 * asserting a reply flag.
 */
package duty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvevo.lawyer.activity.lawyer.DutyRemindActivity;
import com.cyvevo.lawyer.activity.lawyer.DutyStatisticsActivity;
import com.cyvevo.lawyer.activity.lawyer.DutyStatisticsListActivity;
import com.cyvevo.lawyer.databinding.FragmentDutyRemindBinding;
import com.cyvevo.lawyer.databinding.FragmentDutyStatisticsBinding;
import com.cyvevo.lawyer.fragment.lawyer.DutyRemindTodayFragment;
import com.cyvevo.lawyer.fragment.lawyer.DutyStatisticsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Lawyers on duty today, SMS reminders, and the statistics drill-down. */
@RunWith(RobolectricTestRunner.class)
public class LawyerPoolTest extends DutyTestBase {

    @Test
    public void managerRemindsTheLawyersAndDrillsIntoTheStatistics() throws Exception {
        login("reception", "pass3");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DutyRemindActivity.class).putExtra("title", "律师库");
        Activity a = Robolectric.buildActivity(DutyRemindActivity.class, intent).setup().get();
        DutyRemindTodayFragment today = fragments(a, DutyRemindTodayFragment.class).get(0);
        FragmentDutyRemindBinding b = field(today, "binding");
        waitForText(b.getRoot(), "陈律师");
        assertTrue(texts(b.getRoot()).contains("李律师"));
        waitForText(b.getRoot(), "今日值班3人");
        // the 明日值班 tab counts tomorrow's duty
        FragmentDutyRemindBinding tomorrow = field(fragments(a, DutyRemindTodayFragment.class).get(1), "binding");
        waitForText(tomorrow.getRoot(), "明日值班3人");

        // SMS to the lawyers who have not reported today's duty
        b.secondBoldText.performClick();
        View sms = waitForDialog("发送信息");
        // the 谈案律师 counted beside the button are those it reaches (the negotiator)
        assertEquals("(1人)", ((android.widget.TextView) sms.findViewById(com.cyvevo.lawyer.R.id.headeLawyerNumTv)).getText().toString());
        // leadBtn asks for the 谈案律师 reminder. Nothing is asserted as sent until the confirmation
        // dialog's 确定 is clicked and the 发送提醒成功 toast appears.
        sms.findViewById(com.cyvevo.lawyer.R.id.leadBtn).performClick();
        click(waitForDialog("确定给未报今日值班的谈案律师发短信吗？"), "确定");
        waitFor(() -> "发送提醒成功".equals(toast()));
        // getReminderStatus must report todayCaseLawyerSmsStatus as true after the send.
        JsonCheck.sent(call("user/lawyerDuty/getReminderStatus", "{}"), "todayCaseLawyerSmsStatus");

        // the statistics of today's duty, then the lawyers of one figure
        later();
        b.seventhLayout.performClick();
        // next() fails if seventhLayout started nothing, and the instanceof check then pins which
        // screen opened.
        Activity stats = next(a);
        assertTrue(stats instanceof DutyStatisticsActivity);
        DutyStatisticsFragment lead = fragments(stats, DutyStatisticsFragment.class).get(0);
        FragmentDutyStatisticsBinding sb = lead.binding;
        waitForText(sb.getRoot(), "主谈律师共 1 人");
        // 办案律师: 李律师 (分案部长) 09:00-18:00, 陈律师 (组员) 13:00-18:00; 应到 by the duty hours, 实到 nobody yet
        FragmentDutyStatisticsBinding hb = fragments(stats, DutyStatisticsFragment.class).get(1).binding;
        waitForText(hb.getRoot(), "办案律师（包括实习律师）共 2 人");
        // The six figures are joined in this view order, so "1 1 1 2 0 0" means fifth, eighth and
        // sixth read 1, first reads 2, and seventh and second read 0.
        assertEquals("1 1 1 2 0 0", String.join(" ", hb.fifthBoldText.getText(), hb.eighthBoldText.getText(), hb.sixthBoldText.getText(),
                hb.firstBoldText.getText(), hb.seventhBoldText.getText(), hb.secondBoldText.getText()));
        later();
        // sixthPanel on the first page opens DutyStatisticsListActivity, whose rows are then
        // checked for 赵谈案 and two status labels.
        sb.sixthPanel.performClick();
        Activity list = next(stats);
        assertTrue(list instanceof DutyStatisticsListActivity);
        waitForText(root(list), "赵谈案");
        assertTrue(texts(root(list)).contains("上午应到值班"));
        assertTrue(texts(root(list)).contains("未打卡"));

        // the negotiator, who has not reported today's duty, finds the reminder among the dispatch messages
        login("negotiator", "pass4");
        Activity messages = Robolectric.buildActivity(com.cyvevo.lawyer.activity.mine.PushMessageActivity.class).setup().get();
        waitForText(root(messages), "请报今日值班");
    }

    @Test
    public void remindsOnlyThePickedLawyer() throws Exception {
        login("reception", "pass3");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DutyRemindActivity.class).putExtra("title", "律师库");
        Activity a = Robolectric.buildActivity(DutyRemindActivity.class, intent).setup().get();
        FragmentDutyRemindBinding b = field(fragments(a, DutyRemindTodayFragment.class).get(0), "binding");
        waitForText(b.getRoot(), "陈律师");
        // firstBoldText is tapped twice: once before a row is picked and, after later(), once more
        // to ask for the reminder of the picked lawyer through the dialog.
        b.firstBoldText.performClick();
        // findText gives the name's TextView. Walking up its parents to the direct child of the
        // RecyclerView yields the row itself, which is then clicked.
        View row = findText(b.recyclerView, "陈律师");
        while (row.getParent() != b.recyclerView) row = (View) row.getParent();
        row.performClick();
        later();
        b.firstBoldText.performClick();
        click(waitForDialog("确定提醒「选中律师」报今日值班吗？"), "确定");
        waitFor(() -> "选中提醒".equals(b.firstBoldText.getText().toString()));
        // After the send, lawyer2's type 4 messages must contain 请报今日值班 and lawyer's must not.
        login("lawyer2", "pass5");
        assertTrue(call("user/matter/message/pageUserMessageInfo", "{\"messageType\":4}").toString().contains("请报今日值班"));
        login("lawyer", "pass2");
        assertTrue(!call("user/matter/message/pageUserMessageInfo", "{\"messageType\":4}").toString().contains("请报今日值班"));
    }

    /** The 岗位 filter offers the position's posts (职务); the list keeps those of the post picked. */
    @Test
    public void filtersByPositionAndPost() throws Exception {
        login("reception", "pass3");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DutyRemindActivity.class).putExtra("title", "律师库");
        FragmentDutyRemindBinding b = field(fragments(Robolectric.buildActivity(DutyRemindActivity.class, intent).setup().get(),
                DutyRemindTodayFragment.class).get(0), "binding");
        waitForText(b.getRoot(), "赵谈案");
        // fourthLayout opens the filter popup, reached below as the application's latest
        // PopupWindow.
        b.fourthLayout.performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tapRow(popup.findViewById(com.cyvevo.lawyer.R.id.position_recycle), "谈案人");
        // The post list fills only after a position is tapped, so it is polled for 其他主谈律师 before
        // that row is tapped.
        waitFor(() -> findText(popup.findViewById(com.cyvevo.lawyer.R.id.post_recycle), "其他主谈律师") != null);
        tapRow(popup.findViewById(com.cyvevo.lawyer.R.id.post_recycle), "其他主谈律师");
        popup.findViewById(com.cyvevo.lawyer.R.id.confirm_text).performClick();
        // The filtered list is awaited by 李律师 leaving it, then 赵谈案 is checked to remain.
        waitFor(() -> !texts(b.recyclerView).contains("李律师"));
        assertTrue(texts(b.recyclerView).contains("赵谈案"));
    }

    /**
     * Climbs from the matching text to the direct child of the given list and clicks that row. The
     * text must be present under list.
     */
    static void tapRow(View list, String text) {
        View row = findText(list, text);
        while (row.getParent() != list) row = (View) row.getParent();
        row.performClick();
    }

    /** Reading a reply's flag. */
    static class JsonCheck {
        /**
         * Reads data.key from the reply as a boolean and asserts it is true, with the whole reply
         * as the failure message.
         */
        static void sent(com.google.gson.JsonObject reply, String key) {
            assertTrue(reply.toString(), reply.getAsJsonObject("data").get(key).getAsBoolean());
        }
    }
}
