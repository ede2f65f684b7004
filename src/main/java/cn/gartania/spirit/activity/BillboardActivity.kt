/*
 * Shows the blind-box ranking board: the player list, the top three entries, the current user's
 * own rank and a countdown to the period's end. Creating the screen asks the presenter for the
 * board, and any LOGIN_SUCCESS event asks again. The answer arrives in getBillboardListSuccess,
 * which fills the list, the user's row and the timer in turn. A static reference to the live
 * instance is kept in the companion object so that BillboardCurrentPrizeActivity can finish this
 * screen. That reference is cleared in onDestroy.
 */
package cn.gartania.spirit.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.gartania.spirit.R
import cn.gartania.spirit.adapter.BillboardRankingAdapter
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.MineBillboardBean
import cn.gartania.spirit.bean.PlayInstructionsBean
import cn.gartania.spirit.bean.WeekBillboardBean
import cn.gartania.spirit.bean.WeekBillboardInfo
import cn.gartania.spirit.databinding.ActivityBillboardBinding
import cn.gartania.spirit.presenter.BillboardPresenter
import cn.gartania.spirit.tools.DialogUtils
import cn.gartania.spirit.tools.GlideUtils
import cn.gartania.spirit.view.BillboardView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent

/**
 * Description:本周盲盒排行榜
 */
class BillboardActivity : MvpActivity<BillboardPresenter, ActivityBillboardBinding>(R.layout.activity_billboard), BillboardView {

    /**
     * Holds at most one running countdown. startDownCount cancels the old timer before it builds a
     * new one, and onDestroy cancels it.
     */
    private var timer: CountDownTimer? = null

    override fun initPresenter(): BillboardPresenter = BillboardPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        // Publishes this instance through the companion field that BillboardCurrentPrizeActivity
        // reads. onDestroy sets the field back to null.
        activity = this
        MobclickAgent.onEvent(this, "Page_Billboard")
        //获取超燃盲盒排行榜数据
        presenter.obtainBillboardListData(1, "")

