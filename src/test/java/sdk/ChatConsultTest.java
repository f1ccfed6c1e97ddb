package sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.files.ClassicCaseManager;
import app.sdk.ChatSdk;
import cn.jalsavel.callback.SdkSendMessageCallback;
import cn.jalsavel.core.KSManager;
import cn.jalsavel.kssdk.activity.KSConversationDialogActivity;
import testutil.AppTest;

/** J62: a consult button opens the chat; a sent message is stored, the robot's answer comes back, a file downloads. */
@RunWith(RobolectricTestRunner.class)
public class ChatConsultTest extends AppTest {

    @Test
    public void consultOpensChatSendsAndReceives() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ClassicCaseManager.getInstance().open(host);
        AtomicReference<Intent> started = new AtomicReference<>();
        waitFor(() -> {
            started.compareAndSet(null, shadowOf(host).getNextStartedActivity());
            return started.get() != null;
        });
        assertEquals(KSConversationDialogActivity.class.getName(), started.get().getComponent().getClassName());
        Robolectric.buildActivity(KSConversationDialogActivity.class, started.get()).setup();

        ChatSdk sdk = ClassicCaseManager.getInstance().getChatSdk(host);
        AtomicReference<Object> sent = new AtomicReference<>();
        sdk.sendMessage("我想咨询离婚的问题", new SdkSendMessageCallback() {
            public void onSuccess(Map result) {
                sent.set(result);
            }

            public void onFailure(String msg) {
                sent.set(msg);
            }
        });
        waitFor(() -> sent.get() != null);
        assertTrue("sent: " + sent.get(), sent.get() instanceof Map);

        AtomicReference<Boolean> polled = new AtomicReference<>(false);
        sdk.receiveMessages(ChatSdk.getSession(sdk), () -> polled.set(true));
        waitFor(polled::get);
        List<Map> records = KSManager.getInstance(ChatSdk.getContext(sdk)).getDialogRecords(null);
        assertTrue("records: " + records, records.stream().anyMatch(r -> String.valueOf(r.get("recContent")).contains("离婚纠纷")));

        File dir = new File(host.getCacheDir(), "chat");
        sdk.downloadFile(server.baseUrl() + "files/cover.png", dir.getPath(), "cover.png");
        File file = new File(dir, "cover.png");
        waitFor(() -> file.length() > 0);
        assertEquals(Files.size(new File("stubs/server/files/cover.png").toPath()), file.length());
    }

    @Test
    public void blockedWordIsRefused() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ChatSdk sdk = ClassicCaseManager.getInstance().getChatSdk(host);
        ChatSdk.getSession(sdk).settings.put("sensitive_words", "脏话");
        AtomicReference<String> failure = new AtomicReference<>();
        sdk.sendMessage("一句脏话", new SdkSendMessageCallback() {
            public void onSuccess(Map result) {
            }

            public void onFailure(String msg) {
                failure.set(msg);
            }
        });
        assertNotNull(failure.get());
        assertTrue(failure.get().contains("脏话"));
        ChatSdk.getSession(sdk).settings.remove("sensitive_words");
    }
}
