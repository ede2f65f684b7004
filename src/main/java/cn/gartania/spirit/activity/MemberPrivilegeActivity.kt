/*
 * Shows member privileges as a horizontal icon list parsed from a JSON intent extra, with the
 * selected item's image, title and text below, and lets users who logged in by phone number buy or
 * renew membership. Choosing Alipay asks the presenter for an order, and the response's pay_source
 * sends it either to the Alipay SDK on a worker thread, whose result returns through mHandler, or
 * to the IPayNow plugin through GetMessage and onIpaynowTransResult. Both success paths use the
 * stored orderNo to load coupons and refresh user info, and the presenter then calls back into
 * updateInfoSuccess and getCouponListSuccess. The WeChat branch ends once the request is sent to
 * the WeChat app.
 */
package cn.gartania.spirit.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.gartania.spirit.MyApplication
import cn.gartania.spirit.R
import cn.gartania.spirit.adapter.MemberPrivilegeDetailAdapter
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.DataBean
import cn.gartania.spirit.bean.MemberIcon
import cn.gartania.spirit.bean.MemberPartInfoData
import cn.gartania.spirit.bean.UpdateInfoBean
import cn.gartania.spirit.bean.WeChatPayInfoBean
import cn.gartania.spirit.databinding.ActivityMemberPrivilegeBinding
import cn.gartania.spirit.presenter.MemberPrivilegePresenter
import cn.gartania.spirit.tools.DialogUtils
import cn.gartania.spirit.tools.GlideUtils
import cn.gartania.spirit.tools.PayResult
import cn.gartania.spirit.tools.ToastUtil
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.tools.resetUserInfo
import cn.gartania.spirit.view.MemberPrivilegeView
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.ipaynow.plugin.api.IpaynowPlugin
import com.ipaynow.plugin.manager.route.dto.ResponseParams
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult
import com.ipaynow.plugin.view.IpaynowLoading
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 会员特权
 */
class MemberPrivilegeActivity : MvpActivity<MemberPrivilegePresenter, ActivityMemberPrivilegeBinding>(R.layout.activity_member_privilege), MemberPrivilegeView, ReceivePayResult {

    /**
     * Filled in initView from the "icons" extra; it must be set before the list is shown.
     */
    private lateinit var bean: MemberIcon
    /**
     * Set only by getAliPaymentOrderSuccess and read by both the Alipay and IPayNow success paths;
     * it stays empty until an Alipay order arrives.
     */
    private var orderNo: String = ""
    /**
     * Reset to 0 after each order response, so the next payment dialog defaults to Alipay unless
     * "wx" is picked again.
     */
    private var mPaymentMethod = 0//支付方式 0-支付宝  1-微信
    /**
     * Payment message for the IPayNow plugin; GetMessage hands it over unchanged.
     */
    private var mNowPayParam = ""
    /**
     * Read once on first use; it is 0 when the extra is missing, and the same applies to
     * mCouponId.
     */
    private val mPriceId: Int by lazy { intent.getIntExtra("PriceId", 0) }
    private val mCouponId: Int by lazy { intent.getIntExtra("CouponId", 0) }
    private val mAdapter: MemberPrivilegeDetailAdapter by lazy {
        MemberPrivilegeDetailAdapter()
    }

    private lateinit var api: IWXAPI
    private lateinit var mLoadingDialog: IpaynowLoading
    private lateinit var mIPayNowPlugin: IpaynowPlugin


    companion object {
        /**
         * Static handle to the live instance; initView sets it and onDestroy clears it.
         */
        var activity: MemberPrivilegeActivity? = null
    }


