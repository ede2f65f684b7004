/*
 * Presenter that saves a timer style by sending a single kind value and tells ClockStyleView when
 * the request succeeds.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BaseBean
import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.request.KindParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.ClockStyleView

/**
 * Describe: 计时器样式
 */
class ClockStylePresenter(view: ClockStyleView) : BasePresenter<ClockStyleView>(view) {

    /**
     * 保存计时器样式
     */
    fun saveClockStyle(kind: String) {
        // Posts to getSuspensionClockSwitchStatus with only KindParam. That is the same endpoint
        // ClockSettingPresenter.saveUserSelect uses with its fuller parameter set.
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().getApiHelper()
                .getSuspensionClockSwitchStatus(
                    CommonUtils.getMapParams(
                        KindParam(kind)
                    )
                ),
            object : DataCallback<BaseBean>() {
                // The response is ignored, so the view is told the style was saved whenever
                // onSuccess runs.
                override fun onSuccess(response: BaseBean?) {
                    (view as ClockStyleView).saveClockStyleSuccess()
                }
            })
    }

}
