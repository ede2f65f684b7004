/*
 * Callbacks a wine-cellar page implements to receive each loaded result: the held, exchanged and
 * extracted lists, one wine's details, and the details of an upgrade.
 */
package cn.gartania.spirit.view

import cn.gartania.spirit.base.BaseView
import cn.gartania.spirit.bean.ExchangedListDataBean
import cn.gartania.spirit.bean.ExtractListDataBean
import cn.gartania.spirit.bean.UpgradeGoodsBean
import cn.gartania.spirit.bean.WineDetailDataBean
import cn.gartania.spirit.bean.WineListDataBean

/**
 * The three lists are one page each and may be empty.
 */
interface WineCellarView : BaseView {
    fun getWineCellarListSuccess(response: List<WineListDataBean>)
    fun getWineCellarExchangedListSuccess(response: List<ExchangedListDataBean>)
    fun getWineCellarExtractedListSuccess(response: List<ExtractListDataBean>)
    fun getWineDetailSuccess(response: WineDetailDataBean)
    fun getWineUpgradeDetailSuccess(response: UpgradeGoodsBean)
}
