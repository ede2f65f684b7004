/*
 * Holds one version record; only id is mutable, every other field is fixed at construction.
 */
package cn.gartania.spirit.bean

data class VersionInfoBean(
        var id: Int,
        val versions_id: String,
        val content: String,
        val content_html: String,
        val update: Int,
        val is_deleted: Int,
        val create_at: String,
        val is_publish: Int,
        val sort: Int
)
