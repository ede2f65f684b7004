/*
 * Lets the user choose one of six floating-clock styles, numbered 0 to 5, preview it and save it.
 * On creation it stops the running clock service and applies the stored style through
 * setLayoutHeight. That method records the number in mSaveStyle, highlights the matching option,
 * shows either the large or the small preview, and sets its colors, background and the large
 * preview's height. Clicking an option repeats that step. Clicking save hands mSaveStyle to the
 * presenter as a string, and only when the presenter reports success through saveClockStyleSuccess
 * is the number written to UserConfig and the screen closed.
 */
package cn.gartania.spirit.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View

import cn.gartania.spirit.R
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.databinding.ActivityClockStyleBinding
import cn.gartania.spirit.presenter.ClockStylePresenter
import cn.gartania.spirit.service.SnapUpClockService
import cn.gartania.spirit.tools.ToastUtil
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.view.ClockStyleView

/**
 * Passes itself both as the click listener for every option and as the view that the presenter
 * calls back.
 */
class ClockStyleActivity : MvpActivity<ClockStylePresenter, ActivityClockStyleBinding>(R.layout.activity_clock_style), ClockStyleView {

    /**
     * Style number currently previewed. It starts at 0 and only setLayoutHeight changes it, so it
     * is what save sends and what saveClockStyleSuccess stores.
     */
    private var mSaveStyle = 0

    override fun initPresenter(): ClockStylePresenter {
        return ClockStylePresenter(this)
    }

    override fun onStatusBarLoad(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView runs before initListener, so the stored style is applied before any click can
        // change it.
        initView()
        initListener()
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener(this)
        binding.mLlStyleDefault.setOnClickListener(this)
        binding.mLlStyle1.setOnClickListener(this)
        binding.mLlStyle2.setOnClickListener(this)
        binding.mLlStyle3.setOnClickListener(this)
        binding.mLlStyle4.setOnClickListener(this)
        binding.mLlStyle5.setOnClickListener(this)
        binding.mTvSaveSet.setOnClickListener(this)
    }

    private fun initView() {
        // Stop the running floating clock while the style is being edited
        SnapUpClockService.fxService?.stopSelf()

        // Styles 0 and 2 get a large-preview height of 377 and the others 320. A stored value
        // outside 0 to 5 matches no branch, which leaves mSaveStyle at 0 and no option
        // highlighted.
        when (UserConfig.getClockStyle()) {
            0 -> {
                setLayoutHeight(0, 377)
            }
            1 -> setLayoutHeight(1, 320)
            2 -> setLayoutHeight(2, 377)
            3 -> setLayoutHeight(3, 320)
            4 -> setLayoutHeight(4, 320)
            5 -> setLayoutHeight(5, 320)
        }
    }

