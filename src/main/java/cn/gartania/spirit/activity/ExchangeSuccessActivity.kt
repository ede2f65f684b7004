/*
 * Confirms a finished exchange by saving the new coin balance from the "coins" extra, which
 * defaults to 0, onto the user in UserConfig. Each button closes ExchangeActivity through its
 * static reference. It then either refreshes WineCellarActivity with initStatus, or closes it and
 * switches MainActivity to the blind box, before finishing itself. The static references can be
 * null, so a screen that is gone is simply skipped.
 */
package cn.gartania.spirit.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.gartania.spirit.R
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.databinding.ActivityExchangeSuccessBinding
import cn.gartania.spirit.presenter.NullPresenter
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.view.NullView

class ExchangeSuccessActivity : MvpActivity<NullPresenter,ActivityExchangeSuccessBinding>(R.layout.activity_exchange_success), NullView {

    override fun initPresenter(): NullPresenter {
        return NullPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()

    }

    private fun initView(){
        val coins = intent.getIntExtra("coins",0)
        // This overwrites the cached balance, so a missing extra sets it to 0.
        UserConfig.getUser().coins = coins
    }

    private fun initListener(){
        binding.ivBack.setOnClickListener(this)
        binding.mTvBuyBox.setOnClickListener(this)
        binding.mTvBackCellar.setOnClickListener(this)
        binding.mTvAddService.setOnClickListener(this)
    }

    override fun onNotManyClick(v: View?) {
        super.onNotManyClick(v)
        when(v?.id){
            R.id.iv_back ->{
                // Back and mTvBackCellar do the same thing: they close the exchange list and
                // refresh the cellar.
                ExchangeActivity.activity?.finish()
                WineCellarActivity.activity?.initStatus()
                finish()
            }
            R.id.mTvAddService->{
                startActivity(Intent(this,CustomContractActivity::class.java))
            }
            R.id.mTvBuyBox ->{
                // Both the exchange and cellar screens are closed, so finishing this one returns
                // to MainActivity, which has just been switched to the blind box.
                ExchangeActivity.activity?.finish()
                WineCellarActivity.activity?.finish()
                MainActivity.activity?.move2BlindBox()
                finish()
            }
            R.id.mTvBackCellar ->{
                ExchangeActivity.activity?.finish()
                WineCellarActivity.activity?.initStatus()
                finish()
            }
        }
    }


}
