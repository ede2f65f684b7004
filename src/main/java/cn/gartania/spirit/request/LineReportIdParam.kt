/*
 * Mutable data class wrapping one integer line-report id, extending BaseParam.
 */
package cn.gartania.spirit.request

data class LineReportIdParam(
    var line_report_id: Int
):BaseParam()
