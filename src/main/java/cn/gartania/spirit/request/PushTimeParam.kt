/*
 * Holds five mutable ints, warehouse_id and four push settings, and equality compares all five.
 */
package cn.gartania.spirit.request

data class PushTimeParam(
    var warehouse_id: Int,
    var subscribe_advance_push_time: Int,
    var buy_advance_push_time: Int,
    var subscribe_advance_push_all: Int,
    var buy_advance_push_all: Int
): BaseParam() {

}
