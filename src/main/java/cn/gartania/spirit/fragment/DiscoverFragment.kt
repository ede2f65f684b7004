package cn.gartania.spirit.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cn.gartania.spirit.MyApplication
import cn.gartania.spirit.R
import cn.gartania.spirit.activity.ImageViewActivity
import cn.gartania.spirit.activity.JdPlusActivity
import cn.gartania.spirit.activity.MainActivity
import cn.gartania.spirit.activity.MemberCenterActivity
import cn.gartania.spirit.activity.ReportDetailActivity
import cn.gartania.spirit.activity.StrategyActivity
import cn.gartania.spirit.activity.WineCellarActivity
import cn.gartania.spirit.adapter.DiscoverLabelAdapter
import cn.gartania.spirit.adapter.DiscoverTransparentLabelAdapter
import cn.gartania.spirit.adapter.ReportAdapter
import cn.gartania.spirit.base.MvpFragment
import cn.gartania.spirit.bean.DiscoverIndexBean
import cn.gartania.spirit.bean.ReportInfoList
import cn.gartania.spirit.bean.UnreadMessageNumBean
import cn.gartania.spirit.databinding.FragmentDiscoverBinding
import cn.gartania.spirit.presenter.DiscoverPresenter
import cn.gartania.spirit.service.SnapUpClockService
import cn.gartania.spirit.tools.DialogUtils
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.view.DiscoverView

import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent

