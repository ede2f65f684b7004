/*
 * Shows the user's avatar, nickname and VIP expiry from UserConfig, plus a four-column menu grid
 * and a fans-group banner that both come from MinePresenter. initFragment wires the clicks and
 * starts both requests. The presenter answers through the MineView callbacks at the bottom. The
 * header is redrawn on every resume. Both the header and the menu reload whenever LOGIN_SUCCESS or
 * LOGOUT is posted on LiveEventBus. A menu tap maps the item's icon_key to a screen, and some
 * screens require a login first.
 */
package cn.gartania.spirit.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.gartania.spirit.MyApplication
import cn.gartania.spirit.R
import cn.gartania.spirit.activity.JdPlusActivity
import cn.gartania.spirit.activity.MemberCenterActivity
import cn.gartania.spirit.activity.MineOrderActivity
import cn.gartania.spirit.activity.MineStrategyActivity
import cn.gartania.spirit.activity.SettingActivity
import cn.gartania.spirit.activity.ShippingAddressActivity
import cn.gartania.spirit.activity.StrategyActivity
import cn.gartania.spirit.activity.WebActivity
import cn.gartania.spirit.activity.WineCellarActivity
import cn.gartania.spirit.adapter.MineLabelAdapter
import cn.gartania.spirit.base.MvpFragment
import cn.gartania.spirit.bean.DiscoverIndexBean
import cn.gartania.spirit.bean.JoinFansGroupBean
import cn.gartania.spirit.bean.LoginBean
import cn.gartania.spirit.databinding.FragmentMineBinding
import cn.gartania.spirit.presenter.MinePresenter
import cn.gartania.spirit.tools.GlideUtils
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.view.MineView
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The mine tab: the user header, the member entry, the menu grid and the fans-group banner.
 */
class MineFragment : MvpFragment<FragmentMineBinding, MinePresenter>(), MineView {

    /**
     * Created on first use, which is in initFragment.
     */
    private val labelAdapter by lazy { MineLabelAdapter() }
    /**
     * Stays empty until the banner request succeeds. While it is empty, tapping the banner does
     * nothing.
     */
    private var fansGroupUrl = ""

    override fun createPresenter() = MinePresenter(this)

    override fun layoutId() = R.layout.fragment_mine

    override fun initFragment(view: View?, savedInstanceState: Bundle?) {
        binding.rvMineLabel.layoutManager = GridLayoutManager(context, 4)
        binding.rvMineLabel.adapter = labelAdapter
        binding.clUserInfo.setOnClickListener(this)
        binding.tvSetting.setOnClickListener(this)
        binding.llMember.setOnClickListener(this)
        binding.ivFansGroup.setOnClickListener(this)
        // The position indexes the adapter's current data, so the icon_key is read at tap time and
        // comes from the latest loaded menu.
        labelAdapter.setOnItemClickListener { _, _, position -> jump4IconKey(labelAdapter.data[position].icon_key) }
        presenter.getMineIndexData()
        // The fragment's simple class name is sent along with the banner request.
        presenter.obtainJoinFansGroup(javaClass.simpleName)
        // Both events redraw the header and reload the menu. The observers are tied to this
        // fragment as lifecycle owner.
        LiveEventBus.get<Any>("LOGIN_SUCCESS").observe(this) { refresh() }
        LiveEventBus.get<Any>("LOGOUT").observe(this) { refresh() }
    }

    private fun refresh() {
        showUserInfo()
        presenter.getMineIndexData()
    }

    /**
     * Every resume shows the stored user, so changes made on other screens appear on return.
     */
    override fun onResume() {
        super.onResume()
        // Redraws after returning from login, settings or member screens, which may have changed
        // the stored user.
        showUserInfo()
    }

    /** Only a phone login counts as logged in; a tourist is asked to log in. */
    private fun isLogin() = !UserConfig.isLogoff() && UserConfig.isUsePhoneNumberLogin()

