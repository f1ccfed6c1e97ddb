/*
 * Opens the staff picker, the negotiator picker and the search-field picker under Robolectric with
 * the extras their callers send, taps a row, and checks the result code and extras each hands
 * back. openUserPicker logs in as reception and starts the staff picker with selectType "0" and an
 * empty nameList; three of the tests share it. The negotiator test logs in itself, and the
 * search-field test starts its screen without logging in, working only on the list it passes in
 * its extras.
 */
package anyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.activity.anyuan.SelectUserListByRegionActivity;
import com.cyvevo.lawyer.bean.UserListByRegionBean;
import com.jalvonor.common_lib.App;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The staff picker of the case report forms lists the server's staff and hands the choice back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PickersTest extends AnyuanTest {

    /**
     * Starting with an empty nameList means nobody is chosen, which the 已选择1人 count after one tap
     * and the empty-confirm test depend on.
     */
    private Activity openUserPicker() throws Exception {
        login("reception", "pass3");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SelectUserListByRegionActivity.class);
        i.putExtra("selectType", "0");
        i.putParcelableArrayListExtra("nameList", new ArrayList<UserListByRegionBean.UserListByRegion>());
        return start(SelectUserListByRegionActivity.class, i);
    }

    @Test
    public void picksALeadLawyer() throws Exception {
        Activity a = openUserPicker();
        View root = root(a);
        waitForText(root, "李律师");
        click(row(findText(root, "李律师")));
        // The counter updates on the tap itself; one tap on an unpicked row gives 1.
        assertTrue(texts(root).contains("已选择1人"));
        click(findText(root, "确定"));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The choice comes back as a parcelable list under nameList, with selectType echoed as
        // "0".
        ArrayList<UserListByRegionBean.UserListByRegion> chosen =
                shadowOf(a).getResultIntent().getParcelableArrayListExtra("nameList");
        assertEquals("李律师", chosen.get(0).getName());
        assertEquals("0", shadowOf(a).getResultIntent().getStringExtra("selectType"));
    }

    @Test
    public void showsEachPersonsDepartmentAndPost() throws Exception {
        View root = root(openUserPicker());
        waitForText(root, "李律师");
        // tvCollName joins department and post with a slash, e.g. 民商事团队 and 律师 give 民商事团队/律师.
        assertEquals("民商事团队/律师", ((android.widget.TextView) row(findText(root, "李律师")).findViewById(R.id.tvCollName)).getText().toString());
        assertEquals("谈案部/谈案人", ((android.widget.TextView) row(findText(root, "赵谈案")).findViewById(R.id.tvCollName)).getText().toString());
    }

    @Test
    public void confirmingWithoutAChoiceSaysSo() throws Exception {
        Activity a = openUserPicker();
        View root = root(a);
        waitForText(root, "李律师");
        // Confirming with nothing chosen shows 请选择人员 and leaves the screen open.
        click(findText(root, "确定"));
        assertEquals("请选择人员", toast());
        assertTrue(!a.isFinishing());
    }

    @Test
    public void picksANegotiator() throws Exception {
        login("reception", "pass3");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), com.cyvevo.lawyer.activity.anyuan.SelectTanAnRenActivity.class);
        i.putExtra("selectType", "0");
        // This picker takes nameList as a Serializable list of LawyerList rather than parcelables,
        // and hands it back the same way with result code 1003.
        i.putExtra("nameList", new ArrayList<com.cyvevo.lawyer.bean.LawyerList>());
        Activity a = start(com.cyvevo.lawyer.activity.anyuan.SelectTanAnRenActivity.class, i);
        View root = root(a);
        waitForText(root, "赵谈案");
        click(row(findText(root, "赵谈案")));
        click(root.findViewById(R.id.boldTextView));
        assertEquals(1003, shadowOf(a).getResultCode());
        java.util.List<?> chosen = (java.util.List<?>) shadowOf(a).getResultIntent().getSerializableExtra("nameList");
        assertEquals(1, chosen.size());
    }

    @Test
    public void picksTheSearchField() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), com.cyvevo.lawyer.activity.anyuan.SearchTypeActivity.class);
        // keyId "2" is the incoming key; tapping 案件编号 replaces it in the result with that entry's
        // key "0" and its name as valueName.
        i.putExtra("keyId", "2");
        ArrayList<com.cyvevo.lawyer.bean.KeyValueBean> types = new ArrayList<>();
        types.add(new com.cyvevo.lawyer.bean.KeyValueBean("0", "案件编号", null));
        types.add(new com.cyvevo.lawyer.bean.KeyValueBean("2", "委托人姓名", null));
        i.putParcelableArrayListExtra("searchList", types);
        Activity a = start(com.cyvevo.lawyer.activity.anyuan.SearchTypeActivity.class, i);
        View root = root(a);
        waitForText(root, "案件编号");
        click(row(findText(root, "案件编号")));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("0", shadowOf(a).getResultIntent().getStringExtra("keyId"));
        assertEquals("案件编号", shadowOf(a).getResultIntent().getStringExtra("valueName"));
    }
}
