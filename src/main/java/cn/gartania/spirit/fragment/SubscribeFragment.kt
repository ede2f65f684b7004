/*
 * Shows a paged list of the user's monitored entries and, depending on the server's is_subscribe
 * flag on the first page, either the list itself or an empty-state view with one advertisement
 * card. The presenter's responses come back through getSubscribeProductList,
 * cancelSubscribeSuccess, getSettingTime and setTimeSuccess. mPage decides whether a response
 * replaces or appends the list. mWarehouseId carries a warehouse id from a settings request to its
 * save. mSecKillRefreshPending links a warehouse removal to its success callback. Taps on list
 * rows and on the advertisement card go through one dispatch scheme over is_setting, is_vip,
 * settingType, type and channel_type, and it opens an activity, a URL, a bus event or a membership
 * dialog.
 */
package cn.gartania.spirit.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.gartania.spirit.R
import cn.gartania.spirit.activity.CustomContractActivity
import cn.gartania.spirit.activity.MainActivity
import cn.gartania.spirit.activity.MemberCenterActivity
import cn.gartania.spirit.activity.MemberChannelAppActivity
import cn.gartania.spirit.activity.MemberChannelSpecialActivity
import cn.gartania.spirit.activity.PublicAccountActivity
import cn.gartania.spirit.activity.SnapUpSettingActivity
import cn.gartania.spirit.activity.WineCellarActivity
import cn.gartania.spirit.adapter.SubscribeAdapter
import cn.gartania.spirit.base.MvpFragment
import cn.gartania.spirit.bean.SettingPushTimeDataBean
import cn.gartania.spirit.bean.SubscribeDataBean
import cn.gartania.spirit.bean.SubscribeInfoDataBean
import cn.gartania.spirit.bean.SubscribeNumDataBean
import cn.gartania.spirit.databinding.FragmentSubscribeBinding
import cn.gartania.spirit.presenter.SubscribePresenter
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.tools.DialogUtils
import cn.gartania.spirit.tools.ToastUtil
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.view.SubscribeView

import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent

/**
 * MVP fragment that acts as the SubscribeView the presenter reports to, and as the click listener
 * for the add-monitor button and the advertisement image.
 */
