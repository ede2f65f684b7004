/*
 * Holds one activity's title, logo, banner, status and award fields, all Strings except the Int
 * id.
 */
package cn.gartania.spirit.bean

data class JoinUserActivityInfoBean(
    var id: Int,
    var title: String,
    var logo: String,
    var create_at: String,
    var status: String,
    var sub_title: String,
    var award_time: String,
    var award_code: String,
    var award_user_id: String,
    var banner: String
)
