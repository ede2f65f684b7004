package cn.gartania.spirit.request

/**
 * Both fields are non-null, so optional values still need an Int.
 */
data class ButtonIdParam(
    var draw_button_id: Int,//【选填】按钮id :发起抽奖时必须传
    var standard_id: Int//【选填】抽盲盒id :发起抽奖时是必传
) : BaseParam()