class SubscribeFragment : MvpFragment<FragmentSubscribeBinding, SubscribePresenter>(),
    SubscribeView, View.OnClickListener {
    /**
     * Warehouse id taken from the row whose time-setting button was last tapped. It stays 0 until
     * then, and getSettingTime reads it when the dialog is confirmed.
     */
    private var mWarehouseId = 0
    /**
     * Page number of the most recent list request. A response that arrives while it is 1 replaces
     * the adapter data; a larger value makes the response append. Load-more raises it before
     * requesting, and every refresh path sets it back to 1.
     */
    private var mPage = 1
    /**
     * Advertisement entries from the last first-page response whose is_subscribe was "1" or "2".
     * It is emptied by every non-empty first-page response, and onClick reads only element 0.
     */
    private var mAdList = mutableListOf<SubscribeDataBean>()
    /**
     * Set when a warehouse unsubscribe is issued; REFRESH_SEC_KILL is posted on its success.
     */
    private var mSecKillRefreshPending = false
    /**
     * Created on first access, so initView and the response handler both work on the same adapter
     * instance.
     */
    private val subscribeAdapter by lazy { SubscribeAdapter() }
    /**
     * The presenter is built with this fragment as its view, so its results arrive at the
     * overrides further down.
     */
    override fun createPresenter() = SubscribePresenter(this)
    /**
     * Views and observers are set up before the click listeners are attached.
     */
    override fun initFragment(view: View?, savedInstanceState: Bundle?) {
        initView()
        initListener()
    }

    private fun initView() {
        // The first load is requested while mPage still has its initial value of 1, so the result
        // replaces the list.
        presenter.getSubscribeProductList(1)
        binding.rvSubscribe.layoutManager = LinearLayoutManager(context)
        binding.rvSubscribe.adapter = subscribeAdapter
        // These observers are tied to the view's lifecycle and are removed when the view is
        // destroyed.
        LiveEventBus.get<Any>("LOGOUT").observe(viewLifecycleOwner) {
            // mPage is reset first so the response replaces rather than appends.
            mPage = 1
            presenter.getSubscribeProductList(1)
        }
        // A login reloads from the first page in the same way as a logout does.
        LiveEventBus.get<Any>("LOGIN_SUCCESS").observe(viewLifecycleOwner) {
            mPage = 1
            presenter.getSubscribeProductList(1)
        }
        // Only the exact payload "refresh" triggers a reload; any other value posted on this
        // channel is ignored.
        LiveEventBus.get<Any>("REFRESH_SUBSCRIBE")
            .observe(viewLifecycleOwner) {
                if (it == "refresh") {
                    mPage = 1
                    presenter.getSubscribeProductList(1)
                }
            }
    }

    /**
     * Handles the two header views. The advertisement branch reads mAdList[0] directly, and the
     * card is made visible only in the response branches that also assign mAdList.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // The add-monitor button only broadcasts SELECT_MONITOR with "monitor"; this fragment
            // does not observe that channel itself.
            R.id.mTvAddMonitor -> {
                LiveEventBus.get<String>("SELECT_MONITOR")
                    .post("monitor")
            }
            R.id.iv_advertisement -> {
                // is_setting == 1 dispatches on settingType, 0 on type / channel_type
                when (mAdList[0].is_setting) {
                    1 -> {
                        // There are three cases. A VIP entry for a member (getIsMember 1)
                        // navigates. A VIP entry for a user whose getIsMember is 0 gets the
                        // membership dialog. Every other combination, such as is_vip 0, or a
                        // member value other than 0 or 1, uses the else table below. Example:
                        // is_vip 0 with member 1 falls to the else branch.
                        if (mAdList[0].is_vip == 1 && UserConfig.getIsMember() == 1) {
                            when (mAdList[0].settingType) {
                                1 -> {
                                    // settingType 1 opens the entry's url through CommonUtils.
                                    CommonUtils.openBrowserOrWeb(context, mAdList[0].url)

                                }
                                2 -> {
                                    // Only this member path records the analytics event before
                                    // switching tabs; the matching case in the else table switches
                                    // without it.
                                    MobclickAgent.onEvent(
                                        context,
                                        "Home_Monitor_To_Box"
                                    )
                                    // When MainActivity.getActivity() returns null, the tap does
                                    // nothing.
                                    if (null != MainActivity.getActivity()) MainActivity.getActivity()!!
                                        .move2BlindBox()
                                }
                                4 -> {
                                    startActivity(
                                        Intent(
                                            context,
                                            WineCellarActivity::class.java
                                        )
                                    )
                                }
                                7 -> {
                                    LiveEventBus.get<String>("MOVE_2_MEMBER_POWER")
                                        .post("power")
                                }
                                8 -> {
                                    startActivity(
                                        Intent(
                                            context,
                                            MemberChannelAppActivity::class.java
                                        ).apply {
                                            // param is converted with Kotlin toInt, which throws
                                            // NumberFormatException if param is not a plain
                                            // integer string.
                                            putExtra("channelId", mAdList[0].param.toInt())
                                        }
                                    )
                                }
                                9 -> {
                                    startActivity(
                                        Intent(
                                            context,
                                            SnapUpSettingActivity::class.java
                                        ).apply {
                                            // Here param goes into the extra without conversion,
                                            // unlike the Int channelId in case 8.
                                            putExtra("productId", mAdList[0].param)
                                        }
                                    )
                                }
                                10 -> {
                                    startActivity(
                                        Intent(
                                            context,
                                            MemberCenterActivity::class.java
                                        )
                                    )
                                }
                                11 -> {
                                    startActivity(
                                        Intent(
                                            context,
                                            CustomContractActivity::class.java
                                        )
                                    )
                                }
                                // 12 and 13 behave like 1. Any settingType not listed, such as 3,
                                // 5, 6 or above 13, does nothing.
                                12, 13 -> CommonUtils.openBrowserOrWeb(
                                    context,
                                    mAdList[0].url
                                )
                            }
                        } else if (mAdList[0].is_vip == 1 && UserConfig.getIsMember() == 0) {
                            // The dialog callback ignores its arguments and always opens the
                            // member center.
                            DialogUtils.getInstance()
                                .vipDialog(context, R.mipmap.icon_vip_dialog_center1)
                                { pos, view ->
                                    startActivity(
                                        Intent(
                                            context,
                                            MemberCenterActivity::class.java
                                        )
                                    )
                                }.show()
                        } else {
                            // Same table as the member path above, except that settingType 2
                            // records no analytics event.
                            when (mAdList[0].settingType) {
                                1 -> {
                                    CommonUtils.openBrowserOrWeb(context, mAdList[0].url)

                                }
                                2 -> {
                                    // As above, a null MainActivity instance turns this tap into a
                                    // no-op.
                                    if (null != MainActivity.getActivity()) MainActivity.getActivity()!!
                                        .move2BlindBox()
                                }
                                4 -> {
                                    startActivity(
                                        Intent(
                                            context,
                                            WineCellarActivity::class.java
                                        )
                                    )
                                }
                                7 -> {
                                    LiveEventBus.get<String>("MOVE_2_MEMBER_POWER")
                                        .post("power")
                                }
                                8 -> {
                                    startActivity(
                                        Intent(
                                            context,
                                            MemberChannelAppActivity::class.java
                                        ).apply {
                                            // Same toInt conversion as in the member path, so a
                                            // non-numeric param throws here too.
                                            putExtra("channelId", mAdList[0].param.toInt())
                                        }
                                    )
                                }
                                9 -> {
                                    startActivity(
                                        Intent(
                                            context,
                                            SnapUpSettingActivity::class.java
                                        ).apply {
                                            putExtra("productId", mAdList[0].param)
                                        }
                                    )
                                }
                                10 -> {
                                    startActivity(
                                        Intent(
                                            context,
                                            MemberCenterActivity::class.java
                                        )
                                    )
                                }
                                11 -> {
                                    startActivity(
                                        Intent(
                                            context,
                                            CustomContractActivity::class.java
                                        )
                                    )
                                }
                                // Unlisted settingType values end with no action on this path as
                                // well.
                                12, 13 -> CommonUtils.openBrowserOrWeb(
                                    context,
                                    mAdList[0].url
                                )
                            }
                        }
                    }
                    // For is_setting 0, type picks the target: type 1 splits further on
                    // channel_type, type 2 opens the special channel screen, and other types do
                    // nothing.
                    0 -> {
                        if (mAdList[0].is_vip == 1 && UserConfig.getIsMember() == 1) {
                            when (mAdList[0].type) {
                                1 -> {
                                    when (mAdList[0].channel_type) {
                                        // channel_type 1 and 2 both open the snap-up settings for
                                        // product_id, 3 opens the public account screen, and any
                                        // other value does nothing.
                                        1, 2 -> {
                                            startActivity(
                                                Intent(
                                                    context,
                                                    SnapUpSettingActivity::class.java
                                                ).apply {
                                                    // This branch uses product_id, where the is_setting
                                                    // 1 branch uses param.
                                                    putExtra("productId", mAdList[0].product_id)
                                                }
                                            )

                                        }
                                        3 -> {
                                            startActivity(
                                                Intent(
                                                    context,
                                                    PublicAccountActivity::class.java
                                                ).putExtra("channelId", mAdList[0].channel_id)
                                            )
                                        }
                                    }
                                }
                                2 -> {
                                    startActivity(
                                        Intent(
                                            context,
                                            MemberChannelSpecialActivity::class.java
                                        ).putExtra("channelId", mAdList[0].channel_id)
                                    )
                                }
                            }
                        } else if (mAdList[0].is_vip == 1 && UserConfig.getIsMember() == 0) {
                            // This is the same membership prompt as in the is_setting 1 branch,
                            // and it opens the member center whatever the dialog reports.
                            DialogUtils.getInstance()
                                .vipDialog(context, R.mipmap.icon_vip_dialog_center1)
                                { pos, view ->
                                    startActivity(
                                        Intent(
                                            context,
                                            MemberCenterActivity::class.java
                                        )
                                    )
                                }.show()
                        } else {
                            // The fallback table mirrors the member table exactly, so non-VIP
                            // entries navigate the same way VIP entries do for members.
                            when (mAdList[0].type) {
                                1 -> {
                                    when (mAdList[0].channel_type) {
                                        1, 2 -> {
                                            startActivity(
                                                Intent(
                                                    context,
                                                    SnapUpSettingActivity::class.java
                                                ).apply {
                                                    putExtra("productId", mAdList[0].product_id)
                                                }
                                            )

                                        }
                                        3 -> {
                                            startActivity(
                                                Intent(
                                                    context,
                                                    PublicAccountActivity::class.java
                                                ).putExtra("channelId", mAdList[0].channel_id)
                                            )
                                        }
                                    }
                                }
                                2 -> {
                                    startActivity(
                                        Intent(
                                            context,
                                            MemberChannelSpecialActivity::class.java
                                        ).putExtra("channelId", mAdList[0].channel_id)
                                    )
                                }
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Wires the header clicks to onClick, and the per-row child clicks and pagination to the
     * adapter. Every row handler reads subscribeAdapter.data[position] at tap time.
     */
    private fun initListener() {
        binding.mTvAddMonitor.setOnClickListener(this)
        binding.ivAdvertisement.setOnClickListener(this)
        // The view ids decide the action: the time-setting button, the remove and subscribe icons,
        // or the row body.
        subscribeAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_time_setting -> {
                    // The id must be stored before the request, because getSettingTime later sends
                    // the save for mWarehouseId and not for whichever row produced the response.
                    mWarehouseId = subscribeAdapter.data[position].warehouse_id
                    presenter.getUserSettingTime(mWarehouseId)
                }
                R.id.tv_remove,
                R.id.iv_subscribe -> {
                    // Type 1 rows pass their warehouse id with "0" as the channel argument, and
                    // type 2 rows pass "0" with their channel id. Rows of any other type ignore
                    // the tap.
                    when (subscribeAdapter.data[position].type) {
                        1 -> {
                            presenter.setSubscriber(
                                subscribeAdapter.data[position].warehouse_id.toString(),
                                "0"
                            )
                            // REFRESH_SEC_KILL is posted from cancelSubscribeSuccess, after the
                            // server has applied the change.
                            mSecKillRefreshPending = true
                        }
                        // A channel removal does not set mSecKillRefreshPending, so its success
                        // reloads this list without posting REFRESH_SEC_KILL.
                        2 -> {
                            presenter.setSubscriber(
                                "0",
                                subscribeAdapter.data[position].channel_id.toString()
                            )
                        }
                    }
                }
                // A tap on the row body runs the same dispatch as the advertisement card, but on
                // the tapped row's fields.
                R.id.cl -> {
                    when (subscribeAdapter.data[position].is_setting) {
                        1 -> {
                            // The is_vip and getIsMember split works as in onClick: members
                            // navigate, getIsMember 0 gets the dialog, and all else uses the
                            // fallback table.
                            if (subscribeAdapter.data[position].is_vip == 1 && UserConfig.getIsMember() == 1) {
                                when (subscribeAdapter.data[position].settingType) {
                                    1 -> {
                                        CommonUtils.openBrowserOrWeb(
                                            context,
                                            subscribeAdapter.data[position].url
                                        )

                                    }
                                    2 -> {
                                        // A null MainActivity instance makes this tap a no-op.
                                        if (null != MainActivity.getActivity()) MainActivity.getActivity()!!
                                            .move2BlindBox()
                                    }
                                    4 -> {
                                        startActivity(
                                            Intent(
                                                context,
                                                WineCellarActivity::class.java
                                            )
                                        )
                                    }
                                    7 -> {
                                        LiveEventBus.get<String>("MOVE_2_MEMBER_POWER")
                                            .post("power")
                                    }
                                    8 -> {
                                        startActivity(
                                            Intent(
                                                context,
                                                MemberChannelAppActivity::class.java
                                            ).apply {
                                                // This throws NumberFormatException when the row's
                                                // param is not an integer string.
                                                putExtra(
                                                    "channelId",
                                                    subscribeAdapter.data[position].param.toInt()
                                                )
                                            }
                                        )
                                    }
                                    9 -> {
                                        startActivity(
                                            Intent(
                                                context,
                                                SnapUpSettingActivity::class.java
                                            ).apply {
                                                putExtra(
                                                    "productId",
                                                    subscribeAdapter.data[position].param
                                                )
                                            }
                                        )
                                    }
                                    10 -> {
                                        startActivity(
                                            Intent(
                                                context,
                                                MemberCenterActivity::class.java
                                            )
                                        )
                                    }
                                    11 -> {
                                        startActivity(
                                            Intent(
                                                context,
                                                CustomContractActivity::class.java
                                            )
                                        )
                                    }
                                    // settingType values missing from this table leave the tap
                                    // without effect.
                                    12, 13 -> CommonUtils.openBrowserOrWeb(
                                        context,
                                        subscribeAdapter.data[position].url
                                    )
                                }
                            } else if (subscribeAdapter.data[position].is_vip == 1 && UserConfig.getIsMember() == 0) {
                                // The dialog opens the member center whatever is selected in it.
                                DialogUtils.getInstance()
                                    .vipDialog(context, R.mipmap.icon_vip_dialog_center1)
                                    { pos, view ->
                                        startActivity(
                                            Intent(
                                                context,
                                                MemberCenterActivity::class.java
                                            )
                                        )
                                    }.show()
                            } else {
                                when (subscribeAdapter.data[position].settingType) {
                                    1 -> {
                                        CommonUtils.openBrowserOrWeb(
                                            context,
                                            subscribeAdapter.data[position].url
                                        )

                                    }
                                    2 -> {
                                        if (null != MainActivity.getActivity()) MainActivity.getActivity()!!
                                            .move2BlindBox()
                                    }
                                    4 -> {
                                        startActivity(
                                            Intent(
                                                context,
                                                WineCellarActivity::class.java
                                            )
                                        )
                                    }
                                    7 -> {
                                        LiveEventBus.get<String>("MOVE_2_MEMBER_POWER")
                                            .post("power")
                                    }
                                    8 -> {
                                        startActivity(
                                            Intent(
                                                context,
                                                MemberChannelAppActivity::class.java
                                            ).apply {
                                                // Same Int conversion of param as in the member
                                                // table.
                                                putExtra(
                                                    "channelId",
                                                    subscribeAdapter.data[position].param.toInt()
                                                )
                                            }
                                        )
                                    }
                                    9 -> {
                                        startActivity(
                                            Intent(
                                                context,
                                                SnapUpSettingActivity::class.java
                                            ).apply {
                                                putExtra(
                                                    "productId",
                                                    subscribeAdapter.data[position].param
                                                )
                                            }
                                        )
                                    }
                                    10 -> {
                                        startActivity(
                                            Intent(
                                                context,
                                                MemberCenterActivity::class.java
                                            )
                                        )
                                    }
                                    11 -> {
                                        startActivity(
                                            Intent(
                                                context,
                                                CustomContractActivity::class.java
                                            )
                                        )
                                    }
                                    12, 13 -> CommonUtils.openBrowserOrWeb(
                                        context,
                                        subscribeAdapter.data[position].url
                                    )
                                }
                            }
                        }
                        0 -> {
                            // For is_setting 0 rows, type and channel_type choose between snap-up
                            // settings, public account and special channel, as they do for the
                            // advertisement card.
                            if (subscribeAdapter.data[position].is_vip == 1 && UserConfig.getIsMember() == 1) {
                                when (subscribeAdapter.data[position].type) {
                                    1 -> {
                                        // channel_type 1 or 2 opens snap-up settings for the row's
                                        // product_id, 3 opens the public account, and other values
                                        // do nothing.
                                        when (subscribeAdapter.data[position].channel_type) {
                                            1, 2 -> {
                                                startActivity(
                                                    Intent(
                                                        context,
                                                        SnapUpSettingActivity::class.java
                                                    ).apply {
                                                        putExtra(
                                                            "productId",
                                                            subscribeAdapter.data[position].product_id
                                                        )
                                                    }
                                                )

                                            }
                                            3 -> {
                                                startActivity(
                                                    Intent(
                                                        context,
                                                        PublicAccountActivity::class.java
                                                    ).putExtra(
                                                        "channelId",
                                                        subscribeAdapter.data[position].channel_id
                                                    )
                                                )
                                            }
                                        }
                                    }
                                    2 -> {
                                        startActivity(
                                            Intent(
                                                context,
                                                MemberChannelSpecialActivity::class.java
                                            ).putExtra(
                                                "channelId",
                                                subscribeAdapter.data[position].channel_id
                                            )
                                        )
                                    }
                                }
                            } else if (subscribeAdapter.data[position].is_vip == 1 && UserConfig.getIsMember() == 0) {
                                DialogUtils.getInstance()
                                    .vipDialog(context, R.mipmap.icon_vip_dialog_center1)
                                    { pos, view ->
                                        startActivity(
                                            Intent(
                                                context,
                                                MemberCenterActivity::class.java
                                            )
                                        )
                                    }.show()
                            } else {
                                // The non-member fallback repeats the member table for is_setting
                                // 0 rows.
                                when (subscribeAdapter.data[position].type) {
                                    1 -> {
                                        when (subscribeAdapter.data[position].channel_type) {
                                            1, 2 -> {
                                                startActivity(
                                                    Intent(
                                                        context,
                                                        SnapUpSettingActivity::class.java
                                                    ).apply {
                                                        putExtra(
                                                            "productId",
                                                            subscribeAdapter.data[position].product_id
                                                        )
                                                    }
                                                )

                                            }
                                            3 -> {
                                                startActivity(
                                                    Intent(
                                                        context,
                                                        PublicAccountActivity::class.java
                                                    ).putExtra(
                                                        "channelId",
                                                        subscribeAdapter.data[position].channel_id
                                                    )
                                                )
                                            }
                                        }
                                    }
                                    2 -> {
                                        startActivity(
                                            Intent(
                                                context,
                                                MemberChannelSpecialActivity::class.java
                                            ).putExtra(
                                                "channelId",
                                                subscribeAdapter.data[position].channel_id
                                            )
                                        )
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
        // mPage is raised before the request, so the response sees a page above 1 and appends.
        // Example: after the first page, the next trigger requests page 2.
        subscribeAdapter.setOnLoadMoreListener({
            mPage++
            presenter.getSubscribeProductList(mPage)
        }, binding.rvSubscribe)
    }

    /**
     * Processes a list response. It uses mPage to decide replace or append, and is_subscribe to
     * decide what a non-empty first page shows, then reports the paging state to the adapter.
     */
    override fun getSubscribeProductList(response: SubscribeInfoDataBean) {
        // mPage is set back to 1 by every refresh path and raised only by load-more, so a value of
        // 1 here marks a full reload.
        if (mPage == 1) {
            // An empty first page clears the list, shows the empty view with the monitor image,
            // and hides the advertisement card and its divider.
            if (response.list.size == 0) {
                subscribeAdapter.replaceData(mutableListOf())
                subscribeAdapter.notifyDataSetChanged()
                binding.rvSubscribe.visibility = View.VISIBLE
                binding.mClChannelNullView.visibility = View.VISIBLE
                binding.mIvNullBackground.setImageResource(R.mipmap.icon_monitor_null)
                binding.mTvNullTips.text = "添加监控，偷袭放货第一时间提醒您"
                binding.cvAdvertisement.visibility = View.GONE
                binding.mView0.visibility = View.GONE
            } else {
                // "0" shows the rows as a normal list. "1" and "2" treat the rows as advertisement
                // entries: the list is emptied and the empty view and the card are shown. Any
                // other value changes nothing except the paging state below. Example: is_subscribe
                // "2" with one row gives an empty list, the subscribe-null image, and a card
                // loaded from row 0's img.
                when (response.is_subscribe) {
                    "0" -> {
                        // The advertisement entries are dropped, so onClick has no stale entry to
                        // read while only the list is shown.
                        mAdList.clear()
                        binding.rvSubscribe.visibility = View.VISIBLE
                        binding.mClChannelNullView.visibility = View.GONE
                        subscribeAdapter.replaceData(response.list)
                        subscribeAdapter.notifyDataSetChanged()
                    }
                    "1" -> {
                        mAdList.clear()
                        subscribeAdapter.replaceData(mutableListOf())
                        subscribeAdapter.notifyDataSetChanged()
                        binding.rvSubscribe.visibility = View.VISIBLE
                        binding.mClChannelNullView.visibility = View.VISIBLE
                        binding.mIvNullBackground.setImageResource(R.mipmap.icon_monitor_null)
                        binding.mTvNullTips.text = "添加监控，偷袭放货第一时间提醒您"
                        // requireContext throws when the fragment is detached, so the image load
                        // is skipped whenever context is null.
                        if (null != context) Glide.with(requireContext()).asBitmap()
                            .load(response.list[0].img)
                            .placeholder(R.mipmap.icon_default)
                            .into(binding.ivAdvertisement)
                        // Assigned after the image request, so the card image and onClick both
                        // come from element 0 of the same response.
                        mAdList = response.list!!
                        binding.cvAdvertisement.visibility = View.VISIBLE
                        binding.mView0.visibility = View.VISIBLE
                    }
                    "2" -> {
                        mAdList.clear()
                        subscribeAdapter.replaceData(mutableListOf())
                        subscribeAdapter.notifyDataSetChanged()
                        binding.rvSubscribe.visibility = View.VISIBLE
                        binding.mClChannelNullView.visibility = View.VISIBLE
                        // This is the same layout as "1", with a different empty-state image and
                        // tip text.
                        binding.mIvNullBackground.setImageResource(R.mipmap.icon_subscribe_null)
                        binding.mTvNullTips.text = "您监控的商品，24小时内没有抢购建议您监控更多商品"
                        if (null != context) Glide.with(requireContext()).asBitmap()
                            .load(response.list[0].img)
                            .placeholder(R.mipmap.icon_default)
                            .into(binding.ivAdvertisement)
                        mAdList = response.list!!
                        binding.cvAdvertisement.visibility = View.VISIBLE
                        binding.mView0.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            // Later pages append only non-empty results; an empty page leaves the list as it is.
            if (response.list.size != 0) {
                response.list?.let { subscribeAdapter.addData(it) }
                subscribeAdapter.notifyDataSetChanged()
            }
        }
        // An empty response ends pagination on any page, and a non-empty one re-arms it. Example:
        // page 3 returning no rows calls loadMoreEnd, and mPage stays at 3.
        if (response.list.size == 0) subscribeAdapter.loadMoreEnd() else subscribeAdapter.loadMoreComplete()
    }

    /**
     * After any successful removal the list is reloaded from the first page, whether the row was a
     * warehouse or a channel.
     */
    override fun cancelSubscribeSuccess(response: SubscribeNumDataBean) {
        mPage = 1
        presenter.getSubscribeProductList(1)
        if (mSecKillRefreshPending) {
            // The flag is cleared before posting, so a later channel removal's success does not
            // post REFRESH_SEC_KILL again.
            mSecKillRefreshPending = false
            LiveEventBus.get<String>("REFRESH_SEC_KILL")
                .post("refresh")
        }
    }

    /**
     * Only a toast is shown; the list is not reloaded after the times are saved.
     */
    override fun setTimeSuccess() {
        ToastUtil.showShortToast(context, "设置成功!")
    }

    /**
     * Runs when the visibility hint changes; only the visible path does work beyond logging.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            Log.e("tetete", "页面显示")
            // The first-show flag is cleared on the first visible call; later calls find it false
            // and skip the write.
            if (UserConfig.isFirstShowSubscribePage()) {
                UserConfig.setIsFirstShowSubscribePage(false)
            }
            // Each time the page becomes visible, 0 is posted on MESSAGE_REDUCE.
            LiveEventBus.get<Int>("MESSAGE_REDUCE")
                .post(0)
        } else {
            Log.e("tetete", "页面消失")
        }
    }

    /**
     * Answers getUserSettingTime by opening the time dialog with the returned settings. Confirming
     * the dialog saves the four selections for mWarehouseId, the row tapped last.
     */
    override fun getSettingTime(response: SettingPushTimeDataBean) {
        DialogUtils.getInstance().setTimeDialog(context, response)
        { first, second, third, fourth ->
            // map the dialog selections to minute values and on/off flags
            var is_console = 0
            var is_hot = 0
            // The values do not rise with the index: 1 gives 0, 2 gives 60, 3 gives 10, and any
            // other value gives 30. Example: first = 3 sends hot_time 10.
            var hot_time = when (first) {
                1 -> 0
                2 -> 60
                3 -> 10
                else -> 30
            }
            // 1 gives 2, 2 gives 3, 3 gives 5, and anything else gives 10. Example: second = 4
            // sends fans_time 10.
            var fans_time = when (second) {
                1 -> 2
                2 -> 3
                3 -> 5
                else -> 10
            }
            // Any non-zero selection, including a negative one, becomes 1; only 0 stays 0.
            if (third == 0) is_hot = 0 else is_hot = 1
            if (fourth == 0) is_console = 0 else is_console = 1

            // The arguments go in the order warehouse id, hot_time, fans_time, is_hot, is_console,
            // and setTimeSuccess reports the result.
            presenter.setUserTime(
                mWarehouseId,
                hot_time,
                fans_time,
                is_hot,
                is_console
            )
        }.show()
    }

    /**
     * The base fragment inflates this layout for the binding used throughout the class.
     */
    override fun layoutId() = R.layout.fragment_subscribe
}
