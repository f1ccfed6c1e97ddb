package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.necer.calendar.NCalendar;
import com.necer.enumeration.CheckModel;
import com.necer.painter.InnerPainter;
import com.weigan.loopview.LoopView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PickerStubTest {
    @Test
    public void timePickerSubmitsTheChosenDate() {
        UiLibHost activity = Robolectric.buildActivity(UiLibHost.class).setup().get();
        List<String> picked = new ArrayList<>();
        TimePickerView picker = new TimePickerBuilder(activity,
                (date, v) -> picked.add(new SimpleDateFormat("yyyy-MM-dd").format(date)))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText("选择日期").isDialog(false).build();
        Calendar date = Calendar.getInstance();
        date.set(2024, Calendar.FEBRUARY, 29);
        picker.setDate(date);
        picker.show();
        assertTrue(picker.isShowing());
        picker.getDialog().getWindow().getDecorView().findViewWithTag("submit").performClick();
        assertEquals(Arrays.asList("2024-02-29"), picked);
        assertFalse(picker.isShowing());
    }

    @Test
    public void loopViewReportsSelection() {
        UiLibHost activity = Robolectric.buildActivity(UiLibHost.class).setup().get();
        LoopView loop = new LoopView(activity);
        loop.setNotLoop();
        loop.setItems(Arrays.asList("男", "女", "未知"));
        loop.setInitPosition(1);
        assertEquals(1, loop.getSelectedItem());
        assertEquals("女", loop.getDisplayedValues()[loop.getValue()]);
    }

    @Test
    public void calendarPagesSelectsAndMarksDays() {
        UiLibHost activity = Robolectric.buildActivity(UiLibHost.class).setup().get();
        NCalendar calendar = new NCalendar(activity);
        List<String> changes = new ArrayList<>();
        calendar.setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED);
        calendar.setOnCalendarChangedListener((year, month, day, behavior) -> changes.add(year + "-" + month + " " + day + " " + behavior));
        calendar.jumpDate("2024-03-15");
        calendar.toNextPager();
        ((InnerPainter) calendar.getCalendarPainter()).setPointList(Arrays.asList("2024-04-02"));
        assertEquals(Arrays.asList("2024-3 2024-03-15 API", "2024-4 null PAGE"), changes);
        assertTrue(calendar.getCalendarPainter().hasPoint(LocalDate.of(2024, 4, 2)));
    }
}
