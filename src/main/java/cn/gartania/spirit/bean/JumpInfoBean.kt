package cn.gartania.spirit.bean

/**
 * Unlike JumpInfo, product_id is a String and large_icon is also carried.
 */
data class JumpInfoBean(
    //升级版本还是老版本
    var is_old_version:Int,

    //是否是跳转专区，跳转第三方应用
    var type:String,

    //专区跳转id
    var channel_id:Int,

    //图片
    var large_icon:String,

    //商品ID
    var product_id:String
)
