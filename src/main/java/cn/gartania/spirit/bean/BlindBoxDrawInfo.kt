/*
 * Groups the blind box activity info, its end time as a string, the user's lottery codes and the
 * prize list.
 */
package cn.gartania.spirit.bean

data class BlindBoxDrawInfo(
        //盲盒信息
        var activityInfo: ActivityInfoBean,
        //活动结束时间
        var activityEndTime: String,
        //抽奖码列表
        var userLotteryCode: List<UserLotteryCodeBean>,
        //奖品列表
        var mangheLottery: List<MangheLotteryBean>
)
