/*
 * Holds one common problem entry; every field is a String except the Boolean isOpen flag.
 */
package cn.gartania.spirit.bean

data class CommonProblemBean(
    var id: String,
    var name: String,
    var kind: String,
    var content: String,
    var is_delete: String,
    var create_time: String,
    var update_time: String,
    var isOpen: Boolean,
    var sort: String,
)
