/*
 * Loads index data, pages through reports, reads the unread message count, and sends hate or
 * complaint actions for a single line report. Every call builds a map from a parameter object,
 * runs it through RxJavaHelper against the main API, and reports back to the view through a
 * DataCallback. The class keeps no state of its own, so the calls can be issued in any order.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BaseBean
import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.DiscoverIndexBean
import cn.gartania.spirit.bean.ReportData
import cn.gartania.spirit.bean.ReportUnreadNumInfo
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.request.BaseParam
import cn.gartania.spirit.request.LineReportIdParam
import cn.gartania.spirit.request.ReportPageParam
import cn.gartania.spirit.request.TypeParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.DiscoverView

class DiscoverPresenter(view: DiscoverView) : BasePresenter<DiscoverView>(view) {

    fun getDiscoverIndexData() {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getDiscoverIndexData(CommonUtils.getMapParams(TypeParam(1))), object : DataCallback<DiscoverIndexBean>() {
            override fun onSuccess(response: DiscoverIndexBean?) {
                // The response is passed on even when it is null.
                view?.getDiscoverIndexData(response)
            }
        })
    }

    fun obtainReportList(page: Int, per_page: Int) {
        // page and per_page are sent as given, with no checks; the view gets the data only when
        // both response and data are non-null.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getReportList(CommonUtils.getMapParams(ReportPageParam(page, per_page))), object : DataCallback<ReportData>() {
            override fun onSuccess(response: ReportData?) {
                response?.data?.let { view.getReportListSuccess(it) }
            }
        })
    }

    fun obtainUnreadMessageNum() {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getUnreadMessageNum(CommonUtils.getMapParams(BaseParam())), object : DataCallback<ReportUnreadNumInfo>() {
            override fun onSuccess(response: ReportUnreadNumInfo?) {
                response?.data?.let { view.getUnreadMessageSuccess(it) }
            }
        })
    }

    fun lineReportHate(id: Int) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.lineReportHate(CommonUtils.getMapParams(LineReportIdParam(id))), object : DataCallback<BaseBean>() {
            // Any success counts, whatever the body holds; the view learns only that the request
            // was accepted.
            override fun onSuccess(response: BaseBean?) {
                view.lineReportHateSuccess()
            }
        })
    }

    fun lineReportComplaint(id: Int) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.lineReportComplaint(CommonUtils.getMapParams(LineReportIdParam(id))), object : DataCallback<BaseBean>() {
            // Same pattern as lineReportHate, ending in the complaint callback.
            override fun onSuccess(response: BaseBean?) {
                view.lineReportComplaintSuccess()
            }
        })
    }


}
