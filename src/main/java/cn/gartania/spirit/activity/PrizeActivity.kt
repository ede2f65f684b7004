/*
 * Shows the prize from a blind-box draw, decoded from the JSON in the "prize_data" extra. One item
 * gets a large image and several items get a two-column grid. While decoding, it records whether
 * any prize can be upgraded and which library id to use. That flag then decides the single-item
 * styling, whether the image opens the upgrade screen, and whether the two exit buttons first ask
 * to give the upgrade up. When the presenter confirms the give-up through
 * giveUpUpgradeWineSuccess, the remembered button choice decides between closing and opening the
 * cellar.
 */
package cn.gartania.spirit.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import cn.gartania.spirit.R
import cn.gartania.spirit.adapter.BlindBoxPrizeAdapter
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.BlindBoxPrizeInfo
import cn.gartania.spirit.bean.UpgradeGoodsBean
import cn.gartania.spirit.databinding.ActivityPrizeBinding
import cn.gartania.spirit.presenter.PrizePresenter
import cn.gartania.spirit.tools.DialogUtils
import cn.gartania.spirit.tools.GlideUtils
import cn.gartania.spirit.view.PrizeView

import com.google.gson.Gson

/**
 * 抽盲盒中奖页
 */
class PrizeActivity : MvpActivity<PrizePresenter, ActivityPrizeBinding>(R.layout.activity_prize), PrizeView {
    companion object {
        /**
         * Holds the live instance so other screens can reach it; onDestroy clears it only while it
         * still points at this instance, so destroying an older screen leaves a newer one
         * registered.
         */
        var activity: PrizeActivity? = null
    }

    /**
     * Read lazily from the launching Intent the first time initView parses it; null when the extra
     * is absent.
     */
    private val mPrizeDataStr: String? by lazy { intent.getStringExtra("prize_data") }
    private val mPrizeAdapter by lazy { BlindBoxPrizeAdapter() }
    /**
     * Assigned once in initView, before any listener is attached, so every click handler can read
     * it.
     */
    private lateinit var mPrizeData: BlindBoxPrizeInfo.DataBean
    private var mClickToContinueBuy: Boolean = false
    private var mClickToWineCellar: Boolean = false
    /**
     * True when at least one prize has is_can_upgrade == 1; fixed after initView and read by every
     * click branch and by hideWineList.
     */
    private var mIsUpgrade: Boolean = false
    /**
     * Id of the last upgradable prize in goodsList order: items with ids 5 and 9 both upgradable
     * leave 9. It stays 0 when none is upgradable.
     */
    private var mLibraryId: Int = 0

