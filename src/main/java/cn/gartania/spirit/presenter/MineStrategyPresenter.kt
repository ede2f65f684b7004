/*
 * Loads a strategy list and follows or unfollows one strategy by id for MineStrategyView. Each
 * method sends one request through RxJavaHelper.toSubscribe with a parameter map from
 * CommonUtils.getMapParams. The view learns the result only from onSuccess, and the presenter
 * keeps no state between calls.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BaseBean
import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.StrategyListBean
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.request.HotStrategyParam
import cn.gartania.spirit.request.IdParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.MineStrategyView

class MineStrategyPresenter(view: MineStrategyView) : BasePresenter<MineStrategyView>(view) {
     fun mineStrategyList(){

         // The list request carries HotStrategyParam built with 3; the response, null or not, goes
         // to the view as is.
         RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().apiHelper.strategyList(CommonUtils.getMapParams(HotStrategyParam(3))),
            object : DataCallback<StrategyListBean>() {
                override fun onSuccess(response: StrategyListBean?) {
                    view?.mineStrategyList(response);
                }

            }

         )

     }

    fun follow(id:Long) {
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().apiHelper.followStrategy(CommonUtils.getMapParams(IdParam(id))),
            object : DataCallback<BaseBean>() {
                // The BaseBean body is ignored; reaching onSuccess alone tells the view the follow
                // went through.
                override fun onSuccess(response: BaseBean?) {
                    view?.follow();
                }

            }

        )
    }

    fun unFollow( id:Long) {
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().apiHelper.unFollowStrategy(CommonUtils.getMapParams(IdParam(id))),
            object : DataCallback<BaseBean>() {
                override fun onSuccess(response: BaseBean?) {
                    view?.unFollow();
                }

            }

        )
    }

}
