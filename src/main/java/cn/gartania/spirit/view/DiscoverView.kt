/*
 * Extends BaseView with five callbacks; getDiscoverIndexData accepts a nullable DiscoverIndexBean,
 * the two line-report callbacks carry no data, and the others take non-null beans.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.DiscoverIndexBean
import cn.gartania.spirit.bean.ReportInfoList
import cn.gartania.spirit.bean.UnreadMessageNumBean

interface DiscoverView : BaseView {
    fun getDiscoverIndexData(response: DiscoverIndexBean?)
    fun getReportListSuccess(response: ReportInfoList)
    fun lineReportHateSuccess()
    fun lineReportComplaintSuccess()
    fun getUnreadMessageSuccess(response: UnreadMessageNumBean)
}
