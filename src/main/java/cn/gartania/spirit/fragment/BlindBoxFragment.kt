/*
 * Shows the blind-box tiers in two horizontal galleries that move together, and loads every
 * screen's data through BlindBoxPresenter. Results come back through the BlindBoxView callbacks.
 * mBoxPosition is the shared cursor: selections, arrow taps and gallery clicks write it.
 * getCurrentItemData reads the tier at that position back from the gallery adapter, and
 * buildBoxInfo copies its id, name, price and image into fields that getButtonId2Pay hands to the
 * order-pay screen. The gallery adapter exists only after the first non-empty load, so handlers
 * that read the current tier check isInitialized first. Welfare coupons either drive an in-page
 * countdown window or are passed to MainActivity's overlay, which may first need the overlay
 * permission requested with code 103.
 */
package cn.gartania.spirit.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import cn.gartania.spirit.MyApplication
import cn.gartania.spirit.R
import cn.gartania.spirit.activity.BillboardActivity
import cn.gartania.spirit.activity.BlindBoxDetailActivity
import cn.gartania.spirit.activity.BlindBoxOrderPayActivity
import cn.gartania.spirit.activity.BuffActivity
import cn.gartania.spirit.activity.DrawActivity
import cn.gartania.spirit.activity.MainActivity
import cn.gartania.spirit.activity.PlayInstructionsActivity
import cn.gartania.spirit.activity.WineCellarActivity
import cn.gartania.spirit.base.MvpFragment
import cn.gartania.spirit.bean.BillboardStateBean
import cn.gartania.spirit.bean.BlindBoxFunctionListBean
import cn.gartania.spirit.bean.BlindBoxInfo
import cn.gartania.spirit.bean.BlindBoxTypeInfo
import cn.gartania.spirit.bean.ButtonInfoBean
import cn.gartania.spirit.bean.PlayInstructionsBean
import cn.gartania.spirit.bean.WelfareInfoData
import cn.gartania.spirit.databinding.FragmentBlindBoxBinding
import cn.gartania.spirit.ext.floatAnim
import cn.gartania.spirit.ext.scaleAnim
import cn.gartania.spirit.gallery.BlindBoxGalleryViewAdapter
import cn.gartania.spirit.gallery.BlindBoxImageAdapter
import cn.gartania.spirit.gallery.GalleryLayoutManager
import cn.gartania.spirit.gallery.Transformer
import cn.gartania.spirit.presenter.BlindBoxPresenter
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.tools.DialogUtils
import cn.gartania.spirit.tools.GlideUtils
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.view.BlindBoxView

import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

/**
 * Acts as the presenter's view, as the click listener for every tappable control, and as the
 * item-selected listener of both galleries.
 */
