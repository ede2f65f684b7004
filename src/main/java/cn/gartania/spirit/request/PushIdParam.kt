package cn.gartania.spirit.request

/**
 * Binds the user's uid to the push client id cid.
 */
data class PushIdParam(
    var uid: String,
    var cid: String
) : BaseParam()
