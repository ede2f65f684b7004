/*
 * Runs the home screen: it requests index and welfare data through HomePresenter and renders the
 * results in the HomeView callbacks, filling the title, shortcut icons, a banner with dot
 * indicator and a three-page ViewPager of sec kill, subscribe and member power pages. Tab styling
 * goes through selectItemOnClick for taps and selectItemOnRefresh for page changes, and the latter
 * also posts a REFRESH_* event to the shown child. LiveEventBus carries badge counts and tab
 * requests in, and filter and refresh events out. Welfare results open a coupon dialog or a
 * floating view in MainActivity, and version info can lead to an update dialog.
 */
package cn.gartania.spirit.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import cn.gartania.spirit.MyApplication
import cn.gartania.spirit.R
import cn.gartania.spirit.activity.ClockSettingActivity
import cn.gartania.spirit.activity.CouponActivity
import cn.gartania.spirit.activity.CustomContractActivity
import cn.gartania.spirit.activity.DailyPriceActivity
import cn.gartania.spirit.activity.LoginActivity
import cn.gartania.spirit.activity.MainActivity
import cn.gartania.spirit.activity.MemberCenterActivity
import cn.gartania.spirit.activity.MemberChannelAppActivity
import cn.gartania.spirit.activity.MineOrderActivity
import cn.gartania.spirit.activity.ProblemWebActivity
import cn.gartania.spirit.activity.SnapUpSettingActivity
import cn.gartania.spirit.activity.StrategyActivity
import cn.gartania.spirit.activity.WebActivity
import cn.gartania.spirit.activity.WineCellarActivity
import cn.gartania.spirit.adapter.BannerPointAdapter
import cn.gartania.spirit.adapter.MyFragmentPagerAdapter
import cn.gartania.spirit.base.MvpFragment
import cn.gartania.spirit.bean.HomeIconBean
import cn.gartania.spirit.bean.HomeIndexInfo
import cn.gartania.spirit.bean.UpdateInfoBean
import cn.gartania.spirit.bean.UpdateVersionInfo
import cn.gartania.spirit.bean.WelfareInfoData
import cn.gartania.spirit.databinding.FragmentHomeBinding
import cn.gartania.spirit.presenter.HomePresenter
import cn.gartania.spirit.service.SnapUpClockService
import cn.gartania.spirit.tools.ButtonUtil
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.tools.DialogUtils
import cn.gartania.spirit.tools.GlideUtils
import cn.gartania.spirit.tools.NotificationUtil
import cn.gartania.spirit.tools.ToastUtil
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.tools.VersionCompare
import cn.gartania.spirit.tools.resetUserInfo
import cn.gartania.spirit.view.HomeView
import cn.gartania.spirit.widget.DialogProgramUpdate
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener

/**
 * Implements HomeView so the presenter's results arrive as the override callbacks below, and
 * handles every registered click through one onClick switch on the view id.
 */
