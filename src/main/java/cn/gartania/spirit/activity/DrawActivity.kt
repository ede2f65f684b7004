/*
 * Drives a lottery draw page. The presenter's draw data comes back through getDrawDataSuccess,
 * which fills a three-column grid of the user's codes and a horizontal list of code types, loads a
 * banner, and starts a countdown to the activity's end time. Data is fetched at start and again on
 * every "LOGIN_SUCCESS" event. The rule button requests rule text with a fixed code and shows it
 * in a dialog through getRuleExplainSuccess. One CountDownTimer lives in a field, is replaced on
 * each load and is cancelled in onDestroy, which also clears the static instance reference.
 */
package cn.gartania.spirit.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.gartania.spirit.R
import cn.gartania.spirit.adapter.DrawCodeAdapter
import cn.gartania.spirit.adapter.DrawCodeTypeAdapter
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.BlindBoxDrawInfo
import cn.gartania.spirit.bean.PlayInstructionsBean
import cn.gartania.spirit.bean.UserLotteryCodeBean
import cn.gartania.spirit.databinding.ActivityDrawBinding
import cn.gartania.spirit.presenter.DrawPresenter
import cn.gartania.spirit.tools.DialogUtils
import cn.gartania.spirit.tools.GlideUtils
import cn.gartania.spirit.view.DrawView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent

