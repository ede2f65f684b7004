/*
 * Shows a read-only summary of a pending account logoff: the apply and completion times from the
 * stored logoff record, plus the stored user's mobile number, with a back button that closes the
 * screen.
 */
package cn.gartania.spirit.activity

import android.os.Bundle
import android.view.View

import cn.gartania.spirit.R
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.LogoffBean
import cn.gartania.spirit.databinding.ActivityLogoffBinding
import cn.gartania.spirit.presenter.LogoffPresenter
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.view.LogoffView

class LogoffActivity : MvpActivity<LogoffPresenter, ActivityLogoffBinding>(R.layout.activity_logoff),
    LogoffView {
    override fun onStatusBarLoad(): Boolean = false
    override fun initPresenter(): LogoffPresenter = LogoffPresenter(this)

    private lateinit var info: LogoffBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        binding.ivBack.setOnClickListener(this)
    }

    fun initView() {
        // With no logoff record stored, both time fields keep their layout text, but the mobile
        // line still runs and needs a stored user, because the !! throws on null.
        UserConfig.getLogoff()?.let {
            info = it
            binding.mTvApplyTime.text = it.data.apply_time
            binding.mTvCancelTime.text = it.data.success_time
        }
        binding.mTvCancelNumber.text = UserConfig.getUser()!!.mobile
    }

    override fun onNotManyClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }
}
