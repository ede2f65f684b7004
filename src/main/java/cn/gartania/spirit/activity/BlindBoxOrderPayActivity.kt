/*
 * Lets a user pay for a blind-box order, optionally bundling a membership tier and a coupon, then
 * opens the prize screen once payment succeeds. Startup reads the box from Intent extras and asks
 * the presenter for pay info. getBoxPayInfoSuccess fills the member grid and the coupon list, and
 * the two adapters' selection callbacks keep the coupon and member id fields and the shown totals
 * in step. Confirming sends those ids to obtainAliPayOrder; the response routes the returned
 * qrcode either to an Alipay PayTask on a worker thread or to the IpaynowPlugin through the
 * GetMessage task. Both payment callbacks, on success, look up the prize by mOrderNo and refresh
 * user info, and that lookup's result is handed to PrizeActivity before the screen finishes.
 */
package cn.gartania.spirit.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.gartania.spirit.BuildConfig
import cn.gartania.spirit.MyApplication
import cn.gartania.spirit.R
import cn.gartania.spirit.adapter.BlindBoxCouponAdapter
import cn.gartania.spirit.adapter.BlindBoxMemberAdapter
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.BlindBoxPayInfoData
import cn.gartania.spirit.bean.BlindBoxPrizeInfo
import cn.gartania.spirit.bean.BoxAliPayInfo
import cn.gartania.spirit.bean.MemberIcon
import cn.gartania.spirit.bean.MemberPriceInfo
import cn.gartania.spirit.bean.PlayInstructionsBean
import cn.gartania.spirit.bean.UpdateInfoBean
import cn.gartania.spirit.bean.UserCouponBean
import cn.gartania.spirit.databinding.ActivityBlindBoxOrderPayBinding
import cn.gartania.spirit.presenter.BlindBoxOrderPayPresenter
import cn.gartania.spirit.tools.DialogUtils
import cn.gartania.spirit.tools.GlideUtils
import cn.gartania.spirit.tools.PayResult
import cn.gartania.spirit.tools.ToastUtil
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.tools.resetUserInfo
import cn.gartania.spirit.view.BlindBoxOrderPayView
import cn.gartania.spirit.widget.BaseSelectAdapter
import com.alipay.sdk.app.PayTask
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.ipaynow.plugin.api.IpaynowPlugin
import com.ipaynow.plugin.manager.route.dto.ResponseParams
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult
import com.ipaynow.plugin.view.IpaynowLoading
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import java.text.DecimalFormat

/**
 * Implements ReceivePayResult so the Ipaynow plugin can report its transaction result back through
 * onIpaynowTransResult.
 */
