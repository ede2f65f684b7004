/*
 * Lists the signed-in user's strategies in a vertical RecyclerView and lets them follow or
 * unfollow each one. The list is fetched through the presenter on every resume and on
 * pull-to-refresh, and the presenter answers through mineStrategyList. A follow tap stores the row
 * in clickPos before calling the presenter, and the follow/unFollow callbacks then patch that
 * row's attention flag and count locally instead of reloading. The companion field exposes the
 * live instance and is cleared only by that same instance.
 */
package cn.gartania.spirit.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.gartania.spirit.MyApplication
import cn.gartania.spirit.R
import cn.gartania.spirit.adapter.MineStrategyAdapter
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.StrategyListBean
import cn.gartania.spirit.databinding.ActivityMineStrategyBinding
import cn.gartania.spirit.presenter.MineStrategyPresenter
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.view.MineStrategyView

class MineStrategyActivity: MvpActivity<MineStrategyPresenter, ActivityMineStrategyBinding>(R.layout.activity_mine_strategy), MineStrategyView {

    /**
     * Created in initView, which must run before any presenter callback touches it.
     */
    private lateinit var adapter: MineStrategyAdapter

    companion object {
        /**
         * Points at the most recently created instance; onDestroy clears it only if it still
         * refers to the one being destroyed, so a newer screen's reference survives.
         */
        var activity: MineStrategyActivity? = null
    }

    override fun onStatusBarLoad(): Boolean = false

    override fun initPresenter(): MineStrategyPresenter = MineStrategyPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
        initListener()
    }

    private fun initView() {
        activity = this
        binding.rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = MineStrategyAdapter()
        binding.rv.adapter = adapter
        adapter.setOnItemChildClickListener { _, view, position ->
            when(view.id) {
                R.id.tv_follow -> {
                    // Tourists (flag 1) are sent to login and no follow request is made, but
                    // clickPos is still updated below.
                    if (UserConfig.getIsTourist() == 1) {
                        MyApplication.moveToLoginActivity()
                    } else {
                        // An attention value of 1 means the strategy is already followed, so the
                        // tap unfollows it; any other value follows it.
                        if ((adapter.data[position] as StrategyListBean.DataBean).attention == 1) {
                            presenter.unFollow((adapter.data[position] as StrategyListBean.DataBean).id)
                        } else {
                            presenter.follow((adapter.data[position] as StrategyListBean.DataBean).id)
                        }
                    }

                    // The follow and unFollow callbacks read this to know which row to update.
                    clickPos = position
                }
                R.id.ll -> {
                    startActivity(Intent(this, StrategyDetailActivity::class.java).putExtra("id", (adapter.data[position] as StrategyListBean.DataBean).id))
                }
            }
        }
        // The refresh indicator is stopped at once rather than when the new list arrives.
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            refreshLayout.finishRefresh()
            presenter.mineStrategyList()
        }
        // Load-more is off, so the whole list comes from a single mineStrategyList call.
        binding.refreshLayout.setEnableLoadMore(false)
    }

    override fun onResume() {
        super.onResume()
        // Also covers the first load, since onResume follows onCreate.
        presenter.mineStrategyList()
    }

    override fun onDestroy() {
        if (activity === this) activity = null
        super.onDestroy()
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener(this)
    }

    override fun onNotManyClick(v: View?) {
        when(v?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }

    override fun mineStrategyList(response: StrategyListBean?) {
        // Replaces the entire list rather than appending.
        adapter.setNewData(response?.data)
    }

    /**
     * -1 means no follow tap yet; it is never reset, so a later callback updates the last tapped
     * row.
     */
    private var clickPos = -1
    override fun follow() {
        if (clickPos == -1) return
        (adapter.data[clickPos] as StrategyListBean.DataBean).attention = 1
        (adapter.data[clickPos] as StrategyListBean.DataBean).apply {
            attention_num += 1
        }
        // Example: attention 0 and attention_num 5 become 1 and 6; every visible row is rebound.
        adapter.notifyDataSetChanged()
    }

    override fun unFollow() {
        if (clickPos == -1) return
        (adapter.data[clickPos] as StrategyListBean.DataBean).attention = 0
        (adapter.data[clickPos] as StrategyListBean.DataBean).apply {
            attention_num -= 1
        }
        // Reverses follow(): attention_num 6 drops back to 5.
        adapter.notifyDataSetChanged()
    }
}
