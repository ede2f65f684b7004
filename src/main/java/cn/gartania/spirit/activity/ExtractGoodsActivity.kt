/*
 * Drives a checkout screen for extracting wines. It loads the user's shipping addresses, picks
 * one, and asks the presenter for the price of the wines passed in the "ids" extra for that
 * address. The price response decides which freight, free-shipping and VIP panels are shown. A
 * checkbox switches the order into a VIP-purchase flow that shows the membership price as the
 * amount to pay. The extract button creates either an extraction order or a VIP order through the
 * presenter. The returned payment string goes to Alipay's PayTask or to IpaynowPlugin. Results
 * come back through mHandler or onIpaynowTransResult, which either open the success screen or,
 * after a VIP purchase, create the extraction order paid by that membership order number.
 */
package cn.gartania.spirit.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.gartania.spirit.R
import cn.gartania.spirit.adapter.ExtractGoodsAdapter
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.AddressBean
import cn.gartania.spirit.bean.DataBean
import cn.gartania.spirit.bean.ExchangeAndExtractData
import cn.gartania.spirit.bean.OrderBean
import cn.gartania.spirit.bean.UpdateInfoBean
import cn.gartania.spirit.databinding.ActivityExtractGoodsBinding
import cn.gartania.spirit.presenter.ExtractGoodsPresenter
import cn.gartania.spirit.tools.CustomToast
import cn.gartania.spirit.tools.PayResult
import cn.gartania.spirit.tools.ToastUtil
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.tools.resetUserInfo
import cn.gartania.spirit.view.ExtractGoodsView
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.ipaynow.plugin.api.IpaynowPlugin
import com.ipaynow.plugin.manager.route.dto.ResponseParams
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult
import com.ipaynow.plugin.view.IpaynowLoading
import com.jeremyliao.liveeventbus.LiveEventBus

