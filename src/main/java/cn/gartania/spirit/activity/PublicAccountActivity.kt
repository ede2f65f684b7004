/*
 * Displays one channel's detail and lets the user set two regions and turn monitoring on or off
 * for it. The channelId taken from the intent is sent to the presenter, which answers through the
 * view callbacks below. getDetail fills the views and sets three flags. The watch button reads
 * those flags and chooses between setWatch, cancelWatch or a failure dialog. Setting a region runs
 * in a loop: list request, then a province callback, then a picker dialog, then a submit, then a
 * success callback that fetches the detail again so the flags match the server.
 */
package cn.gartania.spirit.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.gartania.spirit.R
import cn.gartania.spirit.adapter.SubscribeProductAdapter
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.IdentitySubscribeProvinceBean
import cn.gartania.spirit.bean.OfficalSubscribeProvinceBean
import cn.gartania.spirit.bean.PublicAccountBean
import cn.gartania.spirit.databinding.ActivityPublicAccountBinding
import cn.gartania.spirit.presenter.PublicAccountPresenter
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.tools.DialogUtils
import cn.gartania.spirit.tools.GlideUtils
import cn.gartania.spirit.tools.ToastUtil
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.view.PublicAccountView
import com.jeremyliao.liveeventbus.LiveEventBus

