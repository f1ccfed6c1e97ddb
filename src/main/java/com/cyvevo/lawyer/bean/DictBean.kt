/*
 * Wraps one non-null list of KeyValueBean entries and nothing else.
 */
package com.cyvevo.lawyer.bean

data class DictBean(
	val dictList: List<KeyValueBean>
)
