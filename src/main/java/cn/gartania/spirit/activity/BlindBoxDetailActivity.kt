/*
 * Shows one blind box at a time in a horizontal gallery, and lets the user browse boxes, view
 * their odds and products, and start a paid draw. The presenter loads the box list on every
 * resume, and getBlindBoxInfoSuccess installs it in the gallery. Each selection, from the first
 * load or from GalleryLayoutManager, goes through buildBoxInfo. buildBoxInfo copies the chosen
 * box's id, name, price and image into fields and requests that box's probability and product
 * lists. Those fields are read later by getButtonId2Pay when a draw button starts the pay screen.
 * A separate welfare request drives a coupon banner with a countdown timer, which is cancelled
 * when the coupon list comes back empty or when the activity is destroyed.
 */
package cn.gartania.spirit.activity

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.gartania.spirit.MyApplication
import cn.gartania.spirit.R
import cn.gartania.spirit.adapter.BlindBoxProductAdapter
import cn.gartania.spirit.adapter.ProbabilityAdapter
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.BlindBoxInfo
import cn.gartania.spirit.bean.BlindBoxProductBean
import cn.gartania.spirit.bean.BlindBoxTypeInfo
import cn.gartania.spirit.bean.ButtonInfoBean
import cn.gartania.spirit.bean.CouponPriceBean
import cn.gartania.spirit.bean.PlayInstructionsBean
import cn.gartania.spirit.bean.ProbabilityBean
import cn.gartania.spirit.bean.WelfareInfoData
import cn.gartania.spirit.databinding.ActivityBlindBoxDetailBinding
import cn.gartania.spirit.ext.floatAnim
import cn.gartania.spirit.gallery.BlindBoxImageAdapter
import cn.gartania.spirit.gallery.GalleryLayoutManager
import cn.gartania.spirit.presenter.BlindBoxDetailPresenter
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.tools.DialogUtils
import cn.gartania.spirit.tools.GlideUtils
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.view.BlindBoxDetailView
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import java.io.Serializable

/**
 * Acts as the view for BlindBoxDetailPresenter, which answers through the get…Success callbacks
 * below, and as the gallery's selection listener.
 */