    /**
     * Receives clicks from the views registered in initListener. A null view has no id and matches
     * no branch. Style options change only the preview and mSaveStyle; nothing is persisted until
     * a save succeeds.
     */
    override fun onNotManyClick(v: View?) {
        super.onNotManyClick(v)
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.mLlStyleDefault -> {
                setLayoutHeight(0, 377)
            }
            R.id.mLlStyle1 -> {
                setLayoutHeight(1, 320)
            }
            R.id.mLlStyle2 -> {
                setLayoutHeight(2, 377)
            }
            R.id.mLlStyle3 -> {
                setLayoutHeight(3, 320)
            }
            R.id.mLlStyle4 -> {
                setLayoutHeight(4, 220)
            }
            R.id.mLlStyle5 -> {
                setLayoutHeight(5, 220)
            }
            R.id.mTvSaveSet -> {
                // The presenter receives the number as a string, so style 3 is sent as "3".
                // UserConfig is not touched here.
                presenter.saveClockStyle(mSaveStyle.toString())
            }
        }
    }

    /**
     * Sets mSaveStyle first so any later save uses this type, then lets selectChangeColor choose
     * the visible preview before colors and backgrounds are applied. Styles 0 and 1 use a white
     * background with dark text, and 2 and 3 a dark background with white text. Styles 0 and 2
     * show the hour, second and millisecond labels, while 1 and 3 hide them. Styles 4 and 5
     * restyle only the small preview.
     */
    private fun setLayoutHeight(type: Int, height: Int) {
        mSaveStyle = type
        selectChangeColor(type)
        when (type) {
            0 -> {
                showTips()
                binding.mClClockLayout.setBackgroundResource(R.drawable.bg_round_white_8)
                setTextColor("#222222")
            }
            1 -> {
                hideTips()
                binding.mClClockLayout.setBackgroundResource(R.drawable.bg_round_white_8)
                setTextColor("#222222")
            }
            2 -> {
                showTips()
                setTextColor("#FFFFFF")
                binding.mClClockLayout.setBackgroundResource(R.drawable.bg_round_black_8_22)
            }
            3 -> {
                hideTips()
                setTextColor("#FFFFFF")
                binding.mClClockLayout.setBackgroundResource(R.drawable.bg_round_black_8_22)
            }
            4 -> {
                setTextColor("#222222")
                binding.mClSmallClockLayout.setBackgroundResource(R.drawable.bg_round_white_12)
            }
            5 -> {
                setTextColor("#FFFFFF")
                binding.mClSmallClockLayout.setBackgroundResource(R.drawable.bg_round_black_12_22)
            }
        }
        // The height goes to the large preview layout for every type, including 4 and 5 where that
        // layout is hidden, and LayoutParams.height is in pixels. Assigning layoutParams back is
        // what makes the view lay itself out again with the new height.
        val lp = binding.mClClockLayout.layoutParams
        lp.height = height
        binding.mClClockLayout.layoutParams = lp
    }

    private fun showTips() {
        binding.mTvHourText.visibility = View.VISIBLE;
        binding.mTvMillisecondText.visibility = View.VISIBLE;
        binding.mTvSecondText.visibility = View.VISIBLE;
    }

    private fun hideTips() {
        binding.mTvHourText.visibility = View.GONE;
        binding.mTvMillisecondText.visibility = View.GONE;
        binding.mTvSecondText.visibility = View.GONE;
    }

    /**
     * Colors the large and small preview texts together, so whichever one selectChangeColor shows
     * already matches. Color.parseColor reads "#RRGGBB" strings such as "#222222".
     */
    private fun setTextColor(color: String) {
        binding.mTvAppName.setTextColor(Color.parseColor(color))
        binding.mTvHour.setTextColor(Color.parseColor(color))
        binding.mTvMinute.setTextColor(Color.parseColor(color))
        binding.mTvSecond.setTextColor(Color.parseColor(color))
        binding.mTvTips.setTextColor(Color.parseColor(color))
        binding.mTvSmallHour.setTextColor(Color.parseColor(color))
        binding.mTvSmallMinute.setTextColor(Color.parseColor(color))
        binding.mTvSmallSecond.setTextColor(Color.parseColor(color))
        binding.mTvSmallTips.setTextColor(Color.parseColor(color))
    }

    /**
     * Gives the chosen option the red-stroke background and every other option the plain gray one.
     * Positions 0 to 3 show the large preview and hide the small one, 4 and 5 do the reverse, and
     * any other number changes nothing.
     */
    private fun selectChangeColor(position: Int) {
        when (position) {
            0 -> {
                binding.mLlStyleDefault.setBackgroundResource(R.drawable.bg_stroke_red_8_gray)
                binding.mLlStyle1.setBackgroundResource(R.drawable.bg_round_gray_8)
                binding.mLlStyle2.setBackgroundResource(R.drawable.bg_round_gray_8)
                binding.mLlStyle3.setBackgroundResource(R.drawable.bg_round_gray_8)
                binding.mLlStyle4.setBackgroundResource(R.drawable.bg_round_gray_8)
                binding.mLlStyle5.setBackgroundResource(R.drawable.bg_round_gray_8)

                binding.mClClockLayout.visibility = View.VISIBLE
                binding.mClSmallClockLayout.visibility = View.GONE
            }
            1 -> {
                binding.mLlStyleDefault.setBackgroundResource(R.drawable.bg_round_gray_8)
                binding.mLlStyle1.setBackgroundResource(R.drawable.bg_stroke_red_8_gray)
                binding.mLlStyle2.setBackgroundResource(R.drawable.bg_round_gray_8)
                binding.mLlStyle3.setBackgroundResource(R.drawable.bg_round_gray_8)
                binding.mLlStyle4.setBackgroundResource(R.drawable.bg_round_gray_8)
                binding.mLlStyle5.setBackgroundResource(R.drawable.bg_round_gray_8)

                binding.mClClockLayout.visibility = View.VISIBLE
                binding.mClSmallClockLayout.visibility = View.GONE
            }
            2 -> {
                binding.mLlStyleDefault.setBackgroundResource(R.drawable.bg_round_gray_8)
                binding.mLlStyle1.setBackgroundResource(R.drawable.bg_round_gray_8)
                binding.mLlStyle2.setBackgroundResource(R.drawable.bg_stroke_red_8_gray)
                binding.mLlStyle3.setBackgroundResource(R.drawable.bg_round_gray_8)
                binding.mLlStyle4.setBackgroundResource(R.drawable.bg_round_gray_8)
                binding.mLlStyle5.setBackgroundResource(R.drawable.bg_round_gray_8)

                binding.mClClockLayout.visibility = View.VISIBLE
                binding.mClSmallClockLayout.visibility = View.GONE
            }
            3 -> {
                binding.mLlStyleDefault.setBackgroundResource(R.drawable.bg_round_gray_8)
                binding.mLlStyle1.setBackgroundResource(R.drawable.bg_round_gray_8)
                binding.mLlStyle2.setBackgroundResource(R.drawable.bg_round_gray_8)
                binding.mLlStyle3.setBackgroundResource(R.drawable.bg_stroke_red_8_gray)
                binding.mLlStyle4.setBackgroundResource(R.drawable.bg_round_gray_8)
                binding.mLlStyle5.setBackgroundResource(R.drawable.bg_round_gray_8)

                binding.mClClockLayout.visibility = View.VISIBLE
                binding.mClSmallClockLayout.visibility = View.GONE
            }
            4 -> {
                binding.mLlStyleDefault.setBackgroundResource(R.drawable.bg_round_gray_8)
                binding.mLlStyle1.setBackgroundResource(R.drawable.bg_round_gray_8)
                binding.mLlStyle2.setBackgroundResource(R.drawable.bg_round_gray_8)
                binding.mLlStyle3.setBackgroundResource(R.drawable.bg_round_gray_8)
                binding.mLlStyle4.setBackgroundResource(R.drawable.bg_stroke_red_8_gray)
                binding.mLlStyle5.setBackgroundResource(R.drawable.bg_round_gray_8)

                binding.mClClockLayout.visibility = View.GONE
                binding.mClSmallClockLayout.visibility = View.VISIBLE
            }
            5 -> {
                binding.mLlStyleDefault.setBackgroundResource(R.drawable.bg_round_gray_8)
                binding.mLlStyle1.setBackgroundResource(R.drawable.bg_round_gray_8)
                binding.mLlStyle2.setBackgroundResource(R.drawable.bg_round_gray_8)
                binding.mLlStyle3.setBackgroundResource(R.drawable.bg_round_gray_8)
                binding.mLlStyle4.setBackgroundResource(R.drawable.bg_round_gray_8)
                binding.mLlStyle5.setBackgroundResource(R.drawable.bg_stroke_red_8_gray)

                binding.mClClockLayout.visibility = View.GONE
                binding.mClSmallClockLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Called by the presenter after a successful save. It stores whatever mSaveStyle holds at that
     * moment and then closes the screen.
     */
    override fun saveClockStyleSuccess() {
        ToastUtil.showShortToast(this, "保存成功")
        UserConfig.setClockStyle(mSaveStyle)
        finish()
    }

}
