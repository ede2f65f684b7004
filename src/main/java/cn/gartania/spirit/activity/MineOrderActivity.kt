/*
 * Shows the user's orders in two tabs, shop orders and extracted-wine orders, and each list is
 * paged on its own through the presenter. changeLayout, the load-more listeners and the two
 * success callbacks all share the page counters `page` and `winePage`. The callbacks read those
 * counters to decide whether a response replaces the list or is appended to it. A LOGIN_SUCCESS
 * event resets both counters and reloads the shop tab. Item buttons open an address dialog, and
 * that dialog can lead on to CustomContractActivity.
 */
package cn.gartania.spirit.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.gartania.spirit.R
import cn.gartania.spirit.adapter.MineOrderAdapter
import cn.gartania.spirit.adapter.WineCellarExtractedAdapter
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.ExtractListDataBean
import cn.gartania.spirit.bean.MineOrderDataBean
import cn.gartania.spirit.databinding.ActivityMineOrderBinding
import cn.gartania.spirit.presenter.MineOrderPresenter
import cn.gartania.spirit.tools.DialogUtils
import cn.gartania.spirit.view.MineOrderView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent

class MineOrderActivity : MvpActivity<MineOrderPresenter, ActivityMineOrderBinding>(R.layout.activity_mine_order), MineOrderView {

    /**
     * The adapters are created lazily, on first use in initView.
     */
    private val mAdapter: MineOrderAdapter by lazy { MineOrderAdapter() }
    private val mExtractedAdapter: WineCellarExtractedAdapter by lazy { WineCellarExtractedAdapter() }

    /**
     * These are the page numbers last requested for each list. A value of 1 makes the next
     * response replace the list, and any higher value makes it append.
     */
    private var page = 1
    private var winePage = 1

