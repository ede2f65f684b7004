/*
 * Shows the member channel list in a RecyclerView and turns taps on its rows into navigation. The
 * presenter loads the list, and the result comes back through getMemberChannelList, which replaces
 * all of the adapter's data. The LOGOUT, LOGIN_SUCCESS and REFRESH_MEMBER_POWER bus events reload
 * the list the same way. The tap handler chooses a screen from the tapped bean's channel_type,
 * is_replenishment, settingType and is_vip fields and from the user's login and membership state.
 * Each tap stores its row index in mClickPos, and the monitor callbacks later read it to decide
 * which row to update.
 */
package cn.gartania.spirit.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.gartania.spirit.MyApplication
import cn.gartania.spirit.R
import cn.gartania.spirit.activity.CustomContractActivity
import cn.gartania.spirit.activity.IMouTaiChannelActivity
import cn.gartania.spirit.activity.MainActivity
import cn.gartania.spirit.activity.MemberCenterActivity
import cn.gartania.spirit.activity.MemberChannelAppActivity
import cn.gartania.spirit.activity.MemberChannelSpecialActivity
import cn.gartania.spirit.activity.PublicAccountActivity
import cn.gartania.spirit.activity.SnapUpSettingActivity
import cn.gartania.spirit.activity.WineCellarActivity
import cn.gartania.spirit.adapter.MemberPowerAdapter
import cn.gartania.spirit.base.MvpFragment
import cn.gartania.spirit.bean.MemberChannelDataBean
import cn.gartania.spirit.bean.SubscribeNumDataBean
import cn.gartania.spirit.databinding.FragmentMemberPowerBinding
import cn.gartania.spirit.presenter.MemberPowerPresenter
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.tools.DialogUtils
import cn.gartania.spirit.tools.ToastUtil
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.view.MemberPowerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent

class MemberPowerFragment : MvpFragment<FragmentMemberPowerBinding, MemberPowerPresenter>(), MemberPowerView, View.OnClickListener {

    /**
     * Starts at -1 and is overwritten on every child tap, whichever view was tapped;
     * setMemberChannelMonitor and cancelMemberChannelMonitor use it as the index into
     * powerAdapter.data.
     */
    private var mClickPos=-1

    /**
     * The presenter receives this fragment as its MemberPowerView, so its results arrive through
     * the override methods at the end of the class.
     */
    override fun createPresenter(): MemberPowerPresenter {
        return MemberPowerPresenter(this)
    }

    /**
     * initView runs before initListener; both reach powerAdapter through the lazy property, so
     * they share one adapter instance.
     */
    override fun initFragment(view: View?, savedInstanceState: Bundle?) {
        initView()
        initListener()
    }

