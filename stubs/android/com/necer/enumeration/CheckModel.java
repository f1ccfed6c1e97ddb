/* Stand-in for NCalendar's CheckModel (com.necer.ncalendar, JitPack AAR). */
package com.necer.enumeration;

public enum CheckModel {
    SINGLE_DEFAULT_CHECKED, SINGLE_DEFAULT_UNCHECKED, MULTIPLE
}
