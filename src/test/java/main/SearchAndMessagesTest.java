/*
 * Covers search, the firm picker, the message tab and its lists, and opening regulations, each by
 * driving real activities in Robolectric and reading back what the views show. Screens reached by
 * a click are built from the intent the click recorded, and results are passed back with
 * receiveResult. Several tests build a second MainActivity to check that a change survived into
 * the next read. The static helpers at the end find a list row by its text, count visible unread
 * badges, collect views by id and read a fragment's private binding; other test classes call rowOf
 * and fragmentBinding as well.
 */
package main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.activity.home.PDFActivity;
import com.cyvevo.lawyer.activity.home.SearchActivity;
import com.cyvevo.lawyer.activity.home.SearchResultActivity;
import com.cyvevo.lawyer.activity.home.SelectedLawyerActivity;
import com.cyvevo.lawyer.activity.lawyer.CaseHomepageActivity;
import com.cyvevo.lawyer.activity.main.MessageInfoListActivity;
import com.cyvevo.lawyer.activity.mine.LawMessageActivity;
import com.cyvevo.lawyer.databinding.ActivityCaseHomepageBinding;
import com.cyvevo.lawyer.databinding.FragmentHomeBinding;
import com.cyvevo.lawyer.databinding.FragmentMessageBinding;
import com.cyvevo.lawyer.fragment.home.HomeRegulationsFragment;
import com.jalvonor.common_lib.base.activity.BaseActivity;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

import util.ClickThrottle;

