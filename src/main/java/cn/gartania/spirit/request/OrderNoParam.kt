/*
 * Wraps one mutable order_no string in a BaseParam data class with value equality.
 */
package cn.gartania.spirit.request

data class OrderNoParam(
    var order_no:String
): BaseParam()
