/*
 * Category with an optional team list that defaults to null when omitted.
 */
package com.cyvevo.lawyer.bean

data class CategoryBean(
    val id: String,
    val name: String,
    val teamList: List<TeamBean>? = null
) {

    data class TeamBean(

        val id: String,
        //团队名称
        val teamName: String,
    )

}
