/*
 * Loads the paged wine cellar, exchanged and extracted lists, plus two detail records by id. Every
 * method builds a param, flattens it with CommonUtils.getMapParams, subscribes via RxJavaHelper
 * and on success passes response.data to one WineCellarView method, skipping the view when
 * response or data is null. Paging state is not stored here; callers supply the page number on
 * every call.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.ExchangedListInfo
import cn.gartania.spirit.bean.ExtractListInfo
import cn.gartania.spirit.bean.UpgradeGoodsDataInfo
import cn.gartania.spirit.bean.WineDetailInfo
import cn.gartania.spirit.bean.WineListInfo
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.request.GoodsIdParam
import cn.gartania.spirit.request.IdParam
import cn.gartania.spirit.request.PageParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.WineCellarView


class WineCellarPresenter(view: WineCellarView) : BasePresenter<WineCellarView>(view) {

    /**
     * For example, page 1 hands view.getViewContext() to DataCallback, while page 2 or 3 hands it
     * null.
     */
    fun obtainWineCellarList(page: Int) {
        // Only the first page passes a context to the callback
        RxJavaHelper.getInstance()
                .toSubscribe(RetrofitHelper.getInstance().apiHelper.getWineCellarList(CommonUtils.getMapParams(PageParam(page))), object : DataCallback<WineListInfo>(if (page == 1) view.getViewContext() else null) {
                    override fun onSuccess(response: WineListInfo?) {
                        response?.data?.let { wineList ->
                            view?.getWineCellarListSuccess(wineList)
                        }
                    }
                })
    }

    /**
     * Paged like obtainWineCellarList, but constructs DataCallback with no context whatever the
     * page number.
     */
    fun obtainWineCellarExchangedList(page: Int) {
        RxJavaHelper.getInstance()
                .toSubscribe(RetrofitHelper.getInstance().apiHelper.getWineCellarExchangedList(CommonUtils.getMapParams(PageParam(page)))
                       , object : DataCallback<ExchangedListInfo>() {
                    override fun onSuccess(response: ExchangedListInfo?) {
                        response?.data?.let {
                            view?.getWineCellarExchangedListSuccess(it)
                        }
                    }
                })
    }

    /**
     * Same flow as the exchanged list, differing only in endpoint, bean type and the view method
     * it reports to.
     */
    fun obtainWineCellarExtractedList(page: Int) {
        RxJavaHelper.getInstance()
                .toSubscribe(RetrofitHelper.getInstance().apiHelper.getWineCellarExtractedList(CommonUtils.getMapParams(PageParam(page)))
                       , object : DataCallback<ExtractListInfo>() {
                    override fun onSuccess(response: ExtractListInfo?) {
                        response?.data?.let {
                            view?.getWineCellarExtractedListSuccess(it)
                        }
                    }
                })
    }

    /**
     * Takes an Int wrapped in GoodsIdParam, whereas obtainWineUpgradeDetail takes a Long wrapped
     * in IdParam, so the two ids use different types and different request params.
     */
    fun obtainWineDetail(id: Int) {
        RxJavaHelper.getInstance()
                .toSubscribe(RetrofitHelper.getInstance().apiHelper.getWineDetail(CommonUtils.getMapParams(GoodsIdParam(id)))
                       , object : DataCallback<WineDetailInfo>() {
                    override fun onSuccess(response: WineDetailInfo?) {
                        response?.data?.let {
                            view?.getWineDetailSuccess(it)
                        }
                    }
                })
    }

    /**
     * A response whose data is null calls no view method, so the view gets no signal in that case.
     */
    fun obtainWineUpgradeDetail(wineId: Long) {
        RxJavaHelper.getInstance()
                .toSubscribe(RetrofitHelper.getInstance().apiHelper.getWineUpgradeDetail(CommonUtils.getMapParams(IdParam(wineId)))
                       , object : DataCallback<UpgradeGoodsDataInfo>() {
                    override fun onSuccess(response: UpgradeGoodsDataInfo?) {
                        response?.data?.let {
                            view?.getWineUpgradeDetailSuccess(it)
                        }
                    }
                })
    }
}
