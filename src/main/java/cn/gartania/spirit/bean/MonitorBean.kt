/*
 * Data class that pairs a time and a number, both kept as strings.
 */
package cn.gartania.spirit.bean

data class MonitorBean(
    var monitorTime: String,
    var monitorNumber: String
)
