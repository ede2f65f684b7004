/*
 * Sends a request to give up the upgrade for the entry identified by libraryId, and tells
 * PrizeView when the server answers with a body.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BaseBean
import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.request.LibraryIdParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.PrizeView

class PrizePresenter(view: PrizeView) : BasePresenter<PrizeView>(view) {

    //放弃升级蕊酒
    fun giveUpUpgradeWine(libraryId: Int) {
        RxJavaHelper.getInstance()
            .toSubscribe(RetrofitHelper.getInstance().apiHelper.giveUpUpgrade(CommonUtils.getMapParams(LibraryIdParam(libraryId))) ,
                object : DataCallback<BaseBean>() {
                    override fun onSuccess(response: BaseBean?) {
                        // A null body skips the callback; the BaseBean fields themselves are never
                        // read.
                        if (response != null) {
                            view.giveUpUpgradeWineSuccess()
                        }
                    }

                })
    }
}
