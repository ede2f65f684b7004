/*
 * Runs a one-second countdown that shows the seconds left until the next stock query, using the
 * interval passed in the "times" extra (default 10). Each time the count reaches zero, it rewrites
 * the "latest query time" line and starts the cycle again. A java.util.Timer drives the ticks on
 * its own thread, and each tick is posted to the UI thread, where all view and counter changes
 * happen. onDestroy cancels the timer and task, and tv_jump opens an external app with the url and
 * urls extras.
 */
package cn.gartania.spirit.activity

import android.os.Bundle
import android.view.View

import cn.gartania.spirit.R
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.databinding.ActivityPickUpBinding
import cn.gartania.spirit.presenter.PickUpPresenter
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.PickUpView

import java.util.Timer
import java.util.TimerTask

class PickUpActivity : MvpActivity<PickUpPresenter, ActivityPickUpBinding>(R.layout.activity_pick_up),PickUpView {
    override fun initPresenter(): PickUpPresenter {
        return PickUpPresenter(this)
    }

    private lateinit var timer:Timer
    private lateinit var task:TimerTask
    /**
     * Seconds left in the current cycle; decremented once per tick.
     */
    private var times:Int=10
    /**
     * Length of one cycle in seconds, used to reset times when it hits zero.
     */
    private var timeStr:Int=10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        times = intent.getIntExtra("times",times)
        // Both fields come from the same extra, e.g. 5 makes the display read 4, 3, 2, 1, 0 and
        // then start again from 5.
        timeStr = intent.getIntExtra("times",times)
        binding.tvTime.text = "每${timeStr}秒查询1次库存 最新查询时间：${CommonUtils.getTimeStr(System.currentTimeMillis(),"HH:mm:ss")}"
        task = object : TimerTask() {
            override fun run() {
                // Timer runs on a background thread, so view updates and changes to times are
                // posted to the UI thread.
                runOnUiThread {
                    times -= 1
                    binding.tvDownCount.text = times.toString()
                    // With timeStr 10, the tenth tick shows 0, refreshes the query time and resets
                    // times to 10, so the next tick shows 9.
                    if (times == 0) {
                        binding.tvTime.text = "每${timeStr}秒查询1次库存 最新查询时间：${CommonUtils.getTimeStr(System.currentTimeMillis(),"HH:mm:ss")}"
                        times = timeStr
                    }
                }
            }
        }
        timer = Timer()
        // First tick after 1 ms, then one every 1000 ms.
        timer.schedule(task, 1, 1000)
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener(this)
        binding.tvJump.setOnClickListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops future ticks so the task no longer touches this activity's views; purge then drops
        // cancelled tasks from the timer's queue.
        timer.cancel()
        timer.purge()
        task.cancel()
    }

    override fun onNotManyClick(v: View?) {
        when(v?.id){
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_jump ->{
                CommonUtils.openThirdApp(this,intent.getStringExtra("url"),intent.getStringExtra("urls"))
            }
        }
    }

    override fun onStatusBarLoad(): Boolean {
        return false
    }
}
