/*
 * Pairs a nickname with an avatar string, both declared non-null.
 */
package cn.gartania.spirit.bean

data class AwardUserBean(
    var nickname: String,
    var avatar: String
)
