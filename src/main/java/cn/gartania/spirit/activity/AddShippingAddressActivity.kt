package cn.gartania.spirit.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.NumberPicker
import cn.gartania.spirit.R
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.AddressBean
import cn.gartania.spirit.bean.AddressInfo
import cn.gartania.spirit.bean.IMouTaiSubscribeDataBean
import cn.gartania.spirit.databinding.ActivityAddShippingAddressBinding
import cn.gartania.spirit.presenter.AddShippingAddressPresenter
import cn.gartania.spirit.view.AddShippingAddressView
import com.google.gson.Gson

/**
 * Adds a shipping address, or edits and deletes the one ShippingAddressActivity passes as the
 * "address" extra (JSON of AddressBean). That list reloads on resume, so success just closes.
 */
class AddShippingAddressActivity :
    MvpActivity<AddShippingAddressPresenter, ActivityAddShippingAddressBinding>(R.layout.activity_add_shipping_address),
    AddShippingAddressView {

    /** The address being edited; null while adding. */
    private var address: AddressBean? = null
    private var regions: List<IMouTaiSubscribeDataBean> = emptyList()
    private val provincePicker by lazy { NumberPicker(this) }
    private val cityPicker by lazy { NumberPicker(this) }

    override fun initPresenter(): AddShippingAddressPresenter = AddShippingAddressPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        address = intent.getStringExtra("address")?.let { Gson().fromJson(it, AddressBean::class.java) }
        address?.let {
            binding.tvTitle.text = "编辑收货地址"
            binding.etConsigneeName.setText(it.name)
            binding.etConsigneePhone.setText(it.phone)
            binding.tvConsigneeAddress.text = it.city
            binding.etDetailAddress.setText(it.address)
            // default 0 marks the default address, as the address list and its callers read it
            binding.swDefaultAddress.isChecked = it.default == 0
        }
        // Only a saved address can be deleted.
        binding.tvDeleteAddress.visibility = if (address == null) View.GONE else View.VISIBLE
        presenter.obtainAddress()
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener(this)
        binding.tvConsigneeAddress.setOnClickListener(this)
        binding.clParentView.setOnClickListener(this)
        // Taps inside the picker panel must not reach the dimmed cover behind it.
        binding.frameLayout.isClickable = true
        binding.tvSaveAddress.setOnClickListener(this)
        binding.tvDeleteAddress.setOnClickListener(this)
    }

    override fun onNotManyClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> finish()
            R.id.tv_consignee_address -> if (regions.isNotEmpty()) binding.clParentView.visibility = View.VISIBLE
            R.id.cl_parent_view -> {
                // Closing the picker takes the province and city it shows.
                val province = regions[provincePicker.value]
                val city = province.secondList.getOrNull(cityPicker.value)
                binding.tvConsigneeAddress.text = if (city == null) province.name else province.name + " " + city.name
                binding.clParentView.visibility = View.GONE
            }
            R.id.tv_save_address -> saveAddress()
            R.id.tv_delete_address -> address?.let { presenter.deleteUserAddress(it.id) }
        }
    }

    private fun saveAddress() {
        val name = binding.etConsigneeName.text.toString().trim()
        val phone = binding.etConsigneePhone.text.toString().trim()
        val city = binding.tvConsigneeAddress.text.toString()
        val detail = binding.etDetailAddress.text.toString().trim()
        val isDef = if (binding.swDefaultAddress.isChecked) 0 else 1
        when {
            name.isEmpty() -> showDefaultToast("请输入收货人姓名")
            phone.isEmpty() -> showDefaultToast("请输入手机号码")
            city.isEmpty() -> showDefaultToast("请选择所在地区")
            detail.isEmpty() -> showDefaultToast("请输入详细地址")
            address == null -> presenter.addUserAddressInfo(name, phone, city, detail, isDef)
            else -> presenter.modifyUserAddress(address!!.id, name, phone, city, detail, isDef)
        }
    }

    /**
     * Fills the picker panel with a province wheel and a city wheel that follows it.
     */
    override fun getAddressDataSuccess(response: AddressInfo) {
        regions = response.data
        if (regions.isEmpty()) return
        provincePicker.minValue = 0
        provincePicker.maxValue = regions.size - 1
        provincePicker.displayedValues = regions.map { it.name }.toTypedArray()
        provincePicker.setOnValueChangedListener { _, _, position -> showCities(position) }
        showCities(0)
        binding.frameLayout.addView(LinearLayout(this).apply {
            addView(provincePicker, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            addView(cityPicker, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        })
    }

    private fun showCities(province: Int) {
        val names = regions[province].secondList.map { it.name }.ifEmpty { listOf("") }
        // The shown names must cover the range at every step, so they are dropped before it changes.
        cityPicker.displayedValues = null
        cityPicker.minValue = 0
        cityPicker.maxValue = names.size - 1
        cityPicker.displayedValues = names.toTypedArray()
        cityPicker.value = 0
    }

    override fun addAddressInfoSuccess() = finish()

    override fun modifyAddressInfoSuccess() = finish()

    override fun deleteAddressInfoSuccess() = finish()
}
