/*
 * Mutable data class holding ids and site_id strings, extending BaseParam.
 */
package cn.gartania.spirit.request

data class CityIdParam(var ids: String, var site_id: String) : BaseParam()
