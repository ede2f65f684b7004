package cn.gartania.spirit.request

/**
 * The id of whatever the endpoint acts on; set in the constructor or afterwards.
 */
data class IdParam(
    var id: Long = 0
) : BaseParam()
