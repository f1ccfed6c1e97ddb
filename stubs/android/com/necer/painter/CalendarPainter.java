/* Stand-in for NCalendar's CalendarPainter (com.necer.ncalendar, JitPack AAR): how days are marked. */
package com.necer.painter;

import java.time.LocalDate;

public interface CalendarPainter {
    /** Whether the day carries a point (a dot under its number). */
    boolean hasPoint(LocalDate date);
}
