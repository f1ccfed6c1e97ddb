package duty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.cyvevo.lawyer.activity.lawyer.ClientBookingActivity;
import com.cyvevo.lawyer.activity.lawyer.EndTalkingActivity;
import com.cyvevo.lawyer.activity.lawyer.TopicListActivity;
import com.cyvevo.lawyer.databinding.ActivityClientBookingBinding;
import com.cyvevo.lawyer.databinding.ActivityEndTalkingBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The lawyer on duty receives the client assigned to them, accepts, checks the negotiator's feedback and ends the talk. */
@RunWith(RobolectricTestRunner.class)
public class ClientBookingTest extends DutyTestBase {

    @Test
    public void lawyerAcceptsTheClientAndEndsTheTalk() throws Exception {
        login("lawyer", "pass2");
        ActivityController<ClientBookingActivity> c = Robolectric.buildActivity(ClientBookingActivity.class).setup();
        Activity a = c.get();
        ActivityClientBookingBinding b = field(a, "binding");
        waitForText(root(a), "YQ20260001");
        assertTrue(texts(root(a)).contains("李律师"));
        assertTrue(texts(root(a)).contains("2026-03-11 10:00:00"));

        // the talk's topics
        b.textEight.performClick();
        Activity topics = next(a);
        assertTrue(topics instanceof TopicListActivity);
        waitForText(root(topics), "忘记打卡怎么办？");

        later();
        b.panelEight.performClick();
        click(waitForDialog("确定接受谈案吗？"), "确定");
        // accepted: in the meeting (下一步), waiting for the negotiator's feedback; the wait dialog's only
        // button (确定) leaves the talk on until the feedback is in
        click(waitForDialog("请等待「谈案人填写反馈信息」"), "确定");
        waitFor(() -> "请等待谈案人填写反馈信息".equals(toast()));
        assertEquals("下一步", b.boldTextTwo.getText().toString());
        assertEquals(null, org.robolectric.Shadows.shadowOf(a).peekNextStartedActivity());
        // the negotiator's feedback given, a pull offers 核实信息, which opens the end-of-talk form
        String negotiator = post("user/login/employeeLogin", "{\"account\":\"negotiator\",\"password\":\"pass4\"}", null)
                .getAsJsonObject("data").get("token").getAsString();
        post("user/customerInvitation/negotiatorCloseMatter", "{\"id\":1,\"quotedStatus\":1}", negotiator);
        ((ClientBookingActivity) a).onRefresh(b.refreshLayout);
        waitFor(() -> "核实信息".equals(b.boldTextTwo.getText().toString()));
        later();
        b.boldTextTwo.performClick();
        waitFor(() -> org.robolectric.Shadows.shadowOf(a).peekNextStartedActivity() != null);
        Activity end = next(a);
        assertTrue(end instanceof EndTalkingActivity);
        ActivityEndTalkingBinding eb = field(end, "binding");
        waitForText(root(end), "孙丽");
        eb.amountEditText.setText("20000");
        eb.secondAmountEditText.setText("18000");
        eb.firstSwitch.setChecked(true);
        eb.remarkEditText.setText("已签约");
        eb.boldTextView.performClick();
        waitFor(end::isFinishing);
        assertEquals("提交成功", toast());

        // back on the booking screen, a pull-down shows there is no client left
        ((ClientBookingActivity) a).onRefresh(b.refreshLayout);
        waitFor(() -> b.panelOne.getVisibility() == View.VISIBLE);
        // the panel (暂无客户预约) covers the ended booking, its 核实信息 prompt and button included
        waitFor(() -> b.panelOne.getHeight() >= b.containerFour.getBottom() && b.containerFour.getBottom() > 0);
        assertEquals(4, call("user/customerInvitation/getCustomerInvitationInfo", "{\"id\":1}")
                .getAsJsonObject("data").get("status").getAsInt());

        // the talk's details: it came to a case, with its fees
        android.content.Intent details = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.cyvevo.lawyer.activity.lawyer.BookingCaseDetailsActivity.class).putExtra("id", 1);
        Activity booking = Robolectric.buildActivity(com.cyvevo.lawyer.activity.lawyer.BookingCaseDetailsActivity.class, details).setup().get();
        com.cyvevo.lawyer.databinding.ActivityBookingCaseDetailsBinding bb = field(booking, "binding");
        later();
        bb.tvReload.performClick();
        waitFor(() -> "18000.00 元".equals(bb.tvContractAmount.getText().toString()));
        assertEquals("是", bb.tvMatterSuccessful.getText().toString());
        // the lawyer quoted (the negotiator didn't): 是否报价 是
        assertEquals("是", bb.tvQuotedStatus.getText().toString());
        assertEquals("已签约", bb.tvRemarks.getText().toString());
        assertTrue(texts(root(booking)).stream().noneMatch(t -> t.startsWith("null")));
        // the feedback given, the lawyer confirms the amounts: the bar goes, on screen and on the server
        bb.btnConfirmAmount.performClick();
        click(waitForDialog("金额信息都不可修改"), "确定");
        waitFor(() -> bb.layoutConfirmBar.getVisibility() == View.GONE);
        assertEquals(0, call("user/customerInvitation/getCustomerInvitationInfo", "{\"id\":1}").getAsJsonObject("data").get("matterCloseStatus").getAsInt());
    }

    /** A talk whose negotiator refused it: accepted, it goes on to 结束谈案, with no wait for feedback. */
    @Test
    public void talkWithoutNegotiatorGoesOnToTheEndOfTalk() throws Exception {
        server.reset();
        String negotiator = post("user/login/employeeLogin", "{\"account\":\"negotiator\",\"password\":\"pass4\"}", null)
                .getAsJsonObject("data").get("token").getAsString();
        post("user/customerInvitation/rejectMatterNegotiator", "{\"id\":1,\"reason\":\"冲突\"}", negotiator);
        login("lawyer", "pass2");
        Activity a = Robolectric.buildActivity(ClientBookingActivity.class).setup().get();
        ActivityClientBookingBinding b = field(a, "binding");
        waitForText(root(a), "YQ20260001");
        later();
        b.panelEight.performClick();
        click(waitForDialog("确定接受谈案吗？"), "确定");
        waitFor(() -> org.robolectric.Shadows.shadowOf(a).peekNextStartedActivity() != null);
        Activity end = next(a);
        assertTrue(end instanceof EndTalkingActivity);
        waitForText(root(end), "孙丽");
        assertTrue(dialog() == null || findText(dialog(), "请等待") == null);
        server.reset();
    }

    @Test
    public void lawyerRejectsTheClient() throws Exception {
        login("lawyer", "pass2");
        ActivityClientBookingBinding b = field(Robolectric.buildActivity(ClientBookingActivity.class).setup().get(), "binding");
        waitForText(b.getRoot(), "YQ20260001");
        // the reject control is shown with its word beside 接受谈案
        waitFor(() -> b.panelSeven.isShown() && b.panelSeven.getHeight() > 0);
        assertTrue(texts(b.panelSeven).contains("拒绝谈案"));
        later();
        b.panelSeven.performClick();
        View d = waitForDialog("拒单理由");
        type(d, "今日已满");
        click(d, "提交");
        // the first reject of the day warns; the client is no longer the lawyer's
        waitForDialog("若是再次拒单");
        assertTrue(call("user/customerInvitation/getCustomerInvitationInfo", "{\"id\":1}").getAsJsonObject("data").getAsJsonArray("lawyerIds").isEmpty());
        server.reset();
    }

    /** The talk's topics and its end-of-talk form each show a back control that closes them. */
    @Test
    public void topicsAndEndOfTalkCloseFromTheirBackControl() throws Exception {
        server.reset();
        login("lawyer", "pass2");
        Activity a = Robolectric.buildActivity(ClientBookingActivity.class).setup().get();
        ActivityClientBookingBinding b = field(a, "binding");
        waitForText(root(a), "YQ20260001");
        later();
        b.textEight.performClick();
        Activity topics = next(a);
        waitForText(root(topics), "忘记打卡怎么办？");
        topics.findViewById(com.cyvevo.lawyer.R.id.mLinearBack).performClick();
        assertTrue(topics.isFinishing());

        Activity end = Robolectric.buildActivity(EndTalkingActivity.class,
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), EndTalkingActivity.class).putExtra("id", 1)).setup().get();
        waitForText(root(end), "孙丽");
        end.findViewById(com.cyvevo.lawyer.R.id.mLinearBack).performClick();
        assertTrue(end.isFinishing());
    }

    @Test
    public void lawyerSeesTheBookingHistory() throws Exception {
        endTalk();
        Activity booking = Robolectric.buildActivity(ClientBookingActivity.class).setup().get();
        ActivityClientBookingBinding b = field(booking, "binding");
        assertEquals("我的预约", b.textSeven.getText().toString());
        b.textSeven.performClick();
        Activity a = next(booking);
        waitForText(root(a), "到所编号：YQ20260001");
        assertTrue(texts(root(a)).contains("总共1条"));
        // its 查看详情 opens the talk's details
        later();
        click(root(a), "查看详情");
        assertEquals(com.cyvevo.lawyer.activity.anyuan.BookingAndArrivalDetailsActivity.class, next(a).getClass());
        // its 结束谈案 edits the ended talk: the form starts from its quote
        later();
        click(root(a), "结束谈案");
        EndTalkingActivity end = (EndTalkingActivity) next(a);
        waitFor(() -> "20000.00".equals(end.binding.amountEditText.getText().toString()));
        server.reset();
    }

    /** 我的预约 lists the lawyer's talks that ended: 孙丽's, not 周杰's (arrived and assigned to him, talk not taken). */
    @Test
    public void theBookingHistoryListsOnlyEndedTalks() throws Exception {
        endTalk();
        String reception = post("user/login/employeeLogin", "{\"account\":\"reception\",\"password\":\"pass3\"}", null).getAsJsonObject("data").get("token").getAsString();
        post("user/customerInvitation/confirmedArrivedOrMissedAppointment", "{\"id\":2,\"confirmedArrived\":1}", reception);
        post("boss/customerinvitation/invitation/assignLawyer", "{\"id\":2,\"leadLawyerId1\":\"2\",\"leadLawyerName1\":\"李律师\"}", reception);
        Activity booking = Robolectric.buildActivity(ClientBookingActivity.class).setup().get();
        ActivityClientBookingBinding b = field(booking, "binding");
        b.textSeven.performClick();
        Activity a = next(booking);
        waitForText(root(a), "到所编号：YQ20260001");
        assertFalse(texts(root(a)).toString(), texts(root(a)).contains("到所编号：YQ20260002"));
        server.reset();
    }

    /** 李律师 takes 孙丽's talk, the negotiator gives the feedback and he ends it: quoted 20000, 5000 received, no case. He stays logged in. */
    private void endTalk() throws Exception {
        server.reset();
        String negotiator = loginStaff("negotiator", "pass4");
        login("lawyer", "pass2");
        call("user/customerInvitation/acceptMatter", "{\"id\":1}");
        post("user/customerInvitation/negotiatorCloseMatter", "{\"id\":1}", negotiator);
        call("user/customerInvitation/lawyerNextStep", "{\"id\":1,\"quotedStatus\":0,\"quotedAmount\":\"20000\",\"receivedAmount\":\"5000\",\"matterSuccessful\":1}");
    }

    /** The booking detail of another version shows its talk when opened with its id, before any reload. */
    @Test
    public void bookingDetailShowsTheTalkOnOpen() throws Exception {
        endTalk();
        Activity a = Robolectric.buildActivity(com.cyvevo.lawyer.activity.lawyer.BookingCaseDetailsActivity.class,
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.cyvevo.lawyer.activity.lawyer.BookingCaseDetailsActivity.class).putExtra("id", 1)).setup().get();
        waitForText(root(a), "YQ20260001");
        assertTrue(texts(root(a)).contains("李律师"));
        // no case came of it: its amount rows (实收金额 5000) are hidden
        assertTrue(texts(root(a)).toString(), !texts(root(a)).contains("5000 元"));
        // a talk with no quote (是否报价 否) shows no quoted amount
        Activity missed = Robolectric.buildActivity(com.cyvevo.lawyer.activity.lawyer.BookingCaseDetailsActivity.class,
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.cyvevo.lawyer.activity.lawyer.BookingCaseDetailsActivity.class).putExtra("id", 3)).setup().get();
        waitForText(root(missed), "YQ20260003");
        assertFalse(texts(root(missed)).contains("null 元"));
        server.reset();
    }
}
