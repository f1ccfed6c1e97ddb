/* Stand-in for NCalendar (com.necer.ncalendar, JitPack AAR; java.time LocalDate variant): a month
   grid (a header row and 6 rows of 7 day cells, weeks starting on Sunday). Clicking a day selects
   it; paging and jumps move the month; every change calls OnCalendarChangedListener with the page's
   year and month and the selected date on that page (null if none there). */
package com.necer.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarPainter;
import com.necer.painter.InnerPainter;

import java.time.LocalDate;

/**
 * A month grid of a header row and six rows of seven TextViews, starting on the Sunday on or
 * before the 1st, that reports each selection or page change to one listener. Unlike the library,
 * where CheckModel.MULTIPLE keeps several selected dates, this stub holds at most one date in
 * selected, so in MULTIPLE mode a click replaces the earlier choice.
 */
public class NCalendar extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final TextView[] cells = new TextView[42];
    private final CalendarPainter painter = new InnerPainter(this);
    private CheckModel checkModel = CheckModel.SINGLE_DEFAULT_CHECKED;
    private OnCalendarChangedListener listener;
    private LocalDate page = LocalDate.now().withDayOfMonth(1);
    private LocalDate selected;

    public NCalendar(Context context) {
        this(context, null);
    }

    public NCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        for (String w : WEEK) header.addView(cell(context, w), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(header);
        for (int r = 0; r < 6; r++) {
            LinearLayout row = new LinearLayout(context);
            for (int c = 0; c < 7; c++) {
                final int index = r * 7 + c;
                TextView t = cell(context, "");
                t.setOnClickListener(v -> onDayClick(firstCell().plusDays(index)));
                cells[index] = t;
                row.addView(t, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(row);
        }
        selected = checkModel == CheckModel.SINGLE_DEFAULT_CHECKED ? LocalDate.now() : null;
        notifyCalendar();
    }

    public void setCheckMode(CheckModel checkModel) {
        this.checkModel = checkModel;
        if (checkModel == CheckModel.SINGLE_DEFAULT_UNCHECKED) selected = null;
        notifyCalendar();
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
    }

    public CalendarPainter getCalendarPainter() {
        return painter;
    }

    public void toToday() {
        select(LocalDate.now(), DateChangeBehavior.API);
    }

    /** Jumps to a "yyyy-MM-dd" date and selects it. */
    public void jumpDate(String formatDate) {
        select(LocalDate.parse(formatDate.trim().substring(0, 10)), DateChangeBehavior.API);
    }

    /** Folds the grid to the week row of the selected day (or today, or the page's first day). */
    public void toWeek() {
        LocalDate shown = selected != null ? selected : LocalDate.now();
        int index = (int) java.time.temporal.ChronoUnit.DAYS.between(firstCell(), shown);
        int row = index >= 0 && index < 42 ? index / 7 : 0;
        for (int r = 0; r < 6; r++) getChildAt(r + 1).setVisibility(r == row ? VISIBLE : GONE);
    }

    /** Unfolds the grid to the whole month. */
    public void toMonth() {
        for (int r = 0; r < 6; r++) getChildAt(r + 1).setVisibility(VISIBLE);
    }

    public void toLastPager() {
        turnPage(page.minusMonths(1));
    }

    public void toNextPager() {
        turnPage(page.plusMonths(1));
    }

    /** Redraws the days (after a painter change). */
    public void notifyCalendar() {
        LocalDate first = firstCell();
        LocalDate today = LocalDate.now();
        for (int i = 0; i < 42; i++) {
            LocalDate d = first.plusDays(i);
            TextView t = cells[i];
            t.setText(d.getDayOfMonth() + (painter.hasPoint(d) ? "\n•" : "\n "));
            boolean inMonth = d.getMonthValue() == page.getMonthValue();
            t.setTextColor(d.equals(selected) ? Color.WHITE : d.equals(today) ? Color.RED
                    : inMonth ? Color.BLACK : Color.LTGRAY);
            t.setBackgroundColor(d.equals(selected) ? 0xFF2772F9 : Color.TRANSPARENT);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(() -> changed(DateChangeBehavior.INITIALIZE));
    }

    private void onDayClick(LocalDate date) {
        boolean otherMonth = date.getMonthValue() != page.getMonthValue();
        select(date, otherMonth ? DateChangeBehavior.CLICK_PAGE : DateChangeBehavior.CLICK);
    }

    private void select(LocalDate date, DateChangeBehavior behavior) {
        selected = date;
        page = date.withDayOfMonth(1);
        notifyCalendar();
        changed(behavior);
    }

    private void turnPage(LocalDate newPage) {
        if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED) {
            int day = selected != null ? selected.getDayOfMonth() : 1;
            selected = newPage.withDayOfMonth(Math.min(day, newPage.lengthOfMonth()));
        }
        page = newPage;
        notifyCalendar();
        changed(DateChangeBehavior.PAGE);
    }

    private void changed(DateChangeBehavior behavior) {
        if (listener == null) return;
        boolean onPage = selected != null && selected.getYear() == page.getYear()
                && selected.getMonthValue() == page.getMonthValue();
        listener.onCalendarChange(page.getYear(), page.getMonthValue(), onPage ? selected : null, behavior);
    }

    private LocalDate firstCell() {
        return page.minusDays(page.getDayOfWeek().getValue() % 7);
    }

    private static TextView cell(Context context, String text) {
        TextView t = new TextView(context);
        t.setText(text);
        t.setGravity(Gravity.CENTER);
        t.setPadding(0, 8, 0, 8);
        return t;
    }
}
