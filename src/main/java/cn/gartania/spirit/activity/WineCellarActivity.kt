/*
 * Shows the user's wine cellar as three tabs: all wines, exchanged records and extracted
 * (picked-up) records. Each tab has its own adapter, page counter and paged presenter request, and
 * each success callback replaces the list on page 1 or appends to it on later pages. The all-wines
 * list has a selection mode, entered through the exchange or extract button. selectStatus decides
 * which rows may be picked, and the per-row callback, the select-all checkbox and later pages keep
 * the selection and the "共N件" count in step. The confirm button joins the selected ids into a
 * comma string for the exchange or pick-up screen.
 */
package cn.gartania.spirit.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.gartania.spirit.R
import cn.gartania.spirit.adapter.WineCellarAllAdapter
import cn.gartania.spirit.adapter.WineCellarExchangedAdapter
import cn.gartania.spirit.adapter.WineCellarExtractedAdapter
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.ExchangedListDataBean
import cn.gartania.spirit.bean.ExtractListDataBean
import cn.gartania.spirit.bean.UpgradeGoodsBean
import cn.gartania.spirit.bean.WineDetailDataBean
import cn.gartania.spirit.bean.WineListDataBean
import cn.gartania.spirit.databinding.ActivityWineCellarBinding
import cn.gartania.spirit.presenter.WineCellarPresenter
import cn.gartania.spirit.tools.DialogUtils
import cn.gartania.spirit.tools.ToastUtil
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.view.WineCellarView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent

/**
 * Implements WineCellarView, so the presenter's results arrive through the *Success methods below,
 * each of which updates one adapter.
 */
class WineCellarActivity : MvpActivity<WineCellarPresenter, ActivityWineCellarBinding>(R.layout.activity_wine_cellar), WineCellarView {


    /**
     * One page counter per tab, starting at 1. Load-more increments a counter before requesting,
     * and each success handler treats page 1 as "replace" and any other page as "append". So every
     * reset must set the counter back to 1 before it requests.
     */
    private var mAllPage = 1
    private var mExchangePage = 1
    private var mExtractedPage = 1

    /**
     * 只有为【0】的时候才是兑换模式
     * 其他情况都是提货模式（包括-1）
     */
    private var selectStatus = -1

    /**
     * 用户是否主动取消选定
     * 用于防止单项取消选定导致全选框取消时清空所有选定
     */
    private var isUserCancelSelect = false
    /**
     * Lazy, so each adapter is created on first use in initView. It then stays bound to its
     * RecyclerView for the life of the activity.
     */
    private val mAllAdapter by lazy { WineCellarAllAdapter() }
    private val mExchangedAdapter by lazy { WineCellarExchangedAdapter() }
    private val mExtractedAdapter by lazy { WineCellarExtractedAdapter() }
    /**
     * allSize counts every row loaded into the all-wines list across pages, and extractSize counts
     * only rows with is_pick == 1. For example, a first page of 10 rows with 4 pickable gives 10
     * and 4, and a second page of 5 rows with 2 pickable raises them to 15 and 6. The selection
     * callback compares selectedSize against one of these to decide whether the select-all box
     * shows as checked.
     */
    private var allSize = 0
    private var extractSize = 0
    /**
     * Mirrors the select-all checkbox, so rows that arrive on later pages can be selected
     * automatically in getWineCellarListSuccess.
     */
    private var selectAll = false

    /**
     * Set only from the first page of the all-wines list. Later empty pages never switch to the
     * empty layout.
     */
    private var mIsShowNullLayout = false


    /**
     * Called by the MVP base to build the presenter. The presenter gets this activity as its view,
     * so its callbacks land in the overrides below.
     */
    override fun initPresenter(): WineCellarPresenter {
        return WineCellarPresenter(this)
    }

    /**
     * The static reference is cleared only if it still points at this instance. A newer instance
     * that has already registered itself is then not wiped when an older one is destroyed.
     */
    override fun onDestroy() {
        if (activity === this) {
            activity = null
        }
        super.onDestroy()
    }

