/*
 * Shows one strategy's detail: on creation it asks the presenter for the entry by the intent's id,
 * and the presenter answers through the getStrategyDetail, follow and unFollow callbacks.
 * getStrategyDetail fills the title, the step list and a row of label chips, and stores the follow
 * state in attention. The follow button sends a follow or unfollow request chosen from that field,
 * or opens login when there is no token or the user is a tourist. A login success event fetches
 * the detail again.
 */
package cn.gartania.spirit.activity

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.gartania.spirit.MyApplication
import cn.gartania.spirit.R
import cn.gartania.spirit.adapter.StrategyDetailAdapter
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.StrategyDetailBean
import cn.gartania.spirit.databinding.ActivityStrategyDetailBinding
import cn.gartania.spirit.presenter.StrategyDetailPresenter
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.view.StrategyDetailView

import com.jeremyliao.liveeventbus.LiveEventBus

class StrategyDetailActivity : MvpActivity<StrategyDetailPresenter, ActivityStrategyDetailBinding>(
    R.layout.activity_strategy_detail
), StrategyDetailView {
    private lateinit var adapter: StrategyDetailAdapter
    /**
     * Read once on first use; a missing extra gives 0.
     */
    private val id: Long by lazy {
        intent.getLongExtra("id", 0)
    }
    /**
     * 0 means not following and makes the button request a follow; any other value makes it
     * request an unfollow.
     */
    private var attention = 0

    override fun initPresenter() = StrategyDetailPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        presenter.getStrategyDetail(id)
        // The list is shown in full inside the page, so it does not scroll by itself
        binding.rv.layoutManager = object : LinearLayoutManager(this, VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        adapter = StrategyDetailAdapter()
        binding.rv.adapter = adapter
        // Observing with this activity as owner ties the subscription to its lifecycle, and the
        // refetch makes the button reflect the newly logged-in user.
        LiveEventBus.get<Any>("LOGIN_SUCCESS").observe(this) {
            presenter.getStrategyDetail(id)
        }
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener(this)
        binding.tvFollow.setOnClickListener(this)
        binding.tvJump.setOnClickListener(this)
    }

    override fun onNotManyClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_jump -> {
                // Each static reference may be null when that screen is not open, and the safe
                // calls then skip it; this screen closes last.
                MainActivity.activity?.moveToHome()
                StrategyActivity.activity?.finish()
                MineStrategyActivity.activity?.finish()
                finish()
            }
            R.id.tv_follow -> {
                if (null == UserConfig.getToken() || UserConfig.getToken()!!.isEmpty() || UserConfig.getIsTourist() == 1) {
                    MyApplication.moveToLoginActivity()
                    return
                }
                if (UserConfig.getIsTourist() == 1) {
                    MyApplication.moveToLoginActivity()
                    return
                }
                if (attention == 0) {
                    presenter.follow(id)
                } else {
                    presenter.unFollow(id)
                }
            }
        }
    }

    override fun getStrategyDetail(bean: StrategyDetailBean?) {
        // Requires bean, its data and attention to be non-null, otherwise the !! throws a
        // NullPointerException.
        attention = bean?.data?.attention!!
        if (null != bean.data && bean.data.attention == 1) {
            binding.tvFollow.text = "取消关注"
        } else {
            binding.tvFollow.text = "关注"
        }
        binding.tvTitle.text = bean.data?.name
        adapter.setNewData(bean.data?.strategyInfo?.itemList)

        // getStrategyDetail can run again after login, so the old chips are cleared first to avoid
        // duplicates.
        binding.fl.removeAllViews()

        // Adds one chip per label, so three labels give three TextViews; label_list must be
        // non-null.
        for (i in 0 until bean.data?.label_list?.size!!) {
            val textView = TextView(this)
            val layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Margins and padding are raw pixels, while textSize 14f is in sp.
            layoutParams.setMargins(10, 10, 10, 10)
            textView.layoutParams = layoutParams //将LayoutParams设置给子View
            textView.setBackgroundResource(R.drawable.bg_round_red_1_30)
            textView.text = bean.data?.label_list?.get(i)?.name
            textView.textSize = 14f
            textView.gravity = Gravity.CENTER
            textView.setPadding(10, 5, 10, 5)
            textView.setTextColor(Color.parseColor("#F84254"))
            binding.fl.addView(textView)
        }
    }

    override fun follow() {
        // Setting the field together with the label makes the next click send the opposite request
        // without a refetch.
        attention = 1
        binding.tvFollow.text = "取消关注"
    }

    override fun unFollow() {
        attention = 0
        binding.tvFollow.text = "关注"
    }

    override fun onStatusBarLoad(): Boolean {
        return false
    }
}
