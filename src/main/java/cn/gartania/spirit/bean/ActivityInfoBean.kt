/*
 * Holds one activity record in ten mutable properties; generated equals and copy cover every
 * field.
 */
package cn.gartania.spirit.bean

data class  ActivityInfoBean(
    var id: Int,
    var title: String,
    var logo: String,
    var create_at: String,
    var status: String,
    var sub_title:String,
    var award_time: String,
    var award_code: String,
    var award_user_id: String,
    var banner:String
)
