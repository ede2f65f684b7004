/*
 * Mutable data class holding an activity id and page number, extending BaseParam.
 */
package cn.gartania.spirit.request

data class JoinUserParam(
    var activity_id: Int,
    var page: Int

):BaseParam()