class PublicAccountActivity :
    MvpActivity<PublicAccountPresenter, ActivityPublicAccountBinding>(R.layout.activity_public_account),
    PublicAccountView {

    /**
     * Read from an Int extra and widened to Long, so a missing extra gives 0, and 0 is what every
     * presenter call then receives.
     */
    private var channelId = 0L
    /**
     * Holds 0 or 1 and mirrors the last known monitoring state; the watch button uses it to pick
     * setWatch or cancelWatch.
     */
    private var isWatch = 0
    /**
     * Only getDetail sets these two flags. Both must be true before the watch button does anything
     * other than show the failure dialog.
     */
    private var isSetAddressRegion = false
    private var isSetIdentityRegion = false
    private val mAdapter: SubscribeProductAdapter by lazy {
        SubscribeProductAdapter()
    }

    override fun initPresenter(): PublicAccountPresenter = PublicAccountPresenter(this)

    override fun onStatusBarLoad(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        channelId = intent.getIntExtra("channelId", 0).toLong()
        binding.mRvSubscribeProductInfo.layoutManager = LinearLayoutManager(this)
        binding.mRvSubscribeProductInfo.adapter = mAdapter
        presenter.getPublicAccountDetail(channelId)
        // The observer is bound to this activity's lifecycle, and each login event fetches the
        // detail again for the same channelId.
        LiveEventBus.get<Any>("LOGIN_SUCCESS").observe(this) {
            presenter.getPublicAccountDetail(channelId)
        }
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener(this)
        binding.tvJump.setOnClickListener(this)
        binding.tvIntroduction.setOnClickListener(this)
        binding.llSetIdentity.setOnClickListener(this)
        binding.llSetShop.setOnClickListener(this)
        binding.tvWatchPublicAccount.setOnClickListener(this)
    }

    override fun onNotManyClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_jump -> {
                 CommonUtils.getWechatApi(this)
            }

            R.id.tv_introduction -> {
                DialogUtils.getInstance().instructionsDialog(this) { _, _ ->

                }.run {
                    this.show()
                }
            }

            R.id.ll_set_shop -> {
                // A user whose is_vip is 0 only gets the VIP dialog, whose confirm opens
                // MemberCenterActivity. Any other value requests the province list, which comes
                // back through getProvinceBean.
                if (UserConfig.getUser().is_vip == 0) {
                    DialogUtils.getInstance().vipDialog(this, R.mipmap.icon_vip_dialog_store) { _, _ ->
                        startActivity(Intent(this@PublicAccountActivity, MemberCenterActivity::class.java))
                    }.run { this.show() }
                } else {
                    presenter.officalSubscribeProvinceList()
                }
            }

            R.id.ll_set_identity -> {
                if (UserConfig.getUser().is_vip == 0) {
                    DialogUtils.getInstance().vipDialog(this, R.mipmap.icon_vip_dialog_store) { _, _ ->
                        startActivity(Intent(this@PublicAccountActivity, MemberCenterActivity::class.java))
                    }.run { this.show() }
                } else {
                    presenter.identitySubscribeProvinceList()
                }
            }

            R.id.tv_watch_public_account -> {
                // For example, with the identity region set but no shop subscription,
                // isSetAddressRegion is false, so tapping shows the failure dialog and no network
                // call is made.
                if (isSetIdentityRegion && isSetAddressRegion) {
                    if (isWatch == 0) {
                        presenter.setWatch(channelId)
                    } else {
                        presenter.cancelWatch(channelId)
                    }
                } else {
                    DialogUtils.getInstance().failed2openDialog(this) { _, _ ->

                    }.run { this.show() }
                }
            }

        }
    }

    /**
     * A null bean or null data leaves every view and flag as it was.
     */
    override fun getDetail(data: PublicAccountBean?) {
        data?.let { bean ->
            bean.data?.let { publicAccountDetail ->
                GlideUtils.showCircleImage(publicAccountDetail.img, binding.ivLogo)
                binding.tvTitle.text = publicAccountDetail.title
                binding.tvTime.text = publicAccountDetail.dateStr
                binding.tvShop.text = publicAccountDetail.subscribeEnrollTitle
                // userMonitor 0 means not watching; any other value, not only 1, is treated as
                // watching.
                if (publicAccountDetail.userMonitor == 0) {
                    isWatch = 0
                    binding.tvWatchPublicAccount.text = "开启监控"
                } else {
                    isWatch = 1
                    binding.tvWatchPublicAccount.text = "监控中"
                }
                if (publicAccountDetail.userProvince == 0) {
                    binding.tvIdentityStatus.text = "未设置"
                    isSetIdentityRegion = false
                } else {
                    binding.tvIdentityStatus.text = "修改"
                    isSetIdentityRegion = true
                }

                // isSubscribe decides whether the shop region counts as set, which also gates the
                // watch button.
                if (publicAccountDetail.isSubscribe == 0) {
                    binding.llHas.visibility = View.GONE
                    binding.tvNotHas.visibility = View.VISIBLE
                    binding.tvEmpty.text = "暂无订阅门店，快去添加吧！"
                    binding.tvShopStatus.text = "未设置"
                    isSetAddressRegion = false
                } else {
                    binding.llHas.visibility = View.VISIBLE
                    binding.tvNotHas.visibility = View.GONE
                    binding.tvEmpty.text = "暂无订阅门店数据！"
                    binding.tvShopStatus.text = "修改"
                    isSetAddressRegion = true
                }

                // Only null shows the empty layout; a non-null but empty list still shows the list
                // layout, with no rows.
                if (publicAccountDetail.subscribeProductInfo != null) {
                    binding.mLlStoreIsNullLayout.visibility = View.GONE
                    binding.mRlStoreIsNotNullLayout.visibility = View.VISIBLE
                    mAdapter.replaceData(publicAccountDetail.subscribeProductInfo)
                } else {
                    binding.mLlStoreIsNullLayout.visibility = View.VISIBLE
                    binding.mRlStoreIsNotNullLayout.visibility = View.GONE
                }

            }
        }
    }

    override fun getProvinceBean(bean: OfficalSubscribeProvinceBean?) {
        DialogUtils.getInstance().storeAddressDialog(this, bean) { s, status ->
            if (status == 1) {
                presenter.submitSubscribeProvince(s)
            } else {
                ToastUtil.showShortToast(this, "请选择地址")
            }
        }.run { this.show() }
    }

    override fun getIdentityProvinceBean(bean: IdentitySubscribeProvinceBean?) {
        DialogUtils.getInstance().identityAddressDialog(this, bean) { s, status ->
            if (status == 0) {
                presenter.submitIdentitySubscribeProvince(s)
            } else {
                ToastUtil.showShortToast(this, "请选择地址")
            }
        }.run { this.show() }
    }

    /**
     * Updates local state and the label directly without fetching the detail again.
     */
    override fun setWatch() {
        isWatch = 1
        binding.tvWatchPublicAccount.text = "监控中"
    }

    override fun cancelWatch() {
        isWatch = 0
        binding.tvWatchPublicAccount.text = "开启监控"
    }

    /**
     * Fetching the detail again refreshes the region flags, so the watch button becomes usable
     * once both regions are set.
     */
    override fun submitProvinceSuccess() {
        ToastUtil.showShortToast(this, "设置成功")
        presenter.getPublicAccountDetail(channelId)
    }

    override fun submitIdentityProvinceSuccess() {
        ToastUtil.showShortToast(this, "设置成功")
        presenter.getPublicAccountDetail(channelId)
    }

}