    override fun initPresenter(): MineOrderPresenter {
        return MineOrderPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        MobclickAgent.onEvent(this, "Page_Mine_Order")
        changeLayout(1)

        binding.mRvShopOrder.layoutManager = LinearLayoutManager(this)
        binding.mRvShopOrder.adapter = mAdapter

        binding.mRvExtractedWineOrder.layoutManager = LinearLayoutManager(this)
        binding.mRvExtractedWineOrder.adapter = mExtractedAdapter

        // The observer is bound to this activity's lifecycle. After a login, both counters go back
        // to 1 and the shop tab reloads. The wine list is only fetched again once its tab is
        // chosen.
        LiveEventBus.get<Any>("LOGIN_SUCCESS").observe(this) {
            page = 1
            winePage = 1
            changeLayout(1)
        }
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener(this)
        binding.mTvGoToBox.setOnClickListener(this)
        binding.clShopOrderLayout.setOnClickListener(this)
        binding.clExtractWineOrderLayout.setOnClickListener(this)
        binding.ivReceiveWine.setOnClickListener(this)
        // Tapping mTvCheckOrder opens the address dialog for that row. Only the "service" tag
        // acts, by opening CustomContractActivity, and every other tag is ignored.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.mTvCheckOrder->{
                    val item = mAdapter.data[position] as MineOrderDataBean
                    DialogUtils.getInstance().receivingAddressDialog(this, item){tag,_->
                        if (tag == "service"){
                            startActivity(Intent(this, CustomContractActivity::class.java))
                        }
                    }.show()
                }
            }
        }
        mExtractedAdapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.mTvCheckOrder->{
                    val item = mExtractedAdapter.data[position] as ExtractListDataBean
                    DialogUtils.getInstance().receivingAddress(this, item){tag,dialog->
                        if (tag == "service"){
                            startActivity(Intent(this, CustomContractActivity::class.java))
                        }
                    }.show()
                }
            }
        }

        // The counter is raised before the request is made. For example, page 1 becomes 2, and
        // that is why getMineOrderListSuccess appends the result instead of replacing the list.
        mAdapter.setOnLoadMoreListener({
            page++
            presenter.obtainMineOrderList(page)
        }, binding.mRvShopOrder)

        mExtractedAdapter.setOnLoadMoreListener({
            winePage++
            presenter.obtainWineCellarExtractedList(winePage)
        },binding.mRvExtractedWineOrder)
    }

    override fun onNotManyClick(v: View?) {
        when(v?.id){
            R.id.iv_back->{
                finish()
            }
            R.id.cl_shop_order_layout->{
                changeLayout(1)
            }
            R.id.cl_extract_wine_order_layout->{
                changeLayout(2)
            }
            R.id.iv_receive_wine->{
                MobclickAgent.onEvent(this, "Mine_Order_Shop_Nine")
                MobclickAgent.onEvent(this, "Mine_Order_Extract_Nine")
                // WebActivity gets its page address and title through the "url" and "title"
                // extras.
                startActivity(Intent(this, WebActivity::class.java).apply {
                    putExtra("url", "https://mall.example/#/receivewine")
                    putExtra("title", "好酒尝鲜")
                })
            }
            R.id.mTvGoToBox->{
                // If no MainActivity instance is available, this tap does nothing and the screen
                // stays open.
                if (MainActivity.getActivity() != null){
                    MainActivity.getActivity()!!.move2BlindBox()
                    finish()
                }
            }
        }
    }

    /**
     * 1 selects shop orders and 2 selects extracted-wine orders; any other value does nothing.
     * Switching tabs reloads that list from page 1.
     */
    private fun changeLayout(type: Int){
        // The selected tab gets the darker text colour (#333333) and its underline, and only its
        // list is made visible.
        when(type){
            1->{
                page = 1
                presenter.obtainMineOrderList(page)
                binding.tvShopOrder.setTextColor(Color.parseColor("#333333"))
                binding.tvExtractWineOrder.setTextColor(Color.parseColor("#777777"))
                binding.vLine0.visibility = View.VISIBLE
                binding.vLine1.visibility = View.INVISIBLE
                binding.mRvShopOrder.visibility = View.VISIBLE
                binding.mRvExtractedWineOrder.visibility = View.GONE
            }
            2->{
                winePage = 1
                presenter.obtainWineCellarExtractedList(winePage)
                binding.tvShopOrder.setTextColor(Color.parseColor("#777777"))
                binding.tvExtractWineOrder.setTextColor(Color.parseColor("#333333"))
                binding.vLine0.visibility = View.INVISIBLE
                binding.vLine1.visibility = View.VISIBLE
                binding.mRvShopOrder.visibility = View.GONE
                binding.mRvExtractedWineOrder.visibility = View.VISIBLE
            }
        }
    }

    override fun getMineOrderListSuccess(response: List<MineOrderDataBean>) {
        // Only a first-page response can switch between the list and the empty layout. An empty
        // response on any page calls loadMoreEnd, so for example an empty page 3 stops further
        // loading, while a non-empty one lets loading continue.
        if (page == 1){
            if (response.isEmpty()){
                binding.mRvShopOrder.visibility = View.GONE
                binding.mClNullOrderLayout.visibility = View.VISIBLE
            } else {
                binding.mRvShopOrder.visibility = View.VISIBLE
                binding.mClNullOrderLayout.visibility = View.GONE
            }
            mAdapter.setNewData(response)
        } else mAdapter.addData(response)

        if (response.isEmpty()) mAdapter.loadMoreEnd()
        else mAdapter.loadMoreComplete()
    }

    override fun getWineCellarExtractedListSuccess(response: List<ExtractListDataBean>) {
        // This follows the same rules as the shop list, and it shares mClNullOrderLayout with that
        // list.
        if (winePage == 1){
            if (response.isEmpty()){
                binding.mRvExtractedWineOrder.visibility = View.GONE
                binding.mClNullOrderLayout.visibility = View.VISIBLE
            } else {
                binding.mRvExtractedWineOrder.visibility = View.VISIBLE
                binding.mClNullOrderLayout.visibility = View.GONE
            }
            mExtractedAdapter.setNewData(response)
        } else mExtractedAdapter.addData(response)

        if (response.isEmpty()) mExtractedAdapter.loadMoreEnd()
        else mExtractedAdapter.loadMoreComplete()
    }

    override fun onStatusBarLoad(): Boolean {
        return false
    }
}
