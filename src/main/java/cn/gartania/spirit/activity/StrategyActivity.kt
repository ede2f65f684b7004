/*
 * Runs a screen that lists strategies and filters them by tag, either with a single-choice
 * horizontal tag bar or with a multi-choice panel of grouped tags. StrategyPresenter fetches the
 * list, the bar tags and the grouped tags, and replies through the StrategyView callbacks, which
 * load the three adapters. Tag choices live in the beans' select flags and are turned into a
 * comma-separated id string for strategyList. labelIds keeps the last string sent, so
 * pull-to-refresh reloads the same filter. Follow requests record the tapped row in clickPos so
 * the follow and unFollow callbacks can update that row in place.
 */
package cn.gartania.spirit.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.gartania.spirit.MyApplication
import cn.gartania.spirit.R
import cn.gartania.spirit.adapter.AllStrategyLabelAdapter
import cn.gartania.spirit.adapter.StrategyAdapter
import cn.gartania.spirit.adapter.StrategyLabelAdapter
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.AllStrategyLabelBean
import cn.gartania.spirit.bean.StrategyLabelBean
import cn.gartania.spirit.bean.StrategyListBean
import cn.gartania.spirit.databinding.ActivityStrategyBinding
import cn.gartania.spirit.presenter.StrategyPresenter
import cn.gartania.spirit.tools.DialogUtils
import cn.gartania.spirit.tools.ToastUtil
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.view.StrategyView
import com.jeremyliao.liveeventbus.LiveEventBus

class StrategyActivity : MvpActivity<StrategyPresenter, ActivityStrategyBinding>(R.layout.activity_strategy), StrategyView {

    companion object {

        /**
         * Static reference to the live instance; initView sets it and onDestroy clears it.
         */
        var activity: StrategyActivity? = null
    }

    //定义StrategyAdapter
    private lateinit var adapter: StrategyAdapter

    //定义AllStrategyLabelAdapter
    private lateinit var allLabelAdapter: AllStrategyLabelAdapter

    //定义StrategyLabelAdapter
    private lateinit var labelAdapter: StrategyLabelAdapter

    //全局变量存储上一次选中的标签ID组
    private var lastLabels = ""

    //全局变量存储标签ID组
    private var labelIds = ""

    //记录点击位置
    private var clickPos = -1

    /**
     * The presenter receives this activity as its StrategyView and replies through the overrides
     * further down.
     */
    override fun initPresenter(): StrategyPresenter {
        return StrategyPresenter(this)
    }

    override fun onStatusBarLoad(): Boolean {
        return false
    }

