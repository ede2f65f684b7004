/*
 * Holds a user's account fields as mutable data-class properties, with flags and counters typed
 * Int and balance and time values kept as String.
 */
package cn.gartania.spirit.bean

/**
 * Unlike UserCouponBean it is not Serializable, and all 32 constructor parameters are non-null
 * with no defaults, so every value must be supplied; create_at and created_at are separate fields.
 */
data class UserInfoBean(
        var avatar: String,
        var balance: String,
        var channel: String,
        var channel_key: String,
        var coins: Int,
        var create_at: String,
        var created_at: String,
        var current_platform: String,
        var device: String,
        var equipment_id: String,
        var id: Int,
        var is_deleted: Int,
        var login_time: String,
        var mobile: String,
        var nickname: String,
        var num: Int,
        var is_vip: Int,
        var vip_end_at: String,
        var is_share: Int,
        var register_coupon: Int,
        var openid: String,
        var platform: String,
        var points: Int,
        var push_id: String,
        var sex: Int,
        var sort: Int,
        var status: Int,
        var tourist: Int,
        var uid: String,
        var updated_at: String,
        var wechat: String,
        var is_getui: Int
)
