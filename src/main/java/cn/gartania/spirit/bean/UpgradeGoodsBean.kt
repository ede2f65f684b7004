package cn.gartania.spirit.bean

/**
 * An upgrade offer: libraryId is the cellar entry to upgrade, id the goods it becomes.
 */
data class UpgradeGoodsBean(
    var libraryId: Int,
    var level_icon: String,
    var id: Int,
    var name: String,
    var img: String,
    var bazaar_price: String,
    var cost_price: String,
    var level_name: String
)
