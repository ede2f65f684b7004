package cn.gartania.spirit.request

import cn.gartania.spirit.tools.UserConfig

/**
 * BaseParam without the Android id: only the session token.
 */
open class NoAndroidIdBaseParam {
    var token: String = UserConfig.getToken()
}
