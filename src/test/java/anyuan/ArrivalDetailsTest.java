package anyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.activity.anyuan.BookingAndArrivalDetailsActivity;
import com.cyvevo.lawyer.activity.anyuan.MyArrivalActivity;
import com.cyvevo.lawyer.activity.anyuan.MyArrivalDetailsActivity;
import com.jalvonor.common_lib.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An arrival's detail shows its basic, assignment and amount tabs read from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ArrivalDetailsTest extends AnyuanTest {

    @Test
    public void showsTheArrivalOfTheServer() throws Exception {
        endTalk();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BookingAndArrivalDetailsActivity.class);
        i.putExtra("id", 1);
        Activity a = start(BookingAndArrivalDetailsActivity.class, i);
        View root = root(a);
        waitForText(root, "YQ20260001");
        assertTrue(texts(root).toString(), texts(root).contains("基本信息"));
        assertTrue(texts(root).toString(), texts(root).contains("分配信息"));
        // the visit count as the dictionary names it
        assertEquals("1次", texts(root).get(texts(root).indexOf("到所次数") + 1));
        // a booked visit (预约到所), as the dictionary names it
        assertEquals("预约到所", texts(root).get(texts(root).indexOf("客户情况") + 1));
        // the amount tab shows the talk's amounts
        click(findText(root, "金额信息"));
        waitForText(root, "5000 元");
        assertTrue(texts(root).toString(), !texts(root).contains("null 元"));
        assertEquals("否", ((android.widget.TextView) a.findViewById(R.id.tvMatterSuccessful)).getText().toString());
    }

    /** A missed client's 到所详情 (我的到所's 爽约 tab, 查看详情): no 实际到所时间 and no 金额信息 of a talk that never was. */
    @Test
    public void aMissedClientShowsNoVisit() throws Exception {
        login("reception", "pass3");
        Activity list = start(MyArrivalActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyArrivalActivity.class).putExtra("tabIndex", 4));
        waitForText(root(list), "吴芳");
        click(row(findText(root(list), "吴芳")).findViewById(R.id.tv_look_detail));
        Activity a = next(list, BookingAndArrivalDetailsActivity.class);
        waitForText(root(a), "YQ20260003");
        assertFalse(texts(root(a)).toString(), texts(root(a)).contains("实际到所时间") || texts(root(a)).contains("金额信息"));
    }

    /** 孙丽's talk ended: the negotiator's feedback given, its reception reports it (我的到所's 后报): quoted, 5000 received, no case
     *  ("1"; "0" is a case). The reception stays logged in. */
    static void endTalk() throws Exception {
        post("user/customerInvitation/negotiatorCloseMatter", "{\"id\":1}", loginStaff("negotiator", "pass4"));
        login("reception", "pass3");
        post("user/customerInvitation/lawyerNextStep", "{\"id\":1,\"quotedStatus\":0,\"quotedAmount\":\"20000\",\"receivedAmount\":\"5000\",\"matterSuccessful\":1}", token);
    }

    /** The arrival detail of another version shows its arrival when opened with its id, before any reload. */
    @Test
    public void myArrivalDetailShowsTheArrivalOnOpen() throws Exception {
        endTalk();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MyArrivalDetailsActivity.class).putExtra("id", 1);
        Activity a = start(MyArrivalDetailsActivity.class, i);
        waitForText(root(a), "孙丽");
        assertTrue(texts(root(a)).toString(), texts(root(a)).contains("YQ20260001"));
        // no case came of it: its amount rows (实收金额 5000) are hidden
        assertTrue(texts(root(a)).toString(), !texts(root(a)).contains("5000 元"));
    }
}
