/*
 * Combines a JoinUserActivityInfoBean, an Int userJoinStatus and an AwardUserBean into one
 * payload.
 */
package cn.gartania.spirit.bean

data class JoinUserInfo(
    var activityInfo: JoinUserActivityInfoBean,
    var userJoinStatus: Int,
    var awardUser: AwardUserBean
)
