/*
 * Fetches instruction text by key for PlayInstructionsView from two different backends:
 * obtainPlayInstructions uses RetrofitHelper, obtainServiceAgree uses ShopRetrofitHelper. Both
 * deliver the same PlayInstructionsBean type to the same view method, so the view cannot tell
 * which request answered.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.PlayInstructionsBean
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.http.ShopRetrofitHelper
import cn.gartania.spirit.request.KeyParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.PlayInstructionsView

class PlayInstructionsPresenter(view: PlayInstructionsView) : BasePresenter<PlayInstructionsView>(view) {
     fun obtainPlayInstructions(key: String) {
        RxJavaHelper.getInstance()
            .toSubscribe(RetrofitHelper.getInstance().apiHelper.getPlayInstruction(CommonUtils.getMapParams(KeyParam(key))) ,
                object : DataCallback<PlayInstructionsBean>() {
                    override fun onSuccess(response: PlayInstructionsBean?) {
                        // A null body is dropped here, so the view is called only with a real
                        // bean.
                        if (response != null) {
                            view.getPlayInstructionsSuccess(response)
                        }
                    }

                })
    }



    fun obtainServiceAgree(key: String) {
        RxJavaHelper.getInstance()
            .toSubscribe(ShopRetrofitHelper.getInstance().apiHelper.getExchangeInstruction(
                CommonUtils.getMapParams(KeyParam(key))) ,
                object : DataCallback<PlayInstructionsBean>() {
                    override fun onSuccess(response: PlayInstructionsBean?) {
                        if (response != null) {
                            view.getPlayInstructionsSuccess(response)
                        }
                    }

                })
    }
}