    /**
     * initView sets up the adapters and sends the first requests. initListener then attaches
     * click, load-more and selection handlers to those same adapters and views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }


    @SuppressLint("RestrictedApi", "CheckResult")
    private fun initView() {
        // Registers this instance in the companion object until onDestroy clears it.
        activity = this
        MobclickAgent.onEvent(this, "Page_Wine_Cellar")
        // Only the exchange button depends on this switch. The extract button keeps its layout
        // visibility.
        if (UserConfig.isExchangeSwitchStatus()) {
            binding.mTvExchange.visibility = View.VISIBLE
        } else {
            binding.mTvExchange.visibility = View.GONE
        }
        // The first page of all three lists is requested at once. Each result arrives on its own,
        // and in any order, through its success callback.
        presenter.obtainWineCellarList(mAllPage)
        presenter.obtainWineCellarExchangedList(mExchangePage)
        presenter.obtainWineCellarExtractedList(mExtractedPage)

        // Bound to this activity's lifecycle, like the fresh_wine_cellar observer below, so it is
        // removed when the activity is destroyed. It refetches the new account's lists from page 1
        // and then shows the first tab.
        LiveEventBus.get<Any>("LOGIN_SUCCESS").observe(this) {
            mAllPage = 1
            mExchangePage = 1
            mExtractedPage = 1
            presenter.obtainWineCellarList(mAllPage)
            presenter.obtainWineCellarExchangedList(mExchangePage)
            presenter.obtainWineCellarExtractedList(mExtractedPage)
            refreshTabStatus(1)
        }

        // Same page reset and refetch as LOGIN_SUCCESS, but it leaves the current tab as it is.
        LiveEventBus.get<Any>("fresh_wine_cellar").observe(this) {
            mAllPage = 1
            mExchangePage = 1
            mExtractedPage = 1
            presenter.obtainWineCellarList(mAllPage)
            presenter.obtainWineCellarExchangedList(mExchangePage)
            presenter.obtainWineCellarExtractedList(mExtractedPage)
        }

        /**
         * 设置选择模式
         */
        mAllAdapter.setSelectMode(2)
            .clearRvAnim(binding.mRvWine)
            .setLongTouchEnable(false)
            .setSelectedEnable(false)
        // All three tabs are plain vertical lists that share this screen. Only their visibility
        // changes between tabs, in refreshTabStatus.
        binding.mRvWine.layoutManager = LinearLayoutManager(this)
        binding.mRvWine.adapter = mAllAdapter

