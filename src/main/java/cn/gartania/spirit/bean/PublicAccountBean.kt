package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

/**
 * Detail of a public account; the flags are 0 or 1.
 */
data class PublicAccountBean(var data: DataBean) : BaseBean() {
    data class DataBean(
        var img: String,
        var title: String,
        var dateStr: String,
        var subscribeEnrollTitle: String,
        var userMonitor: Int,
        var userProvince: Int,
        var isSubscribe: Int,
        var subscribeProductInfo: List<SubscribeProductListInfo>
    ) {
        // One subscribed store and its products
        data class SubscribeProductListInfo(var shop_name: String, var product: List<ProductInfoBean>) {
            data class ProductInfoBean(var name: String, var subscribe_num: Int, var price: String)
        }
    }
}
