package cn.gartania.spirit.bean

import java.io.Serializable

/**
 * Here "imgs" is one String rather than a list.
 */
data class ReportDetailContentBean(
    var id:Int,
    var user_id:Int,
    var title:String,
    var content:String,
    var liftban_time:String,
    var imgs:String,
    var is_well:Int,
    var well_sort:Int,
    var create_at:String,
    var avatar:String,
    var nickname:String,
    var timeshow:String,
    var vipshow:Int
) : Serializable {
}
