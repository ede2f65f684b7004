package cn.gartania.spirit.bean

//盲盒类型的响应数据
data class BlindBoxTypeInfo(
    var id: Int,
    val name: String,
    val value: Int,
    val price: String,
    val img: String,
    //盲盒类型首页推荐商品的数据
    val recommendGoods: List<RecommendGoodsBean>?,
    //抽赏价格列表
    val drawButtonInfo: List<ButtonInfoBean>?,
    //盲盒主页展示的真实的的图片
    val show_img: String,
    //抽赏套餐达标价格
    val activityUpgradeNumber: Int
)
