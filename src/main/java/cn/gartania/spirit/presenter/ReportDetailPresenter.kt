/*
 * Runs the network actions of the report detail screen: loading one report by id, and sending a
 * down-vote or a complaint for a line report. Each method wraps its id in a request object and
 * flattens it with CommonUtils.getMapParams. It then hands the matching apiHelper call and a
 * DataCallback to RxJavaHelper.toSubscribe. Results come back only through onSuccess, which calls
 * into the ReportDetailView held by BasePresenter.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BaseBean
import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.ReportDetailInfo
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.request.IdParam
import cn.gartania.spirit.request.LineReportIdParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.ReportDetailView

/**
 * 报告详情
 */
class ReportDetailPresenter(view: ReportDetailView) : BasePresenter<ReportDetailView?>(view) {
    /**
     * 获得报告详情
     */
    fun obtainReportDetail(id: Long) {
        val params = CommonUtils.getMapParams(
            IdParam(
                id
            )
        )
        // The view is told only when both the response and its data field are non-null; an empty
        // reply produces no callback at all.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getReportDetail(params), object : DataCallback<ReportDetailInfo?>() {
            override fun onSuccess(response: ReportDetailInfo?) {
                if (null != response) {
                    val data = response.data
                    if (null != data) {
                        view!!.getReportDetailSuccess(data)
                    }
                }
            }
        })
    }

    /**
     * 线报点踩
     */
    fun lineReportHate(id: Int) {
        val params = CommonUtils.getMapParams(
            LineReportIdParam(
                id
            )
        )
        // The reply body is not inspected: any successful response, even a null one, triggers
        // lineReportHateSuccess.
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().apiHelper
                .lineReportHate(params),
            object : DataCallback<BaseBean?>() {
            override fun onSuccess(response: BaseBean?) {
                view!!.lineReportHateSuccess()
            }
        })
    }

    /**
     * 投诉线报
     */
    fun lineReportComplaint(id: Int) {
        val params = CommonUtils.getMapParams(
            LineReportIdParam(
                id
            )
        )
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().apiHelper
                .lineReportComplaint(params),
            object : DataCallback<BaseBean?>() {
            override fun onSuccess(response: BaseBean?) {
                view!!.lineReportComplaintSuccess()
            }
        })
    }
}
