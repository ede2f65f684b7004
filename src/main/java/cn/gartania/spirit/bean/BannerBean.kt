package cn.gartania.spirit.bean

// Banner结构体
data class BannerBean(
    var img: String,
    var url: String,
    var title: String,
    var ftitle: String,
    var param: String,
    var locationKey: String,
    var types: Int
)
