/*
 * One page of search content rows, together with a hasNext flag.
 */
package com.cyvevo.lawyer.bean

data class SearchContentBean(
    var hasNext: Boolean, var rows: List<SearchContentList>
)
