/*
 * Static freight-rules page whose only control is the back arrow, which finishes the activity. The
 * listener is the activity itself, so taps reach onNotManyClick, where only the back arrow's id is
 * matched. Any other id does nothing.
 */
package cn.gartania.spirit.activity

import android.os.Bundle
import android.view.View

import cn.gartania.spirit.R
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.databinding.ActivityFreightRulesBinding
import cn.gartania.spirit.presenter.NullPresenter
import cn.gartania.spirit.view.NullView

class FreightRulesActivity : MvpActivity<NullPresenter, ActivityFreightRulesBinding>(R.layout.activity_freight_rules), NullView {
    override fun initPresenter(): NullPresenter {
        return NullPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initListener()
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener(this)
    }

    override fun onNotManyClick(view: View?) {
        super.onNotManyClick(view)
        when (view?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }
}