class BlindBoxDetailActivity :
    MvpActivity<BlindBoxDetailPresenter, ActivityBlindBoxDetailBinding>(R.layout.activity_blind_box_detail),
    BlindBoxDetailView, GalleryLayoutManager.OnItemSelectedListener {

    private val mProbabilityAdapter: ProbabilityAdapter by lazy { ProbabilityAdapter() }

    private val mProductAdapter: BlindBoxProductAdapter by lazy { BlindBoxProductAdapter() }
    /**
     * Id of the box currently shown, set in buildBoxInfo; it is sent to the presenter's
     * probability and product requests and to the pay screen.
     */
    private var mStandardId: Int = 0
    /**
     * Draw button chosen in getButtonId2Pay; it keeps its last value when no button of the current
     * box matches the tapped location.
     */
    private var mButtonId: Int = 0
    /**
     * Gallery index of the shown box; the next and previous arrows step it by one, and
     * onItemSelected overwrites it with the index actually selected.
     */
    private var mBoxPosition = 0
    private var mBoxName: String = ""
    private var mBoxUrl: String = ""
    private var mBoxPrice: String = ""
    /**
     * At most one countdown runs at a time, because startWelfareCountDown cancels any existing
     * timer before it creates a new one.
     */
    private var timer: CountDownTimer? = null
    /**
     * Starting gallery index read once from the launching intent, with 100000 used when the extra
     * is absent.
     */
    private val mCurrentPosition: Int by lazy {
        this.intent.getIntExtra(
            "selectPosition",
            100000
        )
    }
    /**
     * Created only in getBlindBoxInfoSuccess, so getCurrentItemData and onItemSelected must not
     * run before the first box list arrives.
     */
    private lateinit var mImageAdapter: BlindBoxImageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    /**
     * All the click handlers registered with this go to onNotManyClick, which switches on the view
     * id.
     */
    private fun initListener() {
        binding.ivNext.setOnClickListener(this)
        binding.ivUp.setOnClickListener(this)
        binding.tvProbability.setOnClickListener(this)
        binding.ivSlideUp.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.ivProbability.setOnClickListener(this)
        binding.tvOpenMember.setOnClickListener(this)
        binding.tvLotteryLeft.setOnClickListener(this)
        binding.tvLotteryCenter.setOnClickListener(this)
        binding.tvLotteryRight.setOnClickListener(this)
        // Opens the detail page of the tapped product; a missing id is passed on as a null extra.
        mProductAdapter.setOnItemClickListener { _, _, position ->
            val bean = mProductAdapter.getItem(position)
            val integer = bean?.id
            val intent = Intent(this, ProductDetailActivity::class.java)
            intent.putExtra("goodId", integer as Serializable?)
            startActivity(intent)
        }
        // Tapping an odds entry reloads the product list for the current box, narrowed to that
        // entry's id.
        mProbabilityAdapter.setOnItemClickListener { _, _, position ->
            presenter.obtainProduct(
                mStandardId,
                (mProbabilityAdapter.data[position] as ProbabilityBean.DataBean).id
            )
        }
        // Shows the back-to-top button only after a long scroll. top > 1000 means offset / 600 *
        // 255 > 1000, which holds once the offset exceeds about 2353 pixels.
        binding.rvWine.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val top = recyclerView.computeVerticalScrollOffset() / 600F * 255
                if (top > 1000) {
                    binding.ivSlideUp.visibility = View.VISIBLE
                } else {
                    binding.ivSlideUp.visibility = View.INVISIBLE
                }
            }
        })
    }

    /**
     * Uses the intent's starting index for both the gallery's start position and mBoxPosition, so
     * that the first getBlindBoxInfoSuccess selects the same box.
     */
    private fun initView() {
        mBoxPosition = mCurrentPosition
        floatAnim(binding.ivWineLeft, 100)
        floatAnim(binding.ivWineCenter, 300)
        floatAnim(binding.ivWineRight, 500)
        presenter.obtainWelfare(0)
        setTextViewStyle()
        // The play instructions alert is only requested on the huawei channel
        if ("yingyongbao" == "huawei") {
            presenter.obtainPlayInstructions("huawei_manghe_alert")
        }
        binding.rvProbability.adapter = mProbabilityAdapter
        binding.rvWine.layoutManager = LinearLayoutManager(this)
        binding.rvWine.adapter = mProductAdapter
        // The gallery is attached here, before its adapter exists; the adapter arrives later in
        // getBlindBoxInfoSuccess.
        val layoutManager = GalleryLayoutManager(0)
        layoutManager.attach(binding.rvBoxImage, mBoxPosition)
        layoutManager.setOnItemSelectedListener(this)
        LiveEventBus
            .get<Any>("welfare_click")
            .observe(this) {
            }
    }

    override fun onNotManyClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> this.finish()
            R.id.iv_next -> {
                // Only requests a scroll; the box data is refreshed when the gallery then reports
                // the new selection through onItemSelected.
                mBoxPosition++
                binding.rvBoxImage.smoothScrollToPosition(mBoxPosition)
            }
            R.id.iv_up -> {
                mBoxPosition--
                binding.rvBoxImage.smoothScrollToPosition(mBoxPosition)
            }
            R.id.tv_probability -> presenter.obtainProbabilityInstructions("probability_instruction")
            R.id.iv_slide_up -> binding.rvWine.smoothScrollToPosition(0)
            // Requests the products with 0, as buildBoxInfo does, which resets any filter set by
            // tapping an odds entry.
            R.id.iv_probability -> presenter.obtainProduct(mStandardId, 0)
            R.id.tv_open_member -> {
                val intent = Intent(this, MemberCenterActivity::class.java)
                this@BlindBoxDetailActivity.startActivity(intent)
            }
            // The three draw buttons pass locations "1", "2" and "3", matching the left, center
            // and right slots that changeButtonInfo fills.
            R.id.tv_lottery_left -> {
                MobclickAgent.onEvent(
                    this, "Box_Detail_Button_Left"
                )
                getButtonId2Pay("1")
            }
            R.id.tv_lottery_center -> {
                MobclickAgent.onEvent(
                    this, "Box_Detail_Button_Center"
                )
                getButtonId2Pay("2")
            }
            R.id.tv_lottery_right -> {
                MobclickAgent.onEvent(
                    this, "Box_Detail_Button_Right"
                )
                getButtonId2Pay("3")
            }
        }
    }

    /**
     * Reloads the boxes and the coupon price on every return to the screen, for example coming
     * back from payment or the member center.
     */
    override fun onResume() {
        super.onResume()
        presenter.obtainBlindBoxData(false)
        presenter.obtainBoxCouponPrice()
    }

    /**
     * Sends a logged-off user, or one not logged in by phone number, to login; only a phone login
     * reaches the pay screen. When two buttons share a location, the later one wins.
     */
    private fun getButtonId2Pay(location: String) {
        if (UserConfig.isLogoff()) {
            MyApplication.moveToLoginActivity()
        } else {
            if (UserConfig.isUsePhoneNumberLogin()) {
                // Re-reads the box at mBoxPosition from the gallery adapter, so the button ids
                // belong to the box now on screen.
                val bean = getCurrentItemData(mBoxPosition)
                if (!bean.drawButtonInfo.isNullOrEmpty()) {
                    for (buttonInfo in bean.drawButtonInfo) {
                        if (buttonInfo.location == location) {
                            mButtonId = buttonInfo.id
                        }
                    }
                }
                // The pay screen gets the fields that the last buildBoxInfo call stored.
                val intent = Intent(this, BlindBoxOrderPayActivity::class.java)
                intent.putExtra("standardId", mStandardId)
                intent.putExtra("buttonId", mButtonId)
                intent.putExtra("boxName", mBoxName)
                intent.putExtra("boxUrl", mBoxUrl)
                intent.putExtra("boxPrice", mBoxPrice)
                startActivity(intent)
            } else {
                MyApplication.moveToLoginActivity()
            }
        }
    }

    override fun initPresenter(): BlindBoxDetailPresenter {
        return BlindBoxDetailPresenter(this)
    }

    /**
     * Loads four asset fonts on each call; the font files must exist in assets, or createFromAsset
     * fails.
     */
    private fun setTextViewStyle() {
        val ysbt: Typeface = Typeface.createFromAsset(assets, "fonts/youshebiaotihei.ttf")
        val numberTypeface: Typeface = Typeface.createFromAsset(assets, "fonts/dj.ttf")
        val timeTypeface: Typeface = Typeface.createFromAsset(assets, "fonts/hkyt.ttf")
        val priceTypeface: Typeface = Typeface.createFromAsset(assets, "fonts/ysbtt.ttf")
        if (ysbt != null) {
            binding.tvBoxPrice.typeface = ysbt
            binding.tvLotteryLeft.typeface = ysbt
            binding.tvLotteryCenter.typeface = ysbt
            binding.tvLotteryRight.typeface = ysbt
            binding.mTvGetLevelNum.typeface = numberTypeface
            binding.mTvPrice.typeface = priceTypeface
            binding.mTvCountDownText.typeface = timeTypeface
        }
    }

    /**
     * Replaces the gallery adapter on each load, since onResume reloads every time. It then
     * rebuilds the info for mBoxPosition, so the current selection survives a reload.
     */
    override fun getBlindBoxInfoSuccess(bean: BlindBoxInfo) {
        mImageAdapter = BlindBoxImageAdapter(this, bean.standardInfo)
        binding.rvBoxImage.adapter = mImageAdapter
        val gson = Gson()
        // The adapter hands back the item at that position in a form Gson can parse into
        // BlindBoxTypeInfo.
        val blindBoxTypeInfo =
            gson.fromJson(mImageAdapter.onSelectItem(mBoxPosition), BlindBoxTypeInfo::class.java)
        buildBoxInfo(blindBoxTypeInfo)
    }

    /**
     * Called by GalleryLayoutManager when a scroll settles, whether the scroll came from the user
     * or from the arrows.
     */
    override fun onItemSelected(recyclerView: RecyclerView?, item: View?, position: Int) {
        mBoxPosition = position
        val bean = getCurrentItemData(position)
        buildBoxInfo(bean)
    }

    private fun getCurrentItemData(position: Int): BlindBoxTypeInfo {
        val any = mImageAdapter.onSelectItem(position)
        val gson = Gson()
        return gson.fromJson(any, BlindBoxTypeInfo::class.java)
    }

    /**
     * Gives one place to apply a selected box. It stores the fields the pay screen needs, starts
     * the two list requests and updates the price, upgrade badge, recommendation images and draw
     * buttons.
     */
    private fun buildBoxInfo(bean: BlindBoxTypeInfo) {
        mStandardId = bean.id
        mBoxName = bean.name
        mBoxPrice = bean.price
        mBoxUrl = bean.img
        presenter.obtainProbability(mStandardId)
        presenter.obtainProduct(mStandardId, 0)
        binding.tvBoxPrice.text = "¥" + bean.price + "元/个"
        // An upgrade number of 0 hides the badge; any other number is shown as text, for example 3
        // shows "3".
        if (bean.activityUpgradeNumber == 0) {
            binding.mClNumGetLevel.visibility = View.INVISIBLE
        } else {
            binding.mClNumGetLevel.visibility = View.VISIBLE
            binding.mTvGetLevelNum.text = bean.activityUpgradeNumber.toString()
        }
        val mRecommendGoods = bean.recommendGoods
        // Only lists of 1, 2 or 3 items load images, into the left, center and right slots in that
        // order. A null list or a longer list leaves the slots unchanged.
        when (bean.recommendGoods?.size) {
            3 -> {
                // This can run from an asynchronous response after the activity has closed, so
                // image loads are skipped once it is destroyed.
                if (!this.isDestroyed) {
                    GlideUtils.showCircleImage(mRecommendGoods[0].img, binding.ivWineLeft)
                    GlideUtils.showCircleImage(mRecommendGoods[1].img, binding.ivWineCenter)
                    GlideUtils.showCircleImage(mRecommendGoods[2].img, binding.ivWineRight)
                }
            }
            2 -> {
                if (!this.isDestroyed) {
                    GlideUtils.showCircleImage(mRecommendGoods[0].img, binding.ivWineLeft)
                    GlideUtils.showCircleImage(mRecommendGoods[1].img, binding.ivWineCenter)
                }
            }
            1 -> {
                if (!this.isDestroyed) {
                    GlideUtils.showCircleImage(mRecommendGoods[0].img, binding.ivWineLeft)
                }
            }
        }
        // changeButtonInfo shows the button, text and discount of each location present; the
        // others stay hidden.
        if (!bean.drawButtonInfo.isNullOrEmpty()) {
            // All six views are hidden first, so a box with fewer buttons does not keep the
            // previous box's buttons visible.
            binding.run { listOf(tvLotteryCenter, tvLotteryRight, tvLotteryLeft, tvDiscount, tvRightDiscount, tvLeftDiscount) }.forEach { it.visibility = View.INVISIBLE }
            // Only lists of 1 to 3 buttons get shown; a longer list leaves every button hidden.
            when (bean.drawButtonInfo.size) {
                1 -> changeButtonInfo(bean.drawButtonInfo[0])
                2 -> {
                    changeButtonInfo(bean.drawButtonInfo[0])
                    changeButtonInfo(bean.drawButtonInfo[1])
                }
                3 -> {
                    changeButtonInfo(bean.drawButtonInfo[0])
                    changeButtonInfo(bean.drawButtonInfo[1])
                    changeButtonInfo(bean.drawButtonInfo[2])
                }
            }
        } else {
            binding.tvLotteryCenter.visibility = View.INVISIBLE
            binding.tvLotteryRight.visibility = View.INVISIBLE
            binding.tvLotteryLeft.visibility = View.INVISIBLE
            binding.tvDiscount.visibility = View.INVISIBLE
            binding.tvRightDiscount.visibility = View.INVISIBLE
            binding.tvLeftDiscount.visibility = View.INVISIBLE
        }
    }

    /**
     * Locations other than "1", "2" and "3" are ignored. The discount label shows only for a
     * non-zero reducePrice, so 5.0f shows "省5.0元".
     */
    private fun changeButtonInfo(buttonInfo: ButtonInfoBean) {
        when (buttonInfo.location) {
            "1" -> {
                binding.tvLotteryLeft.text = buttonInfo.name
                binding.tvLotteryLeft.visibility = View.VISIBLE
                if (buttonInfo.reducePrice != 0f) {
                    binding.tvLeftDiscount.text = "省" + buttonInfo.reducePrice + "元"
                    binding.tvLeftDiscount.visibility = View.VISIBLE
                } else {
                    binding.tvLeftDiscount.visibility = View.INVISIBLE
                }
            }
            "2" -> {
                binding.tvLotteryCenter.text = buttonInfo.name
                binding.tvLotteryCenter.visibility = View.VISIBLE
                if (buttonInfo.reducePrice != 0f) {
                    binding.tvDiscount.text = "省" + buttonInfo.reducePrice + "元"
                    binding.tvDiscount.visibility = View.VISIBLE
                } else {
                    binding.tvDiscount.visibility = View.INVISIBLE
                }
            }
            "3" -> {
                binding.tvLotteryRight.text = buttonInfo.name
                binding.tvLotteryRight.visibility = View.VISIBLE
                if (buttonInfo.reducePrice != 0f) {
                    binding.tvRightDiscount.text = "省" + buttonInfo.reducePrice + "元"
                    binding.tvRightDiscount.visibility = View.VISIBLE
                } else {
                    binding.tvRightDiscount.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Shows the probability rules dialog only when the response carries data; the dialog's button
     * callback does nothing.
     */
    override fun getProbabilityInstructionsSuccess(bean: PlayInstructionsBean) {
        if (bean.data != null) {
            DialogUtils.getInstance()
                .playInstructionsDialog(this, bean) { _, _ -> }.show()
        }
    }

    override fun getProbabilitySuccess(bean: ProbabilityBean) {
        val data = bean.data
        if (data != null) {
            // The span count equals the number of entries, so all odds sit in one row; with 4
            // entries each takes a quarter of the width.
            binding.rvProbability.layoutManager = GridLayoutManager(this, data.size)
            mProbabilityAdapter.replaceData(data)
        }
    }

    /**
     * A response with null data keeps the current product list.
     */
    override fun getProductSuccess(bean: BlindBoxProductBean) {
        val data = bean.data
        if (data != null) {
            mProductAdapter.replaceData(data)
        }
    }

    /**
     * The coupon amount is shown as a whole number inside the member promotion text.
     */
    override fun getBoxCouponPrice(response: CouponPriceBean) {
        binding.tvBoxCoupon.text =
            "开通会员  立享 ¥${response.amount.toInt()} 盲盒抵扣券礼包"
    }

    override fun getPlayInstructionsSuccess(response: PlayInstructionsBean) {
        val content = response.data.content
        if (!content.isNullOrEmpty()) {
            // The stored flag decides whether the dialog is shown: 0 and 1 show it, and other
            // values skip it. The option the user picks is saved as the new flag.
            val needBlindBoxDialog = UserConfig.needBlindBoxDialog()
            when (needBlindBoxDialog) {
                0 -> {
                    if (!isFinishing) {
                        DialogUtils.getInstance()
                            .blindBoxExplainDialog(this, response.data.content) { _, which ->
                                when (which) {
                                    0 -> UserConfig.setNeedBlindBoxDialog(0)
                                    1 -> UserConfig.setNeedBlindBoxDialog(1)
                                    2 -> UserConfig.setNeedBlindBoxDialog(2)
                                }
                            }.show()
                    }
                }
                1 -> {
                    if (!isFinishing) {
                        DialogUtils.getInstance()
                            .blindBoxExplainDialog(this, response.data.content) { _, which ->
                                when (which) {
                                    0 -> UserConfig.setNeedBlindBoxDialog(0)
                                    1 -> UserConfig.setNeedBlindBoxDialog(1)
                                    2 -> UserConfig.setNeedBlindBoxDialog(2)
                                }
                            }.show()
                    }
                }
            }
        }
    }

    /**
     * The source of the first coupon selects the path, and amount is the sum over all coupons. For
     * example, coupons of 10 and 20 give 30.
     */
    override fun getWelfareData(response: WelfareInfoData) {
        var amount = 0
        if (!response.coupon.isEmpty()) {
            when (response.coupon[0].source) {
                2 -> {
                    // Source 2 shows the in-page banner, its countdown to end_time and the summed
                    // amount.
                    binding.mDslWelfare.visibility = View.VISIBLE
                    startWelfareCountDown(response.end_time)
                    if (!response.coupon.isEmpty()) {
                        for (welfare in response.coupon) {
                            amount += welfare.amount
                        }
                        binding.mTvPrice.text = "¥${amount}"
                    }
                }
                4 -> {
                    // Source 4 needs the overlay permission. Without it, a dialog sends the user
                    // to the system overlay settings with request code 0x67; with it, MainActivity
                    // shows the welfare.
                    if (!Settings.canDrawOverlays(this)) {
                        DialogUtils.getInstance()
                            .sureDialog(this,
                                "开启悬浮功能",
                                "用户您好，为了保证您能正常使用星图App，请打开此应用悬浮窗权限",
                                { _, _ ->
                                    this.startActivityForResult(
                                        Intent(
                                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                            Uri.parse("package:" + this.packageName)
                                        ), 0x67
                                    )
                                }).show()
                    } else {
                        if (!response.coupon.isEmpty()) {
                            for (welfare in response.coupon) {
                                amount += welfare.amount
                            }
                        }
                        // Does nothing if MainActivity.getActivity() returns null.
                        MainActivity.getActivity()?.showWelfare(4, amount, response.end_time)
                    }
                }
            }
        } else {
            // An empty coupon list hides the banner and stops any running countdown.
            binding.mDslWelfare.visibility = View.INVISIBLE
            timer?.cancel()
        }
    }

    /**
     * The remaining time is measured from the current clock. An end time already past shows zeros
     * and hides the banner instead of starting a timer.
     */
    private fun startWelfareCountDown(strTime: String) {
        val endTime = CommonUtils.getTimeMillis(strTime)
        var countDown = endTime - System.currentTimeMillis()
        if (timer != null) {
            timer?.cancel()
        }
        if (countDown > 0) {
            // Ticks every 100 ms so the seconds field changes without visible lag.
            timer = object : CountDownTimer(countDown, 100) {
                override fun onTick(millisUntilFinished: Long) {
                    countDown = millisUntilFinished
                    // Splits the remaining milliseconds into zero-padded fields. For example,
                    // 3,725,000 ms gives 1 h, 62 % 60 = 2 min and 3725 % 60 = 5 s, which shows
                    // "01:02:05"; 100 or more hours keep all their digits.
                    var hourT = "" + (countDown / (1000 * 60 * 60))
                    var minT = "" + (countDown / (1000 * 60) % 60)
                    var secT = "" + (countDown / 1000 % 60)
                    if (hourT.length == 1) {
                        hourT = "0$hourT"
                    }
                    if (minT.length == 1) {
                        minT = "0$minT"
                    }
                    if (secT.length == 1) {
                        secT = "0$secT"
                    }
                    binding.mTvCountDownText.text = "$hourT:$minT:$secT"
                }

                override fun onFinish() {
                    binding.mTvCountDownText.text = "00:00:00"
                }
            }
            timer!!.start()
        } else {
            binding.mTvCountDownText.text = "00:00:00"
            timer?.cancel()
            binding.mDslWelfare.visibility = View.INVISIBLE
        }
    }

    /**
     * Cancels the timer before the view is destroyed so onTick no longer writes to the binding.
     */
    override fun onDestroy() {
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    override fun onStatusBarLoad(): Boolean {
        return false
    }
}
