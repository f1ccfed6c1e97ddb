package com.cyvevo.lawyer.activity.anyuan

/**
 * Picks lawyers or assistants for an appointment (selectType "0" lead lawyers, "1" joint lawyers,
 * "2" assistants). It is the region staff picker of SelectUserListByRegionActivity: the choice goes
 * back as nameList with selectType.
 */
class UserListByRegionActivity : SelectUserListByRegionActivity()
