package cn.gartania.spirit.bean

/**
 * One notice line of a snap-up product; value "0" hides it.
 */
data class Notice(var name: String, var value: String)
