package com.cyvevo.lawyer.bean

/**
 * Describe: (添加代理方案)
 */
data class AddAgentLevelConfigReqBean(var caseId: String? = null,
                                      var processConfigList: MutableList<ChildProcessBean>? = null)
