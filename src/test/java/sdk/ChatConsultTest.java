/*
 * Runs the chat consult flow in Robolectric. The classic case screen's consult tap must start the
 * conversation activity, which is then built from that same intent; a message is typed and sent,
 * and both it and the reply are awaited on screen. The reply must also appear in the dialog
 * records read through the host's ChatSdk, and a file downloaded through that SDK must match the
 * served file's size. A second test puts a word into the session settings and expects sendMessage
 * to report a failure that names it.
 */
package sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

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
import com.cyvevo.lawyer.activity.home.ClassicCaseActivity;
import app.sdk.ChatSdk;
import cn.jalsavel.callback.SdkSendMessageCallback;
import cn.jalsavel.core.KSManager;
import cn.jalsavel.kssdk.activity.KSConversationDialogActivity;
import testutil.AppTest;

/** The classic cases' consult button opens the chat; a sent message is stored, the robot's answer comes back, a file downloads. */
@RunWith(RobolectricTestRunner.class)
public class ChatConsultTest extends AppTest {

    @Test
    public void consultOpensChatSendsAndReceives() throws Exception {
        Activity host = Robolectric.buildActivity(ClassicCaseActivity.class).setup().get();
        host.findViewById(com.cyvevo.lawyer.R.id.roundLayout2).performClick();
        AtomicReference<Intent> started = new AtomicReference<>();
        // getNextStartedActivity pops the intent, so compareAndSet keeps the first non-null one
        // instead of overwriting it with null on a later poll.
        waitFor(() -> {
            started.compareAndSet(null, shadowOf(host).getNextStartedActivity());
            return started.get() != null;
        });
        assertEquals(KSConversationDialogActivity.class.getName(), started.get().getComponent().getClassName());
        // Built from the captured intent, the chat activity gets whatever extras the consult tap
        // put there.
        KSConversationDialogActivity chat = Robolectric.buildActivity(KSConversationDialogActivity.class, started.get()).setup().get();
        View root = chat.getWindow().getDecorView();
        // If the page had no EditText, findInput would return null and the next line would throw.
        EditText input = findInput(root);
        input.setText("我想咨询离婚的问题");
        findText(root, "发送").performClick();
        waitForText(root, "我想咨询离婚的问题");
        waitForText(root, "离婚纠纷可先在线提交基本情况");

        ChatSdk sdk = ClassicCaseManager.getInstance().getChatSdk(host);
        List<Map> records = KSManager.getInstance(ChatSdk.getContext(sdk)).getDialogRecords(null);
        // The match is on part of the reply text, so this proves the answer was stored, not only
        // the sent question.
        assertTrue("records: " + records, records.stream().anyMatch(r -> String.valueOf(r.get("recContent")).contains("离婚纠纷")));

        File dir = new File(host.getCacheDir(), "chat");
        sdk.downloadFile(server.baseUrl() + "files/cover.png", dir.getPath(), "cover.png");
        File file = new File(dir, "cover.png");
        waitFor(() -> file.length() > 0);
        // Equal byte counts between the download and the file under stubs/server/files show the
        // whole file arrived.
        assertEquals(Files.size(new File("stubs/server/files/cover.png").toPath()), file.length());
    }

    /**
     * Depth-first search that returns the first EditText found, or null when the subtree has none.
     */
    private static EditText findInput(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = findInput(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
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
        // Checked right after sendMessage returns, so the refusal must come back synchronously; a
        // callback that ran later would leave failure null.
        assertNotNull(failure.get());
        assertTrue(failure.get().contains("脏话"));
        // The blocked word is removed from the session settings once the checks pass.
        ChatSdk.getSession(sdk).settings.remove("sensitive_words");
    }
}
