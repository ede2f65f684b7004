/*
 * Pairs a lottery code with a user ID and an activity ID, all strings.
 */
package cn.gartania.spirit.bean

data class UserLotteryCodeBean(
        var user_id: String,
        var activity_id: String,
        var lottery_code: String
)
