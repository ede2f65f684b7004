/*
 * Mutable data class holding integer standard and level ids, extending BaseParam.
 */
package cn.gartania.spirit.request

data class LevelIdParam(
    var standard_id : Int,
    var level_id : Int
):BaseParam()
