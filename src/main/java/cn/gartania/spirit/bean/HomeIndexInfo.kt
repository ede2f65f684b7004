package cn.gartania.spirit.bean

/**
 * 首页数据实体类
 */
data class HomeIndexInfo(
    var versionInfo : VersionInfoBean,
    var homeIcon : List<HomeIconBean>,
    var banner : List<BannerBean>,
    var appName: String,
    var newUserDiscountTime : Long,
    var defaultSubscribeNum : Int,
    var shopOpen : Int,
    var lineReportUnreadNum : Int,
    /*秒克价提醒*/
    var remindClockProduct : List<ClockTimeBean>,
    var selectedIndex : Int,
    var clockSetting : ClockSettingDataBean
)