class DiscoverFragment : MvpFragment<FragmentDiscoverBinding, DiscoverPresenter>(), DiscoverView,
    View.OnClickListener {

    private var mPage = 1
    private var isFirstShow = true
    private val reportAdapter by lazy { ReportAdapter() }
    private val labelAdapter by lazy { DiscoverLabelAdapter() }
    private val transparentAdapter by lazy { DiscoverTransparentLabelAdapter() }

    override fun createPresenter() = DiscoverPresenter(this)

    override fun layoutId() = R.layout.fragment_discover

    override fun initFragment(view: View?, savedInstanceState: Bundle?) {
        initView()
        initListener()
    }

    private fun initView() {
        presenter.getDiscoverIndexData()
        binding.rvLabel.layoutManager = GridLayoutManager(context, 2)
        binding.rvLabel.adapter = labelAdapter
        binding.rvTransparent.layoutManager = GridLayoutManager(context, 2)
        binding.rvTransparent.adapter = transparentAdapter
        binding.rvReport.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvReport.adapter = reportAdapter
        // Each load-more moves to the next page of 10. An empty page then stops further load-more
        // calls in getReportListSuccess.
        reportAdapter.setOnLoadMoreListener({
            mPage++
            presenter.obtainReportList(mPage, 10)
        }, binding.rvReport)
        // The spinner is closed at once rather than after the requests return. The report list is
        // reloaded from page 1, which getReportListSuccess puts in place of the list.
        binding.refreshLayout.setOnRefreshListener {
            it.finishRefresh()
            presenter.getDiscoverIndexData()
            mPage = 1
            presenter.obtainReportList(mPage, 10)
            presenter.obtainUnreadMessageNum()
        }
        // Paging comes from the adapter's load-more listener, so the refresh layout's own
        // load-more stays off.
        binding.refreshLayout.setEnableLoadMore(false)
    }

    private fun initListener() {
        binding.tvUnlock.setOnClickListener(this)
        binding.clNotVipLayout.setOnClickListener(this)
        reportAdapter.onImageClickListener { urls, i ->
            Intent(context, ImageViewActivity::class.java).run {
                // The URL list is passed as a JSON string, so the receiving activity must parse it
                // back.
                putExtra("urls", Gson().toJson(urls).toString())
                putExtra("position", i)
                startActivity(this)
            }
        }
        reportAdapter.onItemClickListener { id, type ->
            if (type == 0) {
                Intent(context, ReportDetailActivity::class.java).run {
                    putExtra("id", id.toString())
                    startActivity(this)
                }
            } else {
                DialogUtils.getInstance().lineReportMoreDialog(context) { text, position ->
                    when (text) {
                        "complaint" -> {
                            presenter.lineReportComplaint(id)
                        }
                        "hate" -> {
                            presenter.lineReportHate(id)
                        }
                    }
                }.show()
            }
        }
        labelAdapter.setOnItemClickListener { adapter, view, position ->
            when (labelAdapter.data[position].icon_key) {
                5 -> {
                    MobclickAgent.onEvent(context, "Line_Report_Plus")
                    startActivity(Intent(activity, JdPlusActivity::class.java))
                }
                6 -> {
                    MobclickAgent.onEvent(context, "Line_Report_Strategy")
                    startActivity(Intent(activity, StrategyActivity::class.java))
                }
                7 -> {
                    // Overlay permission can only be granted from the system settings screen.
                    // Request code 111 routes the result back to onActivityResult.
                    if (!Settings.canDrawOverlays(context)) {
                        DialogUtils.getInstance().sureDialog(context, "开启悬浮窗", "用户您好，为了保证您能正常使用悬浮时钟，请打开此应用悬浮窗权限") { _, _ ->
                            startActivityForResult(Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:${context?.packageName}")),111)
                        }.show()
                    } else {
                        // The clock is created only when no service instance exists, so repeated
                        // taps do not start a second one.
                        if (SnapUpClockService.fxService == null) {
                            MainActivity.activity?.createClock()
                        }
                    }
                }
                9 -> {
                    if (UserConfig.isLogoff()) {
                        MyApplication.moveToLoginActivity()
                    } else {
                        startActivity(Intent(activity, WineCellarActivity::class.java))
                    }
                }
            }
        }
        transparentAdapter.setOnItemClickListener { adapter, view, position ->
            when (transparentAdapter.data[position].icon_key) {
                5 -> {
                    MobclickAgent.onEvent(context, "Line_Report_Plus")
                    startActivity(Intent(activity, JdPlusActivity::class.java))
                }
                6 -> {
                    MobclickAgent.onEvent(context, "Line_Report_Strategy")
                    startActivity(Intent(activity, StrategyActivity::class.java))
                }
                7, 8 -> {
                    if (!Settings.canDrawOverlays(context)) {
                        DialogUtils.getInstance().sureDialog(context, "开启悬浮窗", "用户您好，为了保证您能正常使用悬浮时钟，请打开此应用悬浮窗权限") { _, _ ->
                            startActivityForResult(Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:${context?.packageName}")),111)
                        }.show()
                    } else {
                        if (SnapUpClockService.fxService == null) {
                            MainActivity.activity?.createClock()
                        }
                    }
                }
                9 -> {
                    if (UserConfig.isLogoff()) {
                        MyApplication.moveToLoginActivity()
                    } else {
                        startActivity(Intent(activity, WineCellarActivity::class.java))
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 111 is the request code used by both overlay-permission dialogs.
        if (requestCode == 111) {
            if (!Settings.canDrawOverlays(context)) {
                Toast.makeText(context, "此应用悬浮窗权限未开启，无法使用悬浮时钟", Toast.LENGTH_SHORT).show()
            } else {
                if (SnapUpClockService.fxService == null) {
                    MainActivity.activity?.createClock()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_unlock -> {
                MobclickAgent.onEvent(context, "Line_Report_Member")
                // A logged-off user is sent to login instead of the member center.
                if (UserConfig.isLogoff()) MyApplication.moveToLoginActivity()
                else startActivity(Intent(context, MemberCenterActivity::class.java))
            }
        }
    }

    override fun getDiscoverIndexData(response: DiscoverIndexBean?) {
        // Both grids are filled from the same list and differ only in which keys their click
        // handlers act on.
        labelAdapter.setNewData(response?.data)
        transparentAdapter.setNewData(response?.data)
    }

    override fun getReportListSuccess(response: ReportInfoList) {
        if (mPage == 1) {
            reportAdapter.setNewData(response.data)
            reportAdapter.notifyDataSetChanged()
        } else {
            reportAdapter.addData(response.data)
            reportAdapter.notifyDataSetChanged()
        }
        // Only an empty page ends paging. A page shorter than 10 still reports complete, so one
        // more request is made.
        if (response.data.size == 0) {
            reportAdapter.loadMoreEnd()
        } else {
            reportAdapter.loadMoreComplete()
        }
    }

    override fun getUnreadMessageSuccess(response: UnreadMessageNumBean) {
        if (response.num != 0) {
            // When logged off, a nonzero count is pushed only on the first response. When logged
            // in, every response pushes it, and zero always clears the badge.
            if (UserConfig.isLogoff() && isFirstShow) {
                MainActivity.activity?.setUnreadMessageNum(response.num)
                isFirstShow = false
            } else if (!UserConfig.isLogoff()) {
                MainActivity.activity?.setUnreadMessageNum(response.num)
            }
        } else {
            MainActivity.activity?.setUnreadMessageNum(0)
        }
    }

    override fun lineReportHateSuccess() {
        // Resetting to page 1 makes the reload replace the list instead of appending to it.
        mPage = 1
        presenter.obtainReportList(mPage, 10)
    }

    override fun lineReportComplaintSuccess() {
        mPage = 1
        presenter.obtainReportList(mPage, 10)
    }

    /**
     * Non-members get the unlock overlay, with refresh disabled and the list scrolled to the top.
     * Every resume reloads the list from page 1 and the unread count.
     */
    override fun onResume() {
        super.onResume()
        if (UserConfig.getIsMember() == 0) {
            binding.clNotVipLayout.visibility = View.VISIBLE
            binding.refreshLayout.setEnableRefresh(false)
            binding.appbar.setExpanded(true)
            binding.rvReport.smoothScrollToPosition(0)
        } else {
            binding.clNotVipLayout.visibility = View.GONE
            binding.refreshLayout.setEnableRefresh(true)
        }
        mPage = 1
        presenter.obtainReportList(mPage, 10)
        updateUnreadMessageNum()
    }

    fun updateUnreadMessageNum() {
        presenter.obtainUnreadMessageNum()
    }

}
