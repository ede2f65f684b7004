package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

/**
 * Goods won with one blind box order. Fields start null, as PrizeActivity reads them from JSON.
 */
class BlindBoxPrizeInfo : BaseBean() {
    var data: DataBean? = null

    class DataBean {
        var goodsList: List<GoodsBean>? = null

        class GoodsBean {
            var id: Int? = null
            var img: String? = null
            var name: String? = null
            var is_can_upgrade: Int? = null
            var upgradeGoods: upgradeGoodsBean? = null
        }

        // What an upgradable item can be upgraded to
        class upgradeGoodsBean {
            var level_icon: String? = null
            var id: Int? = null
            var name: String? = null
            var img: String? = null
            var bazaar_price: String? = null
            var cost_price: String? = null
            var level_name: String? = null
        }
    }
}
