package cn.gartania.spirit.bean

/**
 * code and p_code are strings, so compare them as text, not numbers.
 */
data class CityDataBean(var id: Int, var name: String, var code: String, var p_code: String, var status: String,
                        var is_subscribe: Int
)
