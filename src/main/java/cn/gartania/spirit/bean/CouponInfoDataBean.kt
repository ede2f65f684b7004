package cn.gartania.spirit.bean

/**
 * user_id	int	用户ID;
status	int	优惠券状态;
expire_time	string	过期时间;
amount	float	优惠券金额;
threshold_price	float	使用优惠券需要总价大于门槛值才可以使用;
name	string	优惠券名称;
 */
data class CouponInfoDataBean(
    var id: Int,
    var coupon_id: Int,
    var user_id: Int,
    var status: Int,
    var start_time: String,
    var expire_time: String,
    var create_at: String,
    var update_at: String,
    var use_time: String,
    var amount: Float,
    var threshold_price: Float,
    var name: String
)
