package cn.gartania.spirit.bean

/**
 * All nine properties take part in the generated equals and hashCode.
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
    var skip_type : Int
)
