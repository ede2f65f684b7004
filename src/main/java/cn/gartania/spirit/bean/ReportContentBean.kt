/*
 * Holds one report entry, with author avatar and nickname, as a Serializable data class.
 */
package cn.gartania.spirit.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson fills imgList from the JSON key "imgs"; the other properties keep their JSON key names.
 */
data class ReportContentBean(
    var id:Int,
    var user_id:Int,
    var title:String,
    var content:String,
    var is_well:Int,
    var well_sort:Int,
    @SerializedName("imgs")
    var imgList:List<String>,
    var create_at:String,
    var avatar:String,
    var nickname:String,
    var timeshow:String,
    var is_can_see:Int
):Serializable {
}
