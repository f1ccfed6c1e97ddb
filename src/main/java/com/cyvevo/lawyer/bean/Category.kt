/*
 * Immutable category value; implementing Serializable lets Java serialization write it.
 */
package com.cyvevo.lawyer.bean

import java.io.Serializable

data class Category(
    val id: Int,
    val materialUrl: String,
    val name: String,
): Serializable
