/*
 * Extends BaseView; only the final callback carries data, a UserInfoBean, and the other two take
 * none.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.UserInfoBean

interface ChangeBindPhoneNumberView : BaseView {
    fun verifyPhoneNumberSuccess()
    fun getCodeSuccess()
    fun verifyAndModifyPhoneNumberSuccess(response: UserInfoBean)
}
