/*
 * Runs the membership purchase screen. The presenter loads plans, privilege icons, user info and
 * coupons, and answers through the MemberCenterView callbacks, which fill two three-column grids
 * and the header. Picking a plan in changeAllInfo sets mPriceId and mCouponId, which the pay
 * button sends when ordering through Alipay (the official SDK or the ipaynow plugin) or WeChat.
 * Both Alipay paths report back here, and on success the order's coupons, user info and prices are
 * fetched again. After a price load, checkHaveDiscount runs before the plan is selected, so
 * isHaveDiscount and isNewPeople are set by the time changeAllInfo decides whether the
 * red-envelope countdown row shows.
 */
package cn.gartania.spirit.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.gartania.spirit.MyApplication
import cn.gartania.spirit.R
import cn.gartania.spirit.adapter.MemberPriceAdapter
import cn.gartania.spirit.adapter.MemberPrivilegeAdapter
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.CouponPriceBean
import cn.gartania.spirit.bean.DataBean
import cn.gartania.spirit.bean.MemberIcon
import cn.gartania.spirit.bean.MemberPartInfoData
import cn.gartania.spirit.bean.MemberPriceBean
import cn.gartania.spirit.bean.UpdateInfoBean
import cn.gartania.spirit.bean.WeChatPayInfoBean
import cn.gartania.spirit.databinding.ActivityMemberCenterBinding
import cn.gartania.spirit.presenter.MemberCenterPresenter
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.tools.DialogUtils
import cn.gartania.spirit.tools.GlideUtils
import cn.gartania.spirit.tools.PayResult
import cn.gartania.spirit.tools.ToastUtil
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.tools.resetUserInfo
import cn.gartania.spirit.view.MemberCenterView
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.ipaynow.plugin.api.IpaynowPlugin
import com.ipaynow.plugin.manager.route.dto.ResponseParams
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult
import com.ipaynow.plugin.view.IpaynowLoading
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent

/**
 * 会员中心
 */
