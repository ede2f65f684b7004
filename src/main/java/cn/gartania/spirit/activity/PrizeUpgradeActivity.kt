/*
 * Shows an upgrade offer decoded from the "upgradeInfo" JSON extra and lets the user confirm it
 * through the presenter. On success it opens PrizeUpgradeSuccessActivity with the returned bean
 * and the forwarded pageTag, then closes itself. Both back controls simply finish.
 */
package cn.gartania.spirit.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import cn.gartania.spirit.R
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.UpgradeGoodsBean
import cn.gartania.spirit.databinding.ActivityPrizeUpgradeBinding
import cn.gartania.spirit.presenter.PrizeUpgradePresenter
import cn.gartania.spirit.tools.GlideUtils
import cn.gartania.spirit.view.PrizeUpgradeView

import com.google.gson.Gson

class PrizeUpgradeActivity : MvpActivity<PrizeUpgradePresenter, ActivityPrizeUpgradeBinding>(R.layout.activity_prize_upgrade),
    PrizeUpgradeView {
    /**
     * Copied from the "pageTag" extra; a missing extra becomes the text "null" through toString.
     */
    private var mPageTag: String = ""
    /**
     * Requires the upgradeInfo extra; without it, the lateinit reads in initView and on confirm
     * throw.
     */
    private lateinit var upgradeGoodsJumpInfo: UpgradeGoodsBean

    companion object {
        /**
         * Live instance reference, cleared in onDestroy only while it still points at this
         * instance.
         */
        var activity: PrizeUpgradeActivity? = null
    }

    override fun initPresenter(): PrizeUpgradePresenter {
        return PrizeUpgradePresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        activity = this
        val upgradeInfo = intent.getStringExtra("upgradeInfo")
        mPageTag = intent.getStringExtra("pageTag").toString()
        upgradeInfo?.apply {
            upgradeGoodsJumpInfo = Gson().fromJson(
                this,
                UpgradeGoodsBean::class.java
            )
        }
        binding.mTvWineName.text = "${upgradeGoodsJumpInfo.name}*1"
        // Skips the Glide image loads once the Activity is destroyed.
        if (!isDestroyed) {
            GlideUtils.showImage(upgradeGoodsJumpInfo.level_icon, binding.mIvLevel)
            GlideUtils.showFitImage(upgradeGoodsJumpInfo.img, binding.mIvWine)
        }
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener(this)
        binding.mTvBack.setOnClickListener(this)
        binding.mTvConfirmUpgrade.setOnClickListener(this)
    }

    override fun onNotManyClick(v: View?) {
        when (v?.id) {
            R.id.iv_back, R.id.mTvBack -> {
                finish()
            }
            R.id.mTvConfirmUpgrade -> {
                // Sends the library id and the upgrade target id from the decoded bean; the result
                // arrives in getUpgradeSuccess.
                presenter.confirmUpgradeWine(upgradeGoodsJumpInfo.libraryId, upgradeGoodsJumpInfo.id)
            }
        }
    }

    /**
     * Passes the response as JSON under "upgradeSuccessInfo" along with the same pageTag. It then
     * finishes, so pressing back on the success screen does not return here.
     */
    override fun getUpgradeSuccess(response: UpgradeGoodsBean) {
        val intent = Intent(this@PrizeUpgradeActivity, PrizeUpgradeSuccessActivity::class.java)
        intent.putExtra("upgradeSuccessInfo", Gson().toJson(response))
        intent.putExtra("pageTag",mPageTag)
        startActivity(intent)
        finish()
    }

    override fun onStatusBarLoad(): Boolean {
        return false
    }

    override fun onDestroy() {
        if (activity === this) {
            activity = null
        }
        super.onDestroy()
    }
}
