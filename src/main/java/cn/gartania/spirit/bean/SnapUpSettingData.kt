package cn.gartania.spirit.bean

/**
 * Payload of SnapUpSettingInfo. Only adInfo is nullable; every other field is declared non-null,
 * including noticeList and the string is_asc.
 */
data class SnapUpSettingData(
    var adInfo: AdInfo?,
    var booking_number: Int,//预约人数
    var channel_id: Int,//频道id
    var channel_name: String,//频道名称
    var channel_type: Int,//频道类型
    var countdownTime: String,//倒计时时间
    var id: Int,
    var remind: Int,
    var img: String,//   活动图片
    var integral: Int,//   赠送积分
    var inventory: Int,//   商品库存
    var is_push: Int,//   是否推送
    var logo: String,//   商品logo
    var noticeList: List<Notice>,//   预告信息
    var price: String,//   价格
    var product_id: String,//   商品id
    var skip_url: String,//   跳转url
    var skip_url_app: String,
    var threshold: String,//   限拍量
    var title: String,//   标题
    var warehouse_id: Int,
    var is_booking: Int,//是否可预约
    var is_asc: String
)
