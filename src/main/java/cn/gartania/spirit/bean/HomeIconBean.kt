package cn.gartania.spirit.bean

/**
 * All twelve properties take part in the generated equals and hashCode.
 */
data class HomeIconBean(
    var id: Int,
    var img: String,
    var type: String,
    var icon_key: Int,
    var title: String,
    var subheading : String,
    var host : String,
    var url : String,
    var skip_type : Int,
    var content_img: String,
    var content: String,
    var key: String
)