    override fun initPresenter(): PrizePresenter {
        return PrizePresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    override fun onDestroy() {
        if (activity === this) {
            activity = null
        }
        super.onDestroy()
    }

    private fun initView() {
        // Published before parsing, so the static reference is set even when the prize list is
        // empty.
        activity = this
        mPrizeData = Gson().fromJson(mPrizeDataStr, BlindBoxPrizeInfo.DataBean::class.java)
        binding.rvPrize.adapter = mPrizeAdapter
        mPrizeData.goodsList?.apply {
            if (!this.isNullOrEmpty()) {
                // The scan runs before the layout choice because hideWineList reads mIsUpgrade to
                // pick the tips and the border.
                this.indices.forEach {
                    if (this[it].is_can_upgrade == 1) {
                        mIsUpgrade = true
                        Log.e("tete", "有升级的")
                        mLibraryId = this[it].id!!
                    }
                }
                //单瓶
                if (this.size == 1) {
                    // Single prize: the large image view is shown and filled from the first item,
                    // while the grid stays hidden.
                    hideWineList()
                    GlideUtils.showImage(this[0].img, binding.ivWine)
                    binding.tvWineName.text = this[0].name
                }
                //多瓶
                else {
                    // Several prizes: the single-item views are hidden and the whole list goes to
                    // the adapter, laid out in two columns.
                    showWineList()
                    binding.rvPrize.layoutManager = GridLayoutManager(this@PrizeActivity, 2)
                    mPrizeAdapter.replaceData(this)
                }
            }
        }
    }

    private fun initListener() {
        binding.tvCheckCellar.setOnClickListener(this)
        binding.tvContinueBuy.setOnClickListener(this)
        binding.ivWine.setOnClickListener(this)
        // Grid taps build the same UpgradeGoodsBean as the single-image path in onNotManyClick,
        // but the first field comes from the tapped row, not from mLibraryId.
        mPrizeAdapter.setOnItemClickListener { _, _, position ->
            mPrizeAdapter.data.apply {
                // Only upgradable items react, each with its own library id.
                if ((this[position] as BlindBoxPrizeInfo.DataBean.GoodsBean).is_can_upgrade == 1) {
                    (this[position] as BlindBoxPrizeInfo.DataBean.GoodsBean).upgradeGoods?.let {
                        // Nullable upgrade fields are wrapped in string templates, so a missing
                        // value travels as the text "null". Both ids are force-unwrapped and throw
                        // if null.
                        val upgradeGoodsBean = UpgradeGoodsBean(this[position].id!!, "${it.level_icon}", it.id!!, "${it.name}", "${it.img}", "${it.bazaar_price}", "${it.cost_price}","${it.level_name}")
                        val intent = Intent(this@PrizeActivity, PrizeUpgradeActivity::class.java)
                        intent.putExtra("upgradeInfo", Gson().toJson(upgradeGoodsBean))
                        // The "box" tag is forwarded by PrizeUpgradeActivity to its success
                        // screen.
                        intent.putExtra("pageTag", "box")
                        startActivity(intent)
                    }
                }
            }
        }
    }

    override fun onNotManyClick(v: View?) {
        when (v?.id) {
            R.id.iv_wine -> {
                // Acts only in the single-prize layout with an upgradable item. There goodsList[0]
                // is that item and mLibraryId is its id.
                if (mIsUpgrade) {
                    mPrizeData.goodsList!![0].apply {
                        this.upgradeGoods?.let {
                            val upgradeGoodsBean = UpgradeGoodsBean(mLibraryId, "${it.level_icon}", it.id!!, "${it.name}", "${it.img}", "${it.bazaar_price}", "${it.cost_price}","${it.level_name}")
                            val intent = Intent(this@PrizeActivity, PrizeUpgradeActivity::class.java)
                            intent.putExtra("upgradeInfo", Gson().toJson(upgradeGoodsBean))
                            intent.putExtra("pageTag", "box")
                            startActivity(intent)
                        }
                    }
                }
            }
            R.id.tv_check_cellar -> {
                if (mIsUpgrade) {
                    // An upgrade is pending, so a dialog asks first. Flag 0 marks this button as
                    // the trigger and asks the presenter to give up the upgrade; flag 1 clears the
                    // mark and the screen stays.
                    DialogUtils
                        .getInstance()
                        .discardUpgradeDialog(this) { _, flag ->
                            if (flag == 0) {
                                mClickToWineCellar = true
                                presenter.giveUpUpgradeWine(mLibraryId)
                            } else if (flag == 1) {
                                mClickToWineCellar = false
                            }
                        }
                        .show()
                } else {
                    // Nothing to give up, so the cellar opens directly.
                    startActivity(Intent(this@PrizeActivity, WineCellarActivity::class.java))
                }
            }
            R.id.tv_continue_buy -> {
                if (mIsUpgrade) {
                    DialogUtils
                        .getInstance()
                        .discardUpgradeDialog(this) { _, flag ->
                            if (flag == 0) {
                                // Read by giveUpUpgradeWineSuccess to choose finishing over
                                // opening the cellar.
                                mClickToContinueBuy = true
                                presenter.giveUpUpgradeWine(mLibraryId)
                            } else if (flag == 1) {
                                mClickToContinueBuy = false
                            }
                        }
                        .show()
                } else {
                    // Without an upgrade, continuing to buy just closes this screen.
                    finish()
                }
            }
        }
    }

    /**
     * Runs after giveUpUpgradeWine succeeds. Only mClickToContinueBuy is consulted, so any other
     * trigger, including the cellar button, ends in WineCellarActivity.
     */
    override fun giveUpUpgradeWineSuccess() {
        if (mClickToContinueBuy) {
            finish()
        } else {
            startActivity(Intent(this@PrizeActivity, WineCellarActivity::class.java))
        }
    }

    private fun showWineList() {
        binding.llWineImage.visibility = View.GONE
        binding.mLlUpgradeTips.visibility = View.GONE
        binding.mIvUpgradeGuide.visibility = View.GONE
        binding.tvWineName.visibility = View.GONE
        binding.rvPrize.visibility = View.VISIBLE
    }

    /**
     * Single-item layout: an upgradable prize gets the tips, the guide image and a different
     * border drawable than a plain one.
     */
    private fun hideWineList() {
        binding.rvPrize.visibility = View.GONE
        binding.tvWineName.visibility = View.VISIBLE
        binding.llWineImage.visibility = View.VISIBLE
        if (mIsUpgrade) {
            binding.mLlUpgradeTips.visibility = View.VISIBLE
            binding.mIvUpgradeGuide.visibility = View.VISIBLE
            binding.llWineImage.setBackgroundResource(R.drawable.bg_stroke_ff2b4a_8)
        } else {
            binding.mLlUpgradeTips.visibility = View.GONE
            binding.mIvUpgradeGuide.visibility = View.GONE
            binding.llWineImage.setBackgroundResource(R.drawable.bg_stroke_ffd1b7_8)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed and never reaches the default handler, so the user must leave through
        // the two buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onStatusBarLoad(): Boolean {
        return false
    }
}
