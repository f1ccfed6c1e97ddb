/* Stand-in for NCalendar's DateChangeBehavior (com.necer.ncalendar, JitPack AAR). */
package com.necer.enumeration;

public enum DateChangeBehavior {
    INITIALIZE, CLICK, PAGE, API, CLICK_PAGE
}
