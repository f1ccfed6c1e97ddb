package com.cyvevo.lawyer.bean

/**
 * The option info (user/customerInvitation/getOptionInfo) that AnYuanPresenter hands to its view;
 * no screen reads its fields.
 */
class OptionInfoBean
