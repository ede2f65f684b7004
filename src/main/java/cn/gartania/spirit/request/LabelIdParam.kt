package cn.gartania.spirit.request

/**
 * The strategy list filtered by label ids (comma separated); selectType as in HotStrategyParam.
 */
data class LabelIdParam(
    var selectType: Int,
    var label_id: String
) : BaseParam()
