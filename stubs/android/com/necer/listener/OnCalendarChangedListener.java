/* Stand-in for NCalendar's OnCalendarChangedListener (com.necer.ncalendar, JitPack AAR): the page's
   year and month (1-12) and the selected date on that page, or null. */
package com.necer.listener;

import com.necer.enumeration.DateChangeBehavior;

import java.time.LocalDate;

public interface OnCalendarChangedListener {
    void onCalendarChange(int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior);
}