    /**
     * initView must run before initListener, because the listeners are attached to adapters that
     * initView creates. initLabel creates allLabelAdapter, which getAllStrategyLabel, resetLabel
     * and the reset and confirm buttons all read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
        initListener()

        initLabel()

    }

    override fun onDestroy() {
        // The reference is cleared only when it still points here, so a newer instance that has
        // already replaced it keeps its reference.
        if (activity === this) {
            activity = null
        }
        super.onDestroy()
    }

    //初始化View
    private fun initView() {
        //赋值activity
        activity = this

        //设置RecyclerView垂直排列
        binding.rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        //实例化StrategyAdapter
        adapter = StrategyAdapter()
        //设置adapter
        binding.rv.adapter = adapter

        //设置RecyclerView水平排列
        binding.rvLabel.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        //实例化StrategyLabelAdapter
        labelAdapter = StrategyLabelAdapter()
        //设置adapter
        binding.rvLabel.adapter = labelAdapter

        //设置RefreshLayout下拉刷新
        binding.refreshLayout.setOnRefreshListener {
            // The spinner is stopped at once rather than when the reply arrives, and the reload
            // reuses the current labelIds filter.
            it.finishRefresh()
            //获取列表数据
            presenter.strategyList(labelIds)
        }
        //关闭RefreshLayout上拉加载
        binding.refreshLayout.setEnableLoadMore(false)

        //获取列表数据
        presenter.strategyList()
        //获取标签数据
        presenter.getStrategyLabel()
        //获取所有标签数据
        presenter.getAllStrategyLabel()

        //登录成功后重新获取数据
        LiveEventBus.get<Any>("LOGIN_SUCCESS").observe(this) {
            //获取列表数据
            presenter.strategyList()
            //获取标签数据
            presenter.getStrategyLabel()
            //获取所有标签数据
            presenter.getAllStrategyLabel()
        }

    }

    //初始化Listener
    private fun initListener() {
        // Each of these views is routed to onNotManyClick.
        binding.ivBack.setOnClickListener(this)
        binding.llLabel.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        binding.ivScreen.setOnClickListener(this)
        binding.tvReset.setOnClickListener(this)
        binding.tvOk.setOnClickListener(this)

        //设置adapter点击事件
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // A VIP item tapped by a non-member shows the membership dialog, whose button
                // opens MemberCenterActivity; any other case opens the detail screen with the item
                // id.
                R.id.ll -> {
                    if (adapter.data[position].is_vip == 1 && UserConfig.getIsMember() == 0) {
                        DialogUtils.getInstance().vipDialog(this, R.mipmap.icon_vip_dialog_center2) { _, _ ->
                            startActivity(Intent(this, MemberCenterActivity::class.java))
                        }.show()
                    } else {
                        if (adapter.data[position].is_vip == 1 && UserConfig.getIsMember() == 1) {
                            startActivity(Intent(this, StrategyDetailActivity::class.java).putExtra("id", adapter.data[position].id))
                        } else {
                            startActivity(Intent(this, StrategyDetailActivity::class.java).putExtra("id", adapter.data[position].id))
                        }
                    }
                }
                // A logged-off user is sent to login, and a non-member tapping a VIP item gets the
                // membership dialog. Otherwise the attention flag picks the request: 1 sends
                // unFollow, anything else sends follow.
                R.id.iv_follow -> {
                    if (UserConfig.isLogoff()) {
                        MyApplication.moveToLoginActivity()
                    } else {
                        if (adapter.data[position].is_vip == 1 && UserConfig.getIsMember() == 0) {
                            DialogUtils.getInstance().vipDialog(this, R.mipmap.icon_vip_dialog_center2) { _, _ ->
                                startActivity(Intent(this, MemberCenterActivity::class.java))
                            }.show()
                        } else {
                            if (adapter.data[position].attention == 1) {
                                presenter.unFollow(adapter.data[position].id)
                            } else {
                                presenter.follow(adapter.data[position].id)
                            }
                        }
                    }
                    // The position is recorded on every branch; the follow and unFollow callbacks
                    // read it later, once the request has finished.
                    clickPos = position
                }


            }


        }

        //设置labelAdapter的点击事件
        labelAdapter.setOnItemClickListener { _, _, position ->
            if (labelAdapter.data.isNotEmpty()) {
                // Single choice: only the tapped tag keeps select = 1. The prepended "全部" entry
                // has id 0, so tapping it requests the list with "0".
                for (i in 0.until(labelAdapter.data.size)) {
                    if (i == position) {
                        labelAdapter.data[i].select = 1
                    } else {
                        labelAdapter.data[i].select = 0
                    }
                }
            }
            labelAdapter.notifyDataSetChanged()

            presenter.strategyList(labelAdapter.data[position].id.toString())
            labelIds = labelAdapter.data[position].id.toString()
            // lastLabels is cleared first, so resetLabel has no earlier panel choice to restore,
            // and the filter icon is set back to its plain state.
            lastLabels = ""
            resetLabel()
            binding.ivScreen.setImageResource(R.mipmap.icon_screen)

        }


    }


    override fun onNotManyClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            // Only shows the panel. The panel's checked state is left as the last resetLabel or
            // tv_reset left it.
            R.id.iv_screen -> {
                binding.llLabel.visibility = View.VISIBLE
            }
            // Closing drops any unconfirmed panel edits by restoring the selections saved in
            // lastLabels.
            R.id.iv_close -> {
                resetLabel()
                binding.llLabel.visibility = View.GONE
            }
            // Clears every checked tag in the panel locally. No request is sent and lastLabels is
            // kept, so closing afterwards with iv_close brings the confirmed choice back.
            R.id.tv_reset -> {
                if (allLabelAdapter.data.isNotEmpty()) {
                    for (i: Int in allLabelAdapter.data.indices) {
                        if (allLabelAdapter.data[i].label_list.isNotEmpty()) {
                            for (j: Int in allLabelAdapter.data[i].label_list.indices) {
                                if (allLabelAdapter.data[i].label_list[j].select == 1) {
                                    allLabelAdapter.data[i].label_list[j].select = 0
                                }
                            }
                        }
                    }
                }
                allLabelAdapter.notifyDataSetChanged()
            }
            R.id.tv_ok -> {
                // Collects the checked ids with a leading comma. For example, if ids 3 and 7 are
                // checked, s becomes ",3" and then ",3,7", and substring(1) below turns it into
                // "3,7".
                var s = ""
                if (allLabelAdapter.data.isNotEmpty()) {
                    for (i: Int in allLabelAdapter.data.indices) {
                        if (allLabelAdapter.data[i].label_list.isNotEmpty()) {
                            for (j: Int in allLabelAdapter.data[i].label_list.indices) {
                                if (allLabelAdapter.data[i].label_list[j].select == 1) {
                                    s = "$s,${allLabelAdapter.data[i].label_list[j].id}"
                                }
                            }
                        }
                    }
                }
                // With nothing checked, a toast asks for at least one tag and the panel stays
                // open.
                if (s.isEmpty()) {
                    ToastUtil.showShortToast(this, "请至少选择一个标签")
                    return
                }
                s = s.substring(1)
                // The confirmed string is saved both as the panel state that resetLabel restores
                // and as the filter that pull-to-refresh reuses.
                lastLabels = s
                labelIds = s
                presenter.strategyList(s)
                if (s.isEmpty()) {
                    binding.ivScreen.setImageResource(R.mipmap.icon_screen)
                    labelAdapter.data[0].select = 1
                    labelAdapter.notifyDataSetChanged()
                } else {
                    binding.ivScreen.setImageResource(R.mipmap.icon_screen_s)
                }
                binding.llLabel.visibility = View.GONE
                // Once the panel filter is confirmed, every tag in the bar is deselected,
                // including "全部".
                if (labelAdapter.data.isNotEmpty()) {
                    for (i in 0.until(labelAdapter.data.size)) {
                        labelAdapter.data[i].select = 0
                    }
                }
                labelAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Rebuilds the panel's checked state from lastLabels: first every select flag is set to 0,
     * then each tag whose id text matches a piece of the split string is set to 1. For example,
     * lastLabels "3,7" gives ["3", "7"] and checks only those two tags.
     */
    private fun resetLabel() {
        val tempLabel: List<String> = lastLabels.split(",")
        if (allLabelAdapter.data.isNotEmpty()) {
            for (i: Int in allLabelAdapter.data.indices) {
                if (allLabelAdapter.data[i].label_list.isNotEmpty()) {
                    for (j: Int in allLabelAdapter.data[i].label_list.indices) {
                        allLabelAdapter.data[i].label_list[j].select = 0
                    }
                }
            }
        }
        if (allLabelAdapter.data.isNotEmpty()) {
            for (i: Int in allLabelAdapter.data.indices) {
                if (allLabelAdapter.data[i].label_list.isNotEmpty()) {
                    for (j: Int in allLabelAdapter.data[i].label_list.indices) {
                        for (s in tempLabel) {
                            if (allLabelAdapter.data[i].label_list[j].id.toString() == s) {
                                allLabelAdapter.data[i].label_list[j].select = 1
                            }
                        }
                    }
                }
            }
        }
        allLabelAdapter.notifyDataSetChanged()
    }

