/*
 * Serializable city record with codes, a status string and an Int is_subscribe value.
 */
package cn.gartania.spirit.bean

import java.io.Serializable

data class CityDataBean(var id: Int, var name: String, var code: String, var p_code: String, var status: String,
                        var is_subscribe: Int
) : Serializable
