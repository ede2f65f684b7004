/*
 * Holds four strings and two ints, id and default, as one mutable BaseParam data class.
 */
package cn.gartania.spirit.request

data class ModifyUserAddressParam(
    var id:Int,
    var name:String,
    var phone:String,
    var city:String,
    var address:String,
    var default:Int
): BaseParam()
