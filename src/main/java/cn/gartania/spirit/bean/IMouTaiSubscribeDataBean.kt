/*
 * Holds one subscribe entry with its codes, status and subscribe_num, plus a nested secondList of
 * CityDataBean items, and is Serializable.
 */
package cn.gartania.spirit.bean

import java.io.Serializable

data class IMouTaiSubscribeDataBean(
    var id :Int ,
    var name :String ,
    var code :String ,
    var p_code: String,
    var status : String ,
    var secondList: List<CityDataBean>,
    var subscribe_num : Int ,
) : Serializable
