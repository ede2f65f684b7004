/*
 * Holds one list entry with name, type, image, price strings, a delivery address and logistics
 * text, filled from JSON by Gson.
 */
package cn.gartania.spirit.bean

import com.google.gson.annotations.SerializedName

/**
 * The four address properties use Kotlin names that differ from their JSON keys, so the
 * SerializedName values must stay in step with the payload.
 */
data class ExtractListDataBean(
    var id: Int,
    var name: String,
    var type: Int,
    var img: String,
    var created_at: String,
    var value: String,
    var cost_price: String,
    @SerializedName("addr_name") var address_name: String,
    @SerializedName("addr_mobile") var address_mobile: String,
    @SerializedName("addr_city") var address_city: String,
    @SerializedName("addr_address_info") var address_city_detail: String,
    var logistics: String
)
