/*
 * Shows four notification switches, loads each switch's checked state from UserConfig and writes
 * every later toggle back to UserConfig. onCreate calls initView before initListener, so the
 * stored states are applied before any change listener is attached. The only other action is the
 * back arrow, which closes the screen.
 */
package cn.gartania.spirit.activity

import android.os.Bundle
import android.view.View

import cn.gartania.spirit.R
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.databinding.ActivityMessageNoticeBinding
import cn.gartania.spirit.presenter.NullPresenter
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.view.NullView

class MessageNoticeActivity : MvpActivity<NullPresenter, ActivityMessageNoticeBinding>(R.layout.activity_message_notice), NullView {
    override fun initPresenter(): NullPresenter {
        return NullPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    private fun initListener() {
        // The activity itself is passed as the click listener, and the back arrow's id is matched
        // in onNotManyClick.
        binding.ivBack.setOnClickListener(this)
        // Each switch stores its new state in UserConfig at once and does nothing else. So the
        // next time initView runs, the switch shows whatever the user last chose.
        binding.swSnapUpNotice.setOnCheckedChangeListener { group, isChecked ->
            if (isChecked){
                UserConfig.setIsSnapUpNotice(true)
            } else UserConfig.setIsSnapUpNotice(false)
        }

        binding.swSystemNotice.setOnCheckedChangeListener { group, isChecked ->
            if (isChecked){
                UserConfig.setIsSystemNotice(true)
            } else UserConfig.setIsSystemNotice(false)
        }

        binding.swSubscribeNotice.setOnCheckedChangeListener { group, isChecked ->
            if (isChecked){
                UserConfig.setIsSubscribeNotice(true)
            } else UserConfig.setIsSubscribeNotice(false)
        }

        binding.swSubscribeMessage.setOnCheckedChangeListener { group, isChecked ->
            if (isChecked){
                UserConfig.setIsSubscribeMessage(true)
            } else UserConfig.setIsSubscribeMessage(false)
        }
    }

    private fun initView() {
        binding.swSnapUpNotice.isChecked = UserConfig.isSnapUpNotice()
        binding.swSubscribeMessage.isChecked = UserConfig.isSubscribeMessage()
        binding.swSystemNotice.isChecked = UserConfig.isSystemNotice()
        binding.swSubscribeNotice.isChecked = UserConfig.isSubscribeNotice()
    }

    override fun onNotManyClick(v: View?) {
        super.onNotManyClick(v)
        // The `!!` means a null view makes this throw instead of being ignored.
        when(v!!.id){
            R.id.iv_back->{
                finish()
            }
        }
    }
}
