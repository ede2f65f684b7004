package cn.gartania.spirit.request

import cn.gartania.spirit.MyApplication
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.tools.UserConfig

/**
 * Fields every request carries: the session token (empty for a new device) and the device's
 * Android id. CommonUtils.getMapParams puts them in the form beside the subclass's own fields.
 */
open class BaseParam {
    var token: String = UserConfig.getToken()
    var android_id: String = CommonUtils.getAndroidID(MyApplication.app)
}
