/*
 * Shows the result of a successful bottle upgrade. The upgraded item arrives in the intent as a
 * JSON string, is parsed into an UpgradeGoodsBean, and its name, level icon and image are shown.
 * onCreate fills the views before it wires the two buttons. Both buttons and the back key post
 * LiveEventBus events, so other screens close a dialog and reload their box or cellar data.
 * Viewing the cellar also finishes the prize screens held in their static activity fields, and
 * with pageTag "box" it opens WineCellarActivity.
 */
package cn.gartania.spirit.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import cn.gartania.spirit.R
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.UpgradeGoodsBean
import cn.gartania.spirit.databinding.ActivityWineCellarUpgradeSuccessBinding
import cn.gartania.spirit.presenter.NullPresenter
import cn.gartania.spirit.tools.GlideUtils
import cn.gartania.spirit.view.NullView
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 获得的酒瓶成功升级界面
 */
class PrizeUpgradeSuccessActivity :
    MvpActivity<NullPresenter, ActivityWineCellarUpgradeSuccessBinding>(R.layout.activity_wine_cellar_upgrade_success),
    NullView {

    private var mPageTag: String = ""

    //升级跳转参数
    private lateinit var upgradeJumpInfo: UpgradeGoodsBean

    override fun initPresenter(): NullPresenter {
        return NullPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        // A missing extra becomes the text "null" through toString, which never equals "box", so
        // the non-box path is taken.
        mPageTag = intent.getStringExtra("pageTag").toString()
        val upgradeSuccessInfo = intent.getStringExtra("upgradeSuccessInfo")
        if (upgradeSuccessInfo != null) {
            upgradeJumpInfo = Gson().fromJson(upgradeSuccessInfo, UpgradeGoodsBean::class.java)
        }

        val wineName = "${upgradeJumpInfo.name}*1"
        binding.mTvWineName.text = wineName
        val spanString = "恭喜您通过升级获得了 $wineName"
        val spanText = SpannableString(spanString)
        // The red span runs from index 11 to the end: the greeting is ten characters plus a space,
        // so only the name and its "*1" are coloured. For a name "A" the text has 14 characters
        // and the span covers indices 11 to 14.
        val nameLength = spanString.length
        spanText.setSpan(
            ForegroundColorSpan(Color.parseColor("#F84242")), 11, nameLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.mTvTips.text = spanText
        // Image loading is skipped if the activity is already destroyed when this runs.
        if (!isDestroyed) {
            GlideUtils.showImage(upgradeJumpInfo.level_icon, binding.mIvLevel)
            GlideUtils.showFitImage(upgradeJumpInfo.img, binding.mIvWine)
        }

    }


    private fun initListener() {
        binding.mTvCheckWineCellar.setOnClickListener(this)
        binding.mTvConfirmUpgrade.setOnClickListener(this)
    }

    /**
     * Returns true for the back key, which is consumed here; other keys go to the default handling.
     * Back posts the same refresh events as the buttons before closing.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LiveEventBus.get<Any>("closeDialog").post("")
            LiveEventBus.get<Any>("fresh_box").post("")
            LiveEventBus.get<Any>("fresh_wine_cellar").post("")
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNotManyClick(view: View?) {
        when (view?.id) {
            R.id.mTvCheckWineCellar -> { // 查看储酒库
                LiveEventBus.get<Any>("closeDialog").post("")
                LiveEventBus.get<Any>("fresh_wine_cellar").post("")
                // Both branches finish the prize screens through their static references, which
                // may be null; only the "box" origin also opens the cellar screen.
                if (mPageTag == "box") {
                    PrizeActivity.activity?.finish()
                    PrizeUpgradeActivity.activity?.finish()
                    startActivity(Intent(this, WineCellarActivity::class.java))
                    finish()
                } else {
                    PrizeActivity.activity?.finish()
                    PrizeUpgradeActivity.activity?.finish()
                    finish()
                }
                // finish() does not end this method, so the box refresh is still posted after the
                // screens are closed.
                LiveEventBus.get<Any>("fresh_box").post("")
            }
            // Unlike viewing the cellar, confirming closes only this screen and refreshes only the
            // box, not the cellar.
            R.id.mTvConfirmUpgrade -> { // 确认升级
                LiveEventBus.get<Any>("closeDialog").post("")
                LiveEventBus.get<Any>("fresh_box").post("")
                finish()
            }
        }
    }


    override fun onStatusBarLoad(): Boolean {
        return false
    }
}
