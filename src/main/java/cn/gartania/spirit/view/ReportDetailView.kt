/*
 * Extends BaseView with a ReportDetailContentBean callback and the same two argument-free
 * line-report callbacks that DiscoverView declares.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.ReportDetailContentBean

interface ReportDetailView : BaseView {
    fun getReportDetailSuccess(response: ReportDetailContentBean)
    fun lineReportHateSuccess()
    fun lineReportComplaintSuccess()
}