/** Search, choosing the firm, messages, a regulation's PDF or other attachment. */
@RunWith(RobolectricTestRunner.class)
public class SearchAndMessagesTest extends MainTest {

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Types the word in the screen's search box and presses Enter. */
    static void search(Activity a, String word) {
        // The box is looked up by id, so this works on both the search screen and the result
        // screen.
        EditText box = a.findViewById(R.id.search_edit);
        box.setText(word);
        // Only a key-down Enter is sent, so the screen must act on the down event alone.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void searchShowsMatchingArticlesAndSaysWhenNothingMatches() {
        Activity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search(a, "案例");
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), intent.getComponent().getClassName());
        Activity result = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        // The essays page is picked by fragment type; get() throws if no such fragment is
        // attached.
        View essays = ((androidx.fragment.app.FragmentActivity) result).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.cyvevo.lawyer.fragment.search.SearchEssayFragment).findFirst().get().getView();
        waitForText(essays, "借款合同纠纷胜诉案例");
        assertTrue(texts(essays).contains("交通事故赔偿经典案例"));
        // This article does not match 案例, so its absence shows the list is filtered and not the
        // full set.
        assertFalse(texts(essays).contains("劳动仲裁案例讲解"));
        // a word nothing matches, searched again on the result screen
        search(result, "商标");
        waitForText(root(result), "暂无数据");
        // The earlier hit must be gone, so the empty state replaces the old results rather than
        // sitting beside them.
        assertFalse(texts(root(result)).contains("借款合同纠纷胜诉案例"));
    }

    @Test
    public void theChosenFirmIsKeptAndTitlesTheHomeTab() throws Exception {
        Activity main = StartupTest.startMain();
        FragmentHomeBinding home = homeBinding(main);
        assertEquals("示例律所", home.boldText.getText().toString());
        // The shared throttle time is reset so this click is not dropped after earlier clicks in
        // the same run.
        ClickThrottle.lastClickTime = 0;
        home.linearLayout.performClick();
        Intent choose = shadowOf(main).getNextStartedActivity();
        Activity firms = Robolectric.buildActivity(SelectedLawyerActivity.class, choose).setup().get();
        waitForText(root(firms), "上海分所");
        ((View) findText(root(firms), "上海分所").getParent()).performClick();
        // The firm screen finishes right on the click and sets its result before doing so.
        assertTrue(firms.isFinishing());
        shadowOf(main).receiveResult(choose, Activity.RESULT_OK, shadowOf(firms).getResultIntent());
        assertEquals("上海分所", home.boldText.getText().toString());
        // the next start reads the stored choice
        assertEquals("上海分所", homeBinding(StartupTest.startMain()).boldText.getText().toString());
    }

    static FragmentHomeBinding homeBinding(Activity main) throws Exception {
        // The home page fragment is registered under the tag home.
        return (FragmentHomeBinding) fragmentBinding(main, "home");
    }

    @Test
    public void messagesAreDeletedAndClearedInTheSummary() throws Exception {
        loginClient();
        Activity main = StartupTest.startMain();
        main.findViewById(R.id.third_radio_button).performClick();
        View tab = root(main);
        waitForText(tab, "3月20日9:00开庭");
        // Two shown badges means two kinds of message start unread.
        assertEquals(2, unreadBadges(tab));
        // the row's delete button removes that kind of message
        rowOf(tab, "开庭提醒").findViewById(R.id.btn_delete).performClick();
        // The row is gone once its text no longer appears anywhere under the tab.
        waitFor(() -> findText(tab, "3月20日9:00开庭") == null);
        // "clear" marks all read
        ClickThrottle.lastClickTime = 0;
        ((FragmentMessageBinding) fragmentBinding(main, "message")).textView.performClick();
        waitFor(() -> unreadBadges(tab) == 0);
        // the next read
        Activity again = StartupTest.startMain();
        again.findViewById(R.id.third_radio_button).performClick();
        waitForText(root(again), "借款合同纠纷一案已立案");
        assertEquals(0, unreadBadges(root(again)));
        assertEquals(null, findText(root(again), "3月20日9:00开庭"));
    }

    /** The 案件群聊 row opens its case on the 沟通 tab, which reads that chat; 删除 removes it, the 开庭提醒 stay unread. */
    @Test
    public void theCaseChatRowReadsAndDeletesOnlyItsChat() throws Exception {
        // The lawyer writes into case 101's chat first, with the token loginStaff returns; the
        // client then logs in and sees it as unread.
        post("user/matter/chat/insertChat", "{\"matterId\":101,\"content\":\"开庭材料请带原件\"}", loginStaff("lawyer", "pass2"));
        loginClient();
        Activity main = StartupTest.startMain();
        main.findViewById(R.id.third_radio_button).performClick();
        waitForText(root(main), "案件群聊");
        rowOf(root(main), "案件群聊").findViewById(R.id.item_container).performClick();
        Activity home = Robolectric.buildActivity(CaseHomepageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitForText(root(home), "张明与某公司借款合同纠纷");
        // the row opens the case on its 沟通 tab, showing the chat
        assertEquals(2, ((ActivityCaseHomepageBinding) ((BaseActivity) home).binding).tabLayout.getCurrentTab());
        waitForText(root(home), "开庭材料请带原件");
        // the next start: the chat is read, the hearing reminder still counts 1
        Activity again = StartupTest.startMain();
        again.findViewById(R.id.third_radio_button).performClick();
        View tab = root(again);
        waitForText(tab, "案件群聊");
        // isShown is false when the badge or any ancestor is hidden, so no count shows for the
        // read chat.
        assertFalse(rowOf(tab, "案件群聊").findViewById(R.id.con_number).isShown());
        assertEquals("1", ((TextView) rowOf(tab, "开庭提醒").findViewById(R.id.con_number)).getText().toString());
        rowOf(tab, "案件群聊").findViewById(R.id.btn_delete).performClick();
        waitFor(() -> findText(tab, "案件群聊") == null);
        Activity last = StartupTest.startMain();
        last.findViewById(R.id.third_radio_button).performClick();
        waitForText(root(last), "3月20日9:00开庭");
        assertEquals(null, findText(root(last), "案件群聊"));
        assertEquals("1", ((TextView) rowOf(root(last), "开庭提醒").findViewById(R.id.con_number)).getText().toString());
    }

    @Test
    public void lawyerSeesTheirTypedMessageLists() throws Exception {
        loginStaff("lawyer", "pass2");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The companion start needs a context to start from; a plain host activity records the
        // intent, and the int picks the message type.
        LawMessageActivity.Companion.start(host, 0);
        Intent intent = shadowOf(host).getNextStartedActivity();
        Activity a = Robolectric.buildActivity(LawMessageActivity.class, intent).setup().get();
        waitForText(root(a), "李律师您好，材料已上传");
        // the branch's notices, as a push opens them
        LawMessageActivity.Companion.start(host, 1);
        Activity notices = Robolectric.buildActivity(LawMessageActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitForText(root(notices), "北京总所：客户孙丽已到所，办案律师李律师");
    }

    @Test
    public void aCaseAssignmentShowsItsCaseInTheMessageList() throws Exception {
        loginStaff("lawyer", "pass2");
        // the assigned case's card: its client, the lawyer's assistant and the lawyer
        View card = caseCardOf("派案通知", "您有一个新案件待接收");
        assertTrue(card.isShown());
        // containsAll ignores order and extra texts; it only requires these three names somewhere
        // in the card.
        assertTrue(texts(card).containsAll(java.util.List.of("张明", "刘助理（北京总所）", "李律师")));
    }

    /** A 开庭提醒 list row with its case info: each row under its label, the 谈案人 and 律师助理 rows included. */
    @Test
    public void aHearingReminderCardLabelsItsRows() throws Exception {
        loginStaff("lawyer", "pass2");
        View card = caseCardOf("开庭提醒", "3月20日9:00开庭，请提前到庭");
        // texts is compared as a list, so order counts: each label, with its two trailing spaces,
        // comes right before its value.
        assertEquals(java.util.List.of("到所编号  ", "YQ20260001", "主谈律师  ", "李律师", "陪谈律师  ", "陈律师",
                "谈案人  ", "赵谈案", "律师助理  ", "刘助理"), texts(card));
    }

    /** From the 消息 tab, the message list of one kind; the case card of its row that reads the content. */
    private static View caseCardOf(String kind, String content) throws Exception {
        Activity main = StartupTest.startMain();
        main.findViewById(R.id.third_radio_button).performClick();
        View tab = root(main);
        waitForText(tab, kind);
        // The throttle is reset so the row click is not dropped after the tab click.
        ClickThrottle.lastClickTime = 0;
        rowOf(tab, kind).findViewById(R.id.item_container).performClick();
        Activity list = Robolectric.buildActivity(MessageInfoListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitForText(root(list), content);
        // The card is looked up inside the one row showing the content, not the first card in the
        // list.
        return rowOf(root(list), content).findViewById(R.id.layout_case_info);
    }

    @Test
    public void aRegulationOpensAsAPdf() throws Exception {
        Intent intent = regulationOpened("中华人民共和国民法典");
        Activity pdf = Robolectric.buildActivity(PDFActivity.class, intent).setup().get();
        assertTrue(texts(root(pdf)).contains("中华人民共和国民法典"));
        // the downloaded file's one page is shown
        android.view.ViewGroup view = pdf.findViewById(R.id.pdfView);
        // The PDF view's first child holds a container whose children are the page views, one per
        // page.
        android.view.ViewGroup pages = (android.view.ViewGroup) ((android.view.ViewGroup) view.getChildAt(0)).getChildAt(0);
        assertEquals(1, pages.getChildCount());
    }

    @Test
    public void aRegulationThatIsNoPdfIsHandedToAViewerAsContentItCanRead() throws Exception {
        Intent intent = regulationOpened("中华人民共和国公司法");
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("content", intent.getData().getScheme());
        // The content URI must stream the same bytes as the served file, so the viewer gets the
        // attachment itself.
        assertArrayEquals(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/server/files/cover.png")),
                RuntimeEnvironment.getApplication().getContentResolver().openInputStream(intent.getData()).readAllBytes());
    }

    /** Taps the regulation on 首页's 法律法规 page and gives the intent that the tap starts. */
    private static Intent regulationOpened(String title) throws Exception {
        Activity tab = StartupTest.startMain();
        View page = HomeTabsTest.homePage(tab, "法律法规", HomeRegulationsFragment.class).getView();
        waitForText(page, title);
        ClickThrottle.lastClickTime = 0;
        rowOf(page, title).performClick();
        // peekNextStartedActivity leaves the intent queued, so the following get still returns it.
        waitFor(() -> shadowOf(tab).peekNextStartedActivity() != null);
        return shadowOf(tab).getNextStartedActivity();
    }

    /** The list row (the adapter's row view) that shows the text. */
    static View rowOf(View root, String text) {
        View v = findText(root, text);
        // The climb stops at the view whose parent is the RecyclerView, which is the adapter's
        // row; if the text is absent, findText's null throws here.
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The number of unread-count badges shown. */
    static int unreadBadges(View root) {
        int n = 0;
        for (View badge : views(root, R.id.con_number)) {
            // Badges can exist but be hidden, so only the shown ones count.
            if (badge.isShown()) {
                n++;
            }
        }
        return n;
    }

    static java.util.List<View> views(View root, int id) {
        java.util.List<View> out = new java.util.ArrayList<>();
        // The root itself is tested before its children, giving a depth-first list in layout
        // order.
        if (root.getId() == id) {
            out.add(root);
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((android.view.ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }

    static Object fragmentBinding(Activity main, String tag) throws Exception {
        Object page = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(tag);
        // The field is read from the fragment's own class; a wrong tag leaves page null and throws
        // here.
        java.lang.reflect.Field f = page.getClass().getDeclaredField("binding");
        f.setAccessible(true);
        return f.get(page);
    }
}
