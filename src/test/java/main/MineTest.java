/*
 * Robolectric tests of the mine tab and the screens reached from it: notice settings, feedback,
 * messages, case details, the lawyer's profile, log-out, favourites, the service line, case files,
 * hearing reminders and identity checks. Most tests log in through loginClient or loginStaff, then
 * build the screen directly or reach it through the launcher's fourth tab, and poll with waitFor
 * or waitForText until the server's answer is on screen. A screen started by another one is built
 * by next() from the recorded intent, and its result is handed back with receiveResult. The
 * helpers find(), item() and next() are also used by MainActivityTest and LoginTest.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.activity.lawyer.CaseHomepageActivity;
import com.cyvevo.lawyer.activity.lawyer.CaseScheduleDetailsActivity;
import com.cyvevo.lawyer.activity.lawyer.UserCaseDetailsActivity;
import com.cyvevo.lawyer.activity.mine.UserMessageActivity;
import com.cyvevo.lawyer.activity.main.MessageInfoListActivity;
import com.cyvevo.lawyer.activity.mine.FeedBackActivity;
import com.cyvevo.lawyer.activity.mine.LoginActivity;
import com.cyvevo.lawyer.activity.mine.LogoutDialogActivity;
import com.cyvevo.lawyer.activity.mine.SettingNoticeActivity;
import com.cyvevo.lawyer.activity.home.SelectedLawyerActivity;
import com.cyvevo.lawyer.activity.lawyer.AddPracticeInfoActivity;
import com.cyvevo.lawyer.activity.lawyer.PersonalInfoActivity;
import com.cyvevo.lawyer.activity.mine.AuthActivity;
import com.cyvevo.lawyer.adapter.mine.SettingNoticeAdapter;
import com.cyvevo.lawyer.databinding.ActivityAddPracticeInfoBinding;
import com.cyvevo.lawyer.databinding.ActivityAuthBinding;
import com.cyvevo.lawyer.databinding.ActivityPersonalInfoBinding;
import com.cyvevo.lawyer.databinding.ActivityFaceRecognitionBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import util.ViewUtils;

/** The mine tab's screens, opened as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends MainTest {

    /**
     * The decor view is the top of the window's view tree, so text searches from it cover the
     * whole screen, dialogs excepted.
     */
    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    @Test
    public void noticeSwitchIsTurnedOffAndStaysOff() throws Exception {
        loginClient();
        // setup() takes the activity through create, start and resume, so its first request is
        // sent before the test goes on.
        Activity a = Robolectric.buildActivity(SettingNoticeActivity.class).setup().get();
        waitForText(root(a), "开庭提醒");
        RecyclerView list = find(root(a), RecyclerView.class);
        // The first list row's switch is clicked; the row is a child of the list only once the
        // list has laid out, which the wait above ensures.
        list.getChildAt(0).findViewById(R.id.switch_btn).performClick();
        SettingNoticeAdapter adapter = (SettingNoticeAdapter) list.getAdapter();
        // The adapter's data changes only after the server accepts the change, so the test polls
        // it rather than reading it once.
        waitFor(() -> adapter.getData().get(0).getSwitchStatus() == 0);
        // Read again from the server.
        Activity again = Robolectric.buildActivity(SettingNoticeActivity.class).setup().get();
        waitForText(root(again), "开庭提醒");
        SettingNoticeAdapter read = (SettingNoticeAdapter) find(root(again), RecyclerView.class).getAdapter();
        assertEquals(0, read.getData().get(0).getSwitchStatus());
    }

    @Test
    public void feedbackNeedsTextAndIsSent() throws Exception {
        loginClient();
        Activity a = Robolectric.buildActivity(FeedBackActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        waitFor(() -> true); // let the first layout pass run
        a.findViewById(R.id.roundRelativeLayout).performClick();
        // The empty form is refused locally, with a toast, so no request is sent before the text
        // is set.
        assertEquals("请输入内容", latestToast());
        ((EditText) a.findViewById(R.id.editText_4)).setText("希望增加夜间咨询");
        a.findViewById(R.id.roundRelativeLayout).performClick();
        // The screen closes only after a successful submit, so waiting for isFinishing waits for
        // the server's answer.
        waitFor(a::isFinishing);
        assertEquals("提交成功", latestToast());
    }

    @Test
    public void messagesOfOneTypeAreListed() throws Exception {
        loginClient();
        // Only messages of type 2 are asked for, and the title extra is shown as the screen's
        // heading, which the second assertion checks.
        Intent intent = new Intent().putExtra("title", "案件进度").putExtra("messageType", 2);
        Activity a = Robolectric.buildActivity(MessageInfoListActivity.class, intent).setup().get();
        waitForText(root(a), "您的案件已立案");
        assertTrue(texts(root(a)).contains("案件进度"));
    }

    @Test
    public void clientSeesTheProgressOfTheirCase() throws Exception {
        loginClient();
        // Case 101 is the client's own open case; 103 below is a closed one and 102 another
        // person's, each opened by its "id" extra.
        Activity a = Robolectric.buildActivity(UserCaseDetailsActivity.class,
                new Intent().putExtra("id", 101)).setup().get();
        waitForText(root(a), "民事/借款合同纠纷");
        assertTrue(texts(root(a)).contains("李律师"));
        // 委托人 and its phone are the client's own, not the other party's
        assertTrue(texts(root(a)).contains("张明"));
        // The screen shows the phone masked, so the expected text is masked with the same utility
        // before comparing.
        assertTrue(texts(root(a)).contains(util.StringUtils.maskPhoneNumber("13800000001")));
        assertFalse(texts(root(a)).contains("北京某科技有限公司"));
        // the closed case's 主办律师 陈律师 is called on his own phone, not 李律师's
        Activity closed = Robolectric.buildActivity(UserCaseDetailsActivity.class, new Intent().putExtra("id", 103)).setup().get();
        waitForText(root(closed), "陈律师");
        assertTrue(texts(root(closed)).contains(util.StringUtils.maskPhoneNumber("13800000005")));
        // a case that isn't the client's: its error and the reload control instead of empty rows
        Activity other = Robolectric.buildActivity(UserCaseDetailsActivity.class, new Intent().putExtra("id", 102)).setup().get();
        waitForText(root(other), "案件不存在");
        // isShown() is true only when the view and every ancestor are visible, so a reload control
        // inside a hidden layout would not pass.
        assertTrue(findText(root(other), "重新加载").isShown());
    }

    @Test
    public void lawyerSeesTheirProfile() throws Exception {
        loginStaff("lawyer", "pass2");
        Activity a = Robolectric.buildActivity(com.cyvevo.lawyer.activity.lawyer.PersonalInfoActivity.class).setup().get();
        // The two city names are joined with no separator, so the test looks for them side by
        // side.
        waitForText(root(a), "北京市北京市");
    }

    @Test
    public void lawyerSavesPracticeInfoToTheirProfile() throws Exception {
        // This lawyer account has no practice record yet, so the form starts empty.
        loginStaff("lawyer2", "pass5");
        Activity profile = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        waitForText(root(profile), "北京市北京市");
        // 陈律师 has no practice record yet: no empty 执业证号 rows
        assertEquals(null, findText(root(profile), "执业证号"));
        ((ActivityPersonalInfoBinding) binding(profile)).fourthRow.performClick();
        // The profile row only records the start of the practice form; the intent is kept to
        // deliver the result back later.
        Intent open = shadowOf(profile).getNextStartedActivity();
        Activity practice = Robolectric.buildActivity(AddPracticeInfoActivity.class, open).setup().get();
        ActivityAddPracticeInfoBinding form = (ActivityAddPracticeInfoBinding) binding(practice);
        form.imageView3.performClick();
        form.boldTextView.performClick();
        // Submitting with no licence number stops at a toast, before any other field is checked.
        assertEquals("请输入执业证号码", latestToast());
        form.editText.setText("11101201510012345");
        // The date is written straight into the field, in the yyyy-MM-dd form the picker writes,
        // since the picker dialog is not driven.
        form.textView2.setText("2015-07-01"); // as the date picker writes it
        form.relativeLayout2.performClick();
        Intent choose = shadowOf(practice).getNextStartedActivity();
        Activity firms = Robolectric.buildActivity(SelectedLawyerActivity.class, choose).setup().get();
        waitForText(root(firms), "上海分所");
        item(findText(root(firms), "上海分所")).performClick();
        // The firm picker's result intent goes back to the form as if the picker had closed with
        // RESULT_OK, so the form fills in the chosen firm.
        shadowOf(practice).receiveResult(choose, Activity.RESULT_OK, shadowOf(firms).getResultIntent());
        ViewUtils.setLastClickTime(form.boldTextView, 0);
        form.boldTextView.performClick();
        waitFor(practice::isFinishing);
        // The profile reads the user again.
        shadowOf(profile).receiveResult(open, Activity.RESULT_OK, null);
        waitForText(root(profile), "11101201510012345");
        assertTrue(texts(root(profile)).contains("上海分所"));
    }

    @Test
    public void settingsLogOut() throws Exception {
        loginClient();
        Activity a = Robolectric.buildActivity(com.cyvevo.lawyer.activity.mine.SettingActivity.class).setup().get();
        com.cyvevo.lawyer.databinding.ActivitySettingBinding b = (com.cyvevo.lawyer.databinding.ActivitySettingBinding) binding(a);
        b.boldTextView.performClick();
        // The log-out only happens once the confirm button of the dialog is clicked; the session
        // is checked right after, with no wait.
        shownDialog("确定退出登录吗？").findViewById(R.id.btn_confirm).performClick();
        assertFalse(app.session.UserSession.isLoggedIn());
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logOutRemovesThePushAliasSetAtLogIn() {
        // The client logs in through the screens rather than loginClient(), so the app's own
        // log-in steps, which set the push alias, run.
        Activity main = Robolectric.buildActivity(MainActivityTest.launcher(), new Intent(Intent.ACTION_MAIN)).setup().get();
        main.findViewById(R.id.first_radio_button).performClick();
        LoginTest.logInBySms(next(main));
        // The push preferences file is read by key prefix, because the key's full name is not
        // known to the test.
        android.content.SharedPreferences push = main.getSharedPreferences("umeng_push", 0);
        waitFor(() -> push.getAll().keySet().stream().anyMatch(k -> k.startsWith("alias_")));
        Activity settings = Robolectric.buildActivity(com.cyvevo.lawyer.activity.mine.SettingActivity.class).setup().get();
        ((com.cyvevo.lawyer.databinding.ActivitySettingBinding) binding(settings)).boldTextView.performClick();
        shownDialog("确定退出登录吗？").findViewById(R.id.btn_confirm).performClick();
        // Log-out is driven through the settings screen; the test passes only once no key with the
        // alias_ prefix remains.
        waitFor(() -> push.getAll().keySet().stream().noneMatch(k -> k.startsWith("alias_")));
    }

    @Test
    public void favoritesListACollectedRegulation() throws Exception {
        // Type 3 with action 0 is the collect request for item 1, sent before the mine tab is
        // built so the favourites list finds it.
        post("business/collect/saveOrDelete", "{\"id\":1,\"type\":3,\"action\":0}", loginClient());
        Activity main = mineTab();
        main.findViewById(R.id.relativeLayout2).performClick();
        Activity favorites = next(main);
        ((com.cyvevo.lawyer.databinding.ActivityCollectionBinding) binding(favorites)).pager.setCurrentItem(2);
        waitForText(root(favorites), "中华人民共和国民法典");
    }

    /** The mine tab of the app's launcher, with the client logged in. */
    static Activity mineTab() {
        Activity main = Robolectric.buildActivity(MainActivityTest.launcher(), new Intent(Intent.ACTION_MAIN)).setup().get();
        // The fourth radio button switches to the mine tab; idling the main looper runs the tab
        // change the click posts. The caller must log in first, since nothing here does it.
        main.findViewById(R.id.fourth_radio_button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return main;
    }

    /** Launches the activity the given screen asked for last. */
    static Activity next(Activity from) {
        // getNextStartedActivity removes the intent it returns, so a second call gives the next
        // start, or null when there is none, and then getComponent() throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // The activity is built with the recorded intent itself, so its extras reach the new
            // screen as they would on a device.
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void favoritesShowACollectedArticleUntilItIsRemoved() throws Exception {
        // Two articles are collected, so the list still has a row after one is removed and the
        // second read has a title to wait for.
        String token = loginClient();
        post("business/collect/saveOrDelete", "{\"id\":1,\"type\":1,\"action\":0}", token);
        post("business/collect/saveOrDelete", "{\"id\":2,\"type\":1,\"action\":0}", token);
        Activity main = mineTab();
        main.findViewById(R.id.relativeLayout2).performClick();
        Activity favorites = next(main);
        waitForText(root(favorites), "借款合同纠纷胜诉案例");
        item(findText(root(favorites), "借款合同纠纷胜诉案例")).performClick();
        Intent open = shadowOf(favorites).getNextStartedActivity();
        Activity article = Robolectric.buildActivity(com.cyvevo.lawyer.activity.home.ArticleDetailsActivity.class, open).setup().get();
        waitForText(root(article), "借款合同纠纷胜诉案例");
        // Leaving the article by the back image sets the result the favourites screen needs to
        // drop the row.
        article.findViewById(R.id.image_left).performClick();
        waitFor(() -> shadowOf(article).getResultIntent() != null);
        // The result is delivered by hand, since Robolectric does not return it when the article
        // closes.
        shadowOf(favorites).receiveResult(open, Activity.RESULT_OK, shadowOf(article).getResultIntent());
        assertFalse(texts(root(favorites)).contains("借款合同纠纷胜诉案例"));
        // Read again from the server.
        Activity again = Robolectric.buildActivity(com.cyvevo.lawyer.activity.mine.CollectionActivity.class).setup().get();
        waitForText(root(again), "交通事故赔偿经典案例");
        assertFalse(texts(root(again)).contains("借款合同纠纷胜诉案例"));
    }

    @Test
    public void serviceLineIsDialled() throws Exception {
        loginClient();
        Activity main = mineTab();
        main.findViewById(R.id.relative_layout4).performClick();
        View dialog = shownDialog("400-000-0000");
        // The call button asks for a dial intent; the shadow records it, and no call is placed.
        dialog.findViewById(R.id.dialog_call).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }

    @Test
    public void aFileTheLawyerHidesLeavesTheClientsCase() throws Exception {
        loginStaff("lawyer", "pass2");
        Activity lawyer = Robolectric.buildActivity(CaseHomepageActivity.class, new Intent()
                .putExtra("matterId", 101).putExtra("userRole", 2)).setup().get();
        waitForText(root(lawyer), "借条扫描件");
        // the file is shown to the client: its eye offers to hide it
        item(findText(root(lawyer), "借条扫描件")).findViewById(R.id.item_file_show_visible_iv).performClick();
        shownDialog("确定设置对用户「不可见」吗?").findViewById(R.id.btn_confirm).performClick();
        // The test waits on the server's table: the first file row's showFlag becomes "1" once the
        // change is saved.
        waitFor(() -> "1".equals(server.table("matterFiles").get(0).getAsJsonObject().get("showFlag").getAsString()));

        loginClient();
        Activity client = Robolectric.buildActivity(CaseHomepageActivity.class, new Intent()
                .putExtra("matterId", 101).putExtra("userRole", 1)).setup().get();
        waitForText(root(client), "证据目录");
        assertNull(findText(root(client), "借条扫描件"));
    }

    @Test
    public void aNewHearingIsInTheClientsHearingReminders() throws Exception {
        // The staff token returned by loginStaff authorises the new hearing; a
        // notificationTimeType of 1440 is sent with it as it stands.
        post("user/matter/courtNotification/insertCourtNotification", "{\"matterId\":101,\"courtName\":\"北京市海淀区人民法院\","
                + "\"startTime\":\"2026-12-28 09:30:00\",\"endTime\":\"2026-12-28 11:30:00\",\"notificationTimeType\":1440}",
                loginStaff("lawyer", "pass2"));
        loginClient();
        // The tab extra of 1 opens the message screen on its reminder tab.
        Activity a = Robolectric.buildActivity(UserMessageActivity.class, new Intent().putExtra("tab", 1)).setup().get();
        waitForText(root(a), "开庭时间：2026-12-28 09:30:00");
        View row = item(findText(root(a), "开庭时间：2026-12-28 09:30:00"));
        assertTrue(texts(row).contains("北京市海淀区人民法院"));
        // the reminder opens its hearing
        row.performClick();
        // The row records the start of the hearing screen; building it from that intent checks the
        // extras the reminder passes.
        Activity hearing = Robolectric.buildActivity(CaseScheduleDetailsActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        waitForText(root(hearing), "北京市海淀区人民法院");
        assertTrue(texts(root(hearing)).contains("张明与某公司借款合同纠纷"));
    }

    /** The list row (the RecyclerView's child) that holds the view. */
    static View item(View v) {
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void identityIsVerifiedWithAFaceCheck() throws Exception {
        loginClient();
        Activity main = mineTab();
        waitForText(root(main), "未认证");
        // The mine tab's auth row is hidden; the screen opens as that row opens it.
        Activity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        ActivityAuthBinding form = (ActivityAuthBinding) binding(auth);
        form.firstEditText.setText("张明");
        // Sixteen digits are rejected before any request, with a toast; the eighteen-digit number
        // that follows is accepted.
        form.secondEditText.setText("1101011990010100");
        form.roundLayout.performClick();
        assertEquals("请输入正确的身份证号", latestToast());
        form.secondEditText.setText("110101199001010001");
        ViewUtils.setLastClickTime(form.roundLayout, 0);
        form.roundLayout.performClick();
        waitFor(() -> shadowOf(auth).peekNextStartedActivity() != null);
        Activity face = next(auth);
        ActivityFaceRecognitionBinding check = (ActivityFaceRecognitionBinding) binding(face);
        assertEquals("张明", check.boldTextView4.getText().toString());
        // Starting without consent asks for it first.
        check.boldTextView1.performClick();
        shownDialog("同意并接受").findViewById(R.id.btn_confirm).performClick();
        assertTrue(check.checkBox.isChecked());
        // The start is clicked again within milliseconds, so its last-click time is cleared to let
        // the click through.
        ViewUtils.setLastClickTime(check.boldTextView1, 0);
        check.boldTextView1.performClick();
        // The face screen closes on success; the main screen, still alive, then shows the new
        // status.
        waitFor(face::isFinishing);
        assertEquals("认证成功", latestToast());
        // The mine tab reads the user again.
        waitForText(root(main), "已认证");
    }

    /** The first view of the type under root. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = find(g.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