class DrawActivity : MvpActivity<DrawPresenter, ActivityDrawBinding>(R.layout.activity_draw),
    DrawView {

    /**
     * A scratch list used to pad the grid. It is set up in initView and emptied at the start of
     * every getDrawDataSuccess, so repeated loads never pile up entries.
     */
    private lateinit var mDrawCodeList: MutableList<UserLotteryCodeBean>
    /**
     * At most one countdown runs, because startDownCount cancels the previous timer before it
     * creates a new one.
     */
    private var timer: CountDownTimer? = null
    private val mDrawCodeAdapter by lazy { DrawCodeAdapter() }
    private val mDrawCodeTypeAdapter by lazy { DrawCodeTypeAdapter() }

    companion object {
        /**
         * Refers to the most recently set up instance. It is assigned in initView and reset in
         * onDestroy only if it still points to the instance being destroyed.
         */
        var activity: DrawActivity? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    private fun initListener() {
        binding.apply {
            ivBack.setOnClickListener(this@DrawActivity)
            mIvDrawPrize.setOnClickListener(this@DrawActivity)
            mIvRule.setOnClickListener(this@DrawActivity)
        }
    }

    private fun initView() {
        activity = this@DrawActivity
        mDrawCodeList = ArrayList()
        MobclickAgent.onEvent(this@DrawActivity, "Page_Draw")
        presenter.obtainDrawData()
        LiveEventBus.get<Any>("LOGIN_SUCCESS").observe(this) {
            presenter.obtainDrawData()
        }
        binding.mRvUserDrawCode.apply {
            // Three columns, so the minimum of six code cells fills two rows.
            layoutManager = GridLayoutManager(this@DrawActivity, 3)
            adapter = mDrawCodeAdapter
        }

        val linearLayoutManager = LinearLayoutManager(this@DrawActivity)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL

        binding.mRvDrawCodeNum.apply {
            layoutManager = linearLayoutManager
            adapter = mDrawCodeTypeAdapter
        }
    }

    override fun onNotManyClick(view: View?) {
        super.onNotManyClick(view)
        when (view?.id) {
            R.id.iv_back -> finish()
            R.id.mIvDrawPrize -> {
                MobclickAgent.onEvent(this@DrawActivity, "Draw_Up_Issue_Prize")
                val intent = Intent(this@DrawActivity, JoinUserActivity::class.java)
                startActivity(intent)
            }
            R.id.mIvRule -> {
                // A fixed key that tells the presenter which rule text to fetch.
                val code: String = "manghe_lottery_rule"
                presenter.obtainRuleExplain(code)
            }
        }
    }

    override fun initPresenter(): DrawPresenter {
        return DrawPresenter(this)
    }

    override fun getDrawDataSuccess(response: BlindBoxDrawInfo) {
        mDrawCodeList.clear()
        // The response can arrive after the screen is gone. This guard keeps a new timer from
        // writing into the views of a destroyed activity.
        if (!isDestroyed) {
            startDownCount(response.activityEndTime)
        }
        // The grid always shows at least six cells. Six or more codes are shown as they are; fewer
        // are padded with blank beans, so two codes gain four blanks.
        if (response.userLotteryCode.size >= 6 && response.userLotteryCode.size != 0) {
            mDrawCodeAdapter.replaceData(response.userLotteryCode)
        } else if (response.userLotteryCode.size != 0) {
            response.userLotteryCode.forEach { mDrawCodeList.add(it) }
            for (i in 0 until 6 - response.userLotteryCode.size) {
                val userLotteryCodeBean: UserLotteryCodeBean = UserLotteryCodeBean("", "", "")
                mDrawCodeList.add(userLotteryCodeBean)
            }
            mDrawCodeAdapter.replaceData(mDrawCodeList)
        } else {
            // With no codes at all, the grid shows six blank cells.
            for (i in 0..5) {
                val userLotteryCodeBean: UserLotteryCodeBean = UserLotteryCodeBean("", "", "")
                mDrawCodeList.add(userLotteryCodeBean)
            }
            mDrawCodeAdapter.replaceData(mDrawCodeList)
        }
        // An empty type list leaves whatever types were shown before.
        if (response.mangheLottery.isNotEmpty()) {
            mDrawCodeTypeAdapter.replaceData(response.mangheLottery)
        }
        if (!isDestroyed) {
            GlideUtils.showFitImage(
                response.activityInfo.banner,
                binding.mIvDrawPrizeInfo
            )
        }
    }

    override fun getRuleExplainSuccess(response: PlayInstructionsBean.DataBean) {
        DialogUtils.getInstance().ruleExplainDialog(this@DrawActivity, response.content) { _, _ -> }
            .show()
    }

    private fun startDownCount(strTime: String) {
        // strTime is parsed as an epoch time in milliseconds, and time holds the milliseconds
        // remaining. If the end is already past, the else branch shows zeros.
        var time = strTime.toLong() - System.currentTimeMillis()
        timer?.cancel()
        if (time > 0) {
            // Ticks every 100 ms so the seconds field changes close to each real second boundary.
            timer = object : CountDownTimer(time, 100L) {
                override fun onTick(millisUntilFinished: Long) {
                    // Takes the remaining time from millisUntilFinished.
                    time = millisUntilFinished
                    // Each unit is the total in that unit minus the larger units already taken.
                    // For example, 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second.
                    val days = time / (1000 * 60 * 60 * 24)
                    val hours =
                        time / (1000 * 60 * 60) - days * 24
                    val minutes =
                        time / (1000 * 60) - days * 24 * 60 - hours * 60
                    val second =
                        time / 1000 - days * 24 * 60 * 60 - hours * 60 * 60 - minutes * 60

                    /** 时分秒判断拼接 */
                    var hour = hours.toString()
                    var minute = minutes.toString()
                    var seconds = second.toString()
                    var day = days.toString()
                    // Hours, minutes and seconds are padded to two digits, but days are not, which
                    // matches the "0" shown when the count ends.
                    if (hour.length == 1) {
                        hour = "0$hour"
                    }
                    if (minute.length == 1) {
                        minute = "0$minute"
                    }
                    if (seconds.length == 1) {
                        seconds = "0$seconds"
                    }

                    binding.mTvPrizeDays.text = day
                    binding.mTvPrizeHour.text = hour
                    binding.mTvPrizeMinute.text = minute
                    binding.mTvPrizeSecond.text = seconds
                }

                override fun onFinish() {
                    binding.mTvPrizeDays.text = "0"
                    binding.mTvPrizeHour.text = "00"
                    binding.mTvPrizeMinute.text = "00"
                    binding.mTvPrizeSecond.text = "00"
                }
            }
            timer!!.start()
        } else {
            binding.mTvPrizeDays.text = "0"
            binding.mTvPrizeHour.text = "00"
            binding.mTvPrizeMinute.text = "00"
            binding.mTvPrizeSecond.text = "00"
        }
    }

    override fun onDestroy() {
        timer?.cancel()
        // The identity check keeps the static reference if a newer instance has already replaced
        // this one.
        if (activity === this) {
            activity = null
        }
        super.onDestroy()
    }

    /** 实现父类方法onStatusBarLoad */
    override fun onStatusBarLoad(): Boolean = false
}
