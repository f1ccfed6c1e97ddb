/*
 * Describes one file attached to a matter as a data class whose equality and copy use all eleven
 * properties.
 */
package com.cyvevo.lawyer.bean

/**
 * Only fileName and ext are var, so an existing instance's name and extension can change while
 * every other field stays read-only.
 */
data class MatterFileList(val id: Int,
                          val fileUrl: String,
                          var fileName: String,
                          var ext: String,
                          val showFlag: String,
                          val renameSupported: String,
                          val deleteSupported: String,
                          val gmtCreated: String,
                          val matterAgentLevelPhaseId: Int,
                          val userName: String,
                          val createUser: Int)
