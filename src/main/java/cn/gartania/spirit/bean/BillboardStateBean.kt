/*
 * Holds the weekly and daily open flags and manghe_lottery, all as strings.
 */
package cn.gartania.spirit.bean

data class BillboardStateBean(
        /**上周是否开启*/
        var open_week: String,
        /**今日是否开启*/
        var open_day: String,
        var manghe_lottery: String,
)