        binding.mRvExchangedWine.layoutManager = LinearLayoutManager(this)
        binding.mRvExchangedWine.adapter = mExchangedAdapter
        binding.mRvExtractedWine.layoutManager = LinearLayoutManager(this)
        binding.mRvExtractedWine.adapter = mExtractedAdapter


    }

    private fun initListener() {
        binding.mTvExchange.setOnClickListener(this)
        binding.mTvExtract.setOnClickListener(this)
        binding.mIvBack.setOnClickListener(this)
        binding.mTvAll.setOnClickListener(this)
        binding.mTvExchanged.setOnClickListener(this)
        binding.mTvExtractGoods.setOnClickListener(this)
        binding.mTvButton.setOnClickListener(this)
        binding.mTvService.setOnClickListener(this)
        binding.mTvCancel.setOnClickListener(this)
        binding.ivReceiveWine.setOnClickListener(this)
        binding.tvGoBuyBox.setOnClickListener(this)

        // The page number is advanced before the request. The matching success callback then sees
        // a page above 1 and appends rather than replaces.
        mAllAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            mAllPage++
            presenter.obtainWineCellarList(mAllPage)
        }, binding.mRvWine)

        mExchangedAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            mExchangePage++
            presenter.obtainWineCellarExchangedList(mExchangePage)
        }, binding.mRvExchangedWine)

        mExtractedAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            mExtractedPage++
            presenter.obtainWineCellarExtractedList(mExtractedPage)
        }, binding.mRvExtractedWine)


        // Runs when a row's selection is toggled. In mode 0 any row may be selected. In mode 1 a
        // row without is_pick == 1 is always cleared, even when select is true. Any other status
        // changes nothing here, but the count and checkbox below are still refreshed.
        mAllAdapter.onItemSelected { position, select ->

            when (selectStatus) {
                /**
                 * 兑换状态
                 */
                0 -> {
                    if (select) {
                        mAllAdapter.select(position)
                    } else {
                        mAllAdapter.clearSelected(position)
                    }
                }
                /**
                 * 提货状态
                 * 只有is_pick字段为1的，才可以被选定
                 */
                1 -> {
                    if (mAllAdapter.data[position].is_pick == 1) {
                        if (select) {
                            mAllAdapter.select(position)
                        } else {
                            mAllAdapter.clearSelected(position)
                        }
                    } else {
                        mAllAdapter.clearSelected(position)
                    }
                }
                else -> {

                }
            }

            // In mode 0 the box is compared with allSize; in every other status it is compared
            // with extractSize. isUserCancelSelect is set before unchecking so the checkbox
            // listener leaves the other selections alone. For example, with 4 pickable rows all
            // selected in extract mode, deselecting one gives 3 ≠ 4: the flag is set, the box
            // unchecks and the other 3 stay selected.
            refreshSelectNum()
            if (selectStatus == 0) {
                //判断全选还是单选
                if (mAllAdapter.selectedSize == allSize) {
                    // If the box was unchecked, this fires the checkbox listener. It re-selects
                    // every eligible row, which is already selected, and resets isUserCancelSelect
                    // to false.
                    binding.mCbSelectAll.isChecked = true
                } else {
                    isUserCancelSelect = true
                    binding.mCbSelectAll.isChecked = false
                }
            } else {
                if (mAllAdapter.selectedSize == extractSize) {
                    binding.mCbSelectAll.isChecked = true

                } else {
                    isUserCancelSelect = true
                    binding.mCbSelectAll.isChecked = false

                }
            }
        }

        // Only rows whose type is 0 open a detail dialog. Taps on rows of other types do nothing.
        mAllAdapter.setInnerOnItemClickListener { _, position ->
            if (mAllAdapter.data[position].type == 0) {
                presenter.obtainWineDetail(mAllAdapter.data[position].jiu_id)
            }
        }

        // The upgrade button requests upgrade details for the row's id as a Long. If the item or
        // its id is null, the handler returns before any request.
        mAllAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.cv_upgrade) {
                presenter.obtainWineUpgradeDetail(mAllAdapter.getItem(position)?.id?.toLong() ?: return@setOnItemChildClickListener)

            }

        }

        // Checking the box selects every eligible row. In status 0 that is every loaded row; in
        // any other status, including -1, it is only rows with is_pick == 1. Unchecking clears
        // everything only when the uncheck did not come from the row callback.
        binding.mCbSelectAll.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                selectAll = true
                isUserCancelSelect = false
                if (selectStatus == 0) {
                    mAllAdapter.data.forEachIndexed { index, _ ->
                        mAllAdapter.select(index)
                    }
                } else {
                    mAllAdapter.data.forEachIndexed { index, _ ->
                        if (mAllAdapter.data[index].is_pick == 1) {
                            mAllAdapter.select(index)
                        }
                    }
                }

                refreshSelectNum()
            } else {
                selectAll = false
                // The checked branch always resets this flag to false. So once the box has been
                // checked, a direct tap that unchecks it clears every selection.
                if (!isUserCancelSelect) {
                    mAllAdapter.clearSelected(true)
                }
                refreshSelectNum()
            }
        }
        // The check-order button on an extracted record opens the receiving-address dialog for
        // that record. Only a "service" result is acted on, by opening the customer-service
        // screen.
        mExtractedAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.mTvCheckOrder) {
                val entity = mExtractedAdapter.data[position]
                DialogUtils.getInstance().receivingAddress(this, entity) { info, entity1 ->
                    if (info == "service") {
                        startActivity(Intent(this, CustomContractActivity::class.java))
                    }
                }.show()
            }
        }
    }

    /**
     * Handles taps for every view that initListener registered with this activity. The base
     * handler runs first.
     */
    override fun onNotManyClick(v: View?) {
        super.onNotManyClick(v)
        when (v?.id) {
            R.id.mIvBack -> {
                finish()
            }
            R.id.mTvAll -> {
                refreshTabStatus(1)
            }
            R.id.mTvExchanged -> {
                refreshTabStatus(2)
            }
            R.id.mTvExtractGoods -> {
                refreshTabStatus(3)
            }
            R.id.mTvService -> {
                startActivity(Intent(this, CustomContractActivity::class.java))
            }
            // Asks the main screen to switch to its blind-box page, if that instance exists, and
            // closes this screen either way.
            R.id.tv_go_buy_box -> {
                MainActivity.activity?.move2BlindBox()
                finish()
            }
            // Opens the in-app web page, passing the page address and title as the "url" and
            // "title" extras.
            R.id.iv_receive_wine -> {
                //收到好酒
                MobclickAgent.onEvent(this, "Wine_Cellar_Nine")

                val intent = Intent(this, WebActivity::class.java)
                intent.putExtra("url", "https://shop.example/#/receivewine")
                intent.putExtra("title", "好酒尝鲜")
                startActivity(intent)
            }
            // In status 0 the selection goes to the exchange screen. Every other status goes to
            // the pick-up screen. With nothing selected, a toast is shown and no screen opens.
            R.id.mTvButton -> {
                if (selectStatus == 0) {
                    //兑换
                    if (mAllAdapter.selectedItems.size == 0) {
                        ToastUtil.showShortToast(this, "没有可以兑换的酒!")
                        return
                    }
                    val intent = Intent(this, ExchangeActivity::class.java)
                    intent.putExtra("ids", getExchangeWineIds())
                    startActivity(intent)
                } else {
                    if (mAllAdapter.selectedItems.size == 0) {
                        ToastUtil.showShortToast(this, "没有可以提货的酒!")
                        return
                    }
                    val intent = Intent(this, ExtractGoodsActivity::class.java)
                    intent.putExtra("ids", getExchangeWineIds())
                    startActivity(intent)
                }
            }


            // Enters exchange mode. Both mode buttons are hidden and the bottom bar is shown. The
            // adapter gets status 0 and selection is enabled, and a full redraw lets every visible
            // row render its selector.
            R.id.mTvExchange -> {
                /**
                 * 点击兑换
                 */
                binding.mTvExchange.visibility = View.GONE
                binding.mTvExtract.visibility = View.GONE
                binding.mClShowGoodsNum.visibility = View.VISIBLE
                mAllAdapter.setExchangeStatus(0)
                mAllAdapter.setSelectedEnable(true)
                mAllAdapter.notifyDataSetChanged()
                selectStatus = 0
                binding.mTvButton.text = "兑换"
            }
            // Leaves selection mode. Unchecking the box fires its listener, which clears all only
            // if isUserCancelSelect is false. The explicit clearSelected(true) below then clears
            // the selection either way before the redraw.
            R.id.mTvCancel -> {
                /**
                 * 点击取消
                 */
                binding.mTvExchange.visibility = View.VISIBLE
                binding.mTvExtract.visibility = View.VISIBLE
                binding.mClShowGoodsNum.visibility = View.GONE
                selectAll = false
                binding.mCbSelectAll.isChecked = false
                binding.mTvSelectNum.text = "共0件"
                mAllAdapter.setExchangeStatus(-1)
                mAllAdapter.setSelectedEnable(false)
                mAllAdapter.clearSelected(true)
                mAllAdapter.notifyDataSetChanged()
            }
            // Enters extract mode, the same way as exchange mode but with status 1. The per-row
            // callback and the select-all box then accept only rows with is_pick == 1.
            R.id.mTvExtract -> {
                /**
                 * 点击提货
                 */
                binding.mTvExchange.visibility = View.GONE
                binding.mTvExtract.visibility = View.GONE
                binding.mClShowGoodsNum.visibility = View.VISIBLE
                mAllAdapter.setExchangeStatus(1)
                mAllAdapter.setSelectedEnable(true)
                mAllAdapter.notifyDataSetChanged()
                selectStatus = 1
                binding.mTvButton.text = "提货"
            }

        }
    }

    /**
     * On page 1 the counts are rebuilt from scratch and the data is replaced. On later pages the
     * counts grow and rows are appended. When select-all is on, the whole list is walked again so
     * new eligible rows are selected too, and the count label is refreshed.
     */
    override fun getWineCellarListSuccess(response: List<WineListDataBean>) {
        if (mAllPage == 1) {
            allSize = response.size

            // An empty first page swaps the list container for the empty layout. A non-empty one
            // shows the container and the list.
            mIsShowNullLayout = response.size == 0
            if (mIsShowNullLayout) {
                binding.llNullLayout.visibility = View.VISIBLE
                binding.mLlWineLibrary.visibility = View.GONE
            } else {
                binding.llNullLayout.visibility = View.GONE
                binding.mLlWineLibrary.visibility = View.VISIBLE
                binding.mRvWine.visibility = View.VISIBLE
            }
            extractSize = 0
            response.forEach {
                if (it.is_pick == 1) {
                    extractSize++
                }
            }
            Log.e("sssssss", "$extractSize")
            mAllAdapter.setNewData(response)
        } else {
            allSize += response.size
            response.forEach {
                if (it.is_pick == 1) {
                    extractSize++
                }
            }
            mAllAdapter.addData(response)
            if (selectAll) {
                if (selectStatus == 1) {
                    mAllAdapter.data.forEachIndexed { index, _ ->
                        if (mAllAdapter.data[index].is_pick == 1) {
                            mAllAdapter.select(index)
                        }
                    }
                } else {
                    mAllAdapter.data.forEachIndexed { index, _ ->
                        mAllAdapter.select(index)
                    }
                }

                refreshSelectNum()
            }

        }
        // An empty page, including an empty first page, ends load-more so scrolling sends no more
        // requests. A non-empty page re-arms it so the next scroll to the bottom asks for the
        // following page.
        if (response.size == 0) {
            mAllAdapter.loadMoreEnd()
        } else {
            mAllAdapter.loadMoreComplete()
        }
    }

    /**
     * Page 1 replaces the exchanged records and later pages append. An empty page stops further
     * load-more for this tab.
     */
    override fun getWineCellarExchangedListSuccess(response: List<ExchangedListDataBean>) {
        if (mExchangePage == 1) {
            mExchangedAdapter.setNewData(response)
        } else {
            mExchangedAdapter.addData(response)
        }
        if (response.size == 0) {
            mExchangedAdapter.loadMoreEnd()
        } else {
            mExchangedAdapter.loadMoreComplete()
        }
    }

    /**
     * Same replace-or-append and end-of-list handling, for the extracted records.
     */
    override fun getWineCellarExtractedListSuccess(response: List<ExtractListDataBean>) {
        if (mExtractedPage == 1) {
            mExtractedAdapter.setNewData(response)
        } else {
            mExtractedAdapter.addData(response)
        }
        if (response.size == 0) {
            mExtractedAdapter.loadMoreEnd()
        } else {
            mExtractedAdapter.loadMoreComplete()
        }
    }

    /**
     * Shows the wine detail in a dialog. The dialog's callback is left empty, so no result from it
     * is handled here.
     */
    override fun getWineDetailSuccess(response: WineDetailDataBean) {
        DialogUtils.getInstance().wineDetailInfoDialog(this, response) { deal, data ->

        }.show()
    }

    /**
     * The upgrade bean is passed as a JSON string under "upgradeInfo", with pageTag set to
     * "wineCellar".
     */
    override fun getWineUpgradeDetailSuccess(response: UpgradeGoodsBean) {
        startActivity(Intent(this, PrizeUpgradeActivity::class.java).apply {
            putExtra("upgradeInfo", Gson().toJson(response))
            putExtra("pageTag", "wineCellar")
        })

    }

    /**
     * Reads the adapter's current selection size, so it stays correct after any select or clear
     * call.
     */
    private fun refreshSelectNum() {
        binding.mTvSelectNum.text = "共${mAllAdapter.selectedSize}件"
    }

    /**
     * tag 1 shows all wines, 2 exchanged and 3 extracted; any other value changes nothing. Each
     * branch shows its list or the shared empty layout, based on that adapter's current data, then
     * bolds its tab and greys the other two. Only tab 1 can show the mLlWineLibrary container;
     * tabs 2 and 3 always hide it.
     */
    @SuppressLint("RestrictedApi")
    private fun refreshTabStatus(tag: Int) {
        when (tag) {
            1 -> {
                mAllAdapter.data.run {
                    if (this.isNullOrEmpty()) {
                        binding.mRvWine.visibility = View.GONE
                        binding.mLlWineLibrary.visibility = View.GONE
                        binding.llNullLayout.visibility = View.VISIBLE

                    } else {
                        binding.mRvWine.visibility = View.VISIBLE
                        binding.mLlWineLibrary.visibility = View.VISIBLE
                        binding.llNullLayout.visibility = View.GONE
                    }
                }

                binding.mTvAll.setTextColor(Color.parseColor("#333333"))
                binding.mTvAll.typeface = Typeface.DEFAULT_BOLD

                binding.mTvExchanged.setTextColor(Color.parseColor("#777777"))
                binding.mTvExchanged.typeface = Typeface.DEFAULT

                binding.mTvExtractGoods.setTextColor(Color.parseColor("#777777"))
                binding.mTvExtractGoods.typeface = Typeface.DEFAULT

                binding.mRvExchangedWine.visibility = View.GONE
                binding.mRvExtractedWine.visibility = View.GONE

            }
            2 -> {
                mExchangedAdapter.data.run {
                    if (this.isNullOrEmpty()) {
                        binding.mRvExchangedWine.visibility = View.GONE
                        binding.llNullLayout.visibility = View.VISIBLE

                    } else {
                        binding.mRvExchangedWine.visibility = View.VISIBLE
                        binding.llNullLayout.visibility = View.GONE

                    }
                }

                binding.mTvExchanged.setTextColor(Color.parseColor("#333333"))
                binding.mTvExchanged.typeface = Typeface.DEFAULT_BOLD

                binding.mTvAll.setTextColor(Color.parseColor("#777777"))
                binding.mTvAll.typeface = Typeface.DEFAULT

                binding.mTvExtractGoods.setTextColor(Color.parseColor("#777777"))
                binding.mTvExtractGoods.typeface = Typeface.DEFAULT

                binding.mLlWineLibrary.visibility = View.GONE
                binding.mRvWine.visibility = View.GONE
                binding.mRvExtractedWine.visibility = View.GONE


            }
            3 -> {
                mExtractedAdapter.data.run {
                    if (this.isNullOrEmpty()) {
                        binding.mRvExtractedWine.visibility = View.GONE
                        binding.llNullLayout.visibility = View.VISIBLE
                    } else {
                        binding.mRvExtractedWine.visibility = View.VISIBLE
                        binding.llNullLayout.visibility = View.GONE
                    }
                }

                binding.mTvExtractGoods.setTextColor(Color.parseColor("#333333"))
                binding.mTvExtractGoods.typeface = Typeface.DEFAULT_BOLD

                binding.mTvAll.setTextColor(Color.parseColor("#777777"))
                binding.mTvAll.typeface = Typeface.DEFAULT

                binding.mTvExchanged.setTextColor(Color.parseColor("#777777"))
                binding.mTvExchanged.typeface = Typeface.DEFAULT

                binding.mLlWineLibrary.visibility = View.GONE
                binding.mRvWine.visibility = View.GONE
                binding.mRvExchangedWine.visibility = View.GONE

            }

        }
    }

    /**
     * Joins the selected rows' ids in selection-list order, with commas only between items. Ids 3,
     * 7 and 9 give "3,7,9", a single id 3 gives "3", and an empty selection gives an empty string.
     */
    private fun getExchangeWineIds(): String {
        val selectedItems = mAllAdapter.selectedItems
        val builder = StringBuilder()
        if (selectedItems.size != 0) {
            for (i in 0 until selectedItems.size) {
                builder.append(selectedItems[i].id)
                if (i != selectedItems.size - 1) {
                    builder.append(",")
                }
            }
        }
        return builder.toString()
    }

    /**
     * 重置
     */
    fun initStatus() {
        // Returns the screen to its starting state. It resets the page counters and select-all,
        // refetches the first page of all three lists, shows the first tab, disables and clears
        // the selection, and restores the mode buttons while hiding the bottom bar. The literal 1
        // passed for two of the lists matches the counters just reset.
        mAllPage = 1
        selectAll = false
        mExchangePage = 1
        mExtractedPage = 1
        presenter.obtainWineCellarList(mAllPage)
        presenter.obtainWineCellarExchangedList(1)
        presenter.obtainWineCellarExtractedList(1)
        refreshTabStatus(1)
        mAllAdapter.setSelectedEnable(false)
        mAllAdapter.clearSelected(true)
        mAllAdapter.notifyDataSetChanged()
        binding.mTvExchange.visibility = View.VISIBLE
        binding.mTvExtract.visibility = View.VISIBLE
        binding.mClShowGoodsNum.visibility = View.GONE

    }

    /**
     * Holds the instance registered in initView until its onDestroy clears it. It is nullable, so
     * any caller must handle the time when no cellar screen exists.
     */
    companion object {

        @SuppressLint("StaticFieldLeak")
        var activity: WineCellarActivity? = null
    }

}
