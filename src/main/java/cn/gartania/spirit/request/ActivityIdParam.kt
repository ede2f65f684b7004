/*
 * Request parameter holding a single integer activity id, built on BaseParam.
 */
package cn.gartania.spirit.request

data class ActivityIdParam(
    var activity_id: Int
) : BaseParam()
