package cn.gartania.spirit.bean

/**
 * 兑换提现信息
 */
data class ExchangeAndExtractData(
    var price: String,
    var coins: String,
    var list: List<WineDataBean>,
    var vipInfo: VipInfoDataBean
)
