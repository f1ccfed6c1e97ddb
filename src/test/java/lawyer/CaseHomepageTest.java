package lawyer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvevo.lawyer.activity.lawyer.CaseHomepageActivity;
import com.cyvevo.lawyer.databinding.ActivityCaseHomepageBinding;
import com.jalvonor.common_lib.App;
import com.jalvonor.common_lib.base.activity.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J31: a case's homepage shows its process, and its documents on the 文书 tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CaseHomepageTest extends LawyerTest {

    @Test
    public void showsTheCaseAndItsDocuments() throws Exception {
        login("lawyer", "pass2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaseHomepageActivity.class)
                .putExtra("matterId", 1).putExtra("userRole", 2);
        Activity a = Robolectric.buildActivity(CaseHomepageActivity.class, intent).setup().get();
        View root = a.getWindow().getDecorView();
        waitForText(root, "张明与某公司借款合同纠纷");
        ActivityCaseHomepageBinding b = (ActivityCaseHomepageBinding) ((BaseActivity) a).binding;
        b.tabLayout.getTitleView(1).performClick();
        waitForText(root, "借条扫描件");
        // the row's action icon offers the file's actions; 删除, confirmed, takes it off the list
        View row = findText(root, "借条扫描件");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(com.cyvevo.lawyer.R.id.iv_delete).performClick();
        findText(shownDialog("重命名"), "删除").performClick();
        shownDialog("确定删除吗？").findViewById(com.cyvevo.lawyer.R.id.btn_confirm).performClick();
        waitFor(() -> findText(root, "借条扫描件") == null);
    }
}
