package cn.gartania.spirit.bean

/**
 * Description : 商城数据
 */
data class ChaoCoinsShopExchangeInfo(
    var goodsList: MutableList<ExchangeWineBean>,
    var coinAmount: String,
    var userCoin: String
)
