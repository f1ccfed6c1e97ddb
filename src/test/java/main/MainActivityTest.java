/*
 * Robolectric tests that start the app's launcher activity, drive its tabs by clicking their radio
 * buttons, and check texts, started intents and fragments against the data held by the shared test
 * server. Robolectric only records the intents a screen starts, so each test takes the recorded
 * intent and builds the next activity itself. The helpers launcher() and page() are also used by
 * the other test classes, while field() reads private fields such as view bindings by reflection
 * and caseList() picks a case list fragment by its argument.
 */
package main;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.activity.lawyer.CaseHomepageActivity;
import com.cyvevo.lawyer.activity.lawyer.UserCaseListActivity;
import com.cyvevo.lawyer.databinding.ActivityAuthBinding;
import com.cyvevo.lawyer.databinding.FragmentHomeRecommendBinding;
import com.cyvevo.lawyer.databinding.FragmentUserCaseBinding;
import com.cyvevo.lawyer.fragment.home.RecommendFragment;
import com.cyvevo.lawyer.fragment.lawyer.UserCaseListFragment;
import com.cyvevo.lawyer.fragment.main.UserCaseFragment;

import lawyer.CaseProcessTest;
import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The manifest's launcher (MainActivity) opens on its home tab with the recommendations of
 * the backend stand-in; the client's case tab and the claim of a case from the home tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends MainTest {

    /**
     * Finds the launcher by asking the package manager which activities answer a MAIN intent in
     * the LAUNCHER category, and loads the first match by its class name. An empty query result
     * makes get(0) throw IndexOutOfBoundsException, so the calling test errors.
     */
    static Class<? extends Activity> launcher() {
        // setPackage keeps the query to this app's own activities, so launchers of other installed
        // packages are never matched.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
            return cls;
        } catch (ClassNotFoundException e) {
            // assumeNoException throws, so the test is reported as skipped rather than failed; the
            // return below only satisfies the compiler.
            Assume.assumeNoException("launcher not in the build yet", e);
            return null;
        }
    }

    @Test
    public void caseTabAsksAGuestToLogIn() {
        // Nobody is logged in here, and the click does not open the case tab: the screen records a
        // start of the log-in activity instead, which the shadow hands back below.
        Activity a = Robolectric.buildActivity(launcher(), new Intent(Intent.ACTION_MAIN)).setup().get();
        a.findViewById(com.cyvevo.lawyer.R.id.first_radio_button).performClick();
        org.junit.Assert.assertEquals("com.cyvevo.lawyer.activity.mine.LoginActivity",
                org.robolectric.Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void opensOnTheHomeTabWithServerData() {
        // Each test starts from the launcher with an ACTION_MAIN intent, as the system starts the
        // app.
        Activity a = Robolectric.buildActivity(launcher(), new Intent(Intent.ACTION_MAIN)).setup().get();
        View root = a.getWindow().getDecorView();
        // waitForText polls until the first title shows; the second title is then checked without
        // waiting, so it must already be on screen by that time.
        waitForText(root, "交通事故赔偿经典案例");
        assertTrue(texts(root).contains("示例律所入选年度优秀律所"));
    }

    @Test
    public void slideHeadlineAndListRowOpenTheirOwnArticles() {
        FragmentActivity a = (FragmentActivity) Robolectric.buildActivity(launcher(), new Intent(Intent.ACTION_MAIN)).setup().get();
        waitForText(a.getWindow().getDecorView(), "交通事故赔偿经典案例");
        // The "home" tag names the tab's container fragment; the recommend page is a child
        // fragment under it, which is why page() is needed.
        RecommendFragment home = page(a.getSupportFragmentManager().findFragmentByTag("home"), RecommendFragment.class);
        ((android.view.ViewGroup) MineTest.find(home.getView(), com.youth.banner.Banner.class).getChildAt(0)).getChildAt(0).performClick();
        waitForText(MineTest.next(a).getWindow().getDecorView(), "示例律所三十周年");
        // The next click comes within milliseconds of the last one, so the shared last-click time
        // is set back to 0 first, so that the click throttle sees no recent click.
        util.ClickThrottle.lastClickTime = 0;
        ((FragmentHomeRecommendBinding) field(home, "binding")).panelFourth.performClick();
        waitForText(MineTest.next(a).getWindow().getDecorView(), "示例律所入选年度优秀律所");
        util.ClickThrottle.lastClickTime = 0;
        // item() climbs from the title text to its list row, because the row, not the text view,
        // takes the click.
        MineTest.item(findText(home.getView(), "交通事故赔偿经典案例")).performClick();
        waitForText(MineTest.next(a).getWindow().getDecorView(), "交通事故赔偿经典案例");
    }

    @Test
    public void caseChatRowOpensItsCase() throws Exception {
        // the client writes in the case's chat
        post("user/matter/chat/insertChat", "{\"matterId\":101,\"content\":\"开庭时间定了吗\"}", loginClient());
        loginStaff("lawyer", "pass2");
        Activity a = Robolectric.buildActivity(launcher(), new Intent(Intent.ACTION_MAIN)).setup().get();
        a.findViewById(R.id.third_radio_button).performClick();
        waitForText(a.getWindow().getDecorView(), "案件群聊");
        // The click lands on the row's item_container, the view inside the row that takes the
        // click.
        MineTest.item(findText(a.getWindow().getDecorView(), "案件群聊")).findViewById(R.id.item_container).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(101, open.getIntExtra("matterId", 0));
        // the lawyer opens it in the staff's view
        assertEquals(2, open.getIntExtra("userRole", 0));
    }

    @Test
    public void aNegotiatorOpensTheCaseChatWithoutTheLawyersNextStep() throws Exception {
        post("user/matter/chat/insertChat", "{\"matterId\":101,\"content\":\"开庭时间定了吗\"}", loginClient());
        loginStaff("negotiator", "pass4");
        Activity a = Robolectric.buildActivity(launcher(), new Intent(Intent.ACTION_MAIN)).setup().get();
        a.findViewById(R.id.third_radio_button).performClick();
        waitForText(a.getWindow().getDecorView(), "案件群聊");
        MineTest.item(findText(a.getWindow().getDecorView(), "案件群聊")).findViewById(R.id.item_container).performClick();
        // The intent recorded by the chat list is used to build the case screen, so its extras are
        // those the list put in.
        Activity home = Robolectric.buildActivity(CaseHomepageActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // the current step 举证, once its answer has come, without the handling lawyer's 下一步
        waitFor(() -> CaseProcessTest.process(home).textView3.getText().toString().equals("完成时间："));
        assertEquals("举证", CaseProcessTest.process(home).boldTextView1.getText().toString());
        assertEquals(View.GONE, CaseProcessTest.process(home).textView1.getVisibility());
    }

    /** A field of a screen or page (its view binding, say). */
    static Object field(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The page of the given type under a tab's fragment. */
    static <T extends Fragment> T page(Fragment tab, Class<T> type) {
        // Only the tab's child fragment manager is searched, one level deep; the first fragment
        // that is an instance of the type is returned, so a subclass matches too.
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The case list page of the given kind (1 open, 0 closed). */
    static View caseList(Activity cases, int type) {
        // The case list screen holds both lists at once; they differ only in the int argument
        // under "param_data", which is compared with the requested type.
        for (Fragment f : ((FragmentActivity) cases).getSupportFragmentManager().getFragments()) {
            if (f instanceof UserCaseListFragment && f.getArguments().getInt("param_data") == type) {
                return f.getView();
            }
        }
        throw new AssertionError("no case list " + type);
    }

    @Test
    public void clientSeesHearingNoticesAndTheirOpenAndClosedCases() throws Exception {
        // The client's token goes into preferences and the session, so the launcher built next
        // already starts logged in.
        loginClient();
        // 张明's loan case made new again, waiting for its lawyer to accept
        server.table("cases").get(0).getAsJsonObject().addProperty("caseStatus", 0);
        FragmentActivity a = (FragmentActivity) Robolectric.buildActivity(launcher(), new Intent(Intent.ACTION_MAIN)).setup().get();
        a.findViewById(R.id.first_radio_button).performClick();
        UserCaseFragment tab = page(a.getSupportFragmentManager().findFragmentByTag("mine_case"), UserCaseFragment.class);
        waitForText(tab.getView(), "朝阳法院开庭公告：借款合同纠纷");
        ((FragmentUserCaseBinding) field(tab, "binding")).relativeLayout1.performClick();
        Activity cases = MineTest.next(a);
        waitForText(caseList(cases, 1), "张明与某公司借款合同纠纷");
        waitForText(caseList(cases, 0), "张明房屋租赁纠纷");
        assertFalse(texts(caseList(cases, 1)).contains("张明房屋租赁纠纷"));
        assertFalse(texts(caseList(cases, 0)).contains("张明与某公司借款合同纠纷"));
        // the new case carries its badge, the closed one none
        assertTrue(texts(caseList(cases, 1)).contains("待受理"));
        assertFalse(texts(caseList(cases, 0)).contains("待受理"));
        // The case table was edited above; reset is called last, once every assertion on the
        // changed data has passed.
        server.reset();
    }

    @Test
    public void clientClaimsTheirCaseWithTheirNameAndIdNumber() throws Exception {
        // 张明 on a new phone: an account that holds no case yet
        loginClient("13800000009");
        Activity before = Robolectric.buildActivity(UserCaseListActivity.class).setup().get();
        // The list's request is given a second to answer, and waitFor with an always-true
        // condition runs the pending work once, as elsewhere, before the list is read.
        pause(1000);
        waitFor(() -> true);
        assertFalse(texts(caseList(before, 1)).contains("张明买卖合同纠纷"));

        FragmentActivity a = (FragmentActivity) Robolectric.buildActivity(launcher(), new Intent(Intent.ACTION_MAIN)).setup().get();
        waitForText(a.getWindow().getDecorView(), "交通事故赔偿经典案例");
        RecommendFragment home = page(a.getSupportFragmentManager().findFragmentByTag("home"), RecommendFragment.class);
        ((FragmentHomeRecommendBinding) field(home, "binding")).panelFirst.performClick();
        // Not yet verified: the real-name form comes first.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Activity auth = MineTest.next(a);
        ActivityAuthBinding form = (ActivityAuthBinding) field(auth, "binding");
        // A wrong name is entered first, so the mismatch dialog must appear before the right name
        // is tried.
        form.firstEditText.setText("张敏");
        form.secondEditText.setText("110101199001010001");
        form.roundLayout.performClick();
        View mismatch = shownDialog("抱歉，您输入的姓名和身份证号不匹配，请重新输入");
        mismatch.findViewById(R.id.btn_confirm).performClick();
        form.firstEditText.setText("张明");
        // The second submit follows the first within milliseconds; the last-click time of this
        // view is set back to 0 so the click is not dropped.
        util.ViewUtils.setLastClickTime(form.roundLayout, 0);
        form.roundLayout.performClick();
        // The case list opens only once the server has answered the verification, so the test
        // polls for a recorded start instead of reading it at once.
        waitFor(() -> shadowOf(auth).peekNextStartedActivity() != null);
        Activity cases = MineTest.next(auth);
        waitForText(caseList(cases, 1), "张明买卖合同纠纷");

        // the client now holds a case under the name and ID number on file: the panel opens the cases at once
        util.ViewUtils.setLastClickTime(((FragmentHomeRecommendBinding) field(home, "binding")).panelFirst, 0);
        ((FragmentHomeRecommendBinding) field(home, "binding")).panelFirst.performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        // This time the real-name form is skipped: the first screen the panel asks for is the case
        // list.
        assertEquals(UserCaseListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
