package cn.gartania.spirit.request

/**
 * All id fields are non-null Ints, so unused coupon or membership ids go as 0.
 */
data class BlindBoxPayParam(
    var pay_type: String,//支付类型：zfb支付宝,wx微信
    var pay_source: String,//支付平台：app，h5
    var standard_id: Int,//盲盒id
    var draw_button_id: Int,//按钮id
    var user_coupon_id: Int,//用户优惠券ID ID：用户优惠券表上的ID，若未使用，传0
    var member_price_id: Int,//会员价格id ：会员价格id，若未开通会员，传0
    var member_coupon_id: Int,//会员优惠券id ：会员优惠券id，若未适用，传0
    var member_price_coupon_id: Int//会员挂架外优惠券id ：会员优惠券活动透传的会员价格绑定的优惠券ID，若未使用，传0
) : BaseParam()