    /**
     * A null response or null data is passed straight to setNewData.
     */
    override fun strategyList(response: StrategyListBean?) {
        adapter.setNewData(response?.data)
    }

    override fun getStrategyLabel(response: StrategyLabelBean?) {
        // Builds a synthetic "全部" tag with id 0 that starts selected and is inserted at the front
        // of the bar. If the response or its data is null, nothing is inserted and null is passed
        // to setNewData.
        val dataBean = StrategyLabelBean.DataBean()
        dataBean.id = 0
        dataBean.select = 1
        dataBean.name = "全部"
        response?.data?.add(0, dataBean)
        labelAdapter.setNewData(response?.data)
    }

    override fun getAllStrategyLabel(response: AllStrategyLabelBean?) {
        allLabelAdapter.setNewData(response?.data)
    }

    /**
     * Called after a successful follow request. The row at clickPos is marked as followed and its
     * count rises by one locally, without reloading the list. While clickPos is still -1 (no tap
     * yet), nothing changes.
     */
    override fun follow() {
        if (clickPos == -1) {
            return
        }
        adapter.data[clickPos].attention = 1
        adapter.data[clickPos].attention_num = adapter.data[clickPos].attention_num + 1
        adapter.notifyDataSetChanged()
    }

    /**
     * Mirror of follow: the row is marked as not followed and its count drops by one.
     */
    override fun unFollow() {
        if (clickPos == -1) {
            return
        }
        adapter.data[clickPos].attention = 0
        adapter.data[clickPos].attention_num = adapter.data[clickPos].attention_num - 1
        adapter.notifyDataSetChanged()
    }

    //初始化label
    private fun initLabel() {

        //设置RecyclerView垂直排列
        binding.rvAllLabel.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        //实例化AllStrategyLabelAdapter
        allLabelAdapter = AllStrategyLabelAdapter()
        //设置adapter
        binding.rvAllLabel.adapter = allLabelAdapter
    }


}
