/*
 * Shows the prize list for one ranking issue. The issue is chosen by the "time" extra, and a
 * missing or empty extra is sent to the presenter as an empty string. The same request runs again
 * whenever LOGIN_SUCCESS fires, and each result replaces the adapter's contents. Tapping the
 * banner closes this screen together with any open LastWeekRankingActivity and BillboardActivity,
 * found through their static activity fields.
 */
package cn.gartania.spirit.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.gartania.spirit.R
import cn.gartania.spirit.adapter.BillboardCurrentPrizeAdapter
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.BillboardCurrentPrizeBean
import cn.gartania.spirit.databinding.ActivityBillboardCurrentPrizeBinding
import cn.gartania.spirit.presenter.BillboardCurrentPrizePresenter
import cn.gartania.spirit.view.BillboardCurrentPrizeView

import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Description:本期奖励
 */
class BillboardCurrentPrizeActivity : MvpActivity<BillboardCurrentPrizePresenter, ActivityBillboardCurrentPrizeBinding>(R.layout.activity_billboard_current_prize),
    BillboardCurrentPrizeView {

    /**
     * The adapter is created the first time it is used, which is in initView when it is attached
     * to the RecyclerView.
     */
    private val mPrizeAdapter by lazy { BillboardCurrentPrizeAdapter() }

    override fun initPresenter() = BillboardCurrentPrizePresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
        initListener()
    }

    private fun initView() {
        // The extra is read once, and the login observer below reuses this value.
        val time = intent.getStringExtra("time")
        //获取本期奖励
        if (time == null || time.isEmpty()){
            presenter.obtainBillboardCurrentPrize(1, "")
        }else{
            presenter.obtainBillboardCurrentPrize(1, time)
        }


        LiveEventBus
            .get<Any>("LOGIN_SUCCESS")
            .observe(this) {
                //获取本期奖励
                if (time == null || time.isEmpty()){
                    presenter.obtainBillboardCurrentPrize(1, "")
                }else{
                    presenter.obtainBillboardCurrentPrize(1, time)
                }
        }

        // Vertical scrolling is turned off, so the prize list never scrolls by itself.
        binding.mRvCurrentPrize.layoutManager = object : LinearLayoutManager(this){
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        binding.mRvCurrentPrize.adapter = mPrizeAdapter
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener(this)
        binding.mIvBanner.setOnClickListener(this)
    }

    override fun onNotManyClick(v: View?) {
        super.onNotManyClick(v)
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.mIvBanner -> {//查看我的榜单
                // Each finish runs only when that screen's static field is not null, and this
                // screen always finishes.
                if (LastWeekRankingActivity.activity == null){
                    if (BillboardActivity.activity != null){
                        BillboardActivity.activity!!.finish()
                    }
                    finish()
                }else{
                    LastWeekRankingActivity.activity!!.finish()
                    if (BillboardActivity.activity != null){
                        BillboardActivity.activity!!.finish()
                    }
                    finish()
                }
            }
            else -> {}
        }
    }

    override fun getBillboardCurrentPrizeSuccess(data: List<BillboardCurrentPrizeBean>) {
        // Each response replaces the shown list as a whole, so a login refresh does not add
        // duplicate rows.
        mPrizeAdapter.replaceData(data)
    }
}
