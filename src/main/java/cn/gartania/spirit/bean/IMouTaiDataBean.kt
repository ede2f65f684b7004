/*
 * Holds a MonitorBean, a list of MonitorShopBean and a ChannelInfoBean together in one data class.
 */
package cn.gartania.spirit.bean

data class IMouTaiDataBean(
    var monitorInfo: MonitorBean,
    var monitorShopList : List<MonitorShopBean>,
    var channelInfo : ChannelInfoBean
)
