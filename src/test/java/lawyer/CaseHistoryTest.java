/*
 * Opens the historical records screen with a matterId extra and checks the history the stub server
 * gives for two cases. Case 101 lists an application with its time, a rejected audit step and its
 * reason. Case 102 shows the empty-list text and no application time.
 */
package lawyer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.cyvevo.lawyer.activity.lawyer.CaseHistoricalRecordsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.jalvonor.common_lib.App;

/** A case's close/audit history lists each application with its audit steps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CaseHistoryTest extends LawyerTest {

    /**
     * Returns the decor view and not the activity, since both tests only read texts.
     */
    private View open(int matterId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaseHistoricalRecordsActivity.class)
                .putExtra("matterId", matterId);
        Activity a = Robolectric.buildActivity(CaseHistoricalRecordsActivity.class, intent).setup().get();
        return a.getWindow().getDecorView();
    }

    @Test
    public void showsTheAuditHistoryOfTheCase() throws Exception {
        login("lawyer", "pass2");
        View root = open(101);
        waitForText(root, "申请时间：2026-03-10 09:00:00");
        assertTrue(texts(root).contains("审核驳回"));
        assertTrue(texts(root).contains("材料不全"));
    }

    @Test
    public void aCaseWithoutHistoryShowsNoEntries() throws Exception {
        login("lawyer", "pass2");
        View root = open(102);
        // the empty list says so
        waitForText(root, "暂无数据");
        // No text may start with 申请时间, the prefix that each application entry carries.
        assertFalse(texts(root).stream().anyMatch(t -> t.startsWith("申请时间")));
    }
}
