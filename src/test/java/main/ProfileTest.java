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

    /** The view of the dialog fragment that holds the view id (a loading dialog may be shown too). */
    static View dialogWith(Activity a, int id) {
        androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager();
        View[] found = new View[1];
        waitFor(() -> {
            for (androidx.fragment.app.Fragment f : fm.getFragments()) {
                if (f.getView() != null && f.getView().findViewById(id) != null) {
                    found[0] = f.getView();
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    @Test
    public void addressPickedInTheDialogIsSavedAndReadBack() throws Exception {
        loginStaff("lawyer", "pass2");
        Activity a = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        waitForText(root, "北京市北京市");
        ActivityPersonalInfoBinding b = (ActivityPersonalInfoBinding) binding(a);
        b.fifthRow.performClick();
        View dialog = dialogWith(a, R.id.recycleView);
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
