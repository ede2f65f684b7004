/*
 * Pairs a user with a lottery code and activity, all as Strings.
 */
package cn.gartania.spirit.bean

data class MineDrawPrizeCodeBean(
    var user_id: String,
    var lottery_code: String,
    var activity_id: String
)
