package cn.gartania.spirit.bean

/**
 * All fields are non-null with no defaults, so every value must be supplied.
 */
data class JoinUserListDataBean(
    //用户id
    var user_id:String,
    //用户昵称
    var nickname:String,
    //用户头像
    var avatar:String,
    //抽奖码
    var lottery_code:String,
    //活动id
    var activity_id:String
)
