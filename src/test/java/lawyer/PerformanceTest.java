package lawyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvevo.lawyer.activity.lawyer.PerformanceActivity;
import com.cyvevo.lawyer.views.RoundedWithPointView;
import com.jalvonor.common_lib.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The performance dashboard shows the lawyer, the department and the two data tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PerformanceTest extends LawyerTest {

    @Test
    public void showsTheLawyerAndTheDataTabs() throws Exception {
        login("lawyer", "pass2");
        Activity a = Robolectric.buildActivity(PerformanceActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        waitForText(root, "李律师");
        waitForText(root, "北京总所/");
        assertTrue(texts(root).contains("谈案数据"));
        assertTrue(texts(root).contains("办案数据"));
    }

    @Test
    public void negotiationSectionsShowTheCasesFigures() throws Exception {
        login("negotiator", "pass4");
        PerformanceActivity a = Robolectric.buildActivity(PerformanceActivity.class).setup().get();
        // the seed's cases are of 2026: the year the picker would set
        java.lang.reflect.Field year = PerformanceActivity.class.getDeclaredField("year");
        year.setAccessible(true);
        year.set(a, "2026");
        a.initPresenter();
        View root = a.getWindow().getDecorView();
        // four negotiated cases, two of them taken on
        waitFor(() -> "4".equals(total(root, "谈案量累计(个)")) && "2".equals(total(root, "成案量累计(个)")));
        assertEquals("50%", total(root, "平均成案率"));
        assertEquals("0", total(root, "退费量累计(个)"));
        // each month's figure reads on its background (past months blue, months to come grey)
        assertTrue(readable(root, 1) >= 12);
        // months to come (all of next year's) read on their grey fill at 4.5:1 at least
        year.set(a, String.valueOf(java.time.LocalDate.now().getYear() + 1));
        a.initPresenter();
        waitFor(() -> monthColour(root, 1) != 0 && monthColour(root, 1) != a.getColor(com.cyvevo.lawyer.R.color.blue01));
        assertTrue(readable(root, 4.5) >= 12);
    }

    /** Counts the month figures shown, each checked to differ in colour from its fill by the contrast ratio given at least. */
    private static int readable(View v, double least) {
        int n = 0;
        if (v instanceof RoundedWithPointView && v.isShown()) {
            int fill = ((RoundedWithPointView) v).backgroundColor, text = ((TextView) v).getCurrentTextColor();
            assertNotEquals(fill, text);
            double f = android.graphics.Color.luminance(fill) + 0.05, t = android.graphics.Color.luminance(text) + 0.05;
            assertTrue(Math.max(f, t) / Math.min(f, t) >= least);
            n++;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            n += readable(((ViewGroup) v).getChildAt(i), least);
        }
        return n;
    }

    /**
     * The year picker opens on the year shown (this year); the year picked reloads the figures of that year. The month
     * strip reads its months ("1月"..): this year's current month is marked (white), in last year it is a past one.
     */
    @Test
    public void theYearPickedReloadsTheFigures() throws Exception {
        login("lawyer", "pass2");
        Activity a = Robolectric.buildActivity(PerformanceActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        String thisYear = String.valueOf(java.time.LocalDate.now().getYear());
        String lastYear = String.valueOf(java.time.LocalDate.now().getYear() - 1);
        int month = java.time.LocalDate.now().getMonthValue();
        waitFor(() -> monthColour(root, month) == android.graphics.Color.WHITE);
        a.findViewById(com.cyvevo.lawyer.R.id.llTab).performClick();
        View picker = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        android.widget.NumberPicker years = wheel(picker);
        assertEquals(Integer.parseInt(thisYear), years.getValue());
        years.setValue(Integer.parseInt(lastYear));
        picker.findViewWithTag("submit").performClick();
        // the figures are read again a moment after the pick
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        waitFor(() -> monthColour(root, month) == a.getColor(com.cyvevo.lawyer.R.color.blue01));
    }

    /** The text colour of the month's cell in the first month strip (0 when not shown). */
    private static int monthColour(View root, int month) {
        TextView cell = findText(root, month + "月");
        return cell == null || cell.getId() != com.cyvevo.lawyer.R.id.tv_data_content ? 0
                : ((TextView) ((View) cell.getParent()).findViewById(com.cyvevo.lawyer.R.id.tv_value)).getCurrentTextColor();
    }

    /** The picker's first wheel shown (the year's). */
    private static android.widget.NumberPicker wheel(View v) {
        if (v instanceof android.widget.NumberPicker && v.getParent() != null) return (android.widget.NumberPicker) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.NumberPicker p = wheel(((android.view.ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }

    @Test
    public void caseHandlingShowsTheMonthFiguresUnderItsMonthStrip() throws Exception {
        login("lawyer", "pass2");
        PerformanceActivity a = Robolectric.buildActivity(PerformanceActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        ((com.cyvevo.lawyer.databinding.ActivityLawPerformanceBinding) ((com.jalvonor.common_lib.base.activity.BaseActivity) a).binding)
                .vpContent.setCurrentItem(1);
        waitForText(root, "历年在办金额");
        // the month's additions and deductions sit in the page, below the 累计/1月.. strip
        waitForText(root, "加分项办案额度");
        View strip = root.findViewById(com.cyvevo.lawyer.R.id.tab_layout);
        TextView figures = findText(root, "加分项办案额度");
        int[] s = new int[2];
        int[] f = new int[2];
        strip.getLocationInWindow(s);
        figures.getLocationInWindow(f);
        assertTrue(f[1] > s[1]);
        // the seed's year: 拒接案件 1 in all; 3月 (no scores recorded) shows its own figures, 0 each.
        // 3月 is picked first, so 累计 shows again only once the seed's year is in.
        findText(strip, "3月").performClick();
        java.lang.reflect.Field year = PerformanceActivity.class.getDeclaredField("year");
        year.setAccessible(true);
        year.set(a, "2026");
        a.initPresenter();
        waitFor(() -> "1".equals(value(root, "拒接案件")));
        findText(strip, "3月").performClick();
        waitFor(() -> "0".equals(value(root, "拒接案件")) && "0".equals(value(root, "外派到分所")));
    }

    /** The figure beside a label of the month's additions and deductions. */
    private static String value(View root, String label) {
        TextView l = findText(root, label);
        return l == null ? null : ((TextView) ((View) l.getParent()).findViewById(com.cyvevo.lawyer.R.id.item_cs_tv_value)).getText().toString();
    }

    /** The figure beside a section's total label. */
    private static String total(View root, String label) {
        TextView l = findText(root, label);
        return l == null ? null : ((TextView) ((View) l.getParent()).findViewById(com.cyvevo.lawyer.R.id.item_cs_tv_second)).getText().toString();
    }
}
