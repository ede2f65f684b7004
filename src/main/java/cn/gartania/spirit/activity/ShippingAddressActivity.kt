/*
 * Shows the user's saved shipping addresses and lets them pick one, edit one or add a new one. The
 * list is fetched through the presenter on every onResume and again when a "LOGIN_SUCCESS" event
 * arrives. Results come back through getAddressDataSuccess, which replaces the adapter contents. A
 * picked address is returned to the caller as JSON.
 */
package cn.gartania.spirit.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.gartania.spirit.R
import cn.gartania.spirit.adapter.UserAddressAdapter
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.AddressBean
import cn.gartania.spirit.databinding.ActivityShippingAddressBinding
import cn.gartania.spirit.presenter.ShippingAddressPresenter
import cn.gartania.spirit.view.ShippingAddressView
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus

class ShippingAddressActivity : MvpActivity<ShippingAddressPresenter, ActivityShippingAddressBinding>(R.layout.activity_shipping_address), ShippingAddressView {

    /**
     * The adapter is created on first access, which happens in initView. The list callbacks in
     * initListener are attached to this same instance.
     */
    private val mAddressAdapter: UserAddressAdapter by lazy { UserAddressAdapter()}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        binding.rvShippingAddress.layoutManager = LinearLayoutManager(this)
        binding.rvShippingAddress.adapter = mAddressAdapter
        // The observer is tied to this activity's lifecycle. A login elsewhere triggers a fresh
        // address fetch.
        LiveEventBus.get<Any>("LOGIN_SUCCESS").observe(this) {
            presenter.obtainAddressList()
        }
    }

    override fun initPresenter(): ShippingAddressPresenter = ShippingAddressPresenter(this)

    /**
     * Reloading here means returning from AddShippingAddressActivity after adding or editing shows
     * the updated list.
     */
    override fun onResume() {
        super.onResume()
        presenter.obtainAddressList()
    }

    private fun initListener() {
        binding.apply {
            ivBack.setOnClickListener(this@ShippingAddressActivity)
            tvAddShippingAddress.setOnClickListener(this@ShippingAddressActivity)
        }
        mAddressAdapter.apply {
            // Tapping a row returns that item to the caller with result code 123, serialized by
            // Gson under the "address" extra, and then closes the screen.
            this.setOnItemClickListener { adapter, view, position ->
                setResult(123,Intent().apply {
                    putExtra("address",Gson().toJson(mAddressAdapter.getItem(position)).toString())
                })
                finish()
            }
            // Editing opens the add screen with the existing entry as JSON in "address". Without
            // that extra the same screen is opened for a new address, from the add button.
            this.onModifyClickListener { data ->
                startActivity(Intent(this@ShippingAddressActivity,AddShippingAddressActivity::class.java).apply {
                    putExtra("address",Gson().toJson(data).toString())
                })
            }

        }

    }

    override fun onNotManyClick(view: View?) {
        when(view?.id) {
            R.id.iv_back -> finish()
            R.id.tv_add_shipping_address -> startActivity(Intent(this@ShippingAddressActivity,AddShippingAddressActivity::class.java))
        }
    }

    override fun getAddressDataSuccess(response: MutableList<AddressBean>) {
        mAddressAdapter.replaceData(response)
    }

}
