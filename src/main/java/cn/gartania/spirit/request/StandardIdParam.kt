package cn.gartania.spirit.request

/**
 * Only the standard id; LevelIdParam adds a level to it.
 */
data class StandardIdParam(
    var standard_id: Int
) : BaseParam()
