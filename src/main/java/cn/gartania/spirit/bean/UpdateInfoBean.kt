package cn.gartania.spirit.bean

/**
 * The answer of "me" is the same user record as UserInfoData's.
 */
typealias UpdateInfoBean = UserInfoData
