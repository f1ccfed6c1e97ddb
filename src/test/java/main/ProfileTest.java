package main;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.activity.lawyer.PersonalInfoActivity;
import com.cyvevo.lawyer.databinding.ActivityPersonalInfoBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J18: the lawyer edits their profile and sees the change on the next read. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends MainTest {

    @Test
    public void addressPickedInTheDialogIsSavedAndReadBack() throws Exception {
        loginStaff("lawyer", "pass2");
        Activity a = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        waitForText(root, "北京市北京市");
        ActivityPersonalInfoBinding b = (ActivityPersonalInfoBinding) binding(a);
        b.fifthRow.performClick();
        View dialog = MineTest.waitForDialog(a);
        RecyclerView provinces = dialog.findViewById(R.id.recycleView);
        waitFor(() -> provinces.getChildCount() == 2);
        provinces.getChildAt(1).performClick();
        RecyclerView cities = dialog.findViewById(R.id.recycle_tiktok);
        waitForText(cities, "上海市");
        cities.getChildAt(0).performClick();
        assertEquals("上海市上海市", b.fourthText.getText().toString());
        // Read again from the server.
        pause(300);
        Activity again = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        waitForText(again.getWindow().getDecorView(), "上海市上海市");
    }
}