class MemberCenterActivity : MvpActivity<MemberCenterPresenter, ActivityMemberCenterBinding>(R.layout.activity_member_center),
    MemberCenterView, ReceivePayResult {

    /**
     * 微信支付的API
     */
    private lateinit var api: IWXAPI

    //支付方式
    private var mPaymentMethod = 0

    //支付用的套餐ID
    private var mPriceId = 0

    //支付用的优惠券id
    private var mCouponId = 0

    //订单编号
    private var orderNo: String? = null

    //是否有新人补贴优惠
    private var isHaveDiscount = false

    //是否是新人
    private var isNewPeople = false

    //倒计时的时间戳
    private var countDown = 0L

    //图标数据
    private lateinit var mIconInfo: MemberIcon

    //会员购买成功获得的礼品
    private lateinit var coupon: MemberPartInfoData

    /**
     * Created in initView and used for ipaynow payments; onIpaynowTransResult gets the outcome
     * because GetMessage registers this activity as the result receiver.
     */
    private lateinit var mIPayNowPlugin: IpaynowPlugin

    /**
     * Taken from the plugin's default loading view. showPayLoading shows it before an ipaynow
     * payment and GetMessage dismisses it again before calling pay.
     */
    private lateinit var mLoadingDialog: IpaynowLoading

    /**
     * Server-supplied payment string for the ipaynow path. getAliPaymentOrderSuccess sets it
     * before toNowPay, and GetMessage reads it back in the background step.
     */
    private var mNowPayParam = ""

    companion object {
        /**
         * Static handle to the live screen, set in initView. onDestroy clears it only when it
         * still points at the instance being destroyed, so an older instance cannot null out a
         * newer one.
         */
        var activity: MemberCenterActivity? = null
    }

    /**
     * Lazy, so the same adapter instance gets the click listener in initListener and the data in
     * getMemberIconSuccess.
     */
    private val mAdapter by lazy {
        MemberPrivilegeAdapter()
    }

    private val mPriceAdapter by lazy {
        MemberPriceAdapter()
    }

    /**
     * Held so downCount can cancel a running countdown before starting another, and onDestroy can
     * stop ticks that would write to the binding.
     */
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run before initListener because the listeners are attached to the adapters
        // and bindings that initView sets up.
        initView()
        initListener()
    }

    override fun initPresenter(): MemberCenterPresenter = MemberCenterPresenter(this)

    private fun initView() {
        mIPayNowPlugin = IpaynowPlugin.getInstance().init(this)
        mIPayNowPlugin.unCkeckEnvironment()
        mLoadingDialog = mIPayNowPlugin.defaultLoading

        // Starts the price request. Its answer arrives in getOpenMemberPriceSuccess, which also
        // runs the discount check.
        obtainPrice()
        activity = this

        MobclickAgent.onEvent(this, "Page_Member_Center")
        binding.rvPrice.layoutManager = GridLayoutManager(this, 3)
        binding.rvPrice.adapter = mPriceAdapter

        //初始化图标
        binding.mRvMemberIcon.layoutManager = GridLayoutManager(this, 3)
        binding.mRvMemberIcon.adapter = mAdapter
        // Fills the privilege grid through getMemberIconSuccess, which is also the only place
        // mIconInfo is set.
        presenter.obtainMemberIcon()
        // Bound to this activity's lifecycle. After a login elsewhere, prices and icons are
        // reloaded so plans and coupon ids match the new user.
        LiveEventBus.get<Any>("LOGIN_SUCCESS").observe(this) {
            //刷新开通信息
            obtainPrice()
            //刷新图标信息
            presenter.obtainMemberIcon()
        }
    }

    /**
     * Works in milliseconds. Example: firstStartTime 1,000,000 and a discount time of 3,600 s give
     * time 4,600,000. At currentTime 2,000,000 the offer is open, and a user created after
     * 1,000,000 is treated as new, so countDown becomes 2,600,000 and the timer starts. The
     * lottery dialog opens only while UserConfig.isLottery() is false. Its "success" result stores
     * the flag and requests the register coupon, whose success reloads prices. Its "not_login"
     * result sends the user to login.
     */
    private fun checkHaveDiscount() {

        //获取首次启动时的时间戳（毫秒）
        val firstStartTime = CommonUtils.getVersionInfo(this)
        //获取新人领取礼品的时间长度 (单位为秒)
        val giftTime = UserConfig.getDiscountTime() * 1000
        //获取新人礼品领取时间的 时间戳
        val time = firstStartTime + giftTime

        //获取当前时间的时间戳
        val currentTime = System.currentTimeMillis()
        //获取创建用户的时间戳
        val createTime = CommonUtils.getTimeMillis(UserConfig.getUser().created_at)
        //先判断当前是不是过了新人的领取时间
        if (time > currentTime) {
            isHaveDiscount = true

            //再判断这个用户是不是领取时间之后新建的用户
            if (createTime > firstStartTime) {
                isNewPeople = true
            } else {
                isNewPeople = false
            }
        } else {
            isHaveDiscount = false
        }

        if (isHaveDiscount && isNewPeople) {

            //设置领取时间
            countDown = time - currentTime

            if (!UserConfig.isLottery()) {
                //提交领取事件
                DialogUtils.getInstance().lotteryDialog(
                    this,
                    countDown
                ) { any: Any?, i: Int ->
                    if (any == "success" && i == 0) {
                        UserConfig.setIsLottery(true)
                        presenter.obtainOpenRegisterCoupon()
                    }
                    if (any == "not_login" && i == 1) {
                        MyApplication.moveToLoginActivity()
                    }
                }.show()
            }

            //开启倒计时
            downCount()
        }
    }

    /**
     * Clicks on the four views go to onNotManyClick through this activity as the listener.
     */
    private fun initListener() {
        binding.ivBack.setOnClickListener(this)
        binding.mLlRightNowOpen.setOnClickListener(this)
        binding.tvExplain.setOnClickListener(this)
        binding.mIvUserHead.setOnClickListener(this)
        // Privilege items exist only after getMemberIconSuccess has stored mIconInfo, so the
        // lateinit is set whenever an item can be clicked. The whole icon set goes along as JSON
        // together with the current plan and coupon ids.
        mAdapter.setOnItemClickListener { _, _, position ->
            val icons = Gson().toJson(mIconInfo)
            startActivity(
                Intent(
                    this, MemberPrivilegeActivity::class.java
                ).putExtra("icons", icons)
                    .putExtra("IconsPosition", position.toString())
                    .putExtra("PriceId", mPriceId)
                    .putExtra("CouponId", mCouponId)
            )
        }

        mPriceAdapter.setOnItemClickListener { adapter, view, position ->
            changeAllInfo(position)
        }
    }

    /**
     * Runs on every return to the screen. With a token, updateInfo leads to updateInfoSuccess,
     * which redraws the VIP header and the open/renew button. Without one, the header is reset to
     * the guest look.
     */
    override fun onResume() {
        super.onResume()
        val token: String = UserConfig.getToken()
        if (token.isNotEmpty()) {
            GlideUtils.showCircleImage(UserConfig.getUser().avatar, binding.mIvUserHead)
            binding.mTvUserNickName.text = UserConfig.getUser().nickname
            updateInfo()
        } else {
            binding.mIvUserHead.setImageResource(R.mipmap.icon_default_avatar)
            binding.mTvUserNickName.text = "点击头像登录"
            binding.mTvUserNickName.setTextColor(Color.parseColor("#FFFFFF"))
            binding.clUserInfo.setBackgroundResource(R.drawable.bg_gradient_gray)
        }
    }

    /**
     * Back for a non-member with any discount combination listed below does not leave the screen
     * directly. It asks for the box coupon price, and getBoxCouponPrice then either finishes or
     * shows a retention dialog. Members, and every other case, finish at once.
     */
    override fun onNotManyClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                if (UserConfig.getIsMember() == 1) {
                    finish()
                } else if (isHaveDiscount && isNewPeople && UserConfig.getIsMember() == 0) {
                    presenter.obtainBoxCouponPrice()
                } else if (!isHaveDiscount && !isNewPeople && UserConfig.getIsMember() == 0) {
                    presenter.obtainBoxCouponPrice()
                } else if (isHaveDiscount && !isNewPeople && UserConfig.getIsMember() == 0) {
                    presenter.obtainBoxCouponPrice()
                } else {
                    finish()
                }
            }
            R.id.tv_explain -> {
                DialogUtils.getInstance().blindBoxRuleExplainDialog(
                    this
                ) { any: Any?, i: Int ->
                    if (any == "agreement") {
                        val intent = Intent(this, AgreementActivity::class.java)
                        intent.putExtra("key", "user_agreement_android")
                        startActivity(intent)
                    }
                }.show()
            }
            // Only logged-off users are redirected here; for logged-in users this click does
            // nothing.
            R.id.mIvUserHead -> {
                //登录判断：用户中心
                if (UserConfig.isLogoff()) {
                    MyApplication.moveToLoginActivity()
                    return
                }
            }
            //开通会员
            R.id.mLlRightNowOpen -> {
                //登录判断（手机号）
                if (UserConfig.isLogoff() || !UserConfig.isUsePhoneNumberLogin()) {
                    MyApplication.moveToLoginActivity()
                    return
                }
                //选择支付方式弹窗
                DialogUtils.getInstance().choosePaymentMethodDialog(
                    this,
                ) { any: Any?, i: Int ->
                    when (any) {
                        "wx" -> {
                            mPaymentMethod = 1
                        }
                        "ali" -> {
                            mPaymentMethod = 0
                        }
                        "confirm" -> {
                            // The order uses the mPriceId and mCouponId left by the last
                            // changeAllInfo call. Value 0 orders through Alipay and value 1
                            // through WeChat.
                            when (mPaymentMethod) {
                                0 -> {
                                    presenter.obtainAliPayOrder(mPriceId, mCouponId)
                                }
                                1 -> {
                                    presenter.obtainWeChatPayOrder("wechat", mPriceId.toString(), mCouponId.toString())
                                }
                            }
                        }
                    }
                }.show()
            }
        }
    }

    /**
     * Runs the discount check first so that changeAllInfo sees current flags. A non-empty plan
     * list always reselects position 2, the third plan, so a reload after login, coupon claim or
     * payment drops any other selection. An empty list leaves the grid and the selection as they
     * were.
     */
    override fun getOpenMemberPriceSuccess(response: MemberPriceBean) {
        checkHaveDiscount()
        if (response.notAutoPay.size != 0) {
            mPriceAdapter.replaceData(response.notAutoPay)
            changeAllInfo(2)
        }
    }

    override fun getMemberIconSuccess(response: MemberIcon) {
        if (response.data.size != 0) {
            mIconInfo = response
            mAdapter.replaceData(response.data)
        }
    }

    /**
     * The claimed register coupon changes the plans' coupon ids, so prices are loaded again to
     * pick them up.
     */
    override fun getOpenRegisterCouponSuccess() {
        obtainPrice()
    }

    override fun getWeChatPaymentOrderSuccess(order: WeChatPayInfoBean) {
        val payInfo = order.data.payInfo
        // The API object is built and registered with the appid the server returned for this
        // order.
        api = WXAPIFactory.createWXAPI(this, null)
        api.registerApp(payInfo.appid)
        if (api.isWXAppInstalled) {
            val req = PayReq().apply {
                appId = payInfo.appid
                nonceStr = payInfo.noncestr
                // Fixed value that the WeChat app-pay request expects in packageValue.
                packageValue = "Sign=WXPay"
                partnerId = payInfo.partnerid
                prepayId = payInfo.prepayid
                timeStamp = payInfo.timestamp.toString()
                sign = payInfo.sign
                // WeChat hands it back in the PayResp, for the order's gift coupons
                extData = order.data.order_no
            }
            api.sendReq(req)
        } else {
            ToastUtil.showShortToast(this, "未安装微信，请安装微信！")
        }

        // Back to the Alipay value, so a later confirm without a new choice orders through Alipay.
        mPaymentMethod = 0
    }

    override fun getAliPaymentOrderSuccess(data: DataBean) {
        // Stored for the coupon lookup that follows a successful payment on either Alipay path.
        orderNo = data.orderInfo.order_no
        if (data.orderInfo.pay_type == "alipay") {
            // The pay source picks the channel: "official" uses the Alipay SDK and "xianzaifu"
            // uses the ipaynow plugin. Any other value starts no payment.
            if (data.pay_source == "official") {
                toAliPay(data.payInfo)
            }
            if (data.pay_source == "xianzaifu") {
                mNowPayParam = data.payInfo
                toNowPay()
            }
            mPaymentMethod = 0
        }
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands its result map
     * to mHandler with what = 1.
     */
    private fun toAliPay(orderInfo: String) {
        val payRunnable = Runnable {
            val alipay = PayTask(this)
            val result = alipay.payV2(orderInfo, true)
            val message = Message()
            message.what = 1
            message.obj = result
            mHandler.sendMessage(message)
        }
        Thread(payRunnable).start()
    }

    //支付宝支付回调
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        @Suppress("UNCHECKED_CAST")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    val payResultMap: Map<String, String> = msg.obj as Map<String, String>
                    val payResult = PayResult(payResultMap)
                    //resultStatus 为“9000”则代表支付成功
                    if (payResult.resultStatus.toString() == "9000") {
                        //支付成功
                        presenter.obtainCouponListByOrder(orderNo.toString())
                        updateInfo()
                        obtainPrice()
                    } else {
                        //支付失败
                        ToastUtil.showShortToast(this@MemberCenterActivity, "付款失败")
                    }
                }
            }
        }
    }

    private fun toNowPay() {
        showPayLoading()
        GetMessage().execute()
    }

    /**
     * Its only work is to return mNowPayParam; onPostExecute then runs on the main thread, swaps
     * the loading view and starts the plugin payment with that string.
     */
    inner class GetMessage : AsyncTask<String, Int, String>() {
        override fun onPostExecute(param: String?) {
            mLoadingDialog.dismiss()
            mIPayNowPlugin.setCustomLoading(mLoadingDialog).setCallResultReceiver(
                this@MemberCenterActivity
            ).pay(param)
        }

        override fun doInBackground(vararg p0: String?): String {
            return mNowPayParam
        }
    }

    /**
     * A null respCode or a code outside the four handled ones is ignored. The loading view is
     * dismissed only on "00", which leads to the same coupon, user-info and price refresh as an
     * Alipay success.
     */
    override fun onIpaynowTransResult(responseParams: ResponseParams) {
        val respCode: String? = responseParams.respCode
        val errorCode: String? = responseParams.errorCode
        val respMsg: String? = responseParams.respMsg

        if (respCode != null) {
            when (respCode) {
                "00" -> {
                    presenter.obtainCouponListByOrder(orderNo.toString())
                    updateInfo()
                    obtainPrice()
                    ToastUtil.showShortToast(this, "交易状态:成功")
                    disPayLoading()
                }
                "01" -> {
                    ToastUtil.showShortToast(this, "交易状态:取消")
                }
                "02" -> {
                    ToastUtil.showShortToast(this, "交易状态:失败 错误码:" + errorCode)
                }
                "03" -> {
                    ToastUtil.showShortToast(this, "交易状态:未知")
                }
            }
        }
    }

    override fun onPluginError(p0: Throwable?) {
    }

    private fun showPayLoading() {
        mLoadingDialog.setLoadingMsg("正在生成订单")
        mLoadingDialog.show()
    }

    /**
     * Guards the lateinit so the call is harmless if initView never set the dialog.
     */
    private fun disPayLoading() {
        if (this::mLoadingDialog.isInitialized) {
            mLoadingDialog.dismiss()
        }
    }

    //获取套餐价格
    fun obtainPrice() {
        presenter.obtainOpenMemberPrice()
    }

    //订单赠送的优惠券，取到后显示开通成功弹窗
    fun obtainCouponListByOrder(orderNo: String) = presenter.obtainCouponListByOrder(orderNo)

    //更新用户信息
    fun updateInfo() {
        presenter.updateInfo()
    }

    /**
     * Saves the new user data first, so updateVipInfo and the button text in changeAllInfo read
     * the new membership state.
     */
    override fun updateInfoSuccess(info: UpdateInfoBean) {
        resetUserInfo(info)
        updateVipInfo()
        // The plan's button says open or renew by the membership, so the chosen plan is shown again once it is in.
        changeAllInfo(mPlanPosition)
    }

    override fun getCouponListSuccess(response: MemberPartInfoData) {
        coupon = response
        showOpenSuccessDialog()
    }

    /**
     * An amount of exactly zero closes the screen. Otherwise the retention dialog depends on
     * whether the lottery was taken, and only its "cancel" result finishes. Both dialogs are
     * skipped while the activity is finishing.
     */
    override fun getBoxCouponPrice(response: CouponPriceBean) {

        if (response.amount == 0f) {
            finish()
        } else {
            if (UserConfig.isLottery()) {
                if (!isFinishing) DialogUtils.getInstance().newUserRetentionDialog(this, response) { any1: Any?, i: Int ->
                    if (any1 == "cancel") {
                        finish()
                    }
                }.show()
            } else {
                if (!isFinishing) DialogUtils.getInstance().userRetentionDialog(this, response) { any: Any?, i: Int ->
                    if (any == "cancel") {
                        finish()
                    }
                }.show()
            }
        }
    }

    /**
     * 更新信息
     */
    private fun updateVipInfo() {
        //设置会员信息
        if (UserConfig.getIsMember() == 1) {
            binding.mTvVipInfo.setTextColor(Color.parseColor("#5E3F22"))
            // The expiry text uses the first ten characters, so a non-empty vip_end_at must be at
            // least ten characters long.
            if (UserConfig.getUser().vip_end_at.isNotEmpty()) {
                binding.mTvVipInfo.text =
                    "会员至：" + UserConfig.getUser().vip_end_at.subSequence(0, 10) + "到期"
            }
            binding.clUserInfo.setBackgroundResource(R.drawable.bg_gradient_gold)
            binding.mTvUserNickName.setTextColor(Color.parseColor("#5E3F22"))
        } else {
            binding.mTvVipInfo.setTextColor(Color.parseColor("#333333"))
            binding.mTvVipInfo.text = "您当前暂未开通金卡会员"
            binding.clUserInfo.setBackgroundResource(R.drawable.bg_gradient_gray)
            binding.mTvUserNickName.setTextColor(Color.parseColor("#333333"))
        }
    }

    /** The plan last shown by changeAllInfo. */
    private var mPlanPosition = 2

    /**
     * Also stores the position, so updateInfoSuccess can redraw the same plan. The ids and texts
     * change only when getItem returns a plan; otherwise only the adapter's selection changes.
     * Positions 0 to 2 match the three grid columns and move the arrow under the chosen one.
     */
    private fun changeAllInfo(position: Int) {
        mPlanPosition = position
        mPriceAdapter.selectedItemPosition(position)
        mPriceAdapter.notifyDataSetChanged()
        mPriceAdapter.getItem(position)?.let {
            mPriceId = it.id
            mCouponId = it.new_user_coupon_id

            if (it.give_coupon_amount != 0f) {
                //显示优惠券信息
                binding.clDiscountInfo.visibility = View.VISIBLE
                binding.tvDiscountPrice.text = "¥" + it.give_coupon_amount.toInt()
            } else {
                binding.clDiscountInfo.visibility = View.GONE
            }

            //设置开通按钮
            if (UserConfig.getIsMember() == 1) {
                binding.mTvOpenAndRenew.text =
                    "立即以" + it.current_price.toInt() + "元续费"
            } else {
                binding.mTvOpenAndRenew.text =
                    "立即以" + it.current_price.toInt() + "元开通"
            }

            // The red-envelope row needs an open offer, a new user and a lottery already taken; it
            // is hidden in every other case.
            if (isHaveDiscount && isNewPeople) {
                if (UserConfig.isLottery()) {
                    binding.mLlRedEnvelopes.visibility = View.VISIBLE
                } else {
                    binding.mLlRedEnvelopes.visibility = View.GONE
                }
            } else {
                binding.mLlRedEnvelopes.visibility = View.GONE
            }

            when (position) {
                0 -> {
                    binding.ivArrowLeft.visibility = View.VISIBLE
                    binding.ivArrowCenter.visibility = View.INVISIBLE
                    binding.ivArrowRight.visibility = View.INVISIBLE
                }
                1 -> {
                    binding.ivArrowLeft.visibility = View.INVISIBLE
                    binding.ivArrowCenter.visibility = View.VISIBLE
                    binding.ivArrowRight.visibility = View.INVISIBLE
                }
                2 -> {
                    binding.ivArrowLeft.visibility = View.INVISIBLE
                    binding.ivArrowCenter.visibility = View.INVISIBLE
                    binding.ivArrowRight.visibility = View.VISIBLE
                }
            }
        }
    }

    //显示开通成功弹窗
    fun showOpenSuccessDialog() {
        // Shown only when the order gave at least one coupon. Choosing "use" asks the main screen,
        // if one exists, to switch to the blind box, and then closes this one.
        if (coupon.giveCouponList.size != 0) {
            MobclickAgent.onEvent(this, "Dialog_Open_Member_Success")
            DialogUtils.getInstance()
                .openMemberSuccessDialog(this, coupon) { any: Any?, i: Int ->
                    if (any == "use") {
                        //道具使用：去盲盒抽取
                        MainActivity.activity?.move2BlindBox()
                        finish()
                    }
                }
                .show()
        }
    }

    /**
     * Starts nothing when countDown is zero or negative. Hours are not capped at 24, so 100 hours
     * would show as "100".
     */
    private fun downCount() {
        timer?.cancel()
        if (countDown > 0) {
            timer = object : CountDownTimer(countDown, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // The remaining time is taken from millisUntilFinished on each tick.
                    // Example: 3,724,000 ms is 1 h 2 min 4 s and displays as "01", "02", "04".
                    countDown = millisUntilFinished
                    var temp: Long = 0
                    var hour = countDown / 1000 / 60 / 60
                    temp = countDown / 1000 / 60 - (hour * 60)
                    var minute = temp
                    var second = countDown / 1000 - (hour * 60 * 60) - (minute * 60)
                    var timeResult = mapOf("hour" to hour, "minute" to minute, "second" to second)

                    var hourStr = timeResult["hour"].toString()
                    var minuteStr = timeResult["minute"].toString()
                    var secondStr = timeResult["second"].toString()

                    if (hourStr.length == 1) {
                        hourStr = "0${hourStr}"
                    }
                    if (minuteStr.length == 1) {
                        minuteStr = "0${minuteStr}"
                    }
                    if (secondStr.length == 1) {
                        secondStr = "0${secondStr}"
                    }

                    binding.mTvRedEnvelopesHour.text = hourStr
                    binding.mTvRedEnvelopesMinute.text = minuteStr
                    binding.mTvRedEnvelopesSecond.text = secondStr
                }

                override fun onFinish() {
                    binding.mTvRedEnvelopesHour.text = "00"
                    binding.mTvRedEnvelopesMinute.text = "00"
                    binding.mTvRedEnvelopesSecond.text = "00"
                }
            }
            timer!!.start()
        }
    }

    override fun onStatusBarLoad(): Boolean {
        return false
    }

    /**
     * The plugin is told the activity is gone, and the timer is cancelled so no later tick writes
     * to destroyed views.
     */
    override fun onDestroy() {
        super.onDestroy()
        mIPayNowPlugin.onActivityDestroy()
        if (activity === this) {
            activity = null
        }
        timer?.let {
            it.cancel()
        }
    }
}
