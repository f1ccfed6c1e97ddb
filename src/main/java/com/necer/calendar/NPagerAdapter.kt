/*
 * Supplies ViewPager pages that are calendar views, each built from baseDate shifted by the page's
 * distance from currentPage. The unit is weeks in WEEK state and months otherwise. Each page
 * object is its own view. updateState replaces every input and notifies the pager, which rebuilds
 * all pages.
 */
package com.necer.calendar

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import enumeration.CalendarState
import java.time.LocalDate

internal class NPagerAdapter(localDate: LocalDate,calendarState: CalendarState?,size:Int,currPage:Int) : PagerAdapter() {

  private var baseDate: LocalDate
  private var calendarState: CalendarState?
  private var pageCount = Int.MAX_VALUE
  private var currentPage: Int

  init {
    baseDate=localDate
    this.calendarState=calendarState
    pageCount=size
    currentPage=currPage
  }

  fun updateState(localDate: LocalDate,calendarState: CalendarState,size:Int,currPage:Int){
    baseDate=localDate
    this.calendarState=calendarState
    pageCount=size
    currentPage=currPage
    notifyDataSetChanged()
  }

  override fun isViewFromObject(view: View, obj: Any) = view == obj

  override fun getCount() = pageCount

  override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    container.removeView(obj as View)
  }

  /**
   * Returning POSITION_NONE makes every page count as stale after notifyDataSetChanged, so
   * updateState's new date and state reach existing pages.
   */
  override fun getItemPosition(`object`: Any) = PagerAdapter.POSITION_NONE

  // The page at currentPage shows baseDate; other pages are offset by weeks or months from it.
  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val nCalendarView: View
    // A null state falls through to the month branch.
    if (calendarState==CalendarState.WEEK) {
      // With currentPage 500, position 498 shows two weeks before baseDate.
      nCalendarView = NCalendarView(container.context, container, baseDate.plusWeeks((position - currentPage).toLong()))
    } else {
      nCalendarView = NCalendarView(container.context, container, baseDate.plusMonths((position - currentPage).toLong()))
    }
    nCalendarView.tag=position
    container.addView(nCalendarView)
    return nCalendarView
  }
}
