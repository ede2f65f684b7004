package cn.gartania.spirit.bean

/**
 * One page of line reports.
 */
data class ReportInfoList(var data: List<ReportContentBean>)
