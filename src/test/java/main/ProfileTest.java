/*
 * Exercises the lawyer's personal-info and education screens in Robolectric, logging in through
 * the inherited helpers and driving views through their generated bindings. The address and
 * education tests change data through the UI, then build a fresh PersonalInfoActivity and wait for
 * the new value, so they rely on the server keeping the change between the two builds. Activities
 * started for a result are not launched by Robolectric, so each test takes the started intent,
 * builds the target itself and, for the school pick, hands the result back by hand. dictList lets
 * tests hold off until the education screen has its kinds.
 */
package main;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.activity.lawyer.AddEduExperiencedActivity;
import com.cyvevo.lawyer.activity.lawyer.ChooseSchoolActivity;
import com.cyvevo.lawyer.activity.lawyer.PersonalInfoActivity;
import com.cyvevo.lawyer.databinding.ActivityAddEduBinding;
import com.cyvevo.lawyer.databinding.ActivityChooseSchoolBinding;
import com.cyvevo.lawyer.databinding.ActivityPersonalInfoBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The lawyer edits their profile and sees the change on the next read. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends MainTest {

    /** The education kinds the screen has loaded from the server (null until they arrive). */
    static Object dictList(Activity edu) {
        // getDeclaredField searches only the runtime class itself, so the field must be declared
        // there and not on a superclass.
        try {
            java.lang.reflect.Field f = edu.getClass().getDeclaredField("dictList");
            f.setAccessible(true);
            return f.get(edu);
        } catch (ReflectiveOperationException e) {
            // A missing field or refused access becomes an AssertionError, so callers fail the
            // test without handling checked exceptions.
            throw new AssertionError(e);
        }
    }

    @Test
    public void addressPickedInTheDialogIsSavedAndReadBack() throws Exception {
        loginStaff("lawyer", "pass2");
        Activity a = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        // Waiting for the stored address first means the screen has loaded before the row is
        // clicked, so the later value cannot be overwritten by a late first load.
        waitForText(root, "北京市北京市");
        ActivityPersonalInfoBinding b = (ActivityPersonalInfoBinding) binding(a);
        b.fifthRow.performClick();
        View dialog = shownDialog("上海市");
        RecyclerView provinces = dialog.findViewById(R.id.recycleView);
        // RecyclerView children exist only once laid out, so both province rows must be attached
        // before index 1 can be clicked.
        waitFor(() -> provinces.getChildCount() == 2);
        provinces.getChildAt(1).performClick();
        RecyclerView cities = dialog.findViewById(R.id.recycle_tiktok);
        waitForText(cities, "上海市");
        cities.getChildAt(0).performClick();
        // The field shows province followed by city with no separator, so picking 上海市 twice gives
        // 上海市上海市.
        assertEquals("上海市上海市", b.fourthText.getText().toString());
        // Read again from the server.
        pause(300);
        // A new instance reads from scratch, so the expected text can only come from what was
        // saved.
        Activity again = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        waitForText(again.getWindow().getDecorView(), "上海市上海市");
    }

    @Test
    public void showsTheLawyersEducationAndPractice() throws Exception {
        loginStaff("lawyer", "pass2");
        Activity a = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        waitForText(a.getWindow().getDecorView(), "硕士·全日制·中国政法大学");
        ActivityPersonalInfoBinding b = (ActivityPersonalInfoBinding) binding(a);
        // Joining the four fields with spaces checks them in one assertion and shows all four
        // together when it fails.
        assertEquals("是 11101201510000002 北京总所 2015-07-01", b.thirdText.getText() + " " + b.fifthText.getText() + " "
                + b.sixthText.getText() + " " + b.seventhText.getText());
        assertEquals(View.VISIBLE, b.secondRow.getVisibility());
        // 编辑教育经历 reads his records: the 硕士 with its dates, and the 本科 before it
        b.thirdRow.performClick();
        // The click only records a start-for-result; the intent is taken here so the education
        // screen opens with the same extras.
        Intent open = org.robolectric.Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
        Activity edu = Robolectric.buildActivity(AddEduExperiencedActivity.class, open).setup().get();
        ActivityAddEduBinding e = (ActivityAddEduBinding) binding(edu);
        // The education-kind dialog needs this list, so the test waits until the private field is
        // no longer null.
        waitFor(() -> dictList(edu) != null);
        assertEquals("中国政法大学 2012年09月 2015年06月", e.textView17.getText() + " " + e.textView7.getText() + " " + e.textView8.getText());
        assertEquals(View.VISIBLE, e.linearLayout3.getVisibility());
        assertEquals("本科 中国人民大学", e.textView5.getText() + " " + e.textView18.getText());
    }

    @Test
    public void educationPickedInTheDialogIsSavedAndReadBack() throws Exception {
        loginStaff("lawyer2", "pass5"); // no education on file
        Activity a = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        waitForText(a.getWindow().getDecorView(), "北京市北京市");
        ((ActivityPersonalInfoBinding) binding(a)).thirdRow.performClick();
        Intent open = org.robolectric.Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
        Activity edu = Robolectric.buildActivity(AddEduExperiencedActivity.class, open).setup().get();
        ActivityAddEduBinding b = (ActivityAddEduBinding) binding(edu);
        waitFor(() -> dictList(edu) != null);
        // one section: the second and third stay hidden until a higher education asks for them
        assertEquals(null, findText(edu.getWindow().getDecorView(), "学历类型"));
        // the dialog's two wheels: the education kind and its levels; confirm takes the first of each
        b.relativeLayout3.performClick();
        shownDialog("学历").findViewById(R.id.tv_confirm).performClick();
        // Confirming without turning either wheel takes index 0 of both, joined with a middle dot.
        assertEquals("初中及以下·非全日制", b.textView10.getText().toString());
        b.relativeLayout4.performClick();
        Intent pick = org.robolectric.Shadows.shadowOf(edu).getNextStartedActivityForResult().intent;
        Activity school = Robolectric.buildActivity(ChooseSchoolActivity.class, pick).setup().get();
        ActivityChooseSchoolBinding sb = (ActivityChooseSchoolBinding) binding(school);
        sb.searchInput.setText("北京四中");
        sb.boldTitleText.performClick();
        // The chooser's result intent is delivered to the education screen by hand, with the pick
        // intent as the request.
        org.robolectric.Shadows.shadowOf(edu).receiveResult(pick, Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(school).getResultIntent());
        for (View date : new View[] {b.textView7, b.textView8}) {
            date.performClick();
            // Each date picker is confirmed through its view tagged submit, leaving the picker's
            // preset date.
            org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("submit").performClick();
        }
        b.boldTextView.performClick();
        // The screen finishing marks the end of the submit, so the reread below sees the saved
        // record.
        waitFor(edu::isFinishing);
        Activity again = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        // The list shows kind, study mode and school joined by middle dots.
        waitForText(again.getWindow().getDecorView(), "初中及以下·非全日制·北京四中");
    }

    /** With three sections (博士) on a 360x640 dp phone, the form scrolls down to 提交. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void doctorateFormScrollsToSubmit() throws Exception {
        loginStaff("lawyer", "pass2");
        Activity edu = Robolectric.buildActivity(AddEduExperiencedActivity.class).setup().get();
        ActivityAddEduBinding b = (ActivityAddEduBinding) binding(edu);
        waitFor(() -> dictList(edu) != null);
        b.relativeLayout3.performClick();
        View d = shownDialog("学历");
        com.weigan.loopview.LoopView kinds = d.findViewById(R.id.loop_view1);
        // Moving the kinds wheel to its last position selects the highest education, which opens
        // all three sections.
        kinds.setCurrentPosition(kinds.getMaxValue());
        d.findViewById(R.id.tv_confirm).performClick();
        assertEquals(View.VISIBLE, b.linearLayout4.getVisibility());
        View submit = b.boldTextView;
        // A positive height means a layout pass has run, so the sizes used below are real.
        waitFor(() -> b.linearLayout4.getHeight() > 0);
        // Passing true asks the enclosing scrolling parents to bring the button into view at once,
        // without animation.
        submit.requestRectangleOnScreen(new android.graphics.Rect(0, 0, submit.getWidth(), submit.getHeight()), true);
        android.graphics.Rect shown = new android.graphics.Rect();
        // getGlobalVisibleRect returns only the on-screen part, so an equal height means the
        // button is not clipped at the bottom.
        waitFor(() -> submit.getHeight() > 0 && submit.getGlobalVisibleRect(shown) && shown.height() == submit.getHeight());
    }
}
