/*
 * Confirmation screen shown after an exchange. Each button closes other screens through their
 * static activity references and then closes itself. All buttons are routed to onNotManyClick with
 * this activity as listener, and only the service button leaves this screen open.
 */
package cn.gartania.spirit.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import cn.gartania.spirit.R
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.databinding.ActivityExchangeSuccessH5Binding
import cn.gartania.spirit.presenter.NullPresenter
import cn.gartania.spirit.view.NullView

class ExchangeSuccessH5Activity : MvpActivity<NullPresenter, ActivityExchangeSuccessH5Binding>(R.layout.activity_exchange_success_h5), NullView {
    override fun initPresenter(): NullPresenter {
        return NullPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener(this)
        binding.mTvBack2Shop.setOnClickListener(this)
        binding.mTvObtainCoins.setOnClickListener(this)
        binding.mTvAddService.setOnClickListener(this)
    }

    override fun onNotManyClick(view: View?) {
        super.onNotManyClick(view)
        when (view?.id) {
            // Back and return-to-shop share one branch. The registered exchange screen is closed
            // first and then this one, so neither stays on the stack.
            R.id.iv_back, R.id.mTvBack2Shop -> {
                ExchangeH5Activity.activity?.finish()
                finish()
            }
            R.id.mTvObtainCoins -> {
                ExchangeH5Activity.activity?.finish()
                ExchangeH5Activity.activity?.finish()
                WebActivity.activity?.finish()

                // The ?. calls skip any screen that is not registered. This screen finishes either
                // way.
                MainActivity.activity?.move2BlindBox()
                finish()
            }
            R.id.mTvAddService -> {
                startActivity(Intent(this, CustomContractActivity::class.java))
            }
        }
    }

    private fun initView() {

    }
}