        // Vertical scrolling is turned off, so the ranking list never scrolls by itself.
        binding.mRvBillboard.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        // After a login the board is requested again with the same arguments. Every answer goes
        // through getBillboardListSuccess again, which is why startDownCount has to cancel any
        // earlier timer.
        LiveEventBus
            .get<Any>("LOGIN_SUCCESS")
            .observe(this) {
                //获取超燃盲盒排行榜数据
                presenter.obtainBillboardListData(1, "")
            }
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener(this)
        binding.mTvRule.setOnClickListener(this)
        binding.mTvDayBillboard.setOnClickListener(this)
        binding.mTvWeekBillboard.setOnClickListener(this)
        binding.mIvCurrentPrize.setOnClickListener(this)
        binding.mIvLastWeekBillboard.setOnClickListener(this)
    }

    override fun onNotManyClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.mTvDayBillboard -> { //日榜
                MobclickAgent.onEvent(this, "Billboard_Day")
                // The dialog callback ignores both of its arguments, so tapping the day tab only
                // shows the dialog and changes no state here.
                DialogUtils.getInstance().billboardStateDialog(this) { _, _ -> }.show()
            }
            R.id.mTvWeekBillboard -> { //周榜
            }
            R.id.mTvRule -> { //规则
                //获取玩法规则
                presenter.obtainProbabilityInstructions("manghe_rank_instruction")
            }
            R.id.mIvCurrentPrize -> { //进入本期奖励列表
                MobclickAgent.onEvent(this, "Billboard_Current_Issue_Prize")
                val intent = Intent(this, BillboardCurrentPrizeActivity::class.java)
                // An empty "time" extra makes BillboardCurrentPrizeActivity request the prizes
                // with an empty string, the same as when the extra is missing.
                intent.putExtra("time", "")
                startActivity(intent)
            }
            R.id.mIvLastWeekBillboard -> {//进入上期排行榜
                MobclickAgent.onEvent(this, "Billboard_Up_Issue")
                startActivity(
                    Intent(
                        this,
                        LastWeekRankingActivity::class.java
                    )
                )
            }
            else -> {}
        }
    }

    companion object {
        /**
         * This field is null whenever no BillboardActivity is alive. It is set in initView and
         * cleared in onDestroy.
         */
        var activity: BillboardActivity? = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops further ticks from writing into this screen's views after it
        // is destroyed.
        timer?.cancel()
        activity = null
    }

    /**
     * The order matters only for the timer. The list and the user's row are filled before the
     * countdown starts, and the countdown replaces any timer left from an earlier response.
     */
    override fun getBillboardListSuccess(response: WeekBillboardInfo) {
        setBillboardAdapter(response.order)
        resetMineInfo(response.mine)
        startDownCount(response.end_time)
    }

    override fun getPlayInstructionsSuccess(response: PlayInstructionsBean) {
        // When the response carries no data, the rule dialog is not shown and nothing happens.
        if (response.data != null) {
            DialogUtils.getInstance().billboardRuleDialog(this, response) { _, _ -> }.show()
        }
    }

    private fun clickChangeBillboard(position: Int) {
        if (position == 0) {//日榜
            binding.mLlTitleBackground.setBackgroundResource(R.mipmap.icon_day_billboard_bg)
            binding.mTvDayBillboard.setTextColor(Color.parseColor("#ffffff"))
            binding.mTvWeekBillboard.setTextColor(Color.parseColor("#805DCD"))
            binding.mClDayBillboardLayout.visibility = View.VISIBLE
            binding.mClWeekBillboardLayout.visibility = View.GONE
            binding.mIvLastWeekBillboard.visibility = View.GONE

        } else { //周榜
            binding.mLlTitleBackground.setBackgroundResource(R.mipmap.icon_week_billboard_bg)
            binding.mTvWeekBillboard.setTextColor(Color.parseColor("#ffffff"))
            binding.mTvDayBillboard.setTextColor(Color.parseColor("#805DCD"))
            binding.mClDayBillboardLayout.visibility = View.GONE
            binding.mClWeekBillboardLayout.visibility = View.VISIBLE
            binding.mIvLastWeekBillboard.visibility = View.VISIBLE
        }
    }

    //设置排行榜
    private fun setBillboardAdapter(data: MutableList<WeekBillboardBean>) {
        // An empty list hides the RecyclerView and shows the empty-state layout instead. The
        // top-three section is filled only when there is at least one entry, so its views keep
        // whatever they showed before.
        if (data.isNotEmpty()) {
            binding.mRvBillboard.visibility = View.VISIBLE
            binding.mClNullBillboardLayout.visibility = View.GONE
            binding.mRvBillboard.adapter = BillboardRankingAdapter(data)
            setBillboardTop3Info(data)
        } else {
            binding.mRvBillboard.visibility = View.GONE
            binding.mClNullBillboardLayout.visibility = View.VISIBLE
        }
    }

    //设置我的信息
    private fun resetMineInfo(mine: MineBillboardBean) {
        // Once the activity is destroyed, this returns without touching any views or loading any
        // images.
        if (isDestroyed){
            return
        }
        mine.apply {
            // A rank of 0 shows "--". Ranks with one digit get a leading zero, so 7 becomes "07",
            // while 12 stays "12".
            if (sort == 0) {
                binding.mTvRanking.text = "--"
            } else {
                if (sort.toString().length == 1) {
                    binding.mTvRanking.text = "0$sort"
                } else {
                    binding.mTvRanking.text = "$sort"
                }
            }

            binding.mTvMinePhone.text = nickname
            binding.mTvMineHotValue.text = "$hot"
            GlideUtils.showCircleImage(avatar, binding.mIvMineHead)
        }
    }

    //设置前三名榜单
    private fun setBillboardTop3Info(data: MutableList<WeekBillboardBean>) {
        // Fills up to three podium slots from the first entries in list order. With two entries
        // only the first and second slots change, and with one entry only the first slot changes.
        // Slots that are not filled keep their earlier content.
        if (data.size >= 3) {
            val bean1 = data[0]
            val bean2 = data[1]
            val bean3 = data[2]
            if (isDestroyed){
                return
            }
            //榜单第一
            GlideUtils.showCircleImage(bean1.avatar, binding.mIvFirstHead)
            binding.mTvFirstName.text = bean1.nickname
            binding.mTvFirstHotValue.text = "${bean1.hot}热力值"
            //榜单第二
            GlideUtils.showCircleImage(bean2.avatar, binding.mIvSecondHead)
            binding.mTvSecondName.text = bean2.nickname
            binding.mTvSecondHotValue.text = "${bean2.hot}热力值"
            //榜单第三
            GlideUtils.showCircleImage(bean3.avatar, binding.mIvThirdHead)
            binding.mTvThirdName.text = bean3.nickname
            binding.mTvThirdHotValue.text = "${bean3.hot}热力值"
        }else if (data.size==2){
            val bean1 = data[0]
            val bean2 = data[1]
            if (isDestroyed){
                return
            }
            //榜单第一
            GlideUtils.showCircleImage(bean1.avatar, binding.mIvFirstHead)
            binding.mTvFirstName.text = bean1.nickname
            binding.mTvFirstHotValue.text = "${bean1.hot}热力值"
            //榜单第二
            GlideUtils.showCircleImage(bean2.avatar, binding.mIvSecondHead)
            binding.mTvSecondName.text = bean2.nickname
            binding.mTvSecondHotValue.text = "${bean2.hot}热力值"
        }else if (data.size==1){
            val bean1 = data[0]
            if (isDestroyed){
                return
            }
            //榜单第一
            GlideUtils.showCircleImage(bean1.avatar, binding.mIvFirstHead)
            binding.mTvFirstName.text = bean1.nickname
            binding.mTvFirstHotValue.text = "${bean1.hot}热力值"
        }
    }

    @SuppressLint("SetTextI18n")
    private fun startDownCount(differenceTime: String) {
        // end_time is read as a time in epoch milliseconds and compared with the current clock. A
        // value that is not numeric makes toLong throw NumberFormatException.
        var mDifferenceTime = differenceTime.toLong() - System.currentTimeMillis()
        timer?.cancel()
        if (mDifferenceTime > 0) {
            // The timer ticks every 100 ms, so the seconds display changes within a tenth of a
            // second of the real boundary.
            timer = object : CountDownTimer(mDifferenceTime, 100) {
                override fun onTick(millisUntilFinished: Long) {
                    // The display is driven by this counter, set from millisUntilFinished on each
                    // tick.
                    mDifferenceTime = millisUntilFinished
                    // Each unit is the remaining time minus the larger units already counted. For
                    // 93,784,000 ms: day = 1, hour = 26 − 24 = 2, min = 1563 − 1440 − 120 = 3, and
                    // s = 93784 − 86400 − 7200 − 180 = 4, so the display reads 01 02 03 04.
                    val day = mDifferenceTime / (1000 * 60 * 60 * 24)
                    val hour = (mDifferenceTime / (1000 * 60 * 60)) - day * 24
                    val min = ((mDifferenceTime / (1000 * 60)) - day * 24 * 60 - hour * 60)
                    val s = (mDifferenceTime / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60)
                    var strHour = "$hour"
                    var strMin = "$min"
                    var strS = "$s"
                    var strDay = "$day"
                    // Only values with one digit are padded to two. A count of 100 days or more
                    // keeps all its digits.
                    strDay = if (strDay.length == 1) {
                        "0$strDay"
                    } else {
                        strDay
                    }
                    strHour = if (strHour.length == 1) {
                        "0$strHour"
                    } else {
                        strHour
                    }
                    strMin = if (strMin.length == 1) {
                        "0$strMin"
                    } else {
                        strMin
                    }
                    strS = if (strS.length == 1) {
                        "0$strS"
                    } else {
                        strS
                    }
                    binding.mTvBillboardDay.text = strDay                       //天
                    binding.mTvBillboardHour.text = strHour                     //小时
                    binding.mTvBillboardMinute.text = strMin                    //分钟
                    binding.mTvBillboardSecond.text = strS                      //秒
                }

                override fun onFinish() {
                    binding.mTvBillboardDay.text = "00"  //天
                    binding.mTvBillboardHour.text = "00" //小时
                    binding.mTvBillboardMinute.text = "00" //分钟
                    binding.mTvBillboardSecond.text = "00" //秒

                }
            }
            timer?.start()
        } else {

            // An end time that has already passed, or equals the current time, shows all zeros
            // without starting a timer.
            binding.mTvBillboardDay.text = "00"  //天
            binding.mTvBillboardHour.text = "00" //小时
            binding.mTvBillboardMinute.text = "00" //分钟
            binding.mTvBillboardSecond.text = "00" //秒
        }
    }

    override fun onStatusBarLoad(): Boolean {
        return  false
    }
}