    private fun initListener() {
        // Only two child ids are handled, the row body R.id.cl and the advertisement card; each
        // branch reads the row at position from powerAdapter.data as a MemberChannelDataBean.
        powerAdapter.setOnItemChildClickListener { _, view, position ->
            mClickPos=position
            when (view.id) {
                R.id.cl -> {
                    // A logged-off user is sent to the login screen, and the tap goes no further.
                    if (UserConfig.isLogoff()) {
                        MyApplication.moveToLoginActivity()
                        return@setOnItemChildClickListener
                    }
                    val beanNew = powerAdapter.data[position] as MemberChannelDataBean
                    // channel_type 4 is handled first, before is_replenishment is read; for
                    // example, type 4 with is_replenishment 1 still opens IMouTaiChannelActivity.
                    if(beanNew.channel_type==4){
                        if (UserConfig.isLogoff()) {
                            MyApplication.moveToLoginActivity()
                            return@setOnItemChildClickListener
                        }
                        startActivity(Intent(context, IMouTaiChannelActivity::class.java).apply {
                            putExtra("channelId", beanNew.channel_id)
                        })
                    }else{
                        // For any other type, is_replenishment 1 takes priority over the type and
                        // opens the special channel screen. Otherwise types 1 and 2 open the app
                        // channel screen and 3 opens the public account screen, while any other
                        // value starts nothing.
                        if(beanNew.is_replenishment==1){
                            startActivity(Intent(context,MemberChannelSpecialActivity::class.java).putExtra("channelId",beanNew.channel_id))
                        }else{
                            when(beanNew.channel_type){
                                4-> startActivity(Intent(context, IMouTaiChannelActivity::class.java).apply {
                                    putExtra("channelId", beanNew.channel_id)
                                })
                                //监控的app和公众号跳转不一样
                                1, 2 -> {
                                    startActivity(Intent(context, MemberChannelAppActivity::class.java).putExtra("channelId",beanNew.channel_id))
                                }
                                3 -> {
                                    startActivity(Intent(context, PublicAccountActivity::class.java).putExtra("channelId",beanNew.channel_id))
                                }
                            }
                        }
                    }
                }
                R.id.cv_advertisement -> {
                    // Members (getIsMember() == 1) skip the VIP check and go straight to
                    // dispatching on settingType; a settingType not listed below does nothing.
                    if (UserConfig.getIsMember() == 1) {
                        when ((powerAdapter.data[position] as MemberChannelDataBean).settingType) {
                            1 -> {
                                CommonUtils.openBrowserOrWeb(context, (powerAdapter.data[position] as MemberChannelDataBean).url)
                            }
                            2 -> {
                                //埋点
                                MobclickAgent.onEvent(context,"Home_Monitor_List_To_Box")
                                // Because this is a safe call, nothing happens when
                                // MainActivity.activity is null.
                                MainActivity.activity?.move2BlindBox()
                            }
                            4->{
                                startActivity(Intent(context,WineCellarActivity::class.java))
                            }
                            7 -> {
                                // Instead of starting a screen, this posts "power" on the
                                // MOVE_2_MEMBER_POWER bus channel, leaving the navigation to its
                                // observers.
                                LiveEventBus.get<String>("MOVE_2_MEMBER_POWER").post("power")
                            }
                            8 -> {
                                // Here param is parsed as an Int channel id, while settingType 9
                                // passes the same field unchanged as a String productId.
                                startActivity(Intent(context, MemberChannelAppActivity::class.java).apply {
                                    putExtra("channelId",
                                            (powerAdapter.data[position] as MemberChannelDataBean).param.toInt())
                                })
                            }
                            9 -> {
                                //跳到抢单设置
                                startActivity(Intent(context, SnapUpSettingActivity::class.java).apply {
                                    putExtra("productId",
                                            (powerAdapter.data[position] as MemberChannelDataBean).param)
                                })
                            }
                            10 -> {
                                startActivity(Intent(context, MemberCenterActivity::class.java))
                            }
                            11 -> {
                                startActivity(Intent(context, CustomContractActivity::class.java))
                            }
                            12->{
                                CommonUtils.openBrowserOrWeb(context, (powerAdapter.data[position] as MemberChannelDataBean).url)
                            }
                            13->{
                                CommonUtils.openBrowserOrWeb(context, (powerAdapter.data[position] as MemberChannelDataBean).url)
                            }
                        }
                    } else {
                        // For a non-member, a card with is_vip 1 shows the VIP dialog when
                        // getIsMember() returns 0, and the dialog's button opens the member
                        // center. The tap then stops, and any other combination falls through to
                        // the dispatch below.
                        if ((powerAdapter.data[position] as MemberChannelDataBean).is_vip == 1) {
                            if (UserConfig.getIsMember() == 0) {
                                DialogUtils.getInstance().vipDialog(context, R.mipmap.icon_vip_dialog_center2) { _, _ ->
                                    startActivity(Intent(context, MemberCenterActivity::class.java))
                                }.show()
                                return@setOnItemChildClickListener
                            }
                        }
                        // This dispatch matches the member branch above, except that settingType 2
                        // records no analytics event.
                        when ((powerAdapter.data[position] as MemberChannelDataBean).settingType) {
                            1 -> {
                                CommonUtils.openBrowserOrWeb(context, (powerAdapter.data[position] as MemberChannelDataBean).url)
                            }
                            2 -> {
                                MainActivity.activity?.move2BlindBox()
                            }
                            4->{
                                startActivity(Intent(context,WineCellarActivity::class.java))
                            }
                            7 -> {
                                LiveEventBus.get<String>("MOVE_2_MEMBER_POWER").post("power")
                            }
                            8 -> {
                                startActivity(Intent(context, MemberChannelAppActivity::class.java).apply {
                                    putExtra("channelId",
                                            (powerAdapter.data[position] as MemberChannelDataBean).param.toInt())
                                })
                            }
                            9 -> {
                                //跳到抢单设置
                                startActivity(Intent(context, SnapUpSettingActivity::class.java).apply {
                                    putExtra("productId",
                                            (powerAdapter.data[position] as MemberChannelDataBean).param)
                                })
                            }
                            10 -> {
                                startActivity(Intent(context, MemberCenterActivity::class.java))
                            }
                            11 -> {
                                startActivity(Intent(context, CustomContractActivity::class.java))
                            }
                            12->{
                                CommonUtils.openBrowserOrWeb(context, (powerAdapter.data[position] as MemberChannelDataBean).url)
                            }
                            13->{
                                CommonUtils.openBrowserOrWeb(context, (powerAdapter.data[position] as MemberChannelDataBean).url)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The adapter is built on first access and kept for the fragment's lifetime, so replaceData
     * and the click listener act on the same object.
     */
    private val powerAdapter: MemberPowerAdapter by lazy {
        MemberPowerAdapter()
    }

    private fun initView() {
        //获取频道列表
        presenter.getMemberChannelList()
        binding.rvMemberPower.layoutManager = LinearLayoutManager(context)
        binding.rvMemberPower.adapter = powerAdapter

        // These observers are bound to the fragment's view lifecycle, so they are removed when the
        // view is destroyed. Each one reloads the whole list.
        LiveEventBus.get<Any>("LOGOUT").observe(viewLifecycleOwner) {
            //退出登录的时候 需要调用接口
            presenter.getMemberChannelList()
        }

        LiveEventBus.get<Any>("LOGIN_SUCCESS").observe(viewLifecycleOwner) {
            //登录以后刷新频道列表
            presenter.getMemberChannelList()
        }
        LiveEventBus.get<Any>("REFRESH_MEMBER_POWER").observe(viewLifecycleOwner) {
            // Only a payload equal to "refresh" reloads the list; any other value posted on this
            // channel is ignored.
            if(it=="refresh"){
                presenter.getMemberChannelList()
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_member_power
    }

    override fun getMemberChannelList(response: MutableList<MemberChannelDataBean>) {
        // The whole list is swapped out, so an mClickPos stored before the reload now indexes into
        // the new list.
        powerAdapter.replaceData(response)
    }

    /**
     * After the toast, the row at mClickPos, the most recently tapped row, gets is_monitor 1, and
     * the whole list is redrawn so its row view reflects the change.
     */
    override fun setMemberChannelMonitor(response: SubscribeNumDataBean) {
        ToastUtil.showShortToast(context,"开启监控")
        (powerAdapter.data[mClickPos] as MemberChannelDataBean).is_monitor=1
        powerAdapter.notifyDataSetChanged()
    }

    /**
     * This mirrors setMemberChannelMonitor: it sets is_monitor back to 0 on the row at mClickPos
     * and redraws the whole list.
     */
    override fun cancelMemberChannelMonitor(response: SubscribeNumDataBean) {
        ToastUtil.showShortToast(context,"取消监控")
        (powerAdapter.data[mClickPos] as MemberChannelDataBean).is_monitor=0
        powerAdapter.notifyDataSetChanged()
    }
}
