/*
 * Runs a three-page flow for changing the bound phone number: the first page shows the stored
 * number, the second checks a code sent to it, and the third takes a new 11-digit number with its
 * own code. mCurrentPage decides which page is visible; it moves forward on the modify click and
 * on verifyPhoneNumberSuccess, and back on the close icon. Code requests on the two pages are held
 * back by separate countdowns, a coroutine Job for the current number and a CountDownTimer for the
 * new one. A successful change stores the server's user answer and closes the screen.
 */
package cn.gartania.spirit.activity

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.lifecycleScope

import cn.gartania.spirit.R
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.UserInfoBean
import cn.gartania.spirit.databinding.ActivityChangeBindPhoneNumberBinding
import cn.gartania.spirit.ext.countDownCoroutines
import cn.gartania.spirit.presenter.ChangeBindPhoneNumberPresenter
import cn.gartania.spirit.tools.ToastUtil
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.view.ChangeBindPhoneNumberView

import kotlinx.coroutines.Job

class ChangeBindPhoneNumberActivity : MvpActivity<ChangeBindPhoneNumberPresenter,ActivityChangeBindPhoneNumberBinding>(R.layout.activity_change_bind_phone_number), ChangeBindPhoneNumberView{
    /**
     * 0 is the first page, 1 the code check for the current number, and 2 the new-number page;
     * setCurrentPage(0) finishes the activity instead of showing a page.
     */
    private var mCurrentPage : Int = 0

    //绑定当前手机号码有个单独的Job请求
    private var mCountdownJob: Job?=null

