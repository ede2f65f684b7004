/*
 * Drives a four-box code entry screen: each edit of the field binding.et is copied into four
 * display boxes, and reaching four characters calls presenter.login with the phone number passed
 * in the "mobile" extra. A 60-second CountDownTimer starts when the screen opens and restarts
 * whenever the presenter calls getCode back. It gates the resend area through canGetCode, which
 * only onFinish sets to true. Back and resend clicks are routed through onNotManyClick. A
 * successful login posts LOGIN_SUCCESS on LiveEventBus and then closes this screen and any
 * LoginActivity held in its static field.
 */
package cn.gartania.spirit.activity

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import cn.gartania.spirit.R
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.LoginBean
import cn.gartania.spirit.databinding.ActivityGetCodeBinding
import cn.gartania.spirit.presenter.CodeLoginPresenter
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.view.CodeLoginView
import com.jeremyliao.liveeventbus.LiveEventBus

class CodeLoginActivity : MvpActivity<CodeLoginPresenter, ActivityGetCodeBinding>(R.layout.activity_get_code),
    CodeLoginView {

    /**
     * Holds the most recent timer so that onDestroy can cancel it.
     */
    private var timer: CountDownTimer? = null
    /**
     * Seconds shown in tvCountDown; each tick lowers it by one and onFinish resets it to 60.
     */
    private var time = 60
    /**
     * Stays false until a countdown finishes, so resend clicks made during the countdown are
     * ignored.
     */
    private var canGetCode = false

    override fun initPresenter(): CodeLoginPresenter {
        return CodeLoginPresenter(this)
    }

    override fun onStatusBarLoad(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
        initListener()
    }

    private fun initView() {
        // Starting the countdown here keeps the resend area disabled for the first 60 seconds on
        // screen.
        downCount()
        // The same "mobile" extra is read again for login and resend, so it must be present in the
        // launching intent.
        binding.tvPhone.setText(intent.getStringExtra("mobile"))
        binding.et.requestFocus()
    }

    private fun initListener() {
        binding.backIv.setOnClickListener(this)
        binding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Each branch rewrites all four boxes, so deleting characters also clears the
                // trailing boxes; a length above 4 matches no branch and leaves the boxes
                // unchanged.
                when(binding.et.text.length){
                    0->{
                        binding.tvCode1.setText("")
                        binding.tvCode2.setText("")
                        binding.tvCode3.setText("")
                        binding.tvCode4.setText("")

                        // The underline at the index of the next character gets #333333 and the
                        // others get #eeeeee; for example, length 2 highlights viewCode3.
                        binding.viewCode1.setBackgroundColor(Color.parseColor("#333333"))
                        binding.viewCode2.setBackgroundColor(Color.parseColor("#eeeeee"))
                        binding.viewCode3.setBackgroundColor(Color.parseColor("#eeeeee"))
                        binding.viewCode4.setBackgroundColor(Color.parseColor("#eeeeee"))
                    }
                    1->{
                        binding.tvCode1.setText(binding.et.text.subSequence(0,1).toString())
                        binding.tvCode2.setText("")
                        binding.tvCode3.setText("")
                        binding.tvCode4.setText("")

                        binding.viewCode1.setBackgroundColor(Color.parseColor("#eeeeee"))
                        binding.viewCode2.setBackgroundColor(Color.parseColor("#333333"))
                        binding.viewCode3.setBackgroundColor(Color.parseColor("#eeeeee"))
                        binding.viewCode4.setBackgroundColor(Color.parseColor("#eeeeee"))

                    }
                    2->{
                        binding.tvCode1.setText(binding.et.text.subSequence(0,1).toString())
                        binding.tvCode2.setText(binding.et.text.subSequence(1,2).toString())
                        binding.tvCode3.setText("")
                        binding.tvCode4.setText("")

                        binding.viewCode1.setBackgroundColor(Color.parseColor("#eeeeee"))
                        binding.viewCode2.setBackgroundColor(Color.parseColor("#eeeeee"))
                        binding.viewCode3.setBackgroundColor(Color.parseColor("#333333"))
                        binding.viewCode4.setBackgroundColor(Color.parseColor("#eeeeee"))
                    }
                    3->{
                        binding.tvCode1.setText(binding.et.text.subSequence(0,1).toString())
                        binding.tvCode2.setText(binding.et.text.subSequence(1,2).toString())
                        binding.tvCode3.setText(binding.et.text.subSequence(2,3).toString())
                        binding.tvCode4.setText("")

                        binding.viewCode1.setBackgroundColor(Color.parseColor("#eeeeee"))
                        binding.viewCode2.setBackgroundColor(Color.parseColor("#eeeeee"))
                        binding.viewCode3.setBackgroundColor(Color.parseColor("#eeeeee"))
                        binding.viewCode4.setBackgroundColor(Color.parseColor("#333333"))
                    }
                    4->{
                        binding.tvCode1.setText(binding.et.text.subSequence(0,1).toString())
                        binding.tvCode2.setText(binding.et.text.subSequence(1,2).toString())
                        binding.tvCode3.setText(binding.et.text.subSequence(2,3).toString())
                        binding.tvCode4.setText(binding.et.text.subSequence(3,4).toString())

                        binding.viewCode1.setBackgroundColor(Color.parseColor("#eeeeee"))
                        binding.viewCode2.setBackgroundColor(Color.parseColor("#eeeeee"))
                        binding.viewCode3.setBackgroundColor(Color.parseColor("#eeeeee"))
                        binding.viewCode4.setBackgroundColor(Color.parseColor("#333333"))

                        // Login fires every time the length becomes exactly 4. Deleting back to 3
                        // and typing again sends a new request.
                        presenter.login(intent.getStringExtra("mobile"), binding.et.text.toString())

                    }
                }
            }
        })
        binding.llDownCount.setOnClickListener(this)
    }

    override fun onNotManyClick(v: View?) {
        when(v?.id){
            R.id.back_iv->{
                finish()
            }
            R.id.ll_down_count->{
                // Resend is ignored while the countdown runs, and the let skips the request when
                // the "mobile" extra is missing.
                if (canGetCode)
                    intent.getStringExtra("mobile")?.let { presenter.getCode(it) }
            }
        }
    }

    private fun downCount() {
        // Sixty seconds at one-second intervals; CountDownTimer ticks once right after start, so
        // the label reads 59秒, then 58秒, and so on.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                time--
                binding.tvCountDown.text = time.toString() + "秒"
                binding.tvResend.text = "后重新获取"
            }

            // Resetting time to 60 lets the next downCount begin from 60 again.
            override fun onFinish() {
                time = 60
                binding.tvCountDown.text = ""
                binding.tvResend.text = "点击重新获取"
                canGetCode = true
            }
        }.start()
    }

    /**
     * The response body is not read; any callback here counts as success, and LoginActivity is
     * finished only when its static reference is set.
     */
    override fun onLoginResult(response: LoginBean?) {
        UserConfig.setIsUsePhoneNumberLogin(true);
        LiveEventBus.get<Any>("LOGIN_SUCCESS").post("")
        if (LoginActivity.activity != null) LoginActivity.activity!!.finish()
        finish()
    }

    /**
     * Presenter callback after a code request: it disables resend and starts a fresh countdown,
     * and the timer field now points to the new timer.
     */
    override fun getCode() {
        canGetCode = false
        downCount()
    }

    override fun onDestroy() {
        // Cancelling before super stops further ticks from writing to binding after the activity
        // is destroyed.
        timer?.cancel()
        super.onDestroy()
    }

}