    /**
     * Runs on the thread that created the activity and receives the Alipay result map posted with
     * what = 1. A resultStatus of "9000" counts as success and triggers a coupon lookup and a user
     * info refresh; any other status shows a failure toast.
     */
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    // The map is the result that payV2 returns in toAliPay.
                    @Suppress("UNCHECKED_CAST") val map: Map<String, String> = msg.obj as Map<String, String>
                    if(PayResult(map).resultStatus.toString() == "9000"){
                        presenter.obtainCouponListByOrder(orderNo.toString())
                        presenter.updateInfo()
                    }else{
                        ToastUtil.showShortToast(this@MemberPrivilegeActivity,"付款失败")
                    }



                }
                else -> {}
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
        initListener()
    }

    override fun initPresenter(): MemberPrivilegePresenter {
        return MemberPrivilegePresenter(this)
    }


    private fun initView() {
        // The plugin must be initialised here, because mLoadingDialog comes from it and
        // showPayLoading, GetMessage and onDestroy all depend on both.
        mIPayNowPlugin = IpaynowPlugin.getInstance().init(this)
        mIPayNowPlugin.unCkeckEnvironment()
        mLoadingDialog = mIPayNowPlugin.defaultLoading
        activity = this

        // Index of the privilege to preselect, passed as a string.
        val androidId = intent.getStringExtra("IconsPosition")

        bean = Gson().fromJson(intent.getStringExtra("icons"), MemberIcon::class.java)
        val s = LinearLayoutManager(this)
        s.orientation = LinearLayoutManager.HORIZONTAL
        binding.mRvIcons.layoutManager = s
        binding.mRvIcons.adapter = mAdapter
        // Preselection runs only for a non-empty list; the string must parse as an Int, otherwise
        // toInt throws, and it must be a valid adapter position.
        if (bean.data.size != 0) {
            mAdapter.replaceData(bean.data)
            if (!androidId.isNullOrEmpty()) {
                changePrivilegeInfo(androidId.toInt())
            }
        }

        // A membership flag of 0 shows "获取权益"; any other value shows "立即续费".
        if (UserConfig.getIsMember() == 0) {
            binding.mTvOpenAndRenew.text = "获取权益"
        } else {
            binding.mTvOpenAndRenew.text = "立即续费"
        }


    }

    private fun initListener() {
       binding.ivBack.setOnClickListener(this)
       binding.mTvOpenAndRenew.setOnClickListener(this)
       binding.tvLook.setOnClickListener(this)
       binding.tvUse.setOnClickListener(this)
        // A tapped row reuses the same detail update as the preselection.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            changePrivilegeInfo(position)
        }
    }

    /**
     * androidId is an adapter position. For the "giveGift" item, a member (flag 1) sees the
     * monthly gift row instead of the buy button; non-members and every other item see the buy
     * button. For example, a non-member tapping giveGift still sees the button.
     */
    private fun changePrivilegeInfo(androidId: Int) {
        val bean = mAdapter.getItem(androidId)
        GlideUtils.showImage(bean.content_img, binding.mIvExplain)
        binding.mTvPrivilegeTitle.text = bean.title
        binding.mTvExplain.text = bean.content
        binding.mRvIcons.scrollToPosition(androidId)
        if (!bean.key.isEmpty() && bean.key.equals("giveGift")) {
            if (UserConfig.getIsMember() == 1) {
                binding.llMonthlyGift.visibility = View.VISIBLE
                binding.mTvOpenAndRenew.visibility = View.GONE
            } else {
                binding.llMonthlyGift.visibility = View.GONE
                binding.mTvOpenAndRenew.visibility = View.VISIBLE
            }
        } else {
            binding.llMonthlyGift.visibility = View.GONE
            binding.mTvOpenAndRenew.visibility = View.VISIBLE
        }

        // Records the selection, then redraws every row so the highlight moves.
        mAdapter.selectedItemPosition(androidId)
        mAdapter.notifyDataSetChanged()
    }

    override fun onNotManyClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_look -> {
                startActivity(Intent(this, CouponActivity::class.java))
            }
            R.id.tv_use -> {
                // Closes the member center and this screen after the main screen switches to the
                // blind box.
                MemberCenterActivity.activity?.finish()
                MainActivity.activity?.move2BlindBox();
                finish()
            }
            R.id.mTvOpenAndRenew -> {//获取权益/立即续费
                // Logged-off users go to login. Only phone-number logins reach the payment dialog;
                // other users are sent to login too.
                if (UserConfig.isLogoff()) {
                    MyApplication.moveToLoginActivity()
                } else {
                    if (UserConfig.isUsePhoneNumberLogin()) {
                        // The callback fires for each choice. "ali" and "wx" only record the
                        // method, and "confirm" starts the order request for the recorded method.
                        DialogUtils.getInstance().choosePaymentMethodDialog(this) { type, _ ->
                            when (type) {
                                "ali" -> {
                                    mPaymentMethod = 0
                                }
                                "wx" -> {
                                    mPaymentMethod = 1
                                }

                                "confirm" -> {
                                    if (mPaymentMethod == 0) {
                                        obtainAliPayOrder()
                                    } else if (mPaymentMethod == 1) {
                                        obtainWechatOrder()
                                    }
                                }

                            }
                        }.show()
                    } else {
                        MyApplication.moveToLoginActivity()
                    }
                }
            }
        }
    }

    /**
     * 获取支付宝支付信息
     */
    private fun obtainAliPayOrder() {
        // Both ids come from intent extras and default to 0.
        presenter.obtainAliPayOrder(mPriceId, mCouponId)
    }


    /**
     * 获取微信支付信息
     */
    private fun obtainWechatOrder() {
        // Sends the same ids as strings, together with the "wechat" channel.
        presenter.obtainWeChatPayOrder("wechat", mPriceId.toString(), mCouponId.toString())
    }

    override fun getWeChatPaymentOrderSuccess(order: WeChatPayInfoBean) {
        val payInfo = order.data.payInfo
        // The app id comes from the server response and is registered before the request is built.
        api = WXAPIFactory.createWXAPI(this, null)
        api.registerApp(payInfo.appid)

        if (api.isWXAppInstalled()) {
            val weChat = PayReq()
            weChat.appId = payInfo.appid//移动应用appid
            weChat.nonceStr = payInfo.noncestr// 随机字符串
            // Fixed package value that the WeChat pay request format requires.
            weChat.packageValue = "Sign=WXPay"
            weChat.partnerId = payInfo.partnerid// 商家向财付通申请的商家id
            weChat.prepayId = payInfo.prepayid// 预支付订单
            weChat.timeStamp = payInfo.timestamp.toString()
            weChat.sign = payInfo.sign
            // Carries the order number along with the payment request.
            weChat.extData = order.data.order_no
            api.sendReq(weChat)
        } else {
            ToastUtil.showShortToast(this, "未安装微信，请安装微信！")
        }

        // Runs whether or not WeChat is installed.
        mPaymentMethod = 0
    }

    override fun getAliPaymentOrderSuccess(reponse: DataBean) {
        // Stored before the channel checks so that whichever success path runs can look up coupons
        // for this order.
        orderNo = reponse.orderInfo.order_no
        // Only alipay orders are handled. Source "official" goes to the Alipay SDK and "xianzaifu"
        // goes to IPayNow; any other source does nothing except reset the method.
        if (reponse.orderInfo.pay_type == "alipay") {
            val source = reponse.pay_source
            if (source == "official") {
                toAliPay(reponse.payInfo)
            } else if (source == "xianzaifu") {
                mNowPayParam = reponse.payInfo
                toNowPay()
            }
            mPaymentMethod = 0
        }
    }


    /**
     * 支付宝支付
     * @param payInfo
     */
    private fun toAliPay(payInfo: String) {
        // payV2 blocks, so it runs on a new thread, and the result is posted to mHandler so the UI
        // work happens on the main thread.
        val payRunnable = Runnable {
            // 调用支付接口，获取支付结果
            val result = PayTask(this).payV2(payInfo, true)
            val msg = Message()
            msg.what = 1
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        // 必须异步调用
        Thread(payRunnable).start()
    }


    /**
     * 现在付支付
     */
    private fun toNowPay() {
        // The loading dialog is shown first; GetMessage dismisses it before handing the message to
        // the plugin.
        showPayLoading()
        GetMessage().execute()
    }

    override fun updateInfoSuccess(info: UpdateInfoBean) {
        // Refreshes the locally cached user info with the server copy.
        resetUserInfo(info)
    }

    override fun getCouponListSuccess(response: MemberPartInfoData) {
        // The "use" choice does the same as the tv_use button.
        DialogUtils.getInstance().openMemberSuccessDialog(this, response) { type, position ->
            if (type == "use") {
                MemberCenterActivity.activity?.finish()
                MainActivity.activity?.move2BlindBox();
                finish()
            }
        }.show()
    }

    /**
     * 现在付 - 异步获取报文
     */
    @SuppressLint("StaticFieldLeak")
    inner class GetMessage : AsyncTask<String, Int, String>() {

        /**
         * Returns the stored parameter without fetching anything.
         */
        override fun doInBackground(vararg params: String?): String? {
            return mNowPayParam
        }

        override fun onPostExecute(requestMessage: String?) {
            mLoadingDialog.dismiss()
            // Passes the loading dialog to the plugin and registers this activity as the receiver,
            // so the outcome arrives in onIpaynowTransResult.
            mIPayNowPlugin.setCustomLoading(mLoadingDialog).setCallResultReceiver(this@MemberPrivilegeActivity).pay(requestMessage)
        }


    }

    override fun onIpaynowTransResult(responseParams: ResponseParams) {
        val respCode = responseParams.respCode //获取返回码
        val errorCode = responseParams.errorCode
        val respMsg = responseParams.respMsg

        // "00" takes the same success steps as Alipay's "9000", "02" shows the error code, "01"
        // reports a cancellation and "03" an unknown state. Other codes are ignored, and only "00"
        // dismisses the loading dialog.
        when (respCode) {
            "00" -> {
                presenter.obtainCouponListByOrder(orderNo)
                presenter.updateInfo()
                ToastUtil.showShortToast(this, "交易状态:成功")
                    disPayLoading()



            }
            "02" -> ToastUtil.showShortToast(this, "交易状态:失败" + " 错误码:" + errorCode)
            "01" -> ToastUtil.showShortToast(this, "交易状态:取消")
            "03" -> ToastUtil.showShortToast(this, "交易状态:未知")
            else -> {
            }
        }
    }

    override fun onPluginError(throwable: Throwable?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check stops a newer instance's reference from being cleared when an older
        // one is destroyed.
        if (activity === this) {
            activity = null
        }
        // The plugin is told the host activity is gone.
        mIPayNowPlugin.onActivityDestroy()
    }


    private fun showPayLoading() {
        // The dialog is the plugin's default loading view, taken in initView.
        mLoadingDialog.setLoadingMsg("正在生成订单")
        mLoadingDialog.show()
    }

    private fun disPayLoading(){
        // The guard prevents an access error if the lateinit dialog was never assigned.
        if (::mLoadingDialog.isInitialized){
           mLoadingDialog.dismiss()
        }
    }


}
