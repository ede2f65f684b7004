package cn.gartania.spirit.base

/**
 * The envelope of every answer: DataResponseBodyConverter reads status_code and message, and each
 * response bean adds its data field.
 */
open class BaseBean {
    var status_code: Int = 0
    var message: String? = null
}
