/*
 * Confirms a coin-shop exchange for one goods entry and a delivery address. The goods come in as
 * JSON under "goods_info". The parsed standard id and quantity are kept and sent to the presenter,
 * which answers with the goods list, price and balance. At the same time the presenter loads the
 * address list. An address is chosen from that list or returned by ShippingAddressActivity, and
 * resetAddress stores its id in mCityId. The exchange button needs that id and a phone-number
 * login before it asks the presenter for an order. A LOGIN_SUCCESS event repeats both loads.
 */
package cn.gartania.spirit.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.gartania.spirit.MyApplication
import cn.gartania.spirit.R
import cn.gartania.spirit.adapter.ExchangeH5Adapter
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.AddressBean
import cn.gartania.spirit.bean.ChaoCoinsShopExchangeInfo
import cn.gartania.spirit.bean.ExchangeWineInfoBean
import cn.gartania.spirit.bean.OrderBean
import cn.gartania.spirit.databinding.ActivityExchangeH5Binding
import cn.gartania.spirit.presenter.ExchangeH5Presenter
import cn.gartania.spirit.tools.ToastUtil
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.view.ExchangeH5View
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus

class ExchangeH5Activity : MvpActivity<ExchangeH5Presenter, ActivityExchangeH5Binding>(R.layout.activity_exchange_h5), ExchangeH5View {

    companion object {
        /**
         * Holds the live instance while it exists and is cleared in onDestroy only if it still
         * points to this one.
         */
        var activity: ExchangeH5Activity? = null
    }
    private val mAdapter: ExchangeH5Adapter by lazy { ExchangeH5Adapter() }
    private var mGoodsStandardId = 0; //商品ID
    private var mGoodsNum = 0; //购买数量
    /**
     * The index of the address with default == 0 in the latest list, or -1 when none has it.
     */
    private var mDefaultAddressIndex: Int = -1;
    /**
     * This holds the chosen AddressBean's id, set by resetAddress. A value of 0 means no address
     * is chosen and blocks ordering.
     */
    private var mCityId: Int = 0;
    /**
     * This is assigned only when getAddressDataSuccess runs, so onActivityResult must check
     * isInitialized before reading it.
     */
    private lateinit var addressList: MutableList<AddressBean>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener(this)
        binding.mClSelectAddress.setOnClickListener(this)
        binding.mTvExchangeGoods.setOnClickListener(this)
    }

    override fun onNotManyClick(v: View?) {
        super.onNotManyClick(v)
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.mClSelectAddress -> {//跳转收货地址
                // Request code 123 is matched in onActivityResult.
                startActivityForResult(Intent(this, ShippingAddressActivity::class.java), 123)
            }
            R.id.mTvExchangeGoods -> {//立即兑换
                // The value is still 0 when addresses have not loaded or the list was empty.
                if (mCityId == 0) {
                    ToastUtil.showLongToast(this, "没有添加地址")
                } else {
                    // Other users are sent to login. The LOGIN_SUCCESS observer then reloads the
                    // data, and they tap again.
                    if (UserConfig.isUsePhoneNumberLogin()) {
                        presenter!!.obtainCoinsOrder(
                            mGoodsStandardId,
                            mGoodsNum,
                            "alipay",
                            mCityId
                        )
                    } else {
                        MyApplication.moveToLoginActivity()
                    }
                }

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 123) {
            // The picked address comes back as a JSON string under "address".
            val address = data?.getStringExtra("address")
            if (address != null) {
                val info = Gson().fromJson(address, AddressBean::class.java)
                resetAddress(info)
            } else {
                // With no address returned, this falls back to the first loaded entry. An empty or
                // unloaded list leaves the current selection as it was.
                if(::addressList.isInitialized && addressList.isNotEmpty()){
                    resetAddress(addressList[0])
                }
            }
        }
    }

    override fun onDestroy() {
        if (activity === this) {
            activity = null
        }
        super.onDestroy()
    }

    private fun initView() {
        activity = this
        presenter?.obtainAddressList()
        binding.mRvExchange.layoutManager = LinearLayoutManager(this)
        binding.mRvExchange.adapter = mAdapter

        val itemSetting = intent.getStringExtra("goods_info")
        if (!itemSetting.isNullOrEmpty()) {
            val itemInfo = Gson().fromJson(itemSetting, ExchangeWineInfoBean::class.java)
            // These fields are stored so the later order uses the same id and quantity as the info
            // request.
            mGoodsStandardId = itemInfo.goodsStandard_id.toInt()
            mGoodsNum = itemInfo.goods_num
            presenter?.obtainChaoCoinsShopExchangeInfo(mGoodsStandardId, mGoodsNum)
        }

        // The observer is tied to this activity's lifecycle. It reuses itemSetting from onCreate,
        // so it parses the same goods again.
        LiveEventBus.get<Any>("LOGIN_SUCCESS").observe(this) {
            presenter!!.obtainAddressList()
            if (!itemSetting.isNullOrEmpty()) {
                val itemInfo = Gson().fromJson(itemSetting, ExchangeWineInfoBean::class.java)
                mGoodsStandardId = itemInfo.goodsStandard_id.toInt()
                mGoodsNum = itemInfo.goods_num
                presenter?.obtainChaoCoinsShopExchangeInfo(mGoodsStandardId, mGoodsNum)
            }
        }
    }

    override fun initPresenter(): ExchangeH5Presenter {
        return ExchangeH5Presenter(this)
    }

    override fun getExchangeCoinsSuccess(response: ChaoCoinsShopExchangeInfo) {
        mAdapter.replaceData(response.goodsList)
        binding.mTvPayPrice.text = response.coinAmount.toString()
        binding.mTvBalance.text = response.userCoin.toString()
    }

    override fun getAddressDataSuccess(response: MutableList<AddressBean>) {
        if (response.isEmpty()) {
            binding.mTvAddress.text = "请选择地址"
            binding.mTvUserName.text = ""
            binding.mTvUserPhone.text = ""
            // Resetting to 0 blocks the exchange button until an address exists.
            mCityId = 0
            addressList = response
        } else {
            addressList = response
            mDefaultAddressIndex = -1
            // The loop does not stop at the first match, so the last entry with default == 0 wins.
            // For example, default values [1, 0, 0] give index 2.
            response.forEachIndexed { index, addressBean ->
                if (addressBean.default == 0) {
                    mDefaultAddressIndex = index
                }

            }
            // When no entry has default == 0, the first address is used.
            if (mDefaultAddressIndex == -1) {
                resetAddress(response[0])
            } else {
                resetAddress(response[mDefaultAddressIndex])
            }

        }

    }

    override fun getCoinsOrderSuccess(response: OrderBean) {
        // Only pay_type "free" opens ExchangeSuccessH5Activity. Any other value leaves this screen
        // as it is.
        when (response.pay_type) {
            "free" ->  startActivity(Intent(this,ExchangeSuccessH5Activity::class.java));
            "alipay" -> {

            }

        }
    }

    private fun resetAddress(addressBean: AddressBean) {
        // City and street address are joined with a single space, for example "CityA Road 5".
        binding.mTvAddress.text = addressBean.city+ " " + addressBean.address
        binding.mTvUserName.text = addressBean.name
        binding.mTvUserPhone.text = addressBean.phone
        mCityId = addressBean.id
    }
}
