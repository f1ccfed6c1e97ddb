/*
 * Mutable title, key and value triple; every field is nullable and defaults to null.
 */
package com.cyvevo.lawyer.bean

data class CaseHandlingDataChildBean(var title: String? = null, var key: String? = null, var value: String? = null)
