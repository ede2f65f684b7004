/*
 * Bundles six mutable strings into one data class with generated equality and copying.
 */
package cn.gartania.spirit.bean

data class WineInfo2H5(var library_ids: String, var token: String,
                       var platform: String, var versions: String,
                       var channel: String, var equipment_id: String) {
}
