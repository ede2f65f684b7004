package cn.gartania.spirit.bean

/**
 * Member plans that do not renew by themselves.
 */
data class MemberPriceBean(var notAutoPay: List<NotAutoPayBean>)
