/*
 * Loads a strategy's detail and follows or unfollows it for the StrategyDetailView. Each method
 * sends a parameter map through RxJavaHelper and, on success, calls the view only if it is still
 * set.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BaseBean
import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.StrategyDetailBean
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.request.ChannelIdParam
import cn.gartania.spirit.request.IdParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.StrategyDetailView

class StrategyDetailPresenter(view: StrategyDetailView) : BasePresenter<StrategyDetailView?>(view) {
    //获取策略详情
    fun getStrategyDetail(id: Long) {
        // The Long id is cut to Int for ChannelIdParam, so values beyond Int range wrap; follow
        // and unFollow keep the full Long in IdParam.
        val params = CommonUtils.getMapParams(
            ChannelIdParam(
                id.toInt()
            )
        )
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().apiHelper
                .getStrategyDetail(params),
            object : DataCallback<StrategyDetailBean?>() {
            // Unlike the snap-up presenter's strategy call, the raw response is passed through
            // even when it or its data is null, so the view must handle both cases.
            override fun onSuccess(response: StrategyDetailBean?) {
                if (null != view) {
                    view!!.getStrategyDetail(response)
                }
            }
        })
    }

    //关注策略
    fun follow(id: Long) {
        val params = CommonUtils.getMapParams(
            IdParam(
                id
            )
        )
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().apiHelper
                .followStrategy(params),
            object : DataCallback<BaseBean?>() {
            // Follow and unfollow ignore the reply body; success alone triggers the view's follow
            // or unFollow callback.
            override fun onSuccess(response: BaseBean?) {
                if (null != view) {
                    view!!.follow()
                }
            }
        })
    }

    //取消关注策略
    fun unFollow(id: Long) {
        val params = CommonUtils.getMapParams(
            IdParam(
                id
            )
        )
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().apiHelper
                .unFollowStrategy(params),
            object : DataCallback<BaseBean?>() {
            override fun onSuccess(response: BaseBean?) {
                if (null != view) {
                    view!!.unFollow()
                }
            }
        })
    }
}