    private fun showUserInfo() {
        // A logged-off user or a tourist gets the default avatar and the login prompt instead of
        // stored data.
        if (isLogin()) {
            GlideUtils.showCircleImage(UserConfig.getUser().avatar, binding.mIvUserHead)
            binding.mTvUserNickName.text = UserConfig.getUser().nickname
        } else {
            binding.mIvUserHead.setImageResource(R.mipmap.icon_default_avatar)
            binding.mTvUserNickName.setText(R.string.fragment_mine_login)
        }
        // The length check guards substring(0, 10), which would throw on a shorter string. A
        // non-member, a tourist or a short value gets the default VIP text.
        if (isLogin() && UserConfig.getIsMember() == 1 && UserConfig.getUser().vip_end_at.length >= 10) {
            binding.mTvVipInfo.text = "会员至：" + UserConfig.getUser().vip_end_at.substring(0, 10) + "到期"
        } else {
            binding.mTvVipInfo.setText(R.string.fragment_mine_vip_info)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // A tap on the header while logged in does nothing.
            R.id.cl_user_info -> if (!isLogin()) MyApplication.moveToLoginActivity()
            R.id.tv_setting -> startActivity(Intent(context, SettingActivity::class.java))
            R.id.ll_member -> {
                // Only isLogoff is checked, so a tourist who is not logged off still reaches the
                // member centre, unlike with the header tap.
                if (UserConfig.isLogoff()) MyApplication.moveToLoginActivity()
                else startActivity(Intent(context, MemberCenterActivity::class.java))
            }
            R.id.iv_fans_group -> {
                // Does nothing until getJoinFansGroupInfoSuccess has stored a URL.
                if (fansGroupUrl.isNotEmpty()) startActivity(Intent(context, WebActivity::class.java).putExtra("url", fansGroupUrl))
            }
        }
    }

    /**
     * Menu keys as the discover and home grids use them, plus 10002 and 10003 for the screens
     * that only this tab opens.
     */
    private fun jump4IconKey(iconKey: Int) {
        // Keys not listed here are ignored. Key 10006 opens the member centre with no login check.
        when (iconKey) {
            5 -> startActivity(Intent(context, JdPlusActivity::class.java))
            6 -> startActivity(Intent(context, StrategyActivity::class.java))
            // Keys 9 and 10005 both open the cellar, and both need a login.
            9, 10005 -> startWithLogin(WineCellarActivity::class.java)
            10002 -> startWithLogin(MineStrategyActivity::class.java)
            10003 -> startWithLogin(ShippingAddressActivity::class.java)
            10006 -> startActivity(Intent(context, MemberCenterActivity::class.java))
            10008 -> startWithLogin(MineOrderActivity::class.java)
        }
    }

    private fun startWithLogin(cls: Class<*>) {
        // As with the member entry, only isLogoff is checked, so a tourist passes.
        if (UserConfig.isLogoff()) MyApplication.moveToLoginActivity()
        else startActivity(Intent(context, cls))
    }

    override fun getMineIndexData(response: DiscoverIndexBean?) {
        // Replaces the whole grid with the response's items.
        labelAdapter.setNewData(response?.data)
    }

    /**
     * Handles a login as CodeLoginActivity does: the screens listening for LOGIN_SUCCESS reload.
     */
    override fun onLoginResult(response: LoginBean?) {
        // Set before the post, so isLogin is already true when the listeners run, including this
        // fragment's own refresh.
        UserConfig.setIsUsePhoneNumberLogin(true)
        // This fragment's own observer also fires, so its header and menu reload too.
        LiveEventBus.get<Any>("LOGIN_SUCCESS").post("")
    }

    override fun getJoinFansGroupInfoSuccess(response: JoinFansGroupBean) {
        // The URL is stored before the image loads, so a tap works as soon as the banner appears.
        fansGroupUrl = response.url
        GlideUtils.showFitImage(response.img, binding.ivFansGroup)
    }
}
