package cn.gartania.spirit.bean

//非自动续费商品类型实体
data class NotAutoPayBean(
    var id:Int,
    var title: String,
    var platform:String,
    var type: Int,
    var origin_price: String,//商品原始价格
    var current_price: Float,//商品价格
    var remark: String,//备注
    var is_give_coupon: Int,
    var apple_product_id: String,//苹果商品id
    var new_user_coupon: Int,
    var new_user_coupon_amount: Float,//优惠券金额
    var new_user_coupon_id: Int,//优惠券id
    var give_coupon_amount: Float,//赠送优惠券金额
    var per_day_price:String//单天价格
)
