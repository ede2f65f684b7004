/*
 * Shows the usage rules as HTML text that the presenter fetches under the key rule_instruction.
 * initView requests them once and again whenever a LOGIN_SUCCESS event is posted. Each result
 * replaces the TextView's content in getPlayInstructionsSuccess.
 */
package cn.gartania.spirit.activity

import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.View

import cn.gartania.spirit.R
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.PlayInstructionsBean
import cn.gartania.spirit.databinding.ActivityUserRuleBinding
import cn.gartania.spirit.presenter.UserRulePresenter
import cn.gartania.spirit.view.PlayInstructionsView

import com.jeremyliao.liveeventbus.LiveEventBus

/**
 *<pre>
 *  使用规则
 *</pre>
 */
class UserRuleActivity : MvpActivity<UserRulePresenter, ActivityUserRuleBinding>(R.layout.activity_user_rule),
    PlayInstructionsView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    /**
     * Observing with the activity as lifecycle owner ties the login subscription to this screen,
     * and the event payload is ignored.
     */
    private fun initView() {
        //获取使用规则
        presenter.obtainPlayInstructions("rule_instruction")
        //登录监听
        LiveEventBus.get<Any>("LOGIN_SUCCESS").observe(this) {
            //获取使用规则
            presenter.obtainPlayInstructions("rule_instruction")
        }
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener(this)
    }


    override fun onNotManyClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                //返回
                finish()
            }
        }
    }


    override fun initPresenter(): UserRulePresenter {
        return UserRulePresenter(this)
    }


    /***********************************************************
     * callback
     ***********************************************************/
    //获取使用规则
    override fun getPlayInstructionsSuccess(response: PlayInstructionsBean) {
        // Lets the TextView scroll its own text. Html.fromHtml then turns response.data.content
        // into styled text, and each new response overwrites the previous one.
        binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        binding.tvContent.text = Html.fromHtml(response.data.content)
    }
}
