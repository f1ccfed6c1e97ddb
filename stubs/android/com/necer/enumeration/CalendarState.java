/* Stand-in for NCalendar's CalendarState (com.necer.ncalendar, JitPack AAR). */
package com.necer.enumeration;

public enum CalendarState {
    MONTH, WEEK
}
