package com.cyvevo.lawyer.presenters

/** Callbacks of the presenters' date pickers. */
object DatePickerCallbacks {
    /** Told the picked date as yyyy-MM-dd. */
    interface DateSelectListener {
        fun onDateSelected(date: String)
    }
}