class HomeFragment : MvpFragment<FragmentHomeBinding, HomePresenter>(), HomeView,
    View.OnClickListener {

    /**
     * Running count shown on the subscribe badge; MESSAGE_ADD and MESSAGE_ADD_4_DEFAULT raise it,
     * and MESSAGE_REDUCE lowers or clears it and never leaves it below 0.
     */
    private var messageNum = 0

    /**
     * Index of the current ViewPager page, 0 to 2, in the fragment order set in initView; onClick
     * compares against it so tapping the shown tab does nothing.
     */
    private var selectTab = 0

    /**
     * Selected sec kill filter: 0 mTvAll, 1 mTvNotBuy, 2 mTvAppointment, 3 mTvNotAppointment. It
     * is posted as SEC_KILL_TYPE and reapplied whenever tab 0 is styled again.
     */
    private var labelState = 0

    /**
     * Coupon total stored by showDialog so that onActivityResult can reopen the floating view with
     * the same amount; getWelfareData works from its own local sum instead.
     */
    private var mPrice = 0

    /**
     * End time stored by showDialog alongside mPrice for the same onActivityResult path; it stays
     * empty until a welfare dialog has been shown.
     */
    private var endTime = ""

    private lateinit var pagerAdapter: MyFragmentPagerAdapter

    /**
     * Kept as fields so the filter labels in onClick can ask secKillFragment to reload its list
     * directly.
     */
    private lateinit var secKillFragment: SecKillFragment
    private lateinit var subscribeFragment: SubscribeFragment
    private lateinit var memberFragment: MemberPowerFragment

    /**
     * Holds one string per banner, "1" for the highlighted dot and "0" for the others; initSelect
     * rewrites it.
     */
    private lateinit var pointAdapter: BannerPointAdapter

    /**
     * Shortcut icons from the last index response. Index 0 feeds ivBlindBox, and indexes 1 to 3
     * feed ivIconOne to ivIconThree. initView sets it to an empty list, so icon taps before any
     * data arrives do nothing.
     */
    private lateinit var iconList: List<HomeIconBean>

    override fun createPresenter() = HomePresenter(this)

    override fun layoutId() = R.layout.fragment_home

    /**
     * initListener runs before initView, so the click and page listeners are attached before data
     * is requested and the event observers are registered.
     */
    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        initListener()
        initView()
    }

    /**
     * Requests index and welfare data, then builds the pager, the dot row, the title font, the
     * event observers and pull-to-refresh.
     */
    private fun initView() {
        iconList = ArrayList<HomeIconBean>()
        presenter.getHomeIndexData()
        presenter.obtainWelfare(0)
        // The order of insertion fixes the page indexes: 0 secKillFragment, 1 subscribeFragment, 2
        // memberFragment. selectTab, both selectItemOn methods and the selectedIndex mapping all
        // rely on it.
        val fragmentList = ArrayList<Fragment>()
        secKillFragment = SecKillFragment()
        subscribeFragment = SubscribeFragment()
        memberFragment = MemberPowerFragment()
        fragmentList.add(secKillFragment)
        fragmentList.add(subscribeFragment)
        fragmentList.add(memberFragment)
        pagerAdapter = MyFragmentPagerAdapter(childFragmentManager, fragmentList)
        // A limit of 3 is more than the two neighbours any page can have, so all three child
        // fragments stay created while the user switches tabs.
        binding.vpContent.offscreenPageLimit = 3
        binding.vpContent.adapter = pagerAdapter

        // Horizontal scrolling is turned off, so the indicator row only mirrors the banner
        // position and cannot be dragged.
        binding.rvPoint.layoutManager =
            object : LinearLayoutManager(context, HORIZONTAL, false) {
                override fun canScrollHorizontally() = false
            }
        // Filled with one dot per banner in getHomeIndexData and updated by initSelect.
        pointAdapter = BannerPointAdapter()
        binding.rvPoint.adapter = pointAdapter

        // Sets the title font before any data arrives.
        setTextStyle()
        // The subscriber check is requested only for a logged-in user, and its result comes back
        // in subscriberDisable.
        if (!UserConfig.isLogoff()) {
            presenter.isSubscriberDisableDialog()
        }

        // These observers follow the view lifecycle, which hide and show do not stop, so badge and
        // tab events are handled even while the fragment is hidden.
        LiveEventBus.get<Any>("LOGIN_SUCCESS")
            .observe(viewLifecycleOwner) {
            }

        // A logout hides the badge but leaves messageNum at its value.
        LiveEventBus.get<Any>("LOGOUT")
            .observe(viewLifecycleOwner) {
                binding.tvSubscribeMsgNum.visibility = View.INVISIBLE
            }

        // The payload must be an Int because it is cast directly; getHomeIndexData posts
        // defaultSubscribeNum here on every load. The count is added only while
        // isFirstShowSubscribePage() is true; a 0 payload, or that flag being false, hides the
        // badge without touching the count. Example: messageNum 2 and payload 3 display 5.
        LiveEventBus.get<Any>("MESSAGE_ADD_4_DEFAULT")
            .observe(viewLifecycleOwner) {
                val num = it as Int
                if (UserConfig.isFirstShowSubscribePage()) {
                    if (num == 0) {
                        binding.tvSubscribeMsgNum.visibility = View.INVISIBLE
                    } else {
                        messageNum += num
                        binding.tvSubscribeMsgNum.visibility = View.VISIBLE
                        binding.tvSubscribeMsgNum.text = messageNum.toString()
                    }
                } else {
                    binding.tvSubscribeMsgNum.visibility = View.INVISIBLE
                }
            }

        // Adds to the count and shows the badge with no further checks; for example, 5 plus 1
        // displays 6.
        LiveEventBus.get<Any>("MESSAGE_ADD")
            .observe(viewLifecycleOwner) {
                val num = it as Int
                messageNum += num
                binding.tvSubscribeMsgNum.visibility = View.VISIBLE
                binding.tvSubscribeMsgNum.text = messageNum.toString()
            }

        // A payload of 0 clears the count, and any other value is subtracted from it. A result of
        // 0 hides the badge and a positive result shows it. A negative result is clamped back to 0
        // and hidden: with messageNum 2 and payload 5 the count becomes -3, then 0.
        LiveEventBus.get<Any>("MESSAGE_REDUCE")
            .observe(viewLifecycleOwner) {
                val num = it as Int
                if (num == 0) {
                    messageNum = 0
                } else {
                    messageNum -= num
                }
                if (messageNum == 0) {
                    binding.tvSubscribeMsgNum.visibility = View.INVISIBLE
                } else if (messageNum > 0) {
                    binding.tvSubscribeMsgNum.visibility = View.VISIBLE
                    binding.tvSubscribeMsgNum.text = messageNum.toString()
                } else {
                    messageNum = 0
                    binding.tvSubscribeMsgNum.visibility = View.INVISIBLE
                }
            }

        // Uses selectItemOnRefresh, so the member power page is told to refresh and no
        // notification prompt appears.
        LiveEventBus.get<Any>("MOVE_2_MEMBER_POWER")
            .observe(viewLifecycleOwner) {
                if (it == "power") {
                    selectItemOnRefresh(2)
                }
            }

        // Uses selectItemOnClick, the user-tap path, which can show the notification prompt when
        // notifications are off.
        LiveEventBus.get<Any>("SELECT_MONITOR")
            .observe(viewLifecycleOwner) {
                if (it == "monitor") {
                    selectItemOnClick(2)
                }
            }

        //刷新
        binding.refreshLayout.setOnRefreshListener { refreshlayout ->
            refreshlayout.finishRefresh()
            // The spinner above is closed at once, not after loading. This reloads the index data
            // and re-runs the current tab's refresh path so its child reloads through its
            // REFRESH_* event.
            presenter.getHomeIndexData()
            selectItemOnRefresh(selectTab)
        }
        //禁用加载更多
        binding.refreshLayout.setEnableLoadMore(false)
    }

    /**
     * Every tab area, toolbar icon, shortcut icon and filter label is routed to the single onClick
     * below.
     */
    private fun initListener() {
        binding.clSecKill.setOnClickListener(this)
        binding.ivBroad.setOnClickListener(this)
        binding.clSubscribe.setOnClickListener(this)
        binding.clVip.setOnClickListener(this)
        binding.ivIconOne.setOnClickListener(this)
        binding.ivIconTwo.setOnClickListener(this)
        binding.ivIconThree.setOnClickListener(this)
        binding.ivBlindBox.setOnClickListener(this)
        binding.ivHomeTopMsg.setOnClickListener(this)
        binding.ivHomeTopVip.setOnClickListener(this)
        binding.mTvAll.setOnClickListener(this)
        binding.mTvNotBuy.setOnClickListener(this)
        binding.mTvAppointment.setOnClickListener(this)
        binding.mTvNotAppointment.setOnClickListener(this)

        // Every page change, whether it comes from a swipe or from setCurrentItem, goes to
        // selectItemOnRefresh, so tab styling and the child's refresh event follow the page that
        // is shown.
        binding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                selectItemOnRefresh(position)
            }
        })
    }

    /**
     * A tab tap does nothing when that tab is already selected; otherwise it goes through
     * selectItemOnClick, and the page listener then adds the refresh.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cl_sec_kill -> { //限时秒杀
                MobclickAgent.onEvent(context, "Home_Tab_SecKill")
                if (selectTab != 0) {
                    selectItemOnClick(0)
                }
            }
            R.id.cl_subscribe -> { //锁价监控
                MobclickAgent.onEvent(context, "Home_Tab_Monitor")
                if (selectTab != 1) {
                    selectItemOnClick(1)
                }
            }
            R.id.cl_vip -> {    //监控列表
                MobclickAgent.onEvent(context, "Home_Tab_Monitor_List")
                if (selectTab != 2) {
                    selectItemOnClick(2)
                }
            }
            // Each filter label first passes a per-view double-click guard with a window of 1000.
            // It then stores its label index, broadcasts that index on SEC_KILL_TYPE and asks
            // secKillFragment to reload its list.
            R.id.mTvAll -> {
                if (!ButtonUtil.isFastDoubleClick(R.id.mTvAll, 1000)) {
                    selectLabelChangeColor(0)
                    LiveEventBus.get<Any>("SEC_KILL_TYPE").post(labelState)
                    secKillFragment.onRefreshList()
                }
            }
            R.id.mTvNotAppointment -> {
                if (!ButtonUtil.isFastDoubleClick(R.id.mTvNotAppointment, 1000)) {
                    selectLabelChangeColor(3)
                    LiveEventBus.get<Any>("SEC_KILL_TYPE").post(labelState)
                    secKillFragment.onRefreshList()
                }
            }
            R.id.mTvAppointment -> {
                if (!ButtonUtil.isFastDoubleClick(R.id.mTvAppointment, 1000)) {
                    selectLabelChangeColor(2)
                    LiveEventBus.get<Any>("SEC_KILL_TYPE").post(labelState)
                    secKillFragment.onRefreshList()
                }
            }
            R.id.mTvNotBuy -> {
                if (!ButtonUtil.isFastDoubleClick(R.id.mTvNotBuy, 1000)) {
                    selectLabelChangeColor(1)
                    LiveEventBus.get<Any>("SEC_KILL_TYPE").post(labelState)
                    secKillFragment.onRefreshList()
                }
            }
            // Without overlay permission, a confirm dialog sends the user to the system overlay
            // settings page for this package. With permission, a clock is created only when
            // SnapUpClockService.fxService is null.
            R.id.iv_home_top_vip -> {   //Toolbar
                MobclickAgent.onEvent(context, "Home_Toolbar_Clock")
                if (!Settings.canDrawOverlays(context)) {
                    DialogUtils.getInstance()
                        .sureDialog(context, "开启悬浮窗", "用户您好，为了保证您能正常使用悬浮时钟，请打开此应用悬浮窗权限") { btnName, position ->

                            this@HomeFragment.startActivityForResult(
                                Intent(
                                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:${context?.getPackageName()}")
                                ), 111
                            )
                        }.show()
                } else {
                    if (SnapUpClockService.fxService == null) {
                        MainActivity.activity?.createClock()
                    }
                }

            }
            // Opens login only when the token is null or empty, or the user is logged off; a tap
            // by a logged-in user does nothing here.
            R.id.iv_home_top_msg -> {   //Toolbar
                var token = UserConfig.getToken()
                if (token.isNullOrEmpty() || UserConfig.isLogoff()) {
                    startActivity(Intent(activity, LoginActivity::class.java))
                }
            }
            // Each icon view reads a fixed list position and has a size check, so a short list
            // leaves the extra icons inert. ivIconTwo needs at least 3 entries to read index 2.
            R.id.iv_icon_two -> {
                if (iconList.isNotEmpty()) {
                    if (iconList.size >= 3) {
                        jump4IconKey(
                            iconList[2].skip_type,
                            iconList[2].icon_key,
                            iconList[2].url
                        )
                    }
                }
            }
            // ivBlindBox reads index 0, so one icon is enough.
            R.id.iv_blind_box -> {
                if (iconList.isNotEmpty()) {
                    jump4IconKey(iconList[0].skip_type, iconList[0].icon_key, iconList[0].url)
                }
            }
            R.id.iv_icon_three -> {
                if (iconList.isNotEmpty()) {
                    // size > 3 is the same bound as size >= 4, which index 3 needs.
                    if (iconList.size > 3) {
                        jump4IconKey(
                            iconList[3].skip_type,
                            iconList[3].icon_key,
                            iconList[3].url
                        )
                    }
                }
            }
            R.id.iv_icon_one -> {
                if (iconList.isNotEmpty()) {
                    if (iconList.size >= 2) {
                        jump4IconKey(
                            iconList[1].skip_type,
                            iconList[1].icon_key,
                            iconList[1].url
                        )
                    }
                }
            }
        }
    }

    /**
     * Styles the chosen tab with a bold title and its indicator, and shows the filter row only on
     * page 0. It then posts the matching REFRESH_* event so that child reloads. It is called from
     * page changes, pull-to-refresh, MOVE_2_MEMBER_POWER and the pushMemberList banner.
     */
    private fun selectItemOnRefresh(position: Int) {
        selectTab = position
        binding.vpContent.setCurrentItem(position, true)
        when (position) {
            0 -> {  //限时秒杀
                binding.tvSecKill.setTypeface(Typeface.DEFAULT_BOLD)
                binding.tvSubscribe.setTypeface(Typeface.DEFAULT)
                binding.viewSecKill.visibility = View.VISIBLE
                binding.viewSubscribe.visibility = View.GONE
                binding.viewVip.visibility = View.INVISIBLE
                binding.tvMonitorList.setTypeface(Typeface.DEFAULT)
                binding.mLlSecKillState.visibility = View.VISIBLE
                // Reapplies the stored labelState so the filter row matches the last chosen label
                // when the user returns to tab 0.
                selectLabelChangeColor(labelState)
                LiveEventBus.get<Any>("REFRESH_SEC_KILL").post("refresh")
            }
            1 -> {  //锁价
                binding.tvSecKill.setTypeface(Typeface.DEFAULT)
                binding.tvSubscribe.setTypeface(Typeface.DEFAULT_BOLD)
                binding.tvMonitorList.setTypeface(Typeface.DEFAULT)
                binding.viewSecKill.visibility = View.GONE
                binding.viewSubscribe.visibility = View.VISIBLE
                binding.viewVip.visibility = View.INVISIBLE
                binding.mLlSecKillState.visibility = View.GONE
                LiveEventBus.get<Any>("REFRESH_SUBSCRIBE").post("refresh")
            }
            2 -> {  //监控
                binding.tvSecKill.setTypeface(Typeface.DEFAULT)
                binding.tvSubscribe.setTypeface(Typeface.DEFAULT)
                binding.tvMonitorList.setTypeface(Typeface.DEFAULT_BOLD)
                binding.viewSecKill.visibility = View.GONE
                binding.viewSubscribe.visibility = View.GONE
                binding.viewVip.visibility = View.VISIBLE
                binding.mLlSecKillState.visibility = View.GONE
                LiveEventBus.get<Any>("REFRESH_MEMBER_POWER").post("refresh")
            }
        }
    }

    /**
     * Does the same styling as selectItemOnRefresh but posts no REFRESH_* event itself. When the
     * page actually changes, setCurrentItem fires the page listener, which runs
     * selectItemOnRefresh and posts the event. Choosing tab 2 also checks notification permission.
     */
    private fun selectItemOnClick(position: Int) {
        selectTab = position
        binding.vpContent.setCurrentItem(position, true)
        when (position) {
            0 -> {  //限时秒杀
                binding.tvSecKill.setTypeface(Typeface.DEFAULT_BOLD)
                binding.tvSubscribe.setTypeface(Typeface.DEFAULT)
                binding.tvMonitorList.setTypeface(Typeface.DEFAULT)
                binding.viewSecKill.visibility = View.VISIBLE
                binding.viewSubscribe.visibility = View.GONE
                binding.viewVip.visibility = View.INVISIBLE
                binding.mLlSecKillState.visibility = View.VISIBLE
                selectLabelChangeColor(labelState)
            }
            1 -> {  //锁价
                binding.tvSecKill.setTypeface(Typeface.DEFAULT)
                binding.tvSubscribe.setTypeface(Typeface.DEFAULT_BOLD)
                binding.tvMonitorList.setTypeface(Typeface.DEFAULT)
                binding.viewSecKill.visibility = View.GONE
                binding.viewSubscribe.visibility = View.VISIBLE
                binding.viewVip.visibility = View.INVISIBLE
                binding.mLlSecKillState.visibility = View.GONE
            }
            2 -> {  //监控
                binding.tvSecKill.setTypeface(Typeface.DEFAULT)
                binding.tvSubscribe.setTypeface(Typeface.DEFAULT)
                binding.tvMonitorList.setTypeface(Typeface.DEFAULT_BOLD)
                binding.viewSecKill.visibility = View.GONE
                binding.viewSubscribe.visibility = View.GONE
                binding.viewVip.visibility = View.VISIBLE
                binding.mLlSecKillState.visibility = View.GONE
                if (!NotificationUtil.isNotificationOpen(context)) {
                    showNoticeDialog()
                }
            }
        }
    }

    //显示开启通知提示，关闭后一周内不再提示
    private fun showNoticeDialog() {
        // The prompt shows when no dismissal time is stored, or when the stored time plus
        // 604,800,000 ms is earlier than now. For example, a dismissal stored at 1,000,000,000,000
        // allows the next prompt once now passes 1,000,604,800,000.
        val week = 7 * 24 * 60 * 60 * 1000L //毫秒数
        val endTime = System.currentTimeMillis()
        if (UserConfig.getTodayTimeMillis().isEmpty()) {
            DialogUtils.getInstance()
                .noticeDialog(context) { type, position ->
                    if (type == "close") {
                        // Only "close" records the time. "open" goes to settings without storing
                        // anything, so the prompt can return on the next tab-2 selection if
                        // notifications are still off.
                        UserConfig.setTodayTimeMillis(endTime.toString())
                    } else if (type == "open") {
                        NotificationUtil.jumpSetting(context)
                    }
                }.show()
        } else {
            if ((UserConfig.getTodayTimeMillis().toLong() + week) < endTime) {
                DialogUtils.getInstance()
                    .noticeDialog(context) { type, position ->
                        if (type == "close") {
                            UserConfig.setTodayTimeMillis(endTime.toString())
                        } else if (type == "open") {
                            NotificationUtil.jumpSetting(context)
                        }
                    }.show()
            }
        }
    }

    /**
     * skip_type 1 dispatches within the app by icon_key, and 3 launches the WeChat mini program
     * with url as its path. Any other skip_type, or an icon_key not listed, does nothing. The url
     * argument is used only by key 10007 and the mini program branch.
     */
    private fun jump4IconKey(skip_type: Int, icon_key: Int, url: String) {
        when (skip_type) {
            1 -> {   //应用内跳转
                when (icon_key) {
                    1 -> {  //闹钟设置
                        MobclickAgent.onEvent(context, "Home_Icon_Clock")
                        startActivity(Intent(context, ClockSettingActivity::class.java))
                    }
                    3 -> {  //盲盒
                        MobclickAgent.onEvent(context, "Home_Icon_Box")
                        MainActivity.activity?.move2BlindBox()
                    }
                    4 -> {  //使用手册
                        startActivity(Intent(activity, StrategyActivity::class.java))
                    }
                    10001 -> {  //抢购日历
                        MobclickAgent.onEvent(context, "Home_Icon_Daily_Price")
                        startActivity(Intent(activity, DailyPriceActivity::class.java))
                    }
                    10005 -> {  //我的酒窖
                        startActivity(Intent(activity, WineCellarActivity::class.java))
                    }
                    10006 -> {  //会员中心
                        startActivity(Intent(activity, MemberCenterActivity::class.java))
                    }
                    10007 -> {  //H5页面
                        val intent = Intent(context, WebActivity::class.java)
                        intent.putExtra("url", url)
                        startActivity(intent)
                    }
                    10008 -> {  //我的订单
                        // The order entry needs a login, so a logged-off user goes to the login
                        // screen instead, as 10012 does below.
                        if (UserConfig.isLogoff()) {
                            MyApplication.moveToLoginActivity()
                        } else {
                            startActivity(Intent(context, MineOrderActivity::class.java))
                        }
                    }
                    10009 -> {  //H5页面
                        val intent1 = Intent(context, WebActivity::class.java)
                        intent1.putExtra("url", "https://shop.example/#/homecb")
                        startActivity(intent1)
                    }
                    10012 -> {  //邀请有礼
                        MobclickAgent.onEvent(context, "Home_Icon_Draw_Wine")
                        if (UserConfig.isLogoff()) {
                            MyApplication.moveToLoginActivity()
                        } else {
                            val intent = Intent(context, ProblemWebActivity::class.java)
                            intent.putExtra("url", "shareapplet")
                            intent.putExtra("title", "邀请有礼")
                            startActivity(intent)
                        }
                    }
                }
            }
            // Requests the release build of the mini program, with url as the page to open.
            3 -> {   //跳转到小程序
                val api =
                    WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
                val req = WXLaunchMiniProgram.Req()
                req.userName = "YOUR_MINI_PROGRAM_ID"
                req.path = url
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                api.sendReq(req)
            }
        }
    }

    /**
     * Applies the index response in this order: stores the icons, title and clock and discount
     * settings, forwards the unread and default subscribe counts, picks the start page, draws the
     * icons and banner, then decides whether to offer an update.
     */
    override fun getHomeIndexData(response: HomeIndexInfo) {
        iconList = response.homeIcon
        binding.tvHomeTop.text = response.appName
        // The clock list is cleared before the JSON of remindClockProduct is written into it.
        UserConfig.setClockTimeList("")
        UserConfig.setClockTimeList(Gson().toJson(response.remindClockProduct))
        UserConfig.setPlayRingSecond(response.clockSetting.ahead_time.toInt())
        UserConfig.setChangeBGColorSecond(response.clockSetting.style_time.toInt())
        setLineReportUnreadMessageNum(response.lineReportUnreadNum)
        // The server's selectedIndex is 1-based: 1, 2 and 3 select pages 0, 1 and 2 without
        // animation, and the page listener then styles that tab and posts its refresh. Any other
        // value keeps the current page.
        when (response.selectedIndex) {
            1 -> {
                binding.vpContent.setCurrentItem(0, false)
            }
            2 -> {
                binding.vpContent.setCurrentItem(1, false)
            }
            3 -> {
                binding.vpContent.setCurrentItem(2, false)
            }
        }
        UserConfig.setClockStyle(response.clockSetting.kind)
        UserConfig.setDiscountTime(response.newUserDiscountTime)
        // Goes through the badge observer, so this count is added to messageNum rather than
        // replacing it.
        LiveEventBus.get<Any>("MESSAGE_ADD_4_DEFAULT").post(response.defaultSubscribeNum)
        // shopOpen 0 turns the exchange switch off, and any other value turns it on.
        if (response.shopOpen == 0) {
            UserConfig.setExchangeSwitchStatus(false)
        } else {
            UserConfig.setExchangeSwitchStatus(true)
        }

        // Only lists of 1 to 4 icons are drawn, filling views in the same order that onClick reads
        // them. An empty list, or one with more than 4 entries, draws no icon.
        when (response.homeIcon.size) {
            1 -> {
                GlideUtils.showFitImage(response.homeIcon[0].img, binding.ivBlindBox)
            }
            2 -> {
                GlideUtils.showFitImage(response.homeIcon[0].img, binding.ivBlindBox)
                GlideUtils.showFitImage(response.homeIcon[1].img, binding.ivIconOne)
            }
            3 -> {
                GlideUtils.showFitImage(response.homeIcon[0].img, binding.ivBlindBox)
                GlideUtils.showFitImage(response.homeIcon[1].img, binding.ivIconOne)
                GlideUtils.showFitImage(response.homeIcon[2].img, binding.ivIconTwo)
            }
            4 -> {
                GlideUtils.showFitImage(response.homeIcon[0].img, binding.ivBlindBox)
                GlideUtils.showFitImage(response.homeIcon[1].img, binding.ivIconOne)
                GlideUtils.showFitImage(response.homeIcon[2].img, binding.ivIconTwo)
                GlideUtils.showFitImage(response.homeIcon[3].img, binding.ivIconThree)
            }
        }
        // A null or empty banner list hides the banner block. Otherwise each banner adds its image
        // URL and a "0" dot, so the dot count always equals the banner count.
        if (response.banner != null && response.banner.size > 0) {
            binding.clBanner.visibility = View.VISIBLE
            val arr = ArrayList<String>()
            val pointList = ArrayList<String>()
            for (i in 0 until response.banner.size) {
                arr.add(response.banner[i].img)
                pointList.add("0")
            }
            pointAdapter.setNewData(pointList)

            // Each banner image is loaded with its corners rounded by a radius of 20 pixels.
            binding.banner.adapter = object : BannerImageAdapter<String>(arr.toList()) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: String?,
                    position: Int,
                    size: Int
                ) {
                    holder?.let {
                        Glide.with(it.itemView)
                            .load(data)
                            .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                            .into(it.imageView)
                    }
                }
            }

            // Banner page changes move the highlighted dot, and initSelect(0) marks the first dot
            // before any swipe.
            binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    initSelect(position)
                }
            })
            initSelect(0)
            // Dispatches on the banner's types: 0 opens its url and title in WebActivity, 1 maps
            // locationKey to a native screen or tab, and 3 launches a mini program with url as its
            // path. Unknown types or keys do nothing.
            binding.banner.setOnBannerListener { data, position ->
                when (response.banner[position].types) {
                    0 -> {  //h5
                        val intent = Intent(context, WebActivity::class.java)
                        intent.putExtra("url", response.banner[position].url)
                        intent.putExtra("title", response.banner[position].title)
                        startActivity(intent)
                    }
                    1 -> {  //原生
                        when (response.banner[position].locationKey) {
                            "SnapUp_BoxActivity_Controller" -> {  //跳转到盲盒页面
                                MainActivity.activity?.move2BlindBox()
                            }
                            "Snap_Web_Activity99" -> {  //跳转到H5
                                MobclickAgent.onEvent(context, "Home_Icon_Banner")
                                val intent1 = Intent(context, WebActivity::class.java)
                                intent1.putExtra("url", "https://shop.example/#/receivewine")
                                intent1.putExtra("title", "好酒尝鲜")
                                startActivity(intent1)
                            }
                            "pushProductDetail" -> {   //跳转到锁价详情页面
                                val intent = Intent(activity, SnapUpSettingActivity::class.java)
                                intent.putExtra("productId", response.banner[position].param)
                                startActivity(intent)
                            }
                            "MemberGiveCoupon" -> {   //跳转到我的优惠券页面
                                startActivity(Intent(activity, CouponActivity::class.java))
                            }
                            "pushMemberList" -> {   //切换到第三个标签页
                                selectItemOnRefresh(2)
                            }
                            "pushMemberDetail" -> { //跳转到会员详情
                                // param must hold a decimal integer here, because toInt is applied
                                // before the activity starts.
                                startActivity(
                                    Intent(
                                        context,
                                        MemberChannelAppActivity::class.java
                                    ).putExtra(
                                        "channelId",
                                        response.banner[position].param.toInt()
                                    )
                                )
                            }
                            "userLibrary" -> {  //跳转到我的酒窖
                                startActivity(Intent(activity, WineCellarActivity::class.java))
                            }
                            "SnapUP_Vip_Controller" -> {  //跳转到会员中心
                                startActivity(Intent(activity, MemberCenterActivity::class.java))
                            }
                            "SnapUp_Profile_ConnectUS" -> {  //跳转到联系我们界面
                                startActivity(Intent(activity, CustomContractActivity::class.java))
                            }
                        }
                    }
                    3 -> {  //小程序
                        val api =
                            WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
                        val req = WXLaunchMiniProgram.Req()
                        req.userName = "YOUR_MINI_PROGRAM_ID"
                        req.path = response.banner[position].url
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                        api.sendReq(req)
                    }
                }


            }
            // Starts the banner only after the adapter, the page listener and the click listener
            // are attached.
            binding.banner.start()
        } else {
            binding.clBanner.visibility = View.INVISIBLE
        }

        // On the first start of the day any versionInfo is checked; on later starts only an update
        // value of 1 is checked. checkVersion then decides whether a dialog appears.
        if (CommonUtils.isTodayFirstStartApp(context)) {
            if (response.versionInfo != null) {
                checkVersion(
                    response.versionInfo.versions_id,
                    response.versionInfo.content_html,
                    response.versionInfo.update
                )
            }
        } else {
            if (response.versionInfo != null) {
                if (response.versionInfo.update == 1) {
                    checkVersion(
                        response.versionInfo.versions_id,
                        response.versionInfo.content_html,
                        response.versionInfo.update
                    )
                }
            }
        }
    }

    /**
     * Loads the bundled title font from assets and applies it to tvHomeTop.
     */
    private fun setTextStyle() {
        val typeface = Typeface.createFromAsset(context?.assets, "fonts/youshebiaotihei.ttf")
        if (typeface != null) {
            binding.tvHomeTop.setTypeface(typeface)
        }
    }

    /**
     * When is_coupon is 1 and the first coupon has source 3, the welfare dialog is shown.
     * Otherwise a non-empty end_time with a source-3 first coupon shows the floating view
     * directly. Other combinations show nothing.
     */
    override fun getWelfareData(response: WelfareInfoData) {

        // This local total hides the field and feeds only the floating-view branch. Amounts 5 and
        // 10 give 15; showDialog computes and stores its own total.
        var mPrice = 0
        response.coupon.forEach {
            mPrice += it.amount
        }

        if (response.is_coupon == 1) {  //给的优惠券
            if (response.coupon.isNotEmpty()) {
                if (response.coupon[0].source == 3) {   //弹窗领取优惠券
                    showDialog(3, response, "恭喜获得连续登录福利")
                }
            }

        } else {    //没给优惠券
            if (response.end_time.isNotEmpty()) {
                if (response.coupon.isNotEmpty()) {
                    if (response.coupon[0].source == 3) {   //悬浮窗
                        showFloatView(mPrice, response.end_time)
                    }
                }
            }
        }
    }


    /**
     * Reached after the user picks "now" in the update dialog and the presenter returns the
     * download link.
     */
    override fun getAppDownloadUrlDataSuccess(response: UpdateVersionInfo) {
        showUpdateDialog(context, response.appUrl)
    }

    /**
     * The reset dialog is offered only when data is present and is_getui is 0. Picking position 0
     * resets all subscribers, and the presenter answers in resetAllSubscriber. resetUserInfo runs
     * in every case, dialog or not.
     */
    override fun subscriberDisable(response: UpdateInfoBean) {
        if (response.data != null) {
            if (response.data.is_getui == 0) {  //是否推送
                DialogUtils.getInstance().resetSubscribeDialog(context) { btnName, position ->
                    if (position == 0) {
                        presenter.resetAllSubscriber()
                    }
                }.show()
            }
        }

        resetUserInfo(response)
    }

    /**
     * Tells the subscribe page to reload once the presenter reports the reset.
     */
    override fun resetAllSubscriber() {
        LiveEventBus.get<Any>("REFRESH_SUBSCRIBE").post("refresh")
    }

    /**
     * An empty URL only shows a toast; otherwise DialogProgramUpdate is built with the URL and
     * updateInfo is called.
     */
    private fun showUpdateDialog(context: Context?, url: String) {
        if (url.isEmpty()) {
            ToastUtil.showShortToast(context, "下载出错：链接为空")
        } else {
            val dialog = DialogProgramUpdate(context, url)
            dialog.updateInfo()
        }
    }

    /**
     * Saves the coupon total and end time into fields first, so onActivityResult can reuse them.
     * "use" opens the blind box at index 2, and "click" maps positions 1, 2 and 3 to indexes 0, 1
     * and 2; both then show the floating view. "close" shows it only when source is 3, the value
     * passed by the call in getWelfareData.
     */
    private fun showDialog(source: Int, response: WelfareInfoData, type: String) {
        mPrice = 0
        response.coupon.forEach {
            mPrice += it.amount
        }
        endTime = response.end_time
        DialogUtils.getInstance().welfareDialog(context, response, type) { btnName, position ->
            when (btnName) {
                "use" -> {   //立即使用
                    MainActivity.activity?.jump2BlindBox(2)
                    showFloatView(mPrice, response.end_time)
                }
                "click" -> {
                    when (position) {
                        1 -> {
                            MainActivity.activity?.jump2BlindBox(0)

                        }
                        2 -> {
                            MainActivity.activity?.jump2BlindBox(1)

                        }
                        3 -> {
                            MainActivity.activity?.jump2BlindBox(2)
                        }
                    }
                    showFloatView(mPrice, response.end_time)
                }
                "close" -> {
                    if (source == 3) {
                        showFloatView(mPrice, response.end_time)
                    }
                }
            }
        }.show()
    }

    /**
     * Request code 101 reopens the floating view with the total and end time that showDialog saved
     * last.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101) {
            showFloatView(mPrice, endTime)
        }

    }

    /**
     * Passes a fixed first argument of 3 to MainActivity; nothing happens while
     * MainActivity.activity is null.
     */
    private fun showFloatView(mPrice: Int, endTime: String) {
        MainActivity.activity?.showWelfare(3, mPrice, endTime)
    }

    /**
     * Compares the installed version name with the server's, and only a result of 1 opens the
     * update dialog. "later" at position 0 just shows a toast. "now" at position 1 requests the
     * download URL, which returns through getAppDownloadUrlDataSuccess.
     */
    private fun checkVersion(versionName: String, content: String, isupdate: Int) {
        val comparison = VersionCompare.compareVersions(
            CommonUtils.getAppVersionName(context),
            versionName
        )
        if (comparison == 1) {
            DialogUtils.getInstance()
                .updateDialog(context, content, versionName, isupdate) { btnName, position ->
                    if (btnName == "later" && position == 0) {
                        ToastUtil.showShortToast(context, "稍后更新")
                    } else if (btnName == "now" && position == 1) {
                        ToastUtil.showShortToast(context, "立即更新")
                        presenter.obtainAppDownloadUrl("yingyongbao")
                    }
                }.show()
        }
    }

    /**
     * Rewrites the dot list in place so only pos holds "1". With 3 banners and pos 1 the data
     * becomes "0", "1", "0". A pos outside the list leaves every dot at "0".
     */
    private fun initSelect(pos: Int) {
        for (i in 0 until pointAdapter.data.size) {
            pointAdapter.data[i] = if (i == pos) "1" else "0"
        }
        pointAdapter.notifyDataSetChanged()
    }


    /**
     * Fills one of the four labels, with white text on the dark round background, and outlines the
     * other three. Storing position in labelState lets tab 0 restore it later. Values outside 0 to
     * 3 change labelState but no colors.
     */
    private fun selectLabelChangeColor(position: Int) {
        labelState = position
        when (position) {
            0 -> {
                binding.mTvAll.setTextColor(Color.parseColor("#ffffff"))
                binding.mTvAll.setBackgroundResource(R.drawable.bg_round_555555_4)
                binding.mTvNotBuy.setTextColor(Color.parseColor("#555555"))
                binding.mTvNotBuy.setBackgroundResource(R.drawable.bg_stroke_gray_4)
                binding.mTvAppointment.setTextColor(Color.parseColor("#555555"))
                binding.mTvAppointment.setBackgroundResource(R.drawable.bg_stroke_gray_4)
                binding.mTvNotAppointment.setTextColor(Color.parseColor("#555555"))
                binding.mTvNotAppointment.setBackgroundResource(R.drawable.bg_stroke_gray_4)
            }
            1 -> {
                binding.mTvAll.setTextColor(Color.parseColor("#555555"))
                binding.mTvAll.setBackgroundResource(R.drawable.bg_stroke_gray_4)
                binding.mTvNotBuy.setTextColor(Color.parseColor("#ffffff"))
                binding.mTvNotBuy.setBackgroundResource(R.drawable.bg_round_555555_4)
                binding.mTvAppointment.setTextColor(Color.parseColor("#555555"))
                binding.mTvAppointment.setBackgroundResource(R.drawable.bg_stroke_gray_4)
                binding.mTvNotAppointment.setTextColor(Color.parseColor("#555555"))
                binding.mTvNotAppointment.setBackgroundResource(R.drawable.bg_stroke_gray_4)
            }
            2 -> {
                binding.mTvAll.setTextColor(Color.parseColor("#555555"))
                binding.mTvAll.setBackgroundResource(R.drawable.bg_stroke_gray_4)
                binding.mTvAppointment.setTextColor(Color.parseColor("#ffffff"))
                binding.mTvAppointment.setBackgroundResource(R.drawable.bg_round_555555_4)
                binding.mTvNotBuy.setTextColor(Color.parseColor("#555555"))
                binding.mTvNotBuy.setBackgroundResource(R.drawable.bg_stroke_gray_4)
                binding.mTvNotAppointment.setTextColor(Color.parseColor("#555555"))
                binding.mTvNotAppointment.setBackgroundResource(R.drawable.bg_stroke_gray_4)
            }
            3 -> {
                binding.mTvAll.setTextColor(Color.parseColor("#555555"))
                binding.mTvAll.setBackgroundResource(R.drawable.bg_stroke_gray_4)
                binding.mTvNotAppointment.setTextColor(Color.parseColor("#ffffff"))
                binding.mTvNotAppointment.setBackgroundResource(R.drawable.bg_round_555555_4)
                binding.mTvAppointment.setTextColor(Color.parseColor("#555555"))
                binding.mTvAppointment.setBackgroundResource(R.drawable.bg_stroke_gray_4)
                binding.mTvNotBuy.setTextColor(Color.parseColor("#555555"))
                binding.mTvNotBuy.setBackgroundResource(R.drawable.bg_stroke_gray_4)
            }
        }
    }


    /**
     * Forwards the line report unread count to MainActivity's badge; nothing happens while
     * MainActivity.activity is null.
     */
    fun setLineReportUnreadMessageNum(num: Int) {
        if (num != 0) {
            MainActivity.activity?.setUnreadMessageNum(num)
        } else {
            MainActivity.activity?.setUnreadMessageNum(0)
        }
    }

    /**
     * Each time the fragment is shown again, welfare data is re-requested, so getWelfareData can
     * show the dialog or floating view again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            presenter.obtainWelfare(0)
        }
    }
}
