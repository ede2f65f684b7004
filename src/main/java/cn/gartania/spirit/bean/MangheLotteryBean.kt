/*
 * Holds one lottery product entry: activity, product name and id, price, images, activity flag and
 * lottery codes.
 */
package cn.gartania.spirit.bean

/**
 * Here id holds the activity id, while value holds the product id.
 */
data class MangheLotteryBean(
    /**
     * 活动的id
     */
    var id: Int,

    /**
     * 产品的名字
     */
    var name: String,

    /**
     * 产品的id
     */
    var value: String,

    /**
     * 原价
     */
    var price: String,

    /**
     * 产品图标
     */
    var img: String,

    /**
     * 产品图片
     */
    var show_img: String,

    /**
     * 是否是活动商品
     */
    var is_activity: String,

    /**
     * 抽奖码
     */
    var lottery_code_num: String
)