class ExtractGoodsActivity : MvpActivity<ExtractGoodsPresenter, ActivityExtractGoodsBinding>(
    R.layout.activity_extract_goods
), ExtractGoodsView, ReceivePayResult {
    /**
     * Wine ids string from the "ids" intent extra; while it is empty no price query or extraction
     * order is sent.
     */
    private var mWineIds = ""
    /**
     * Holds the id of the AddressBean last passed to resetAddress; 0 means no address, which
     * blocks the extraction order and hides the freight panels.
     */
    private var mCityId = 0
    private lateinit var mIPayNowPlugin: IpaynowPlugin
    private lateinit var mLoadingDialog: IpaynowLoading
    private lateinit var addressList: MutableList<AddressBean>
    /**
     * Index of the address whose default field is 0 in the latest list, or -1 when none matched.
     */
    private var mDefaultAddressIndex = -1
    /**
     * True while the VIP checkbox is checked; switches the extract button and both payment-result
     * paths to the membership flow.
     */
    private var mIsOpenVipTag = false           //是否开通会员

    override fun initPresenter(): ExtractGoodsPresenter {
        return ExtractGoodsPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        // The plugin and its loading dialog are lateinit and created here, so showPayLoading, the
        // AsyncTask and onDestroy depend on initView having run.
        mIPayNowPlugin = IpaynowPlugin.getInstance().init(this)
        mIPayNowPlugin.unCkeckEnvironment()
        mLoadingDialog = mIPayNowPlugin.getDefaultLoading()
        //获取用户地址列表
        presenter.obtainAddressList()
        //获取传递过来的葡萄酒id
        mWineIds = intent.getStringExtra("ids")!!
        binding.mRvExtractWine.layoutManager = LinearLayoutManager(this)
        // mAdapter is lazy and is created on this first access.
        binding.mRvExtractWine.adapter = mAdapter
        //登录成功后监听
        LiveEventBus.get<Any>("LOGIN_SUCCESS").observe(this) {
            presenter.obtainAddressList()
        }
    }

    //添加监听事件
    private fun initListener() {
        binding.ivBack.setOnClickListener(this)
        binding.mClSelectAddress.setOnClickListener(this)
        binding.mTvRightNow2Extract.setOnClickListener(this)
        binding.mTvFreightRules.setOnClickListener(this)
    }

    /**
     * Receives clicks from the four views registered in initListener.
     */
    override fun onNotManyClick(view: View?) {
        super.onNotManyClick(view)
        when (view?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.mTvFreightRules -> {
                startActivity(Intent(this, FreightRulesActivity::class.java))
            }
            R.id.mClSelectAddress -> {
                // Request code 123 is matched in onActivityResult to read the chosen address.
                startActivityForResult(
                    Intent(this, ShippingAddressActivity::class.java),
                    123
                )
            }
            R.id.mTvRightNow2Extract -> {
                // In VIP mode only the membership order is created here; the extraction order
                // follows once that payment succeeds, using mMemberOrderNo.
                if (mIsOpenVipTag) {                    //开通会员
                    if (mOpenMemberPriceId.isNotEmpty()) {
                        presenter.obtainOpenVipOrder(mOpenMemberPriceId)
                    }
                } else {
                    // With no address selected only a toast is shown and no order is created.
                    if (mCityId == 0) {
                        CustomToast(this, "").show(1000)
                    } else if (mWineIds.isNotEmpty()) {
                        // Arguments are wine ids, address id, pay type, pay source, and an empty
                        // member order number because nothing was prepaid.
                        presenter.obtainExtractGoodsOrder(
                            mWineIds,
                            mCityId.toString(),
                            "alipay",
                            "official",
                            ""
                        )
                    }
                }
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 123) {
            // The picker returns the chosen address as an AddressBean JSON string.
            val addressInfo = data?.getStringExtra("address")
            if (!addressInfo.isNullOrEmpty()) {
                val addressBean = Gson().fromJson(
                    addressInfo,
                    AddressBean::class.java
                )
                resetAddress(addressBean)
            } else {
                // With no address returned, falls back to the first loaded address; isInitialized
                // covers a return before the address list has arrived.
                if (::addressList.isInitialized && addressList.isNotEmpty()) {
                    val addressBean = addressList[0]
                    resetAddress(addressBean)
                }
            }
        }
    }

    //获取用户收货地址成功
    override fun getAddressDataSuccess(response: List<AddressBean>) {
        // On an empty list the address fields are cleared and the price is still queried with id
        // "0", so the goods list fills while the freight panels stay hidden.
        if (response.count() == 0) {
            binding.mTvAddress.text = "请选择地址"
            binding.mTvUserName.text = ""
            binding.mTvUserPhone.text = ""
            mCityId = 0
            addressList = mutableListOf()
            if (mWineIds.isNotEmpty()) {
                presenter.obtainExtractWineInfo(mWineIds, mCityId.toString())
            }
        } else {
            addressList = response.toMutableList()
            mDefaultAddressIndex = -1
            // The last entry whose default field is 0 wins; for example defaults [1,0,0] give
            // index 2, and if none match the first address is used.
            response.forEachIndexed { index, addressBean ->
                if (addressBean.default == 0) {
                    mDefaultAddressIndex = index
                }
            }
            if (mDefaultAddressIndex == -1) {
                resetAddress(response[0])
            } else {
                // resetAddress also triggers the price request for the chosen address.
                resetAddress(response[mDefaultAddressIndex])
            }
        }
    }

    //获取待提葡萄酒信息成功
    override fun getExchangeWineInfoSuccess(response: ExchangeAndExtractData) {
        // Shows the item count, e.g. three entries give "共3件".
        binding.tvTotal.text = "共" + response.list.count() + "件"
        binding.mTvPayPrice.text = response.price
        //独立控制存在vip的界面
        if (response.vipInfo == null) {
            binding.mClFreightInfo.visibility = View.GONE
            binding.mClVipInfo.visibility = View.GONE
        } else {
            binding.mTvOpenVipPrice.text = "¥" + response.vipInfo!!.current_price
        }
        mAdapter.replaceData(response.list)
        // Only the exact strings "0.00" and "0" take the free-shipping branch; every other price
        // string is treated as paid freight.
        if (response.price != "0.00" && response.price != "0") {    //不包邮
            if (mCityId == 0) {     //未选择地址
                binding.mClFreight.visibility = View.GONE
                binding.mClFreightInfo.visibility = View.GONE
            } else {
                binding.mClFreight.visibility = View.VISIBLE
                // Members get the tips panel. Non-members see the VIP offer only when vipInfo
                // exists; otherwise the panels keep their earlier visibility.
                if (UserConfig.getIsMember() == 1) {        //代表是vip存在弹框提示
                    binding.mClFreightInfo.visibility = View.VISIBLE
                    binding.mClVipInfo.visibility = View.GONE
                    binding.mTvTips.text = ("单次提货满3件及以上包邮（偏远地区除外）")
                } else {            //非会员弹框迫切需要邮费多少的邮费超链接
                    if (response.vipInfo != null) {         //说明存在需要开会员包邮的信息
                        binding.mClFreightInfo.visibility = View.GONE
                        binding.mClVipInfo.visibility = View.VISIBLE
                        binding.mTvVipTips.text = Html.fromHtml(
                            "开通" + response.vipInfo?.title + "VIP服务，本次提酒 <font color='#333333'><b>包邮</b></font>，还有 <font color='#333333'><b>" + response.vipInfo?.coupon + "元盲盒红包券</b></font> 免费送哦~"
                        )
                    }
                }
            }
            binding.mTvFreight.text = "¥" + response.price
        } else {    //包邮
            if (mCityId == 0) {    //未选择地址
                binding.mClFreight.visibility = View.GONE
                binding.mClFreightInfo.visibility = View.GONE
            } else {
                binding.mClFreight.visibility = View.VISIBLE
                if (UserConfig.getIsMember() == 1) {
                    binding.mClFreightInfo.visibility = View.VISIBLE
                    binding.mClVipInfo.visibility = View.GONE
                    binding.mClFreeShipping.visibility = View.GONE
                    binding.mTvTips.text = "尊敬的探潮会员,您的当前订单已满足免邮费"
                } else {
                    binding.mClFreightInfo.visibility = View.VISIBLE
                    binding.mClVipInfo.visibility = View.GONE
                    binding.mTvTips.text = ("单次提货满3件及以上包邮（偏远地区除外）")
                }
            }
            binding.mTvFreight.text = "¥" + response.price
        }
        // The listener is set again on each price response, so it always uses the latest response.
        // Checking reads vipInfo.price_id and shows the VIP current_price as the amount to pay.
        // Unchecking restores the freight price.
        binding.mCbSelectVip.setOnCheckedChangeListener { buttonView, isChecked ->
            //开通会员
            if (isChecked) {
                mIsOpenVipTag = true
                mOpenMemberPriceId = response.vipInfo!!.price_id
                binding.mClOpenVip.visibility = View.VISIBLE
                binding.mClFreeShipping.visibility = View.VISIBLE
                binding.mTvVipFreeShipping.text = "-¥" + response.price
                binding.mTvVipType.text = "开通会员-" + response.vipInfo?.title + "VIP"
                binding.mTvPayPrice.text = response.vipInfo?.current_price
            } else {
                mIsOpenVipTag = false
                mOpenMemberPriceId = ""
                binding.mClOpenVip.visibility = View.GONE
                binding.mClFreeShipping.visibility = View.GONE
                binding.mTvVipFreeShipping.text = "-¥" + response.price
                binding.mTvPayPrice.text = response.price
            }
        }
    }

    //生成提货订单成功
    override fun getExtractOrderSuccess(response: OrderBean) {
        // Routes by pay_type and pay_source; "free" skips payment and opens the success screen,
        // and any other combination does nothing.
        if (response.pay_type == "alipay") {        //支付宝支付
            if (response.pay_source == "official") {
                toAliPay(response.qrcode)
            } else if (response.pay_source == "xianzaifu") {
                mNowPayParam = response.qrcode
                toNowPay()
            }
        } else if (response.pay_type == "free") {
            startActivity(Intent(this, ExtractSuccessActivity::class.java))
            finish()
        }
    }


    //开通会员订单生成
    override fun getAliPaymentOrderSuccess(response: DataBean) {
        // Kept so the extraction order can reference this membership order as "memberRecharge"
        // once its payment succeeds.
        mMemberOrderNo = response.orderInfo.order_no
        if (response.orderInfo.pay_type == "alipay") { //支付宝支付
            if (response.pay_source == "official") {
                toAliPay(response.payInfo)
            } else if (response.pay_source == "xianzaifu") {
                mNowPayParam = response.payInfo
                toNowPay()
            }
        }
    }

    //更新userinfo信息成功
    override fun updateUserInfoSuccess(info: UpdateInfoBean) {
        resetUserInfo(info)
    }


    //阿里支付
    private fun toAliPay(orderInfo: String) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and posts the result
        // map to mHandler with what=1 to be handled on the main thread.
        val payRun = Runnable {
            val alipay = PayTask(this@ExtractGoodsActivity)
            val result = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = 1
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        // 必须异步调用
        val payThread = Thread(payRun)
        payThread.start()
    }


    //现在支付接口调用
    private fun toNowPay() {
        // Shows the loading dialog, then the AsyncTask hands mNowPayParam to the plugin in
        // onPostExecute, on the main thread.
        showPayLoading()
        GetMessage().execute()
    }

    @SuppressLint("HandlerLeak")
    private val mHandler = @SuppressLint("HandlerLeak")
    /**
     * A Handler built without a Looper binds to the creating thread's looper, here the main
     * thread, because the field is initialized while the activity is constructed.
     */
    object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> { // 支付宝支付返回信息
                    // msg.obj is the map returned by payV2, as posted in toAliPay.
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    // 获取交易状态码，具体状态代码请参看文档
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (resultStatus.toString() == "9000") {
                        //支付成功
                        if (mIsOpenVipTag) {            //用户下单会员
                            // After the membership payment succeeds, refreshes the user info
                            // (handled by updateUserInfoSuccess) and creates the extraction order
                            // paid by mMemberOrderNo.
                            presenter.updateUserInfo()
                            presenter.obtainExtractGoodsOrder(
                                mWineIds,
                                mCityId.toString(),
                                "memberRecharge",
                                "official",
                                mMemberOrderNo
                            )
                        } else {
                            startActivity(
                                Intent(
                                    this@ExtractGoodsActivity,
                                    ExtractSuccessActivity::class.java
                                )
                            )
                            finish()
                        }
                    } else {
                        //支付失败
                        ToastUtil.showShortToast(
                            this@ExtractGoodsActivity,
                            "付款失败"
                        )
                    }
                }
            }
        }
    }

    override fun onPluginError(error: Throwable?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the plugin; this requires initView to have set the lateinit field.
        mIPayNowPlugin.onActivityDestroy()
    }

    //现在支付失败和成功的界面返回
    override fun onIpaynowTransResult(resultParams: ResponseParams) {
        val respCode = resultParams.respCode
        val errorCode = resultParams.errorCode
        val respMsg = resultParams.respMsg
        // Only "00" continues the flow and dismisses the loading dialog; "01" to "03" show toasts,
        // and null or other codes do nothing.
        if (respCode != null) {
            when (respCode) {
                "00" -> {
                    // Same continuation as the Alipay success path in mHandler: either the
                    // membership follow-up order or the success screen.
                    if (mIsOpenVipTag) {            //用户下单会员
                        presenter.updateUserInfo()
                        presenter.obtainExtractGoodsOrder(
                            mWineIds,
                            mCityId.toString(),
                            "memberRecharge",
                            "official",
                            mMemberOrderNo
                        )
                    } else {
                        startActivity(
                            Intent(
                                this@ExtractGoodsActivity,
                                ExtractSuccessActivity::class.java
                            )
                        )
                        finish()
                    }
                    ToastUtil.showShortToast(
                        this,
                        "交易状态:" + "成功"
                    )
                    disPayLoading()
                }
                "01" -> ToastUtil.showShortToast(
                    this,
                    "交易状态:" + "取消"
                )
                "02" -> ToastUtil.showShortToast(
                    this,
                    "交易状态:" + "失败 错误码:" + errorCode
                )
                "03" -> ToastUtil.showShortToast(
                    this,
                    "交易状态:" + "未知"
                )
            }
        }
    }

    inner class GetMessage : AsyncTask<String?, Int?, String?>() {
        override fun doInBackground(vararg arg0: String?): String? {
            // No background work is done; the stored payment string is returned so that
            // onPostExecute can call the plugin on the main thread.
            return mNowPayParam
        }

        override fun onPostExecute(requestMessage: String?) {
            // The default loading is dismissed and then given to the plugin as its custom loading
            // for the pay call; the result arrives in onIpaynowTransResult through
            // setCallResultReceiver.
            mLoadingDialog.dismiss()                                      //关闭loading
            mIPayNowPlugin.setCustomLoading(mLoadingDialog)
                .setCallResultReceiver(this@ExtractGoodsActivity)
                .pay(requestMessage)
        }
    }

    /**
     * Payment string taken from the order response, read by GetMessage when toNowPay runs.
     */
    private var mNowPayParam = ""
    /**
     * Order number of the membership order, set in getAliPaymentOrderSuccess and passed with
     * "memberRecharge".
     */
    private var mMemberOrderNo = ""
    /**
     * Price id from vipInfo, set when the VIP checkbox is checked; an empty value stops the
     * membership order in the click handler.
     */
    private var mOpenMemberPriceId = ""         //会员开通id

    //展示
    private fun showPayLoading() {
        mLoadingDialog.setLoadingMsg("正在生成订单")
        mLoadingDialog.show()
    }

    //隐藏
    private fun disPayLoading() {
        // Guards against a call before initView has created the dialog.
        if (::mLoadingDialog.isInitialized) {
            mLoadingDialog.dismiss()
        }
    }

    private val mAdapter: ExtractGoodsAdapter by lazy {
        ExtractGoodsAdapter()
    }

    //set地址
    private fun resetAddress(addressBean: AddressBean) {
        // Shows the address as city and street joined by a single space.
        binding.mTvAddress.text = addressBean.city + " " +
                addressBean.address
        binding.mTvUserName.text = addressBean.name
        binding.mTvUserPhone.text = addressBean.phone
        // Stores the address id in mCityId and re-queries the price, so each address change
        // refreshes the totals and the freight panels.
        mCityId = addressBean.id
        presenter.obtainExtractWineInfo(mWineIds, mCityId.toString())
    }
}
