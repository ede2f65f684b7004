/*
 * Read-only address record: every property is val, so changes go through the generated copy().
 */
package cn.gartania.spirit.bean

data class AddressBean(
    val address: String,
    val city: String,
    val create_at: String,
    val default: Int,
    val id: Int,
    val is_deleted: Int,
    val name: String,
    val phone: String,
    val update_at: String,
    val user_id: Int
)
