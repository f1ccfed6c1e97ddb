/*
 * Immutable record of a saved file's URL, file name and extension.
 */
package com.cyvevo.lawyer.bean

data class SaveFileBean(
  val fileUrl: String,
  val fileName: String,
  val ext: String
)
