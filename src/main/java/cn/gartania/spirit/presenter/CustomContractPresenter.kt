/*
 * Fetches service details and a list of common problems for a kind and a limit from the main API;
 * the two requests share no state and can be made in any order.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.CommonProblemDataInfo
import cn.gartania.spirit.bean.ServiceBean
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.request.BaseParam
import cn.gartania.spirit.request.ProblemParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.CustomContractView

class CustomContractPresenter(view: CustomContractView) : BasePresenter<CustomContractView>(view) {

    fun getService() {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getService(CommonUtils.getMapParams(BaseParam())), object : DataCallback<ServiceBean>() {
            override fun onSuccess(response: ServiceBean?) {
                // The whole response is forwarded, so the view may receive null.
                view?.getService(response)
            }
        })
    }

    fun obtainProblemList(kind: String, limit: Int) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getCommonProblem(CommonUtils.getMapParams(ProblemParam(kind, limit))), object : DataCallback<CommonProblemDataInfo>() {
            override fun onSuccess(response: CommonProblemDataInfo?) {
                // Here the view is called only when both response and data are non-null, and it
                // gets the data rather than the wrapper.
                response?.data?.let { view.getProblemList(it) }
            }
        })
    }

}
