/* Stand-in for NCalendar's InnerPainter (com.necer.ncalendar, JitPack AAR): the default painter;
   setPointList marks the given "yyyy-MM-dd" days with a dot and redraws the calendar. */
package com.necer.painter;

import com.necer.calendar.NCalendar;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class InnerPainter implements CalendarPainter {
    private final NCalendar calendar;
    private final Set<LocalDate> points = new HashSet<>();

    public InnerPainter(NCalendar calendar) {
        this.calendar = calendar;
    }

    public void setPointList(List<String> list) {
        points.clear();
        if (list != null) {
            for (String s : list) {
                try {
                    points.add(LocalDate.parse(s.trim().length() > 10 ? s.trim().substring(0, 10) : s.trim()));
                } catch (RuntimeException ignored) {
                    // Not a yyyy-MM-dd date: nothing to mark.
                }
            }
        }
        calendar.notifyCalendar();
    }

    @Override
    public boolean hasPoint(LocalDate date) {
        return points.contains(date);
    }
}
