/*
 * Shows a list of daily prices that DailyPricePresenter loads and hands back through
 * obtainDailyPriceSuccess, which fills the adapter. The list is fetched once during setup and
 * again whenever a "LOGIN_SUCCESS" event arrives on LiveEventBus. Tapping a row turns that row's
 * DataBean into JSON and opens DailyPriceDetailActivity with it. The open button leads to
 * MemberCenterActivity, and the member prompt is hidden for users who are already members.
 */
package cn.gartania.spirit.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.gartania.spirit.R
import cn.gartania.spirit.adapter.DailyPriceAdapter
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.DailyPrice
import cn.gartania.spirit.databinding.ActivityDailyPriceBinding
import cn.gartania.spirit.presenter.DailyPricePresenter
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.view.DailyPriceView
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent

class DailyPriceActivity :
    MvpActivity<DailyPricePresenter, ActivityDailyPriceBinding>(R.layout.activity_daily_price),
    DailyPriceView {

    /**
     * Created lazily on first use in initView. initListener, which runs after initView, then
     * attaches the item listener to this same instance.
     */
    private val mAdapter by lazy { DailyPriceAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    fun initView() {
        binding.mRvDailyPrice.apply {
            layoutManager = LinearLayoutManager(this@DailyPriceActivity)
            adapter = mAdapter
        }
        presenter.obtainDailyPrice()
        // The observer is tied to this activity's lifecycle, so each login event triggers a fresh
        // fetch only while the screen exists.
        LiveEventBus.get<Any>("LOGIN_SUCCESS").observe(this) { presenter.obtainDailyPrice() }
        // Only the value 1 counts as a member. Any other value shows the member prompt.
        if (UserConfig.getIsMember() == 1) binding.clMemberLayout.visibility = View.GONE else binding.clMemberLayout.visibility = View.VISIBLE
    }

    private fun initListener() {
        binding.apply {
            ivBack.setOnClickListener(this@DailyPriceActivity)
            ivOpen.setOnClickListener(this@DailyPriceActivity)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            MobclickAgent.onEvent(this@DailyPriceActivity, "Daily_Price_Item")
            // The cast relies on the adapter holding only DataBean items, which
            // obtainDailyPriceSuccess supplies through replaceData.
            val bean: DailyPrice.DataBean = mAdapter.getItem(position) as DailyPrice.DataBean
            val intent = Intent(this@DailyPriceActivity, DailyPriceDetailActivity::class.java)
            // The bean travels as a JSON string under the "detail" key, so the receiving screen
            // must parse it back into the same type.
            intent.putExtra("detail", Gson().toJson(bean))
            startActivity(intent)
        }
    }

    override fun initPresenter(): DailyPricePresenter = DailyPricePresenter(this)

    override fun obtainDailyPriceSuccess(data: DailyPrice) {
        // An empty result keeps the rows already shown instead of clearing them.
        if (data.data.isNotEmpty()) mAdapter.replaceData(data.data)
    }

    /**
     * Receives clicks from the views that initListener registered with this activity as their
     * listener. Any other id is ignored.
     */
    override fun onNotManyClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> finish()
            R.id.iv_open -> {
                MobclickAgent.onEvent(this@DailyPriceActivity, "Daily_Price_Open_Member")
                val intent = Intent(this@DailyPriceActivity, MemberCenterActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun onStatusBarLoad(): Boolean = false
}
