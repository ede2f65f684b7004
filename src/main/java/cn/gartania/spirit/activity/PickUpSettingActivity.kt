/*
 * Lets the user choose a stock-query interval in seconds and shows the product fetched for the
 * "id" extra. The seek bar and the minus/plus buttons all write the shared times field, and each
 * updates the label and the bar to match. initView starts the presenter request, and the result
 * comes back through getPickUpProduct. Tapping tv_pick_up starts PickUpActivity with the chosen
 * interval and passes on the id, url and urls extras.
 */
package cn.gartania.spirit.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.SeekBar

import cn.gartania.spirit.R
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.PickUpProductBean
import cn.gartania.spirit.databinding.ActivityPickUpSettingBinding
import cn.gartania.spirit.presenter.PickUpSettingPresenter
import cn.gartania.spirit.tools.GlideUtils
import cn.gartania.spirit.tools.ToastUtil
import cn.gartania.spirit.view.PickUpSettingView

@SuppressLint("SetTextI18n")
class PickUpSettingActivity : MvpActivity<PickUpSettingPresenter, ActivityPickUpSettingBinding>(R.layout.activity_pick_up_setting),PickUpSettingView {
    override fun initPresenter(): PickUpSettingPresenter {
        return PickUpSettingPresenter(this)
    }

    /**
     * Chosen interval in seconds; the minus/plus buttons stop stepping at 1 and 20.
     */
    private var times = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        times = intent.getIntExtra("times",times)
        // Set before the listener is attached, so this first value does not pass through
        // onProgressChanged.
        binding.seekBar.progress = times
        binding.tvTimes.text = "${times}秒/次"
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Fires for user drags and also for the buttons' progress writes, keeping times and
            // the label in step with the bar.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                times = progress
                binding.tvTimes.text = "${times}秒/次"
                binding.seekBar.progress = times
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })
        // Asks the presenter for the product, with 0 when the extra is missing; the answer arrives
        // in getPickUpProduct.
        presenter.getPickUpProduct(intent.getLongExtra("id",0))
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener(this)
        binding.llReduce.setOnClickListener(this)
        binding.llAddition.setOnClickListener(this)
        binding.tvPickUp.setOnClickListener(this)
    }

    override fun onNotManyClick(v: View?) {
        when(v?.id){
            R.id.iv_back -> {
                finish()
            }
            R.id.ll_reduce ->{
                // e.g. at 2 a tap sets 1, and at 1 the tap is ignored.
                if(times != 1){
                    times -= 1
                    binding.tvTimes.text = "${times}秒/次"
                    binding.seekBar.progress = times
                }
            }
            R.id.ll_addition ->{
                // e.g. at 19 a tap sets 20, and at 20 the tap is ignored.
                if(times != 20) {
                    times += 1
                    binding.tvTimes.text = "${times}秒/次"
                    binding.seekBar.progress = times
                }
            }
            R.id.tv_pick_up ->{
                // PickUpActivity reads times, url and urls from these extras.
                startActivity(
                    Intent(this,PickUpActivity::class.java)
                        .putExtra("times",times)
                        .putExtra("id",intent.getLongExtra("id",0))
                        .putExtra("url",intent.getStringExtra("url"))
                        .putExtra("urls",intent.getStringExtra("urls"))

                )
            }
        }
    }

    override fun onStatusBarLoad(): Boolean {
        return false
    }

    /**
     * A null response is ignored, and an empty list shows a toast and closes the screen. Otherwise
     * the first item fills the image, start time and titles, while the logo and price come from
     * this activity's own intent.
     */
    override fun getPickUpProduct(response: PickUpProductBean?) {
        if(response != null){
            if(response.data.size > 0) {
                GlideUtils.showImage(response.data[0].img, binding.ivProduct)
                GlideUtils.showImage(intent.getStringExtra("logo"), binding.ivLabel)
                binding.tvTime.text = "${response.data[0].create_at}开始抢购"
                binding.tvTitle.text = response.data[0].title
                binding.tvAttrName.text = response.data[0].title
                binding.tvReducePrice.text="¥${intent.getStringExtra("price")}"
                // Assigning flags replaces the paint's existing flags, so anti-alias is included
                // here and set again on the next line while the strike-through line is added.
                binding.tvReducePrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                binding.tvReducePrice.paint.isAntiAlias = true
                binding.tvPrice.text="¥${intent.getStringExtra("price")}"
            }else{
                ToastUtil.showShortToast(this,"数据解析异常")
                finish()
            }
        }
    }
}
