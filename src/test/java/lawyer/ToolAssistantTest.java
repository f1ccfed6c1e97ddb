/*
 * Logs in as a lawyer, opens the tool assistant screen and checks that the tools from the test
 * server are listed with their names, descriptions and the roles they serve.
 */
package lawyer;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.cyvevo.lawyer.activity.lawyer.ToolAssistantActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.jalvonor.common_lib.App;

/** The lawyer lists the internal tools (工具助手) the server offers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ToolAssistantTest extends LawyerTest {

    @Test
    public void listsTheToolsOfTheServer() throws Exception {
        login("lawyer", "pass2");
        Activity a = Robolectric.buildActivity(ToolAssistantActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        // Waiting for the first tool name makes sure the list has loaded, since the contains
        // checks that follow do not wait.
        waitForText(root, "案件管理");
        assertTrue(texts(root).contains("值班打卡"));
        assertTrue(texts(root).contains("查看和推进案件流程"));
        // the roles a tool serves, by name
        assertTrue(texts(root).contains("律师、接待、谈案人"));
    }
}
