/*
 * Strategy screen presenter that turns each user action into one request through the shared
 * RetrofitHelper API and RxJavaHelper subscription, then hands the parsed bean to the matching
 * StrategyView method. Every request is built the same way: a request parameter object is
 * flattened by CommonUtils.getMapParams into the map the API method takes, and an anonymous
 * DataCallback overrides only onSuccess, leaving failures to DataCallback itself. No state is kept
 * between calls, and nothing here orders or cancels overlapping requests.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BaseBean
import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.AllStrategyLabelBean
import cn.gartania.spirit.bean.StrategyLabelBean
import cn.gartania.spirit.bean.StrategyListBean
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.request.BaseParam
import cn.gartania.spirit.request.HotStrategyParam
import cn.gartania.spirit.request.IdParam
import cn.gartania.spirit.request.LabelIdParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.StrategyView


class StrategyPresenter(view: StrategyView) : BasePresenter<StrategyView>(view) {

    /**
     * Sends HotStrategyParam with the fixed argument 1; the response goes straight to
     * view.strategyList even when it is null.
     */
    fun strategyList() {
        RxJavaHelper.getInstance()
                .toSubscribe(RetrofitHelper.getInstance().apiHelper.strategyList(CommonUtils.getMapParams(HotStrategyParam(1))), object : DataCallback<StrategyListBean>() {
                    override fun onSuccess(response: StrategyListBean?) {
                        view?.strategyList(response)
                    }

                })
    }

    /**
     * Uses an empty BaseParam, as getAllStrategyLabel does; the two differ only in endpoint and in
     * the bean type handed to the view.
     */
    fun getStrategyLabel() {
        RxJavaHelper.getInstance()
                .toSubscribe(RetrofitHelper.getInstance().apiHelper.getStrategyLabel(CommonUtils.getMapParams(BaseParam())), object : DataCallback<StrategyLabelBean>() {
                    override fun onSuccess(response: StrategyLabelBean?) {
                        view?.getStrategyLabel(response)
                    }

                })
    }

    /**
     * For example, "" sends HotStrategyParam(1) through the overload while "7" sends
     * LabelIdParam(1, "7"); both answers land in the same view.strategyList, so the view cannot
     * tell which request produced them.
     */
    fun strategyList(labelId: String) {
        // No label selected: load the default list
        if (labelId.isEmpty()) {
            strategyList()
            return
        }
        RxJavaHelper.getInstance()
                .toSubscribe(RetrofitHelper.getInstance().apiHelper.strategyList(CommonUtils.getMapParams(LabelIdParam(1,labelId))), object : DataCallback<StrategyListBean>() {
                    override fun onSuccess(response: StrategyListBean?) {

                        view?.strategyList(response)
                    }

                })
    }

    /**
     * Sends IdParam(id) and ignores the BaseBean body, so the view learns only that the call
     * succeeded, not the new follow state.
     */
    fun follow(id: Long) {
        RxJavaHelper.getInstance()
                .toSubscribe(RetrofitHelper.getInstance().apiHelper.followStrategy(CommonUtils.getMapParams(IdParam(id))), object : DataCallback<BaseBean>() {
                    override fun onSuccess(response: BaseBean?) {
                        view?.follow()
                    }

                })
    }

    /**
     * Same IdParam as follow but a different endpoint; a follow and unFollow issued together can
     * complete in either order.
     */
    fun unFollow(id: Long) {
        RxJavaHelper.getInstance()
                .toSubscribe(RetrofitHelper.getInstance().apiHelper.unFollowStrategy(CommonUtils.getMapParams(IdParam(id))), object : DataCallback<BaseBean>() {
                    override fun onSuccess(response: BaseBean?) {
                        view?.unFollow()
                    }

                })
    }

    fun getAllStrategyLabel() {
        RxJavaHelper.getInstance()
                .toSubscribe(RetrofitHelper.getInstance().apiHelper.getAllStrategyLabel(CommonUtils.getMapParams(BaseParam())), object : DataCallback<AllStrategyLabelBean>() {
                    override fun onSuccess(response: AllStrategyLabelBean?) {
                        view?.getAllStrategyLabel(response)
                    }

                })
    }
}
