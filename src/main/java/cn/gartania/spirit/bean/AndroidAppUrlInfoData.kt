/*
 * Carries an UpdateVersionInfo payload as a BaseBean subtype; data stays reassignable.
 */
package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

data class AndroidAppUrlInfoData(var data: UpdateVersionInfo) : BaseBean()
