/*
 * Loads paged lists of the user's orders and of extracted wine cellar items. Each call takes a
 * page number from the caller, sends it through CommonUtils.getMapParams and
 * RxJavaHelper.toSubscribe, and forwards non-null data to MineOrderView. The presenter keeps no
 * paging state, so the caller must track which page to ask for.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.ExtractListInfo
import cn.gartania.spirit.bean.MineOrderInfo
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.request.PageParam
import cn.gartania.spirit.request.PageSizeParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.MineOrderView

class MineOrderPresenter(view: MineOrderView) : BasePresenter<MineOrderView>(view) {
    /**
     * Requests pages with a fixed size of 10 through PageSizeParam. The view's context goes to
     * DataCallback only for page 1; for example, page 2 builds DataCallback(null).
     */
    fun obtainMineOrderList(page: Int) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getMineOrderList(
            CommonUtils.getMapParams(PageSizeParam(page, 10))), object :
            DataCallback<MineOrderInfo>(if (page == 1) view.viewContext else null) {
            override fun onSuccess(response: MineOrderInfo?) {
                response?.let {
                    response.data?.let {
                        view.getMineOrderListSuccess(response.data!!)
                    }
                }
            }
        })
    }

    /**
     * Sends only the page number, with no size, and builds the callback with no context, whatever
     * page is asked for.
     */
    fun obtainWineCellarExtractedList(page: Int) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getWineCellarExtractedList(
            CommonUtils.getMapParams(PageParam(page))),
            object : DataCallback<ExtractListInfo>() {
                override fun onSuccess(response: ExtractListInfo?) {
                    response?.let {
                        response.data?.let {
                            view?.getWineCellarExtractedListSuccess(response.data!!)
                        }
                    }
                }
            })
    }
}
