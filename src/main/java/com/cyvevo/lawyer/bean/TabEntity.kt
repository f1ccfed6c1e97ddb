/*
 * Gives CommonTabLayout a title and returns 0 for both icon ids, so each tab is text alone.
 */
package com.cyvevo.lawyer.bean

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * A text-only tab of CommonTabLayout.
 */
class TabEntity(val title: String) : CustomTabEntity {
    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = 0

    override fun getTabUnselectedIcon(): Int = 0
}
