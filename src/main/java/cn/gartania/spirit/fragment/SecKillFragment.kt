/*
 * Shows a paged list of flash-sale entries and routes taps on each row to subscribing, membership
 * prompts or other screens. The presenter loads pages and reports back through
 * getSecKillProductList, which replaces the adapter's data on page 1 and appends it on later
 * pages. Bus events for refresh, filter change, login and logout reset the page counter and
 * usually reload. A subscribe tap records the row index in mClickPos, so the later success
 * callback can flip that row's is_subscribe flag.
 */
package cn.gartania.spirit.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.gartania.spirit.MyApplication
import cn.gartania.spirit.R
import cn.gartania.spirit.activity.CustomContractActivity
import cn.gartania.spirit.activity.MainActivity
import cn.gartania.spirit.activity.MemberCenterActivity
import cn.gartania.spirit.activity.MemberChannelAppActivity
import cn.gartania.spirit.activity.MemberChannelSpecialActivity
import cn.gartania.spirit.activity.PublicAccountActivity
import cn.gartania.spirit.activity.SnapUpSettingActivity
import cn.gartania.spirit.activity.WineCellarActivity
import cn.gartania.spirit.adapter.SecKillDataAdapter
import cn.gartania.spirit.base.MvpFragment
import cn.gartania.spirit.bean.SubscribeDataBean
import cn.gartania.spirit.bean.SubscribeNumDataBean
import cn.gartania.spirit.databinding.FragmentSecKillBinding
import cn.gartania.spirit.presenter.SecKillPresenter
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.tools.DialogUtils
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.view.SecKillView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent

