/*
 * Confirmation screen shown after an extraction, whose buttons act on the cellar and main screens
 * through their static activity references. Back and return-to-library call initStatus on the
 * cellar screen and close this one. The service button makes the same call but opens the contact
 * screen without finishing. Continue-buying closes the cellar screen, calls move2BlindBox on the
 * main screen and then closes itself.
 */
package cn.gartania.spirit.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import cn.gartania.spirit.R
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.databinding.ActivityExtractSuccessBinding
import cn.gartania.spirit.presenter.NullPresenter
import cn.gartania.spirit.view.NullView

class ExtractSuccessActivity : MvpActivity<NullPresenter, ActivityExtractSuccessBinding>(R.layout.activity_extract_success), NullView {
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
        binding.mTvBack2Library.setOnClickListener(this)
        binding.mTvContinueBuyBox.setOnClickListener(this)
        binding.mTvAddService.setOnClickListener(this)
    }

    override fun onNotManyClick(view: View?) {
        super.onNotManyClick(view)
        when (view?.id) {
            R.id.iv_back, R.id.mTvBack2Library -> {
                WineCellarActivity.activity?.initStatus()
                finish()
            }

            R.id.mTvAddService -> {
                // initStatus is called here as well as on back, so the cellar screen gets it
                // whichever way the user leaves.
                WineCellarActivity.activity?.initStatus()

                startActivity(
                    Intent(
                        this,
                        CustomContractActivity::class.java
                    )
                )
            }

            R.id.mTvContinueBuyBox -> {
                WineCellarActivity.activity?.finish()

                MainActivity.activity?.move2BlindBox()
                finish()
            }
        }
    }

    private fun initView() {

    }
}
