package cn.gartania.spirit.request

/**
 * Asks for an SMS code for mobile; every caller sends type 1.
 */
data class GetCodeParam(
    var mobile: String,
    var type: Int
) : BaseParam()
