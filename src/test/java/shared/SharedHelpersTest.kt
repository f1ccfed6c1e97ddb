package shared

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import util.DateUtils2
import java.time.LocalDate

/** The date rule the schedule screens' calendars rest on. */
class SharedHelpersTest {
    @Test
    fun calendarDaysFillWholeWeeks() {
        val days = DateUtils2.getCalendarDays(2024, 2, true)
        assertEquals(0, days.size % 7)
        assertTrue(days.contains(LocalDate.of(2024, 2, 29)))
        assertEquals(29, DateUtils2.getCalendarDays(2024, 2, false).size)
    }
}
