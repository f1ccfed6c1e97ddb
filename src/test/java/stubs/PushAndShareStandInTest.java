package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushAndShareStandInTest {

    @Test
    public void pushRegistrationAnswersThroughItsCallbackWithAStableToken() {
        Application app = RuntimeEnvironment.getApplication();
        final List<String> tokens = new ArrayList<>();
        UPushRegisterCallback callback = new UPushRegisterCallback() {
            public void onSuccess(String deviceToken) {
                tokens.add(deviceToken);
            }

            public void onFailure(String code, String message) {
                tokens.add("failed " + code);
            }
        };
        PushAgent.getInstance(app).register(callback);
        PushAgent.getInstance(app).register(callback);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, tokens.size());
        assertFalse(tokens.get(0).isEmpty());
        assertEquals(tokens.get(0), tokens.get(1));

        final List<Boolean> answers = new ArrayList<>();
        PushAgent.getInstance(app).setAlias("user-7", "lawyer", (ok, message) -> answers.add(ok));
        PushAgent.getInstance(app).deleteAlias("user-7", "lawyer", (ok, message) -> answers.add(ok));
        PushAgent.getInstance(app).deleteAlias("user-7", "lawyer", (ok, message) -> answers.add(ok));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true, true, false), answers);
    }

    @Test
    public void shareHandsTheWebPageToWeChatAndReachesItsListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(activity.getPackageManager()).installPackage(wechat);

        final List<String> events = new ArrayList<>();
        UMShareListener listener = new UMShareListener() {
            public void onStart(SHARE_MEDIA platform) {
                events.add("start " + platform);
            }

            public void onResult(SHARE_MEDIA platform) {
                events.add("result " + platform);
            }

            public void onError(SHARE_MEDIA platform, Throwable t) {
                events.add("error " + t.getMessage());
            }

            public void onCancel(SHARE_MEDIA platform) {
                events.add("cancel " + platform);
            }
        };
        UMWeb web = new UMWeb("http://127.0.0.1/article/3");
        web.setTitle("Case law");
        web.setDescription("A shared article");
        web.setThumb(new UMImage(activity, "http://127.0.0.1/a.png"));
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(listener).share();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("start WEIXIN", "result WEIXIN"), events);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getPackage());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("http://127.0.0.1/article/3"));
        assertEquals("Case law", sent.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void shareWithoutWeChatAnswersError2008() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> events = new ArrayList<>();
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(new UMWeb("http://127.0.0.1/x"))
                .setCallback(new UMShareListener() {
                    public void onStart(SHARE_MEDIA platform) { events.add("start"); }
                    public void onResult(SHARE_MEDIA platform) { events.add("result"); }
                    public void onError(SHARE_MEDIA platform, Throwable t) { events.add(t.getMessage()); }
                    public void onCancel(SHARE_MEDIA platform) { events.add("cancel"); }
                }).share();
        assertEquals(1, events.size());
        assertTrue(events.get(0).contains("2008"));
    }
}
