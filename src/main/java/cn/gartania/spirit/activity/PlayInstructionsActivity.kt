/*
 * Fetches a text document through the presenter and shows it as HTML with its title. The optional
 * "order" extra picks the document: missing or empty requests the play instructions, anything else
 * the order agreement. The same request repeats on each login event, and
 * getPlayInstructionsSuccess renders what the presenter returns.
 */
package cn.gartania.spirit.activity

import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.View
import cn.gartania.spirit.R
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.PlayInstructionsBean
import cn.gartania.spirit.databinding.ActivityPlayInstructionsBinding
import cn.gartania.spirit.presenter.PlayInstructionsPresenter
import cn.gartania.spirit.view.PlayInstructionsView
import com.jeremyliao.liveeventbus.LiveEventBus

class PlayInstructionsActivity: MvpActivity<PlayInstructionsPresenter, ActivityPlayInstructionsBinding>(R.layout.activity_play_instructions), PlayInstructionsView {

    override fun initPresenter(): PlayInstructionsPresenter = PlayInstructionsPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        // Only checked for being empty; its actual value is not used.
        val order = intent.getStringExtra("order")
        if (order.isNullOrEmpty()) {
            presenter.obtainPlayInstructions("play_instruction")
        } else {
            presenter.obtainServiceAgree("displaceOrderAgreement")
        }
        // Refetches the same document each time a LOGIN_SUCCESS event is posted. The observer is
        // bound to this activity's lifecycle and removed when it is destroyed.
        LiveEventBus.get<Any>("LOGIN_SUCCESS").observe(this) {
            if (order.isNullOrEmpty()) {
                presenter.obtainPlayInstructions("play_instruction")
            } else {
                presenter.obtainServiceAgree("displaceOrderAgreement")
            }
        }
    }

    private fun initListener(){
        binding.ivBack.setOnClickListener(this)
    }

    override fun onNotManyClick(v: View?) {
        when(v?.id){
            R.id.iv_back->{
                finish()
            }
        }
    }

    override fun getPlayInstructionsSuccess(response: PlayInstructionsBean) {
        // Lets the TextView scroll long content itself.
        binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        // A null data field leaves the screen unchanged, and empty content or name keeps the text
        // already shown.
        response.data?.let {
            if (!it.content.isNullOrEmpty()) {
                // Converts the HTML markup into styled text for display.
                binding.tvContent.text = Html.fromHtml(it.content)
            }
            if (!it.name.isNullOrEmpty()) {
                binding.tvTitle.text = it.name
            }
        }
    }

}
