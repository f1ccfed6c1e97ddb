/*
 * Covers sharing a web page to WeChat and WeChat's mini-program answer. The first test installs a
 * package named com.tencent.mm so the share sheet takes the WeChat route, then checks the intent
 * it starts. The second installs nothing and expects a toast while the sheet stays open. The last
 * two build WXEntryActivity with the extras a mini-program launch answer carries, a JSON array of
 * file entries, and then check the file name on the case step or in the posted event. Events are
 * collected only while this test instance is registered on the default EventBus.
 */
package sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.activity.lawyer.CaseHomepageActivity;
import com.cyvevo.lawyer.activity.main.MyWebActivity;
import com.cyvevo.lawyer.bean.ShareInfoBean;
import com.cyvevo.lawyer.event.WXUploadFileEvent;
import com.cyvevo.lawyer.wxapi.WXEntryActivity;
import com.jalvonor.common_lib.App;
import com.tencent.mm.opensdk.constants.ConstantsAPI;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import share.ShareDialog;
import testutil.AppTest;

/** A web page is shared to WeChat through its share button and the share sheet; WeChat's mini-program answer reaches the app as an event
 *  and its files land on the case step under their names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ShareWeChatTest extends AppTest {
    /**
     * Filled by onUpload only during the last test, between register and unregister.
     */
    private final List<WXUploadFileEvent> events = new ArrayList<>();

    /**
     * The default thread mode delivers on the posting thread, which the last test's size check
     * right after setup relies on.
     */
    @Subscribe
    public void onUpload(WXUploadFileEvent event) {
        events.add(event);
    }

    @Test
    public void sharesThePageToWeChat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Installing the package makes the app's WeChat-installed check succeed.
        shadowOf(home.getPackageManager()).installPackage(wechat);
        MyWebActivity.Companion.start(home, 1, 1, 1, server.baseUrl() + "h5/article/1", "文章");
        // Popping the launch intent lets the web activity be built with the exact extras start()
        // put in.
        Intent open = shadowOf(home).getNextStartedActivity();
        MyWebActivity web = Robolectric.buildActivity(MyWebActivity.class, open).setup().get();
        // The right-hand image view in the title bar opens the share sheet.
        web.getRightImageView().performClick();
        // The sheet may appear only after the page data loads, so the test waits until a dialog
        // holding the WeChat option is shown.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ll_share_wx) != null);
        Dialog shown = ShadowDialog.getLatestDialog();
        shown.findViewById(R.id.ll_share_wx).performClick();

        // The share intent is started from the web activity, not from the home activity that
        // launched it.
        Intent sent = shadowOf(web).getNextStartedActivity();
        assertNotNull(sent);
        assertEquals("com.tencent.mm", sent.getPackage());
        // The subject comes from the page's share data: "借款合同纠纷胜诉案例" rather than the "文章" title
        // passed to start().
        assertEquals("借款合同纠纷胜诉案例", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text carries the article link with type=1 and id=1.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("share?type=1&id=1"));
        assertTrue(!shown.isShowing());
    }

    @Test
    public void withoutWeChatTheSheetSaysSo() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // No WeChat package is installed in this test, so the sheet must refuse to share.
        new ShareDialog().showDialog(host, new ShareInfoBean(7, 1, "标题", "", "", "x"));
        Dialog shown = ShadowDialog.getLatestDialog();
        View circle = shown.findViewById(R.id.ll_share_group);
        circle.performClick();
        // The refusal is read from the toast's view text.
        assertTrue(texts(ShadowToast.getLatestToast().getView()).contains("未安装微信客户端"));
        // The sheet stays open after the refusal so another target can be chosen.
        assertTrue(shown.isShowing());
    }

    @Test
    public void aMiniProgramFileKeepsItsNameOnTheCaseStep() throws Exception {
        loginStaff("lawyer", "pass2");
        Activity a = Robolectric.buildActivity(CaseHomepageActivity.class, new Intent(RuntimeEnvironment.getApplication(), CaseHomepageActivity.class)
                .putExtra("matterId", 101).putExtra("userRole", 2)).setup().get();
        View root = a.getWindow().getDecorView();
        waitForText(root, "证据目录");
        View add = root.findViewById(R.id.ivAdd);
        add.performClick(); // the first tap shows the upload guide
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The upload guide is dismissed so the second tap shows the upload choices.
        ShadowDialog.getLatestDialog().dismiss();
        add.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_wx_upload) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_wx_upload).performClick();
        // These extras are the keys the WeChat SDK answer uses for the command type and the
        // mini-program message; the message lists one file with its URL, name and extension.
        Intent answer = new Intent()
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM)
                .putExtra("_wxapi_launch_wxminiprogram_ext_msg", "[{\"fileUrl\":\"" + server.baseUrl() + "files/cover.png\",\"fileName\":\"起诉状.png\",\"ext\":\"png\"}]");
        // Setting up the entry activity hands the answer to the app, which then shows the file on
        // the open case step under its given name.
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
        waitForText(root, "起诉状.png");
    }

    @Test
    public void miniProgramUploadComesBackAsAnEvent() {
        // Registering before the entry activity is built catches an event posted during its setup;
        // unregistering in finally keeps a failed check from leaving the test subscribed.
        EventBus.getDefault().register(this);
        try {
            Intent answer = new Intent()
                    .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM)
                    .putExtra("_wxapi_launch_wxminiprogram_ext_msg", "[{\"fileUrl\":\"" + server.baseUrl() + "oss/a.pdf\",\"fileName\":\"a.pdf\",\"ext\":\"pdf\"}]");
            WXEntryActivity a = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
            // A one-entry array yields exactly one event.
            assertEquals(1, events.size());
            assertEquals("a.pdf", events.get(0).getData().get(0).getFileName());
            // The entry activity finishes itself once the answer is handled.
            assertTrue(a.isFinishing());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
