/*
 * Loads the draw page data and the rule text for a key, both from the main API; each request
 * passes the view context to DataCallback and calls the view only when the response carries
 * non-null data.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.BlindBoxDrawDataInfo
import cn.gartania.spirit.bean.PlayInstructionsBean
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.request.BaseParam
import cn.gartania.spirit.request.KeyParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.DrawView

class DrawPresenter(view: DrawView) : BasePresenter<DrawView>(view) {

    fun obtainDrawData() {
        // If view is null, view?.viewContext yields null, so the callback then gets no context.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getDrawPageData(CommonUtils.getMapParams(BaseParam())), object : DataCallback<BlindBoxDrawDataInfo>(view?.viewContext) {
            override fun onSuccess(response: BlindBoxDrawDataInfo?) {
                response?.data?.run {
                    view.getDrawDataSuccess(this)
                }
            }
        })
    }

    /**
     * key selects which instruction text is fetched and is sent unchanged.
     */
    fun obtainRuleExplain(key: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getPlayInstruction(CommonUtils.getMapParams(KeyParam(key))), object : DataCallback<PlayInstructionsBean>(view?.viewContext) {
            override fun onSuccess(response: PlayInstructionsBean?) {
                response?.data?.run {
                    view.getRuleExplainSuccess(this)
                }
            }
        })
    }

}