    /**
     * Gates tv_obtain_code; the countdown callbacks clear it while counting and set it back when
     * the count ends.
     */
    private var mCanGetCode = true
    private var mNewCodeTimer: CountDownTimer?=null
    /**
     * Seconds left on the new-number countdown, as shown on tvObtainNewCode.
     */
    private var mNewCodeTime = 120
    /**
     * Starts false, so the new-code button does nothing until the text watcher sees exactly 11
     * characters.
     */
    private var mCanGetNewCode = false
    override fun initPresenter(): ChangeBindPhoneNumberPresenter {
        return ChangeBindPhoneNumberPresenter(this)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }
    private fun initListener(){
        binding.ivBack.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        binding.tvBack.setOnClickListener(this)
        binding.tvModifyPhoneNumber.setOnClickListener(this)
        binding.tvPage2Submit.setOnClickListener(this)
        binding.tvPage3Submit.setOnClickListener(this)
        binding.tvObtainNewCode.setOnClickListener(this)
        binding.tvObtainCode.setOnClickListener(this)
        binding.etNewPhoneNumber.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Exactly 11 characters enables and darkens the button; any other length, shorter
                // or longer, greys the button and turns the typed number red.
                mCanGetNewCode = if (binding.etNewPhoneNumber.text.length==11){
                    binding.tvObtainNewCode.setTextColor(Color.parseColor("#333333"))
                    binding.tvObtainNewCode.setBackgroundResource(R.drawable.bg_stroke_gray_12)
                    binding.etNewPhoneNumber.setTextColor(Color.parseColor("#333333"))
                    true
                }else{
                    binding.tvObtainNewCode.setTextColor(Color.parseColor("#CBCBCB"))
                    binding.tvObtainNewCode.setBackgroundResource(R.drawable.bg_stroke_cbcbcb_12)
                    binding.etNewPhoneNumber.setTextColor(Color.parseColor("#DE1616"))

                    false
                }
            }
        })
    }
    private fun initView(){
        // Both the first and the second page show the number from the stored user.
        binding.tvCurrentPhoneNumber.text = UserConfig.getUser().mobile
        binding.tvAuthenticationPhoneNumber.text=UserConfig.getUser().mobile
    }
    override fun onNotManyClick(v: View?) {
        super.onNotManyClick(v)
        when(v?.id){
            R.id.iv_back-> finish()//一级返回
            R.id.tv_back-> finish()//一级 -> 返回
            R.id.tv_page2_submit-> {
                //提交验证码
                val code = binding.etCode.text.toString()
                if (code.isEmpty()) ToastUtil.showShortToast(this,"验证码不能为空!")
                else {
                    // The code is checked against the stored number, and verifyPhoneNumberSuccess
                    // then moves on to the third page.
                    presenter.verifyPhoneNumber(code,UserConfig.getUser().mobile)
                }
            }
            R.id.tv_page3_submit-> {
                //对新的手机号和验证码进行验证
                val code = binding.etNewCode.text.toString()
                val phoneNumber = binding.etNewPhoneNumber.text.toString()
                // Checks run in order, so an empty number reports only its own message even when
                // the code is empty too.
                when{
                    phoneNumber.isEmpty() -> ToastUtil.showShortToast(this,"手机号不能为空!")
                    phoneNumber.length<11-> ToastUtil.showShortToast(this,"请输入正常可以使用的手机号!")
                    code.isEmpty()-> ToastUtil.showShortToast(this,"验证码不能为空!")
                    else -> presenter.verifyAndModifyPhoneNumber(code,phoneNumber)
                }
            }
            R.id.tv_obtain_code-> {
                // The countdown and the toast start right after the request is sent, without
                // waiting for an answer, and getCodeSuccess adds nothing.
                if (mCanGetCode){
                    presenter.getCode(UserConfig.getUser().mobile)
                    //执行倒计时
                    mCountdownJob = countDownCoroutines(120, lifecycleScope, {
                        binding.tvObtainCode.text = "${it}秒"
                    }, {
                        mCanGetCode = false
                    }, {
                        mCanGetCode = true
                        binding.tvObtainCode.text = "重新获取"
                    } )
                    ToastUtil.showShortToast(this,"验证码已发送，请注意查收!")
                }
            }
            R.id.tv_obtain_new_code-> {
                //对手机号码进行判断再发送验证码
                if (mCanGetNewCode){
                    val phoneNumber = binding.etNewPhoneNumber.text.toString()
                    when {
                        phoneNumber.isEmpty() -> ToastUtil.showShortToast(this, "手机号不能为空!")
                        phoneNumber.length < 11 -> ToastUtil.showShortToast(this, "请输入正常可以使用的手机号!")
                        else -> {
                            //请求
                            presenter.getCode(binding.etNewPhoneNumber.text.toString())
                            startNewCodeDownCount()
                            ToastUtil.showShortToast(this,"验证码已发送，请注意查收!")
                        }
                    }
                }
            }
            R.id.tv_modify_phone_number-> {
                // From the first page, 0 becomes 1, which shows the code check for the current
                // number.
                setCurrentPage(++mCurrentPage)
            }
            R.id.iv_close-> {
                // Closing from page 1 drops to 0, which finishes the activity; from page 2 it
                // returns to page 1, and any other value is ignored.
                when(mCurrentPage){
                    1->{
                        setCurrentPage(--mCurrentPage)
                    }
                    2->{
                        setCurrentPage(--mCurrentPage)
                    }
                }
            }
        }
    }

    /**
     * Only pages 1 and 2 toggle visibility; index 0 closes the activity, and larger values change
     * nothing.
     */
    private fun setCurrentPage(index:Int){
        when(index){
            0-> finish()
            1-> {
                binding.ivClose.visibility = View.VISIBLE
                binding.clFirstPage.visibility = View.GONE
                binding.clSecondPage.visibility = View.VISIBLE
                binding.clThirdPage.visibility = View.GONE
            }
            2-> {
                binding.ivClose.visibility = View.VISIBLE
                binding.clFirstPage.visibility = View.GONE
                binding.clSecondPage.visibility = View.GONE
                binding.clThirdPage.visibility = View.VISIBLE
            }
        }
    }

    override fun getCodeSuccess() {
    }

    /**
     * Called after the current number's code passes, moving from page 1 to page 2.
     */
    override fun verifyPhoneNumberSuccess() {
        setCurrentPage(++mCurrentPage)
    }

    override fun verifyAndModifyPhoneNumberSuccess(response: UserInfoBean) {
        // The stored user is a copy of the answer; the fields below are set again from it.
        val user = response.copy()
        user.uid = response.uid
        user.nickname = response.nickname
        user.mobile = response.mobile
        user.sex = response.sex
        user.status = response.status
        user.channel = response.channel
        user.avatar = response.avatar
        user.login_time = response.login_time
        user.platform = response.platform
        user.balance = response.balance
        user.points = response.points
        user.created_at = response.created_at
        user.updated_at = response.updated_at
        user.sort = response.sort
        user.is_deleted = response.is_deleted
        user.create_at = response.create_at
        user.wechat = response.wechat
        user.push_id = response.push_id
        user.equipment_id = response.equipment_id
        user.openid = response.openid
        user.num = response.num
        user.tourist = response.tourist
        user.device = response.device
        user.is_vip = response.is_vip
        user.vip_end_at = response.vip_end_at
        user.is_share = response.is_share
        user.coins = response.coins
        user.register_coupon = response.register_coupon
        // The member and tourist flags are stored separately, both taken from the same answer.
        UserConfig.setUser(user)
        UserConfig.setIsMember(response.is_vip)
        UserConfig.setIsTourist(response.tourist)
        ToastUtil.showShortToast(this,"修改成功!")
        finish()
    }

    /**
     * Stops both countdowns so their callbacks no longer write to this activity's views once it is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mNewCodeTimer?.cancel()
        mCountdownJob?.cancel()
    }
    private fun startNewCodeDownCount(){
        // Cancelling first means that a second start replaces the old timer instead of running two
        // at once.
        mNewCodeTimer?.cancel()
        mNewCodeTime = 120
        // Two minutes with one-second ticks; onTick decrements before it shows the value, so
        // starting from 120 the first tick shows 119秒.
        mNewCodeTimer = object: CountDownTimer(120*1000,1000){
            override fun onTick(_millisUntilFinished: Long) {
                mNewCodeTime--
                binding.tvObtainNewCode.text = "${mNewCodeTime}秒"
                mCanGetNewCode = false
            }
            // Resets the counter for the next run and allows a new request.
            override fun onFinish() {
                mNewCodeTime = 120
                binding.tvObtainNewCode.text = "重新获取"
                mCanGetNewCode = true
            }

        }
        mNewCodeTimer?.start()
    }
}
