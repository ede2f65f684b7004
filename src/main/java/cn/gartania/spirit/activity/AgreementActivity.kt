/*
 * Loads a text page by its key through AgreementPresenter and shows the page's title and HTML
 * body. The presenter calls back getAgreementSuccess once the answer arrives, and the back button
 * closes the screen.
 */
package cn.gartania.spirit.activity

import android.os.Bundle
import android.text.Html
import android.view.View
import cn.gartania.spirit.R
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.PlayInstructionsBean
import cn.gartania.spirit.databinding.ActivityAgreementBinding
import cn.gartania.spirit.presenter.AgreementPresenter
import cn.gartania.spirit.view.AgreementView

/**
 * Shows the rule text named by the "key" extra: user_agreement_android or privacy_android.
 */
class AgreementActivity : MvpActivity<AgreementPresenter, ActivityAgreementBinding>(R.layout.activity_agreement),
    AgreementView {

    override fun initPresenter(): AgreementPresenter = AgreementPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivBack.setOnClickListener(this)
        // A missing extra becomes an empty key, so the request is still made rather than failing
        // on null.
        presenter.obtainAgreement(intent.getStringExtra("key") ?: "")
    }

    override fun onNotManyClick(view: View?) {
        if (view?.id == R.id.iv_back) finish()
    }

    override fun getAgreementSuccess(response: PlayInstructionsBean.DataBean) {
        binding.tvTitle.text = response.name
        // The content is HTML, so its tags render as formatting.
        binding.mTvContent.text = Html.fromHtml(response.content)
    }
}