class SecKillFragment : MvpFragment<FragmentSecKillBinding, SecKillPresenter>(), SecKillView,
    View.OnClickListener {
    /**
     * Created lazily on first access; its data list is the single source every click handler and
     * callback indexes by adapter position.
     */
    private val secKillAdapter by lazy { SecKillDataAdapter() }
    /**
     * Filter value sent with every list request; only the SEC_KILL_TYPE event changes it, starting
     * at 0.
     */
    private var labelState = 0
    /**
     * Page number of the most recent request; getSecKillProductList reads it to decide between
     * replacing and appending, so it must be set before each request is issued.
     */
    private var mPage = 1
    /**
     * Row index of the last subscribe tap, written before the request so the success callbacks
     * know which row to update; stays -1 until the first tap.
     */
    private var mClickPos = -1

    override fun createPresenter(): SecKillPresenter {
        return SecKillPresenter(this)
    }

    /**
     * Builds the list before wiring listeners, because initListener attaches load-more to the
     * RecyclerView that initView sets up.
     */
    override fun initFragment(view: View?, savedInstanceState: Bundle?) {
        initView()
        initListener()
    }

    private fun initView() {
        // The first page is requested before the adapter is attached; the response still lands in
        // secKillAdapter because the lazy instance is shared.
        presenter!!.getSecKillProductList(mPage, labelState)
        binding!!.rvSecKill.layoutManager = LinearLayoutManager(context)
        binding!!.rvSecKill.adapter = secKillAdapter
        // Observers are bound to this fragment's lifecycle, so they stop delivering once it is
        // destroyed; payloads other than "refresh" are ignored.
        LiveEventBus.get<String>("REFRESH_SEC_KILL").observe(this) {
            if (it == "refresh") {
                mPage = 1
                presenter!!.getSecKillProductList(mPage, labelState)
            }
        }

        // Only stores the new filter and resets paging, without fetching; the new label takes
        // effect on the next request from a refresh, login, logout or load-more.
        LiveEventBus.get<Int>("SEC_KILL_TYPE").observe(this) {
            mPage = 1
            labelState = it
        }

        LiveEventBus.get<Any>("LOGOUT").observe(this) {
            mPage = 1
            presenter!!.getSecKillProductList(mPage, labelState)
        }

        // Redraws the current rows at once so login-dependent views update before the reloaded
        // page arrives.
        LiveEventBus.get<Any>("LOGIN_SUCCESS").observe(this) {
            mPage = 1
            presenter!!.getSecKillProductList(mPage, labelState)
            secKillAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Reloads from the first page, so the response replaces the list.
     */
    fun onRefreshList() {
        mPage = 1
        presenter!!.getSecKillProductList(mPage, labelState)
    }

    private fun initListener() {
        // Forwards the tapped child view and row position to onItemChildClick, which dispatches on
        // the view id.
        secKillAdapter.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { _, view, position ->
                this@SecKillFragment.onItemChildClick(view, position)
            }
        // The counter is incremented before the request, so when the response arrives mPage is
        // above 1 and the rows are appended rather than replacing the list.
        secKillAdapter.setOnLoadMoreListener({
            mPage++
            presenter!!.getSecKillProductList(mPage, labelState)
        }, binding!!.rvSecKill)
    }

    override fun layoutId(): Int = R.layout.fragment_sec_kill


    /**
     * Dispatches on the tapped child's id: the monitor and subscribe views toggle subscription,
     * the row body opens a destination, and the member mask shows the membership dialog.
     */
    private fun onItemChildClick(view: View, position: Int) {
        when (view.id) {
            R.id.tv_monitor -> {
                // Subscribing requires a logged-in user; otherwise the login screen opens and
                // nothing is sent.
                if (UserConfig.isLogoff()) {
                    MyApplication.moveToLoginActivity()
                    return
                }
                // Recorded before the request so setSubscribeSuccess and cancelSubscribeSuccess
                // update this row.
                mClickPos = position
                click2Subscriber(position)
            }
            R.id.cl -> {
                // is_setting 0 marks an ordinary product or special entry; is_setting 1 marks a
                // configured shortcut handled by settingType below; any other value does nothing.
                if (secKillAdapter.data[position].is_setting == 0) {
                    // Three-way membership gate, also used by the shortcut branch and
                    // click2Subscriber. With is_vip 1 and member 1 the tap goes through, with
                    // is_vip 1 and member 0 the dialog appears, and with is_vip 0 the final branch
                    // performs the same navigation as the first.
                    if (UserConfig.getIsMember() == 1 && secKillAdapter.data[position].is_vip == 1) {
                        when (secKillAdapter.data[position].type) {
                            1 -> {//商品
                                // channel_type 1 or 2 opens the purchase setting screen by product
                                // id, 3 opens the public account screen by channel id, and any
                                // other value does nothing.
                                if (secKillAdapter.data[position].channel_type == 1 || secKillAdapter.data[position]
                                        .channel_type == 2
                                ) {
                                    startActivity(
                                        Intent(
                                            context,
                                            SnapUpSettingActivity::class.java
                                        ).putExtra(
                                            "productId",
                                            secKillAdapter.data[position].product_id.toString()
                                        )
                                    )
                                } else if (secKillAdapter.data[position].channel_type == 3) {
                                    startActivity(
                                        Intent(
                                            context,
                                            PublicAccountActivity::class.java
                                        )
                                            .putExtra(
                                                "channelId",
                                                secKillAdapter.data[position].channel_id
                                            )
                                    )
                                }
                            }
                            // Type 2 opens the member special channel screen with the row's
                            // channel id; types other than 1 and 2 are ignored.
                            2 -> {//专题
                                startActivity(
                                    Intent(
                                        context,
                                        MemberChannelSpecialActivity::class.java
                                    ).putExtra(
                                        "channelId",
                                        secKillAdapter.data[position].channel_id
                                    )
                                )
                            }
                            else -> {}
                        }
                    } else if (secKillAdapter.data[position].is_vip == 1 && UserConfig.getIsMember() == 0) {
                        // A VIP-only entry tapped by a non-member gets the membership dialog, and
                        // its confirm action opens the member center instead of the entry.
                        DialogUtils.getInstance()
                            .vipDialog(context, R.mipmap.icon_vip_dialog_center1) { _, _ ->
                                startActivity(
                                    Intent(
                                        context,
                                        MemberCenterActivity::class.java
                                    )
                                )
                            }.show()
                    } else {
                        // Reached for non-VIP entries, or when the membership value is neither 0
                        // nor 1; it navigates exactly like the member branch above.
                        when (secKillAdapter.data[position].type) {
                            1 -> {//商品
                                if (secKillAdapter.data[position].channel_type == 1 || secKillAdapter.data[position]
                                        .channel_type == 2
                                ) {
                                    startActivity(
                                        Intent(
                                            context,
                                            SnapUpSettingActivity::class.java
                                        ).putExtra(
                                            "productId",
                                            secKillAdapter.data[position].product_id.toString()
                                        )
                                    )
                                } else if (secKillAdapter.data[position].channel_type == 3) {
                                    startActivity(
                                        Intent(
                                            context,
                                            PublicAccountActivity::class.java
                                        )
                                            .putExtra(
                                                "channelId",
                                                secKillAdapter.data[position].channel_id
                                            )
                                    )
                                }
                            }
                            2 -> {//专题
                                startActivity(
                                    Intent(
                                        context,
                                        MemberChannelSpecialActivity::class.java
                                    ).putExtra(
                                        "channelId",
                                        secKillAdapter.data[position].channel_id
                                    )
                                )
                            }
                            else -> {}
                        }
                    }

                } else when (secKillAdapter.data[position].is_setting) {
                    // Shortcut entries route by settingType; values without a case, such as 3, 5
                    // or 6, do nothing.
                    1 -> {//自定义设置
                        if (secKillAdapter.data[position].is_vip == 1 && UserConfig.getIsMember() == 1) {
                            // Values 1, 12 and 13 all open the row's url; 2 switches the main
                            // screen to the blind box, 4 opens the wine cellar, and 7 posts a bus
                            // event instead of opening a screen.
                            when (secKillAdapter.data[position].settingType) {
                                1 -> {
                                    CommonUtils.openBrowserOrWeb(
                                        context,
                                        secKillAdapter.data[position].url
                                    )
                                }
                                2 -> {//盲盒
                                    // Only acts when MainActivity has published its instance; if
                                    // it is null the tap is silently ignored.
                                    if (MainActivity.activity != null) {
                                        MainActivity.activity!!.move2BlindBox()
                                    }
                                }
                                4 -> {//酒窖
                                    startActivity(
                                        Intent(
                                            context,
                                            WineCellarActivity::class.java
                                        )
                                    )
                                }
                                7 -> {
                                    // Leaves navigation to whoever observes MOVE_2_MEMBER_POWER;
                                    // this fragment only posts the "power" payload.
                                    LiveEventBus.get<String>("MOVE_2_MEMBER_POWER").post("power")
                                }
                                8 -> {
                                    // param must hold a decimal integer here, because
                                    // String.toInt() throws NumberFormatException otherwise; for
                                    // example "12" becomes the Int extra 12.
                                    startActivity(
                                        Intent(
                                            context,
                                            MemberChannelAppActivity::class.java
                                        ).putExtra(
                                            "channelId",
                                            secKillAdapter.data[position].param.toInt()
                                        )
                                    )
                                }
                                // param is passed through unchanged as the String productId, the
                                // same extra type the product branch builds from
                                // product_id.toString().
                                9 ->
                                    startActivity(
                                        Intent(
                                            context,
                                            SnapUpSettingActivity::class.java
                                        ).putExtra(
                                            "productId",
                                            secKillAdapter.data[position].param
                                        )
                                    )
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
                                12 -> {
                                    CommonUtils.openBrowserOrWeb(
                                        context,
                                        secKillAdapter.data[position].url
                                    )
                                }
                                13 -> {
                                    CommonUtils.openBrowserOrWeb(
                                        context,
                                        secKillAdapter.data[position].url
                                    )
                                }
                            }
                        } else if (secKillAdapter.data[position].is_vip == 1 && UserConfig.getIsMember() == 0) {
                            // Same membership prompt as for ordinary entries: VIP shortcut,
                            // non-member user.
                            DialogUtils.getInstance()
                                .vipDialog(context, R.mipmap.icon_vip_dialog_center1) { _, _ ->
                                    startActivity(
                                        Intent(
                                            context,
                                            MemberCenterActivity::class.java
                                        )
                                    )
                                }.show()
                        } else {
                            // Same routing as the member branch above, for non-VIP shortcuts or
                            // membership values other than 0 or 1.
                            when (secKillAdapter.data[position].settingType) {
                                1 -> {
                                    CommonUtils.openBrowserOrWeb(
                                        context,
                                        secKillAdapter.data[position].url
                                    )
                                }
                                2 -> {//盲盒
                                    // The blind-box analytics event is recorded only on this path,
                                    // not when a member opens a VIP blind-box shortcut.
                                    MobclickAgent.onEvent(context, "Home_SecKill_To_Box")
                                    if (MainActivity.activity != null) {
                                        MainActivity.activity!!.move2BlindBox()
                                    }
                                }
                                4 -> {//酒窖
                                    startActivity(Intent(context, WineCellarActivity::class.java))
                                }
                                7 -> {
                                    LiveEventBus.get<String>("MOVE_2_MEMBER_POWER").post("power")
                                }
                                8 -> {
                                    startActivity(
                                        Intent(
                                            context,
                                            MemberChannelAppActivity::class.java
                                        ).putExtra(
                                            "channelId",
                                            secKillAdapter.data[position].param.toInt()
                                        )
                                    )
                                }
                                9 ->
                                    startActivity(
                                        Intent(
                                            context,
                                            SnapUpSettingActivity::class.java
                                        ).putExtra(
                                            "productId",
                                            secKillAdapter.data[position].param
                                        )
                                    )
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
                                12 -> {
                                    CommonUtils.openBrowserOrWeb(
                                        context,
                                        secKillAdapter.data[position].url
                                    )
                                }
                                13 -> {
                                    CommonUtils.openBrowserOrWeb(
                                        context,
                                        secKillAdapter.data[position].url
                                    )
                                }
                            }
                        }

                    }
                }
            }
            // The mask over member-only content always shows the membership dialog, whatever the
            // row's data, after logging an analytics event.
            R.id.mClMemberMask -> {
                MobclickAgent.onEvent(context, "Home_Buy_Member")
                DialogUtils.getInstance()
                    .vipDialog(context, R.mipmap.icon_vip_dialog_center1) { _, _ ->
                        startActivity(
                            Intent(
                                context,
                                MemberCenterActivity::class.java
                            )
                        )
                    }.show()
            }
            // Behaves the same as the monitor view: login check, remember the row, then toggle
            // subscription.
            R.id.iv_subscribe -> {
                if (UserConfig.isLogoff()) {
                    MyApplication.moveToLoginActivity()
                    return
                }
                mClickPos = position
                click2Subscriber(position)
            }
            else -> {}
        }
    }

    /**
     * Called by the presenter with one page of rows. The page-1 check depends on mPage still
     * holding the number used for this request.
     */
    override fun getSecKillProductList(response: List<SubscribeDataBean>) {
        if (mPage == 1) {
            secKillAdapter.replaceData(response)
        } else {
            secKillAdapter.addData(response)
        }
        // replaceData and addData already notify the adapter; this full redraw on top of them
        // keeps every row bound to the current data.
        secKillAdapter.notifyDataSetChanged()
        // An empty page ends paging. For example, if page 3 returns 0 rows, loadMoreEnd stops
        // further load-more calls until a refresh replaces the data. Any non-empty page, even one
        // of 1 row, re-arms load-more.
        if (response.size == 0) {
            secKillAdapter.loadMoreEnd()
        } else {
            secKillAdapter.loadMoreComplete()
        }

    }

    /**
     * Chooses the request from the row's state. The first argument is "1" when is_subscribe is 0
     * and "2" otherwise. Type 1 sends the warehouse id with "0" as the channel, type 2 sends "0"
     * with the channel id, and any other type sends nothing.
     */
    private fun click2Subscriber(position: Int) {
        val mData = secKillAdapter.data[position]
        // Same membership gate as row taps: members and non-VIP rows reach the presenter, while
        // non-members tapping a VIP row get the dialog and no request.
        if (mData.is_vip == 1 && UserConfig.getIsMember() == 1) {
            when (mData.type) {
                1 -> {
                    if (mData.is_subscribe == 0) {
                        // For example, an unsubscribed type 1 row with warehouse_id 57 sends ("1",
                        // "57", "0").
                        presenter!!.setSubscriber(
                            "1",
                            mData.warehouse_id.toString(), "0"
                        )
                    } else {
                        presenter!!.setSubscriber(
                            "2",
                            mData.warehouse_id.toString(),
                            "0"
                        )
                    }
                }
                2 -> {
                    if (mData.is_subscribe == 0) {
                        // For example, a subscribed type 2 row with channel_id 8 would go to the
                        // else branch and send ("2", "0", "8").
                        presenter!!.setSubscriber("1", "0", mData.channel_id.toString())
                    } else {
                        presenter!!.setSubscriber("2", "0", mData.channel_id.toString())
                    }
                }
                else -> {}
            }
        } else if (mData.is_vip == 1 && UserConfig.getIsMember() == 0) {
            DialogUtils.getInstance()
                .vipDialog(context, R.mipmap.icon_vip_dialog_center1) { _, _ ->
                    startActivity(
                        Intent(
                            context,
                            MemberCenterActivity::class.java
                        )
                    )
                }.show()
        } else {
            // Mirrors the member branch exactly, so both gates produce identical requests for the
            // same row.
            when (mData.type) {
                1 -> {
                    if (mData.is_subscribe == 0) {
                        presenter!!.setSubscriber(
                            "1",
                            mData.warehouse_id.toString(), "0"
                        )
                    } else {
                        presenter!!.setSubscriber(
                            "2",
                            mData.warehouse_id.toString(),
                            "0"
                        )
                    }
                }
                2 -> {
                    if (mData.is_subscribe == 0) {
                        presenter!!.setSubscriber("1", "0", mData.channel_id.toString())
                    } else {
                        presenter!!.setSubscriber("2", "0", mData.channel_id.toString())
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Required by View.OnClickListener; row interactions are handled through onItemChildClick
     * instead.
     */
    override fun onClick(v: View?) {
    }

    /**
     * Posts the count returned by the server for other screens to show, then marks the remembered
     * row as subscribed so its views redraw.
     */
    override fun setSubscribeSuccess(response: SubscribeNumDataBean) {
        LiveEventBus.get<Int>("MESSAGE_ADD").post(response.num)
        // Indexes by mClickPos, so a subscribe tap must have set it to a position still present in
        // the adapter's data.
        secKillAdapter.data[mClickPos].is_subscribe = 1
        secKillAdapter.notifyDataSetChanged()
    }

    /**
     * Counterpart of setSubscribeSuccess: posts the returned count on MESSAGE_REDUCE and clears
     * the remembered row's flag.
     */
    override fun cancelSubscribeSuccess(response: SubscribeNumDataBean) {
        LiveEventBus.get<Int>("MESSAGE_REDUCE").post(response.num)
        secKillAdapter.data[mClickPos].is_subscribe = 0
        secKillAdapter.notifyDataSetChanged()

    }


}
