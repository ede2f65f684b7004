/*
 * Carries the img, url and class_name fields of one fans-group entry.
 */
package cn.gartania.spirit.bean

data class JoinFansGroupBean(
    var img: String,
    var url: String,
    var class_name: String
)