class BlindBoxFragment : MvpFragment<FragmentBlindBoxBinding, BlindBoxPresenter>(),
    BlindBoxView, View.OnClickListener, GalleryLayoutManager.OnItemSelectedListener {
    override fun layoutId(): Int {
        return R.layout.fragment_blind_box
    }

    /**
     * Both galleries are attached at this index, and every arrow tap and selection updates it.
     * Starting far from zero leaves room for iv_up to decrement it many times before it would go
     * negative. getCurrentItemData passes it to the gallery adapter to find the tier.
     */
    private var mBoxPosition = 100000
    private lateinit var mGalleryAdapter: BlindBoxGalleryViewAdapter
    private lateinit var mImageAdapter: BlindBoxImageAdapter
    /**
     * The single welfare countdown. It is cancelled before a new one starts, in hideWelfare and in
     * onDestroyView.
     */
    private var timer: CountDownTimer? = null
    /**
     * mStandardId, mBoxName, mBoxUrl and mBoxPrice are written only by buildBoxInfo, so they
     * describe whichever tier was built last.
     */
    private var mStandardId = 0
    /**
     * Written only when a button of the current tier matches the tapped location. Otherwise it
     * keeps the value from an earlier tap.
     */
    private var mButtonId = 0
    private var mBoxName: String = ""
    private var mBoxUrl: String = ""
    private var mBoxPrice: String = ""
    /**
     * mEndTime and mAmount are saved by showDialog so onActivityResult can still show the overlay
     * welfare after the permission screen returns.
     */
    private var mEndTime = ""
    private var mAmount = 0
    /**
     * Assigned by showGuideView and removed when the highlighted area is tapped.
     */
    private lateinit var guideViewController: Controller
    /**
     * Makes onHiddenChanged rebuild the box info only on the first reveal after the adapters
     * exist.
     */
    private var mIsFirstShow = true
    /**
     * Set from rank_week == 1 on each data load. While true, every reveal shows the
     * week-billboard-end dialog until that dialog reports tag 0.
     */
    private var mIsShowDialog = false
    override fun createPresenter(): BlindBoxPresenter {
        return BlindBoxPresenter(this)
    }

    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        initView()
        initListener()
    }


    private fun initView() {


        // The answer arrives in getBlindBoxInfoSuccess, which creates both adapters. Until then
        // mGalleryAdapter is uninitialized.
        presenter.obtainBlindBoxData(true)


        floatAnim(binding.ivWineLeft, 100)
        floatAnim(binding.ivWineCenter, 300)
        floatAnim(binding.ivWineRight, 500)
        scaleAnim(binding.ivGuide)
        setTextStyle()

        binding.rvBlindBox.run {
            val manager = GalleryLayoutManager(LinearLayoutCompat.HORIZONTAL)
            // Both lists start at the same index so the tier gallery and the image strip show the
            // same item.
            manager.attach(this, mBoxPosition)
            manager.setItemTransformer(Transformer())
            // Scrolling either list ends in onItemSelected, which scrolls the other one to the
            // same position.
            manager.setOnItemSelectedListener(this@BlindBoxFragment)
        }

        binding.rvBoxImage.run {
            val manager = GalleryLayoutManager(LinearLayoutCompat.HORIZONTAL)
            // Unlike the tier gallery, the image strip gets no item transformer, but it reports
            // selections to the same listener.
            manager.attach(this, mBoxPosition)
            manager.setOnItemSelectedListener(this@BlindBoxFragment)
        }

    }

    private fun initListener() {
        binding.ivNext.setOnClickListener(this)
        binding.ivUp.setOnClickListener(this)
        binding.ivPlayingMethod.setOnClickListener(this)
        binding.ivGuide.setOnClickListener(this)
        binding.ivWine.setOnClickListener(this)
        binding.tvCheckBox.setOnClickListener(this)
        binding.ivMineWine.setOnClickListener(this)
        binding.tvLotteryLeft.setOnClickListener(this)
        binding.tvLotteryCenter.setOnClickListener(this)
        binding.tvLotteryRight.setOnClickListener(this)
        binding.mIvDraw.setOnClickListener(this)
        binding.mIvBillboard.setOnClickListener(this)
        binding.mClNumGetLevel.setOnClickListener(this)

        LiveEventBus.get<Any>("hide_select").observe(this, Observer {
            // Any value other than "show" hides the selection marker; onItemSelected makes it
            // visible again.
            binding.vSelect.visibility = if (it == "show") View.VISIBLE else View.INVISIBLE
        })
        LiveEventBus.get<Any>("welfare_click").observe(this, Observer {
        })
        // A "fresh_box" event reloads the tiers with false instead of the initial true.
        LiveEventBus.get<Any>("fresh_box").observe(this, Observer {
            presenter.obtainBlindBoxData(false)
        })

        // Bound to the view's lifecycle, during which LiveEventBus keeps them active, so a logout
        // or login triggers a reload even while this fragment is hidden or stopped.
        LiveEventBus
            .get<Any>("LOGOUT")
            .observe(viewLifecycleOwner, Observer {
                presenter.obtainBlindBoxData(false)
            })
        LiveEventBus.get<Any>("LOGIN_SUCCESS")
            .observe(viewLifecycleOwner) {
                presenter.obtainBlindBoxData(false)
            }

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // Moves the shared cursor one step forward and scrolls both lists to it so they stay
            // aligned; iv_up does the same one step back.
            R.id.iv_next -> {
                mBoxPosition++
                binding.rvBlindBox.smoothScrollToPosition(mBoxPosition)
                binding.rvBoxImage.smoothScrollToPosition(mBoxPosition)
            }
            R.id.mClNumGetLevel -> {
                MobclickAgent.onEvent(context, "Box_Buff")
                startActivity(Intent(context, BuffActivity::class.java))
            }
            R.id.iv_up -> {
                mBoxPosition--
                binding.rvBlindBox.smoothScrollToPosition(mBoxPosition)
                binding.rvBoxImage.smoothScrollToPosition(mBoxPosition)
            }
            R.id.mIvBillboard -> {
                // Logged-off users go to login. Otherwise the presenter queries the billboard
                // state, and getBillboardStateSuccess decides what opens.
                if (UserConfig.isLogoff()) {
                    MyApplication.moveToLoginActivity()
                } else {
                    presenter.obtainWeekOrDayBillboardState()
                }
            }
            R.id.mIvDraw -> {
                startActivity(Intent(context, DrawActivity::class.java))
            }
            R.id.iv_playing_method -> {
                startActivity(Intent(context, PlayInstructionsActivity::class.java))
            }
            R.id.iv_guide -> {
                // Before the first successful load the lateinit adapter is unset, and
                // getCurrentItemData would throw UninitializedPropertyAccessException, so the tap
                // is ignored.
                if (!this::mGalleryAdapter.isInitialized) return
                val intent = Intent(context, BlindBoxDetailActivity::class.java)
                // The current tier travels as a Gson JSON string under "box_info", together with
                // the raw cursor value.
                intent.putExtra("box_info", Gson().toJson(getCurrentItemData(mBoxPosition)))
                intent.putExtra("selectPosition", mBoxPosition)
                startActivity(intent)
            }
            R.id.tv_check_box -> {
                if (!this::mGalleryAdapter.isInitialized) return
                val intent = Intent(context, BlindBoxDetailActivity::class.java)
                intent.putExtra("box_info", Gson().toJson(getCurrentItemData(mBoxPosition)))
                intent.putExtra("selectPosition", mBoxPosition)
                startActivity(intent)
            }
            // Locations "1", "2" and "3" are the same keys changeButtonInfo uses for the left,
            // center and right buttons.
            R.id.tv_lottery_left -> {
                MobclickAgent.onEvent(context, "Box_Button_Left")
                getButtonId2Pay("1")
            }
            R.id.tv_lottery_center -> {
                MobclickAgent.onEvent(context, "Box_Button_Center")
                getButtonId2Pay("2")
            }
            R.id.tv_lottery_right -> {
                MobclickAgent.onEvent(context, "Box_Button_Right")
                getButtonId2Pay("3")
            }
            R.id.iv_mine_wine -> {
                MobclickAgent.onEvent(context, "Box_Wine_Cellar")
                if (UserConfig.isLogoff()) {
                    MyApplication.moveToLoginActivity()
                } else {
                    startActivity(Intent(context, WineCellarActivity::class.java))
                }

            }

        }
    }

    /**
     * Has two gates before payment. A logged-off user, or one not logged in by phone number, is
     * sent to login instead. Otherwise it looks up the current tier's button whose location equals
     * the tapped one; if several match, the last wins. It then starts the order-pay screen with
     * the fields from buildBoxInfo.
     */
    private fun getButtonId2Pay(location: String) {
        if (UserConfig.isLogoff()) {
            MyApplication.moveToLoginActivity()
            return
        }
        if (UserConfig.isUsePhoneNumberLogin()) {
            getCurrentItemData(mBoxPosition).drawButtonInfo?.let {
                for (bean in it) {
                    if (bean.location == location) {
                        mButtonId = bean.id
                    }
                }
            }


            // The tier extras come from the last buildBoxInfo call, and buttonId comes from the
            // loop above.
            val intent = Intent(context, BlindBoxOrderPayActivity::class.java)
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

    /**
     * A null or empty standardInfo changes nothing, so the adapters stay uninitialized and the
     * guarded handlers keep ignoring taps. Each non-empty result replaces both adapters with new
     * ones over the same list, re-registers their click listeners, rebuilds the info at the
     * current cursor and refreshes the function banner.
     */
    override fun getBlindBoxInfoSuccess(response: BlindBoxInfo) {
        response.standardInfo?.let {
            if (it.isNotEmpty()) {
                mGalleryAdapter =
                    BlindBoxGalleryViewAdapter(requireContext(), it)
                binding.rvBlindBox.adapter = mGalleryAdapter
                mImageAdapter =
                    BlindBoxImageAdapter(context, it)
                binding.rvBoxImage.adapter = mImageAdapter

                // A click in the tier gallery moves the cursor and scrolls both lists. A click in
                // the image strip, below, moves the cursor and opens the detail screen without
                // scrolling.
                mGalleryAdapter.setmOnItemClickListener { _, data ->
                    mBoxPosition = data.toInt()
                    binding.rvBlindBox.smoothScrollToPosition(data.toInt())
                    binding.rvBoxImage.smoothScrollToPosition(data.toInt())
                }
                mImageAdapter.setmOnItemClickListener { _, data ->
                    mBoxPosition = data.toInt()
                    val intent = Intent(context, BlindBoxDetailActivity::class.java)
                    intent.putExtra("box_info", Gson().toJson(getCurrentItemData(mBoxPosition)))
                    intent.putExtra("selectPosition", mBoxPosition)
                    startActivity(intent)
                }

                // Fills price, buttons and goods images for whatever tier the retained cursor now
                // points at.
                buildBoxInfo(getCurrentItemData(mBoxPosition))
                initFunctionBanner(response.open_lottery_week)
                mIsShowDialog = response.rank_week == 1
            }
        }
    }

    /**
     * Nothing happens when the content is null or empty. A stored preference of 0 or 1 shows the
     * explanation dialog, and any other value shows nothing. The tag the dialog reports is stored
     * back, so tag 2 suppresses the dialog on later calls.
     */
    override fun getPlayInstructionsSuccess(response: PlayInstructionsBean) {

        if (!response.data.content.isNullOrEmpty()) {
            when (UserConfig.needBlindBoxDialog()) {
                0 -> DialogUtils.getInstance().blindBoxExplainDialog(context, response.data.content)
                { _, tag ->
                    when (tag) {
                        0 -> {
                            UserConfig.setNeedBlindBoxDialog(0)
                        }
                        1 -> {
                            UserConfig.setNeedBlindBoxDialog(1)
                        }
                        2 -> {
                            UserConfig.setNeedBlindBoxDialog(2)
                        }
                    }

                }.let { blindBoxExplainDialog ->
                    blindBoxExplainDialog.show()
                }
                1 -> DialogUtils.getInstance().blindBoxExplainDialog(context, response.data.content)
                { _, tag ->
                    when (tag) {
                        0 -> {
                            UserConfig.setNeedBlindBoxDialog(0)
                        }
                        1 -> {
                            UserConfig.setNeedBlindBoxDialog(1)
                        }
                        2 -> {
                            UserConfig.setNeedBlindBoxDialog(2)
                        }
                    }

                }.let { blindBoxExplainDialog ->
                    blindBoxExplainDialog.show()
                }
            }
        }
    }

    /**
     * 福利
     */
    override fun getWelfareData(response: WelfareInfoData) {
        // A pending push flag is cleared whichever branch follows.
        if (MainActivity.isPush() == 1) {
            MainActivity.setPush(0)
        }
        // is_coupon == 1 means a fresh grant: a dialog is chosen by the first coupon's source, 2
        // or 4, and other sources show nothing. Otherwise an empty end_time hides the window, and
        // an empty coupon list returns early.
        if (response.is_coupon == 1) {
            if (response.coupon.isNotEmpty()) {
                val it = response.coupon[0].source
                when (it) {
                    2 -> {
                        showDialog(2, response, "恭喜获得新人限时福利")

                    }
                    4 -> {
                        showDialog(
                            4, response, "恭喜获得抢酒助力福利"
                        )

                    }
                }
            }
        } else {
            if (response.end_time.isEmpty()) {
                hideWelfare()
            } else {
                if (response.coupon.isEmpty()) {
                    return
                }
                // For example, coupons of 5 and 10 give 15. Source 2 shows the in-page window with
                // a countdown and "¥15"; source 4 hands 15 and the end time to MainActivity's
                // overlay.
                var totalAmount = 0
                for (bean in response.coupon) {
                    totalAmount += bean.amount
                }
                val it = response.coupon[0].source
                when (it) {
                    2 -> {
                        binding.mDslWelfare.visibility = View.VISIBLE
                        startWelfareCountDown(response.end_time)
                        if (response.coupon.isNotEmpty()) {
                            setWelfareWindowContent(totalAmount)

                        }
                    }
                    4 -> {
                        MainActivity.activity?.showWelfare(4, totalAmount, response.end_time)
                    }
                }

            }
        }

    }

    /**
     * When open_day is "1", nothing opens whatever open_week says. When open_day is anything else,
     * open_week "1" opens BillboardActivity, and any other value shows the billboard-state dialog.
     */
    override fun getBillboardStateSuccess(response: BillboardStateBean) {
        if (response.open_day != "1" || response.open_week != "1") {
            if (response.open_day != "1") {
                if (response.open_week != "1") {
                    DialogUtils.getInstance().billboardStateDialog(context)
                    { _, _ ->
                    }.show()
                } else {
                    val intent = Intent(context, BillboardActivity::class.java)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Code 103 is the overlay-permission screen launched from showDialog. On API 23 and up, a
     * refusal shows a toast and a grant shows the overlay with the amount and end time saved
     * before leaving. Below API 23 nothing happens here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 103) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(context)) {
                    Toast.makeText(context, "此应用悬浮窗权限未开启", Toast.LENGTH_SHORT).show()
                } else {
                    MainActivity.activity?.showWelfare(4, mAmount, mEndTime)
                }
            }
        }
    }

    /**
     * Sums the coupons into mAmount and saves end_time before showing the dialog, so the
     * permission round trip can reuse them. The dialog reports "use", "close" or "click". For
     * source 2 all three open the in-page countdown window. For source 4, "use" and "click" check
     * the overlay permission first, while "close" calls showWelfare directly.
     */
    private fun showDialog(num: Int, it: WelfareInfoData, title: String) {
        mAmount = 0
        for (bean in it.coupon) {
            mAmount += bean.amount
        }
        mEndTime = it.end_time
        DialogUtils.getInstance().welfareDialog(context, it, title) { data, tag ->

            when (data) {
                "use" -> {
                    when (num) {
                        2 -> {

                            binding.mDslWelfare.visibility = View.VISIBLE
                            startWelfareCountDown(it.end_time)
                            if (it.coupon.isNotEmpty()) {
                                setWelfareWindowContent(mAmount)

                            }

                        }
                        4 -> {
                            // Without overlay permission, a confirmation dialog opens the system
                            // overlay settings for this package; the outcome comes back through
                            // onActivityResult.
                            if (!Settings.canDrawOverlays(context)) {
                                DialogUtils.getInstance().sureDialog(
                                    context,
                                    "开启悬浮功能",
                                    "用户您好，为了保证您能正常使用探潮App，请打开此应用悬浮窗权限"
                                ) { _, _ ->
                                    val intent = Intent(
                                        "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                                        Uri.parse("package:" + context?.packageName)
                                    )
                                    // Request code 103 is the one onActivityResult checks.
                                    startActivityForResult(intent, 103)
                                }.let {
                                    it.show()
                                }
                            } else {
                                MainActivity.activity?.showWelfare(
                                    num,
                                    mAmount,
                                    it.end_time
                                )
                            }
                        }
                    }
                }
                "close" -> {
                    when (num) {
                        2 -> {

                            binding.mDslWelfare.visibility = View.VISIBLE
                            startWelfareCountDown(it.end_time)
                            setWelfareWindowContent(mAmount)

                        }
                        4 -> {
                            MainActivity.activity?.showWelfare(num, mAmount, it.end_time)

                        }
                    }
                }
                "click" -> {
                    when (num) {
                        2 -> {

                            binding.mDslWelfare.visibility = View.VISIBLE
                            startWelfareCountDown(it.end_time)
                            if (it.coupon.isNotEmpty()) {
                                setWelfareWindowContent(mAmount)
                            }
                        }
                        4 -> {
                            if (!Settings.canDrawOverlays(context)) {
                                DialogUtils.getInstance().sureDialog(
                                    context,
                                    "开启悬浮功能",
                                    "用户您好，为了保证您能正常使用探潮App，请打开此应用悬浮窗权限"
                                ) { _, _ ->
                                    val intent = Intent(
                                        "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                                        Uri.parse("package:" + context?.packageName)
                                    )
                                    startActivityForResult(intent, 103)
                                }.show()
                            } else {
                                MainActivity.activity?.showWelfare(num, mAmount, it.end_time)

                            }
                        }
                    }
                }
            }

        }.let {
            it.show()
        }
    }

    /**
     * Computes the remaining time as the parsed end time minus now. Any running countdown is
     * cancelled first, so only one timer ever drives the label. A zero or negative remainder skips
     * the timer, shows "0:00:00" and hides the window at once.
     */
    private fun startWelfareCountDown(strTime: String) {
        var countDown = CommonUtils.getTimeMillis(strTime) - System.currentTimeMillis()
        timer?.cancel()
        when {
            countDown > 0 -> {
                // Ticks every 100 ms, so the seconds text updates without visible lag.
                timer = object : CountDownTimer(countDown, 100) {
                    override fun onTick(millisUntilFinished: Long) {
                        // The display comes from this local value, set from millisUntilFinished
                        // on each tick.
                        countDown = millisUntilFinished
                        var hour: String = ""
                        var minute: String = ""
                        var second: String = ""
                        // For 3,725,000 ms: h = 1, m = 2, sec = 3725 - 3600 - 120 = 5, which
                        // becomes "1:02:05". Integer division truncates, so 999 ms shows 0:00:00.
                        val h = (countDown / 1000 / 60 / 60).toInt()
                        val m = (countDown / 1000 / 60 % 60).toInt()
                        val sec = (countDown / 1000 - h * 60 * 60 - m * 60).toInt()

                        hour = h.toString()
                        minute = m.toString()
                        second = sec.toString()
                        // Seconds and minutes are padded to two digits; hours are not.
                        second = if (second.length == 1) {
                            "0$second"
                        } else {
                            second
                        }
                        minute = if (minute.length == 1) {
                            "0$minute"
                        } else {
                            minute
                        }

                        binding.mTvCountDownText.text = "$hour:$minute:$second"
                    }

                    // On expiry the label shows zero and the window is hidden.
                    override fun onFinish() {
                        binding.mTvCountDownText.text = "0:00:00"
                        hideWelfare()

                    }
                }
                timer?.start()
            }
            else -> {
                binding.mTvCountDownText.text = "0:00:00"
                hideWelfare()

            }
        }

    }

    /**
     * INVISIBLE keeps the window's layout space. Cancelling here also stops a countdown that is
     * still ticking.
     */
    fun hideWelfare() {
        timer?.cancel()
        binding.mDslWelfare.visibility = View.INVISIBLE
    }

    /**
     * Cancelled before the views go away, so no further tick writes to the binding of a destroyed
     * view.
     */
    override fun onDestroyView() {
        timer?.cancel()
        super.onDestroyView()
    }

    private fun setWelfareWindowContent(price: Int) {
        binding.mTvPrice.text = "¥$price"
    }

    /**
     * Loads four typefaces from assets on each call and assigns them to the price, lottery-button,
     * level-number, welfare-price and countdown labels.
     */
    private fun setTextStyle() {
        val mTfYouSheBiaoTi =
            Typeface.createFromAsset(context?.assets, "fonts/youshebiaotihei.ttf")
        val mTfHK = Typeface.createFromAsset(context?.assets, "fonts/hkyt.ttf")
        val mTfYsbtt = Typeface.createFromAsset(context?.assets, "fonts/ysbtt.ttf")
        val mTfDj = Typeface.createFromAsset(context?.assets, "fonts/dj.ttf")


        binding.tvBoxPrice.typeface = mTfYouSheBiaoTi
        binding.tvLotteryLeft.typeface = mTfYouSheBiaoTi
        binding.tvLotteryCenter.typeface = mTfYouSheBiaoTi
        binding.tvLotteryRight.typeface = mTfYouSheBiaoTi
        binding.mTvGetLevelNum.typeface = mTfDj
        binding.mTvPrice.typeface = mTfYsbtt
        binding.mTvCountDownText.typeface = mTfHK
    }

    /**
     * Highlights the function banner with a rounded rectangle and the box guide layout, under the
     * label "guide1" with alwaysShow(false). Tapping the highlight removes the guide, then acts
     * like a tap on the banner item at currentItem - 1, using the same type mapping as
     * initFunctionBanner. It is called on every reveal from onHiddenChanged.
     */
    private fun showGuideView() {
        val options = HighlightOptions.Builder()
            .setOnClickListener {
                guideViewController.remove()
                val i = binding.bFunction.currentItem - 1
                // With no adapter set on the banner there is no item to act on, so the tap only
                // removes the guide.
                val adapter = binding.bFunction.adapter ?: return@setOnClickListener
                val data = adapter.getData(i) as BlindBoxFunctionListBean
                when (data.type) {
                    "open_week" -> {
                        MobclickAgent.onEvent(context, "Box_Banner_Billboard")
                        if (UserConfig.isLogoff()) {
                            MyApplication.moveToLoginActivity()
                        } else {
                            startActivity(Intent(context, BillboardActivity::class.java))
                        }
                    }
                    "manghe_lottery" -> {
                        MobclickAgent.onEvent(context, "Box_Banner_Week_Draw")
                        startActivity(Intent(context, DrawActivity::class.java))
                    }
                }
            }.build()
        guideViewController = NewbieGuide.with(activity as Activity)
            .setLabel("guide1")
            .alwaysShow(false)
            .addGuidePage(
                GuidePage.newInstance().addHighLightWithOptions(
                    binding.bFunction,
                    HighLight.Shape.ROUND_RECTANGLE,
                    30, 15, options
                )
                    .setLayoutRes(R.layout.layout_box_guide_view)
            )

            .show()
    }

    /**
     * A push flag of 1 requests welfare with 1 and clears the flag; otherwise it requests with 0.
     * The answer arrives in getWelfareData.
     */
    private fun obtainWineWelfare(isPush: Int) {
        if (isPush == 1) {
            presenter.obtainWelfare(1)
            MainActivity.setPush(0)
        } else {
            presenter.obtainWelfare(0)
        }
    }

    /**
     * The indicator and its colors are set on every call. The adapter is replaced only for a
     * non-empty list, so a null or empty list leaves the banner as it was.
     */
    private fun initFunctionBanner(list: List<BlindBoxFunctionListBean>?) {
        binding.bFunction.setIndicator(CircleIndicator(context))
        binding.bFunction.setIndicatorNormalColor(Color.parseColor("#FFFFFF"))
        binding.bFunction.setIndicatorSelectedColor(Color.parseColor("#333333"))
        if (!list.isNullOrEmpty()) {
            binding.bFunction.setAdapter(object :
                BannerImageAdapter<BlindBoxFunctionListBean>(list.toList()) {

                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: BlindBoxFunctionListBean?,
                    position: Int,
                    size: Int
                ) {
                    holder?.imageView?.run {
                        scaleType = ImageView.ScaleType.CENTER_INSIDE
                        // Each banner image is loaded with Glide, fitted CENTER_INSIDE and given
                        // RoundedCorners(20), a radius in pixels.
                        Glide.with(holder.itemView)
                            .load(data?.img)
                            .apply(
                                RequestOptions.bitmapTransform(
                                    RoundedCorners(
                                        20
                                    )
                                )
                            )
                            .into(holder.imageView)
                    }
                }

            }).setOnBannerListener { data, position ->
                when ((data as BlindBoxFunctionListBean).type) {
                    "open_week" -> {
                        MobclickAgent.onEvent(context, "Box_Banner_Billboard");
                        if (UserConfig.isLogoff()) {
                            MyApplication.moveToLoginActivity()
                        } else {
                            startActivity(Intent(context, BillboardActivity::class.java))
                        }
                    }
                    "manghe_lottery" -> {
                        MobclickAgent.onEvent(context, "Box_Banner_Week_Draw")
                        startActivity(Intent(context, DrawActivity::class.java))

                    }

                }

            }
        }
    }

    /**
     * Acts only when the fragment becomes visible. Without adapters it requests the data again
     * with true; otherwise the first reveal rebuilds the box info. Each reveal then may show the
     * week dialog, logs the page event, shows the guide and requests welfare.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (!this::mGalleryAdapter.isInitialized) {
                presenter.obtainBlindBoxData(true)

            } else {
                if (mIsFirstShow) {
                    buildBoxInfo(getCurrentItemData(mBoxPosition))
                    mIsFirstShow = false
                }
            }
            if (mIsShowDialog) {
                DialogUtils.getInstance().weekBillboardEndDialog(context)
                { dialog, tag ->
                    when (tag) {
                        0 -> {
                            mIsShowDialog = false
                        }
                    }
                }.let {
                    it.show()
                }
            }

            MobclickAgent.onEvent(context, "Page_Box");
            showGuideView()

            // Passes the push flag through to obtainWineWelfare, which clears it when it was 1.
            if (MainActivity.isPush() == 1) {
                obtainWineWelfare(1)
            } else {
                obtainWineWelfare(0)
            }

            // The build channel is compared with the Huawei channel
            if ("yingyongbao" == "huawei") {
                presenter.obtainPlayInstructions("huawei_manghe_alert")
            }
        }
    }

    /**
     * Both galleries report here. Writing the cursor and scrolling both lists keeps them aligned
     * whichever one the user moved. The selected tier is then rebuilt on screen and logged by its
     * value.
     */
    override fun onItemSelected(recyclerView: RecyclerView, item: View, position: Int) {
        binding.vSelect.visibility = View.VISIBLE
        Log.e("popo", "默认选择:$position")
        mBoxPosition = position
        binding.rvBlindBox.smoothScrollToPosition(mBoxPosition)
        binding.rvBoxImage.smoothScrollToPosition(mBoxPosition)
        val data = getCurrentItemData(mBoxPosition)
        Log.e("popo", "默认数据:$data")
        buildBoxInfo(data)
        statistics(data.value)
    }

    /**
     * The adapter hands back a JSON string for the position, and Gson parses it into a new
     * BlindBoxTypeInfo on every call. It needs mGalleryAdapter to be initialized.
     */
    private fun getCurrentItemData(position: Int): BlindBoxTypeInfo {
        return Gson().fromJson(mGalleryAdapter.onSelectItem(position), BlindBoxTypeInfo::class.java)
    }

    /**
     * Values 1 to 5 log the matching Box_Standards event; any other value logs nothing.
     */
    private fun statistics(value: Int) {
        when (value) {
            1 -> {
                MobclickAgent.onEvent(context, "Box_Standards1");
            }
            2 -> {
                MobclickAgent.onEvent(context, "Box_Standards2");
            }
            3 -> {
                MobclickAgent.onEvent(context, "Box_Standards3");
            }
            4 -> {
                MobclickAgent.onEvent(context, "Box_Standards4");
            }
            5 -> {
                MobclickAgent.onEvent(context, "Box_Standards5");
            }
        }
    }

    /**
     * Copies the tier into the fields the order-pay screen needs and shows the price as
     * "¥{price}元/个". An activityUpgradeNumber of 0 hides the level block; any other number is
     * shown in it.
     */
    private fun buildBoxInfo(info: BlindBoxTypeInfo) {
        mStandardId = info.id
        mBoxName = info.name
        mBoxPrice = info.price
        mBoxUrl = info.img
        binding.tvBoxPrice.text = "¥${info.price}元/个"
        if (info.activityUpgradeNumber == 0) {
            binding.mClNumGetLevel.visibility = View.INVISIBLE

        } else {
            binding.mClNumGetLevel.visibility = View.VISIBLE
            binding.mTvGetLevelNum.text = info.activityUpgradeNumber.toString()

        }
        // Goods images fill from the left for sizes 1 to 3. Slots beyond the list's size are not
        // touched, and a null list or other sizes load none.
        when (info.recommendGoods?.size) {
            3 -> {
                GlideUtils.showCircleImage(info.recommendGoods[0].img, binding.ivWineLeft)
                GlideUtils.showCircleImage(info.recommendGoods[1].img, binding.ivWineCenter)
                GlideUtils.showCircleImage(info.recommendGoods[2].img, binding.ivWineRight)
            }
            2 -> {
                GlideUtils.showCircleImage(info.recommendGoods[0].img, binding.ivWineLeft)
                GlideUtils.showCircleImage(info.recommendGoods[1].img, binding.ivWineCenter)
            }
            1 -> {
                GlideUtils.showCircleImage(info.recommendGoods[0].img, binding.ivWineLeft)
            }
        }

        // Only the buttons whose location is in the list are shown, by changeButtonInfo. A list of
        // more than three shows none.
        if (!info.drawButtonInfo.isNullOrEmpty()) {
            // Hiding all six views first keeps buttons from the previously shown tier off screen
            // before this tier's buttons are turned back on.
            binding.run { listOf(tvLotteryLeft, tvLotteryRight, tvLotteryCenter, tvDiscount, tvRightDiscount, tvLeftDiscount) }.forEach { it.visibility = View.INVISIBLE }
            when (info.drawButtonInfo.size) {
                1 -> {
                    changeButtonInfo(info.drawButtonInfo[0])
                }
                2 -> {
                    changeButtonInfo(info.drawButtonInfo[0])
                    changeButtonInfo(info.drawButtonInfo[1])
                }
                3 -> {
                    changeButtonInfo(info.drawButtonInfo[0])
                    changeButtonInfo(info.drawButtonInfo[1])
                    changeButtonInfo(info.drawButtonInfo[2])
                }
            }
        } else {
            binding.tvLotteryLeft.visibility = View.INVISIBLE
            binding.tvLotteryRight.visibility = View.INVISIBLE
            binding.tvLotteryCenter.visibility = View.INVISIBLE
            binding.tvDiscount.visibility = View.INVISIBLE
            binding.tvRightDiscount.visibility = View.INVISIBLE
            binding.tvLeftDiscount.visibility = View.INVISIBLE
        }


    }

    /**
     * Location "1" maps to the left button, "2" to the center and "3" to the right; other
     * locations are ignored. The discount label appears only for a non-zero reducePrice: 2.5f
     * shows "省2.5元", and 0f hides the label.
     */
    private fun changeButtonInfo(info: ButtonInfoBean) {
        when (info.location) {
            "1" -> {
                binding.tvLotteryLeft.text = info.name
                binding.tvLotteryLeft.visibility = View.VISIBLE
                if (info.reducePrice != 0f) {
                    binding.tvLeftDiscount.text = "省${info.reducePrice}元"
                    binding.tvLeftDiscount.visibility = View.VISIBLE
                } else {
                    binding.tvLeftDiscount.visibility = View.INVISIBLE
                }

            }
            "2" -> {
                binding.tvLotteryCenter.text = info.name
                binding.tvLotteryCenter.visibility = View.VISIBLE
                if (info.reducePrice != 0f) {
                    binding.tvDiscount.text = "省${info.reducePrice}元"
                    binding.tvDiscount.visibility = View.VISIBLE
                } else {
                    binding.tvDiscount.visibility = View.INVISIBLE

                }
            }
            "3" -> {
                binding.tvLotteryRight.text = info.name
                binding.tvLotteryRight.visibility = View.VISIBLE
                if (info.reducePrice != 0f) {
                    binding.tvRightDiscount.text = "省${info.reducePrice}元"
                    binding.tvRightDiscount.visibility = View.VISIBLE
                } else {
                    binding.tvRightDiscount.visibility = View.INVISIBLE
                }

            }
        }
    }


}
