package cn.gartania.spirit.bean

//抽赏价格列表
data class ButtonInfoBean(
    var id: Int,
    val name: String,//名称
    val location: String,//位置
    val draw_num: Int,//抽赏数量
    val draw_discount: String,//抽赏折扣
    val price: String,//抽赏价格
    val standard_id: Int,//套餐
    val reducePrice: Float//减的价格
)
