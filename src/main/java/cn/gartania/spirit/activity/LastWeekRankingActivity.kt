/*
 * Shows the ranking for a moment seven days before now. On start and after each LOGIN_SUCCESS
 * event it requests page 1 with that timestamp. The success callback either fills the list and the
 * user's own row or shows a placeholder. The timestamp is recomputed from the current clock on
 * every call, and a fresh one is handed to BillboardCurrentPrizeActivity. A static field exposes
 * the live instance from initView until onDestroy.
 */
package cn.gartania.spirit.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.gartania.spirit.R
import cn.gartania.spirit.adapter.BillboardRankingAdapter
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.MineBillboardBean
import cn.gartania.spirit.bean.WeekBillboardInfo
import cn.gartania.spirit.databinding.ActivityLastWeekRankingBinding
import cn.gartania.spirit.presenter.LastWeekRankingPresenter
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.tools.GlideUtils
import cn.gartania.spirit.view.LastWeekRankingView
import com.jeremyliao.liveeventbus.LiveEventBus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 上周排行榜页面
 */
class LastWeekRankingActivity :
    MvpActivity<LastWeekRankingPresenter, ActivityLastWeekRankingBinding>(R.layout.activity_last_week_ranking),
    LastWeekRankingView {

    override fun initPresenter(): LastWeekRankingPresenter {
        return LastWeekRankingPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    override fun onStatusBarLoad(): Boolean {
        return false
    }

    private fun initView() {
        // Published through the companion field for other classes and cleared in onDestroy.
        activity = this
        binding.mRvLastWeekBillboard.layoutManager = LinearLayoutManager(this)
        // Always page 1. No further pages are requested from this screen.
        presenter.obtainLastWeekBillboardListData(1, getLastWeekTime())
        Log.e("sksksk",getLastWeekTime())
        LiveEventBus.get<Any>("LOGIN_SUCCESS").observe(this) {
            presenter.obtainLastWeekBillboardListData(1, getLastWeekTime())
        }
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener(this)
        binding.mTvCurrentPrizeText.setOnClickListener(this)
        binding.mTvContactService.setOnClickListener(this)
    }

    override fun onNotManyClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.mTvContactService -> {
                startActivity(Intent(this, CustomContractActivity::class.java))
            }

            R.id.mTvCurrentPrizeText -> {
                val intent = Intent(this, BillboardCurrentPrizeActivity::class.java)
                // Passed as the "time" extra. It is recalculated at the moment of the tap rather
                // than reused from the list request.
                intent.putExtra("time", getLastWeekTime())
                startActivity(intent)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the static reference so it no longer points at a destroyed screen.
        activity = null
    }

    companion object {
        var activity: LastWeekRankingActivity? = null
    }

    //成功获取上周排行榜信息回调
    override fun getLastWeekBillboardListSuccess(response: WeekBillboardInfo) {
        //如果为空则显示占位图 反之则加载数据
        if (response.order.isNotEmpty()) {
            binding.mClNullBillboardLayout.visibility = View.GONE
            binding.mClMineInfoLayout.visibility = View.VISIBLE
            binding.mViewShadow.visibility = View.VISIBLE
            binding.mRvLastWeekBillboard.visibility = View.VISIBLE
            // A new adapter is built for each response, so a repeat after login replaces the whole
            // list.
            binding.mRvLastWeekBillboard.adapter = BillboardRankingAdapter(response.order)
        } else {
            binding.mClNullBillboardLayout.visibility = View.VISIBLE
            binding.mClMineInfoLayout.visibility = View.GONE
            binding.mViewShadow.visibility = View.GONE
            binding.mRvLastWeekBillboard.visibility = View.GONE
        }
        // The user's own row is filled even when the ranking is empty, although its layout is
        // hidden in that case.
        response.mine.let { setMineBillboardInfo(mine = it) }
    }

    //获取上周时间
    private fun getLastWeekTime(): String {
        // Subtracting 7 days keeps the time of day, so 14:30 today gives 14:30 on the same weekday
        // last week. That date is formatted, passed to CommonUtils.getTimeMillis, divided by 1000
        // and returned as a string.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.DAY_OF_MONTH, -7)
        var time = calendar.time
        return (CommonUtils.getTimeMillis(format.format(time)) / 1000).toString()
    }

    //设置我的排行榜热力值数据
    private fun setMineBillboardInfo(mine: MineBillboardBean) {
        // Skips filling views if the response arrives after the screen was destroyed.
        if (!isDestroyed) {
            // Rank 0 prints "--". One-digit ranks are padded, so 5 becomes "05", while 12 stays
            // "12".
            if (mine.sort == 0) {
                binding.mTvRanking.text = "--"
            } else if (mine.sort.toString().length == 1) {
                binding.mTvRanking.text = "0" + mine.sort
            } else {
                binding.mTvRanking.text = mine.sort.toString()
            }
            binding.mTvMinePhone.text = mine.nickname
            binding.mTvMineHotValue.text = mine.hot.toString() + "热力值"
            binding.mTvMineCenterHotValue.text = mine.hot.toString() + "热力值"
            // Without a goods name, the service card and the side hot value are hidden and the
            // centred copy is shown. With one, it is the reverse. Both labels carry the same text.
            if (mine.goods_name.isNullOrEmpty()) {
                binding.mCvService.visibility = View.GONE
                binding.mTvMineHotValue.visibility = View.GONE
                binding.mTvMineCenterHotValue.visibility = View.VISIBLE
            } else {
                binding.mCvService.visibility = View.VISIBLE
                binding.mTvMineHotValue.visibility = View.VISIBLE
                binding.mTvMineCenterHotValue.visibility = View.GONE
            }
            GlideUtils.showCircleImage(mine.avatar, binding.mIvMineHead)
        }
    }
}