class BlindBoxOrderPayActivity : MvpActivity<BlindBoxOrderPayPresenter, ActivityBlindBoxOrderPayBinding>(
    R.layout.activity_blind_box_order_pay), BlindBoxOrderPayView, ReceivePayResult {

    /**
     * Both ids come from the launching Intent, default to 0, and are sent unchanged with every
     * pay-info and order request.
     */
    private var mButtonId = 0
    private var mStandardId = 0
    private var mBoxName = ""
    private var mBoxUrl = ""
    private var mBoxPrice = ""
    /**
     * Server realAmount for the order; every shown total is derived from it, while mBoxPrice only
     * feeds the per-unit label.
     */
    private var mBoxBuyPrice = 0F
    private lateinit var mIPayNowPlugin: IpaynowPlugin
    private lateinit var mLoadingDialog: IpaynowLoading
    /**
     * userCouponList holds only the user's own coupons from the latest pay info. couponList is
     * rebuilt for each chosen member tier as that tier's gift coupons followed by userCouponList.
     */
    private lateinit var userCouponList: MutableList<UserCouponBean>
    private lateinit var couponList: MutableList<UserCouponBean>
    /**
     * Decides in selectCouponByPosition whether mMemberPrice is added to the total.
     */
    private var isSelectMember = false
    private var mMemberPrice = 0F
    private var mOrderNo = ""
    /**
     * For these four ids, 0 means none. The Alipay order request sends them as they stand at tap
     * time.
     */
    private var mMemberPriceCouponId = 0
    private var mMemberNewUserCouponId = 0
    private var mMemberTypeId = 0
    private var mUserCouponId = 0
    private var prizeDialog: Dialog? = null
    /**
     * Mirrors the coupon section's arrow state; flipped only by openCouponList and
     * closeCouponList.
     */
    private var isOpenTag = true

    /**
     * Created lazily on first access in initView, after binding exists, because clearRvAnim needs
     * the RecyclerView from the binding.
     */
    private val mMemberAdapter: BaseSelectAdapter<MemberPriceInfo, BaseViewHolder> by lazy {
        BlindBoxMemberAdapter()
            .setSelectMode(1)
            .clearRvAnim(binding.rvMemberPrice)
            .setLongTouchEnable(false)
            .setSelectedEnable(true)
    }

    private val mCouponAdapter: BaseSelectAdapter<UserCouponBean, BaseViewHolder> by lazy {
        BlindBoxCouponAdapter()
            .setSelectMode(1)
            .clearRvAnim(binding.rvCoupon)
            .setLongTouchEnable(false)
            .setSelectedEnable(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    private fun initView(){
        // Initialised first because mLoadingDialog is taken from the plugin and onDestroy calls
        // onActivityDestroy on it unconditionally.
        mIPayNowPlugin = IpaynowPlugin.getInstance().init(this)
        mIPayNowPlugin.unCkeckEnvironment()
        mLoadingDialog = mIPayNowPlugin.defaultLoading
        couponList = ArrayList<UserCouponBean>()
        userCouponList = ArrayList<UserCouponBean>()
        MobclickAgent.onEvent(this, "Page_Box_Order_Payment")
        mButtonId = intent.getIntExtra("buttonId", 0)
        mStandardId = intent.getIntExtra("standardId", 0)
        mBoxName = intent.getStringExtra("boxName").toString()
        mBoxUrl = intent.getStringExtra("boxUrl").toString()
        mBoxPrice = intent.getStringExtra("boxPrice").toString()
        // Label shows the parsed Float, so an extra of "12.50" is displayed as ¥12.5/个.
        if(mBoxPrice.isNotBlank()){
            binding.tvBoxPrice.text = "¥${mBoxPrice.toFloat()}/个"
        }
        // Skips the Glide load when the activity has already been destroyed.
        if (!isDestroyed) {
            GlideUtils.showImage(mBoxUrl, binding.ivBox)
        }
        binding.rvMemberPrice.layoutManager = GridLayoutManager(this, 3)
        binding.rvMemberPrice.adapter = mMemberAdapter
        binding.rvCoupon.layoutManager = LinearLayoutManager(this)
        binding.rvCoupon.adapter = mCouponAdapter
        // Initial pay-info fetch; the result arrives in getBoxPayInfoSuccess.
        presenter.obtainBoxPayInfo(mStandardId, mButtonId)

        // Refetches after a LOGIN_SUCCESS event so prices and coupons reflect the now logged-in
        // user; the observer is bound to this activity's lifecycle.
        LiveEventBus.get<Any>("LOGIN_SUCCESS").observe(this){
            presenter.obtainBoxPayInfo(mStandardId, mButtonId)
        }
        // Only the huawei build flavor asks for play instructions, which are handled in
        // getPlayInstructionsSuccess.
        if (BuildConfig.FLAVOR == "huawei") {
            presenter.obtainPlayInstructions("huawei_manghe_alert")
        }
    }

    private fun initListener(){
        binding.tvServiceAgreement.setOnClickListener(this)
        binding.tvConfirmPay.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.clOpenLayout.setOnClickListener(this)
        binding.mTvCheckDetail.setOnClickListener(this)
        // Selecting a tier opens the coupon section and merges that tier's gift coupons in.
        // Deselecting closes it and passes the -1 sentinel to reset all member fields.
        mMemberAdapter.onItemSelected{ position: Int, isSelected: Boolean ->
            isSelectMember = isSelected
            if(isSelected){
                openCouponList()
                obtainMemberInfoByPosition(position)
            }else{
                closeCouponList()
                obtainMemberInfoByPosition(-1)
            }
        }

        // The selected flag is ignored because selectCouponByPosition reads selectedSize itself to
        // learn whether any coupon is still chosen.
        mCouponAdapter.onItemSelected{position: Int, _: Boolean  ->
            selectCouponByPosition(position)
        }
        // A closeDialog event dismisses the prize dialog if shown and finishes this screen.
        LiveEventBus
            .get<Any>("closeDialog")
            .observe(this){
            prizeDialog?.dismiss()
            finish()
        }
    }

    override fun initPresenter(): BlindBoxOrderPayPresenter {
        return BlindBoxOrderPayPresenter(this)
    }

    /**
     * Handles clicks for the views registered in initListener.
     */
    override fun onNotManyClick(v: View?) {
        super.onNotManyClick(v)
        when(v?.id){
            R.id.iv_back ->{
                finish()
            }
            R.id.tv_service_agreement -> {
                startActivity(Intent(this,UserRuleActivity::class.java))
            }
            R.id.tv_confirm_pay -> {
                // Paying needs the agreement box checked, the Alipay option checked and a
                // phone-number login. Otherwise the agreement dialog is shown or the login screen
                // is opened; with the Alipay option unchecked nothing happens.
                if(binding.cbAgreeService.isChecked){
                    if(binding.rbAlipay.isChecked){
                        if(UserConfig.isUsePhoneNumberLogin()){
                            // Clears mUserCouponId when no coupon is selected, so an id left from
                            // an earlier pick is not sent.
                            if (mCouponAdapter.selectedItems.size == 0){
                                mUserCouponId = 0
                            }
                            //支付宝支付
                            presenter.obtainAliPayOrder(
                                "alipay",
                                "official",
                                mStandardId,
                                mButtonId,
                                mUserCouponId, mMemberTypeId, mMemberNewUserCouponId,
                                mMemberPriceCouponId)
                        }else{
                            MyApplication.moveToLoginActivity()
                        }
                    }
                }else{
                    // Dialog choice 0 ticks the agreement box for the user, choice 1 opens the
                    // rules page; payment is not started in either case.
                    DialogUtils.getInstance().serviceAgreementDialog(this){
                            _, which ->
                        when(which){
                            0 -> {
                                binding.cbAgreeService.isChecked = true
                            }
                            1 -> {
                                startActivity(Intent(this,UserRuleActivity::class.java))
                            }
                        }
                    }.show()
                }
            }
            R.id.mTvCheckDetail -> {
                MobclickAgent.onEvent(this, "Box_Order_Payment_Member")
                presenter.obtainMemberIcon()
            }
            R.id.cl_open_layout->{
                // Toggles the coupon section. llUserCoupon visibility changes only when the coupon
                // adapter holds data, so an empty list stays hidden.
                if(isOpenTag){
                    //关闭
                    closeCouponList()
                    if (mCouponAdapter.data.size!=0){
                        binding.llUserCoupon.visibility = View.GONE
                    }
                }else {
                    //打开
                    openCouponList()
                    if (mCouponAdapter.data.size!=0){
                        binding.llUserCoupon.visibility = View.VISIBLE
                    }
                }

            }
        }
    }

    /**
     * Used only by toNowPay before the Ipaynow payment starts.
     */
    private fun showPayLoading() {
        mLoadingDialog.setLoadingMsg("正在生成订单")
        mLoadingDialog.show()
    }

    private fun disPayLoading() {
        // Guards the lateinit loading dialog, which exists only after initView has run.
        if (::mLoadingDialog.isInitialized) {
            mLoadingDialog.dismiss()
        }
    }

    /**
     * mNowPayParam must already be set by getAliPayOrderSuccess, since GetMessage only returns
     * that field.
     */
    private fun toNowPay() {
        showPayLoading()
        GetMessage().execute()
    }

    /**
     * doInBackground just returns mNowPayParam. onPostExecute runs on the main thread, closes the
     * loading dialog and hands that string to the plugin's pay with this activity as result
     * receiver.
     */
    @SuppressLint("StaticFieldLeak")
    inner class GetMessage : AsyncTask<String, Int, String>() {
        override fun onPostExecute(requestMessage: String?) {
            mLoadingDialog.dismiss()
            mIPayNowPlugin.setCustomLoading(mLoadingDialog)
                .setCallResultReceiver(this@BlindBoxOrderPayActivity)
                .pay(requestMessage)
        }

        override fun doInBackground(vararg params: String?): String {
            return mNowPayParam
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the Ipaynow plugin release what it holds for this activity.
        mIPayNowPlugin.onActivityDestroy()
    }

    /**
     * Resets both totals to realAmount, then covers four cases: no coupons and no tiers, tiers
     * only, coupons only, or both. When coupons exist the first is preselected, so a realAmount of
     * 39.9 with a 5.0 coupon first shows 34.90.
     */
    override fun getBoxPayInfoSuccess(response: BlindBoxPayInfoData) {
        mBoxBuyPrice = response.realAmount
        binding.tvBlindBoxTitle.text = "$mBoxName*${response.mangheNumer}个"
        binding.tvBoxBuyPrice.text = "¥${response.realAmount}"
        binding.tvTotalPrice.text = mBoxBuyPrice.toString()
        binding.tvPayPrice.text = mBoxBuyPrice.toString()
        // With neither coupons nor tiers, both sections are hidden and the discount label reads
        // 暂无可用 in grey.
        if (response.userCoupon.isNullOrEmpty() && response.memberPrice.isNullOrEmpty()){
            binding.llUserCoupon.visibility = View.GONE
            binding.llOpenMember.visibility = View.GONE
            binding.tvDiscountPrice.text = "暂无可用"
            binding.tvDiscountPrice.setTextColor(Color.parseColor("#777777"))
        }else{
            if (response.userCoupon.isNullOrEmpty()){
                userCouponList.clear()
                binding.llUserCoupon.visibility = View.GONE
                if(response.memberPrice.size != 0){
                    binding.llOpenMember.visibility = View.VISIBLE
                    binding.ivArrowUp.setImageResource(R.mipmap.icon_arrow_up)
                    mMemberAdapter.replaceData(response.memberPrice)
                }else{
                    binding.llOpenMember.visibility = View.GONE
                    binding.ivArrowUp.setImageResource(R.mipmap.icon_arrow_down)
                }
            }else{
                // Cleared and refilled from the response, so a refetch after login does not
                // duplicate coupons.
                userCouponList.clear()
                binding.llUserCoupon.visibility = View.VISIBLE
                if (response.memberPrice.size != 0) {
                    binding.llOpenMember.visibility = View.VISIBLE
                    binding.ivArrowUp.setImageResource(R.mipmap.icon_arrow_up)
                    mMemberAdapter.replaceData(response.memberPrice)
                }else{
                    binding.llOpenMember.visibility = View.GONE
                    binding.ivArrowUp.setImageResource(R.mipmap.icon_arrow_down)
                }
                binding.tvDiscountPrice.text = "可选择红包折扣"
                binding.tvDiscountPrice.setTextColor(Color.parseColor("#F84254"))
                for (data in response.userCoupon) {
                    userCouponList.add(data)
                }
                mCouponAdapter.replaceData(userCouponList)
                // The explicit selectCouponByPosition call sets the coupon ids and totals for the
                // preselected first coupon.
                mCouponAdapter.select(0)
                selectCouponByPosition(0)
            }
        }
    }

    /**
     * The -1 sentinel clears all member fields and restores the coupon list to the user's own
     * coupons with none selected. The totals then fall back to mBoxBuyPrice, e.g. 39.9 formats as
     * 39.90.
     */
    private fun obtainMemberInfoByPosition(position: Int){
        if(position == -1){
            mMemberPrice = 0F
            mMemberTypeId = 0
            mMemberNewUserCouponId = 0
            mMemberPriceCouponId = 0
            closeCouponList()
            binding.llUserCoupon.visibility = View.GONE
            mCouponAdapter.replaceData(userCouponList)
            mCouponAdapter.clearSelected(true)
            binding.mTvOpenMemberCoupon.text = "-¥0.0"
            binding.tvBuyMemberPrice.text = "¥$mMemberPrice"
            binding.tvDiscountPrice.text = "-¥0.0"
            val decimalFormat = DecimalFormat("#.00")
            binding.tvTotalPrice.text = decimalFormat.format(mMemberPrice + mBoxBuyPrice)
            binding.tvPayPrice.text = decimalFormat.format(mMemberPrice + mBoxBuyPrice)
        }else{
            binding.llUserCoupon.visibility = View.VISIBLE
            // A tier stores its price and ids. showCouponByPosition then rebuilds the coupon list
            // and preselects its first entry.
            mMemberAdapter.getItem(position)?.let { member ->
                mMemberPrice = member.current_price
                mMemberTypeId = member.id
                mMemberNewUserCouponId = member.new_user_coupon_id
                showCouponByPosition(position)
                // Shows the first gift coupon's amount as the tier's bundled saving, or -¥0.0 when
                // the tier gives none.
                if(member.give_coupon_list.size != 0){
                    binding.mTvOpenMemberCoupon.text =
                        "-¥${member.give_coupon_list[0].coupon_amount}"
                }else{
                    if (couponList.isEmpty()) {
                        binding.tvDiscountPrice.text = "暂无可用"
                    }
                    binding.mTvOpenMemberCoupon.text = "-¥0.0"
                }
                binding.tvBuyMemberPrice.text = "¥$mMemberPrice"
            }
        }

    }

    /**
     * Only flips the arrow and flag; callers set llUserCoupon visibility themselves.
     */
    private fun openCouponList(){
        binding.ivArrowUp.setImageResource(R.mipmap.icon_arrow_up)
        isOpenTag = true
    }

    private fun closeCouponList(){
        isOpenTag = false
        binding.ivArrowUp.setImageResource(R.mipmap.icon_arrow_down)
    }

    /**
     * Gift coupons are copied into UserCouponBean and placed before the user's coupons, so index 0
     * is a gift coupon whenever the tier has one. mMemberPriceCouponId ends as the last gift id
     * here, then is overwritten by the selectCouponByPosition(0) call below.
     */
    private fun showCouponByPosition(position: Int){
        couponList.clear()
        mMemberAdapter.getItem(position)?.give_coupon_list?.forEach {
            mMemberPriceCouponId = it.id  //获取会员优惠券 id
            val userCouponBean = UserCouponBean(
                it.id,
                it.name,
                it.coupon_amount,
                it.threshold_price,
                it.is_give_coupon,
                it.expire_time
            )
            couponList.add(userCouponBean)
        }
        if(userCouponList.isNotEmpty()){
            userCouponList.forEach {
                couponList.add(it)
            }
        }
        mCouponAdapter.replaceData(couponList)
        // Clears the previous selection before select(0), so only the first entry of the rebuilt
        // list is chosen.
        mCouponAdapter.clearSelected(false)
        mCouponAdapter.notifyDataSetChanged()
        mCouponAdapter.select(0)
        selectCouponByPosition(0)
    }

    /**
     * is_give_coupon 0 sets mUserCouponId, 1 sets mMemberPriceCouponId, and the other id is
     * zeroed. For example, box 39.9, member 19.9 and a 10.0 coupon give 49.80; without a member,
     * 39.9 minus 10.0 gives 29.90.
     */
    private fun selectCouponByPosition(position: Int){
        mCouponAdapter.getItem(position)?.let {   //选择跟随position变化的item
            mUserCouponId = if (it.is_give_coupon == 0) it.id else 0
            mMemberPriceCouponId = if (it.is_give_coupon == 1) it.id else 0
            if(mCouponAdapter.selectedSize != 0){
                if(isSelectMember){
                    binding.tvDiscountPrice.text = "-¥${it.amount}"
                    val decimalFormat = DecimalFormat("#.00")
                    binding.tvTotalPrice.text =
                        decimalFormat.format(mBoxBuyPrice + mMemberPrice - it.amount)
                    binding.tvPayPrice.text =
                        decimalFormat.format(mBoxBuyPrice + mMemberPrice - it.amount)
                }else{
                    binding.tvDiscountPrice.text = "-¥${it.amount}"
                    val decimalFormat = DecimalFormat("#.00")
                    binding.tvTotalPrice.text = decimalFormat.format(mBoxBuyPrice - it.amount)
                    binding.tvPayPrice.text = decimalFormat.format(mBoxBuyPrice - it.amount)
                }
            }else{
                // With no coupon selected both ids are zeroed, so only the member price, if any,
                // is added.
                mUserCouponId = 0
                mMemberPriceCouponId = 0
                if(isSelectMember){
                    val decimalFormat = DecimalFormat("#.00")
                    binding.tvDiscountPrice.text = "-¥0.0"
                    binding.tvTotalPrice.text =
                        decimalFormat.format(mBoxBuyPrice + mMemberPrice)
                    binding.tvPayPrice.text =
                        decimalFormat.format(mBoxBuyPrice + mMemberPrice)
                }else{
                    binding.tvDiscountPrice.text = "可选择红包折扣"
                    // Unformatted Float text here, so 39.9 shows as 39.9 rather than 39.90.
                    binding.tvTotalPrice.text = mBoxBuyPrice.toString()
                    binding.tvPayPrice.text = mBoxBuyPrice.toString()
                }
            }
        }
    }

    /**
     * Written by getAliPayOrderSuccess before toNowPay runs, and read by GetMessage.
     */
    private var mNowPayParam = ""

    /**
     * Only pay_type alipay is handled. pay_source official goes to the Alipay PayTask, xianzaifu
     * goes to the Ipaynow plugin, and any other source does nothing. mOrderNo is kept for the
     * prize lookup after payment.
     */
    override fun getAliPayOrderSuccess(response: BoxAliPayInfo) {
        response.data?.let {
            mOrderNo = it.order_no.toString()
            mNowPayParam = it.qrcode.toString()
            val orderInfo = it.qrcode.toString()
            if(it.pay_type == "alipay"){
                if (it.pay_source == "official") {
                    toAliPay(orderInfo)
                } else if (it.pay_source == "xianzaifu") {
                    toNowPay()
                }
            }
        }
    }

    /**
     * Passes the prize data to PrizeActivity as JSON in the prize_data extra. closeActivity then
     * posts fresh_box with an empty payload and finishes.
     */
    override fun getGoodsByOrderNoSuccess(response: BlindBoxPrizeInfo) {
        response.data?.let {
            startActivity(
                Intent(this, PrizeActivity::class.java)
                    .apply {
                        putExtra("prize_data", Gson().toJson(it).toString())
                    }
            )
            closeActivity()
            MobclickAgent.onEvent(this, "DialogOrder_Payment_Success")
        }
    }

    private fun closeActivity(){
        LiveEventBus
            .get<String>("fresh_box")
            .post("")
        finish()
    }

    override fun updateInfoSuccess(info: UpdateInfoBean) {
        resetUserInfo(info)
    }

    /**
     * The dialog shows only for non-empty content when needBlindBoxDialog returns 0 or 1; any
     * other stored value skips it. Choices 0 to 2 are stored back as the new setting.
     */
    override fun getPlayInstructionsSuccess(response: PlayInstructionsBean) {
        if (!response.data.content.isNullOrEmpty()) {
            when(UserConfig.needBlindBoxDialog()){
                0 -> {
                    if(!isFinishing){
                        DialogUtils
                            .getInstance()
                            .blindBoxExplainDialog(this,response.data.content){
                                _, which -> when(which){
                                    0 -> UserConfig.setNeedBlindBoxDialog(0)
                                    1 -> UserConfig.setNeedBlindBoxDialog(1)
                                    2 -> UserConfig.setNeedBlindBoxDialog(2)
                                }
                            }.show()
                    }
                }
                1 -> {
                    if(!isFinishing){
                        DialogUtils
                            .getInstance()
                            .blindBoxExplainDialog(this,response.data.content){
                                    _, which -> when(which){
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
     * Shows the member privilege dialog; its button callback does nothing.
     */
    override fun getMemberIconSuccess(response: MemberIcon) {
        DialogUtils.getInstance().memberPrivilegeDialog(this,response){
                _, _ ->
        }.show()
    }

    override fun giveUpUpgradeWineSuccess() {
       ToastUtil.showShortToast(this,"放弃升级")
    }

    /**
     * 调用支付宝的sdk实现支付功能（阿里支付需要在子线程中执行）
     */
    private fun toAliPay(orderInfo: String){
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map is
        // posted to mHandler as what = 1 to get back to the main thread.
        val payRunnable = Runnable {
            val alipay = PayTask(this)
            val result = alipay.payV2(orderInfo, true)
            val msg = Message().apply {
                what = 1
                obj = result
            }
            mHandler.sendMessage(msg)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * The no-argument Handler binds to the looper of the thread running this initializer, which is
     * the main thread, so UI and presenter calls happen there.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    @Suppress("UNCHECKED_CAST")
                    val result = msg.obj as Map<String, String>
                    val payResult = PayResult(result)
                    val resultStatus = payResult.resultStatus
                    // A resultStatus of 9000 is treated as success. It fetches the prize by order
                    // number when one was stored and refreshes user info; any other status only
                    // shows the failure toast.
                    if (resultStatus.toString() == "9000") {
                        if (mOrderNo.isNotEmpty()) {
                            presenter.obtainBoxGoodsByOrderNo(mOrderNo)
                        }
                        presenter.updateInfo()
                        ToastUtil.showShortToast(this@BlindBoxOrderPayActivity, "付款成功")
                    } else {
                        ToastUtil.showShortToast(this@BlindBoxOrderPayActivity, "付款失败")
                    }
                }
            }
        }
    }

    override fun onPluginError(throwable: Throwable?) {
    }

    /**
     * respCode 00 follows the same success path as Alipay and also closes the loading dialog. 01,
     * 02 and 03 only show cancel, failure with errorCode, or unknown; any other code shows
     * nothing.
     */
    override fun onIpaynowTransResult(responseParams: ResponseParams) {
        val respCode: String? = responseParams.respCode
        val errorCode: String? = responseParams.errorCode
        val respMsg: String? = responseParams.respMsg
        when(respCode){
            "00" -> {
                if (mOrderNo.isNotEmpty()) {
                    presenter.obtainBoxGoodsByOrderNo(mOrderNo)
                }
                presenter.updateInfo()
                ToastUtil.showShortToast(this, "交易状态:成功")
                disPayLoading()
            }
            "01" -> {
                ToastUtil.showShortToast(this, "交易状态:取消")
            }
            "02" -> {
                ToastUtil.showShortToast(this, "交易状态:失败 错误码:$errorCode")
            }
            "03" -> {
                ToastUtil.showShortToast(this, "交易状态:未知")
            }
        }
    }
}
