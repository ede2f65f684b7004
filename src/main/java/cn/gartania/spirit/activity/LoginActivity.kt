/*
 * Collects a phone number and enables the code button only when the number has exactly 11
 * characters. Once the agreement box is checked, a tap asks the presenter to send a code. On
 * success the presenter calls getCode, which opens CodeLoginActivity with the number. The two
 * agreement links open AgreementActivity with a key naming the document. A static field exposes
 * the live instance to other screens.
 */
package cn.gartania.spirit.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import cn.gartania.spirit.R
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.databinding.ActivityLoginBinding
import cn.gartania.spirit.presenter.LoginPresenter
import cn.gartania.spirit.tools.ToastUtil
import cn.gartania.spirit.view.LoginView

/**
 * 登录页面
 */
class LoginActivity : MvpActivity<LoginPresenter, ActivityLoginBinding>(R.layout.activity_login),
    LoginView {
    /**
     * Updated by the text watcher after each edit. The code button reads this flag instead of
     * checking the field.
     */
    private var canGetCode = false

    override fun initPresenter(): LoginPresenter {
        return LoginPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    override fun onStatusBarLoad(): Boolean {
        return false
    }

    override fun onDestroy() {
        // Cleared only while the field still points at this instance, so a newer LoginActivity
        // that has already replaced it keeps its reference.
        if (activity === this) activity = null
        super.onDestroy()
    }

    private fun initView() {
        activity = this
    }

    private fun initListener() {
        binding.backIv.setOnClickListener(this)
        binding.tvGetCode.setOnClickListener(this)
        binding.tvUserAgreement.setOnClickListener(this)
        binding.tvPrivacyAgreement.setOnClickListener(this)
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Only the length is tested here, not the content. With 10 or 12 characters the
                // button is greyed out and the request is blocked.
                canGetCode = if (binding.etPhone.text.length == 11) {
                    binding.tvGetCode.setBackgroundResource(R.drawable.bg_login_btn)
                    true
                } else {
                    binding.tvGetCode.setBackgroundResource(R.drawable.bg_login_btn_un)
                    false
                }
            }
        })
    }

    override fun onNotManyClick(view: View?) {
        when (view?.id) {
            R.id.back_iv -> {
                finish()
            }

            R.id.tv_user_agreement -> {
                val intent = Intent(this@LoginActivity, AgreementActivity::class.java)
                intent.putExtra("key", "user_agreement_android")
                startActivity(intent)
            }

            R.id.tv_privacy_agreement -> {
                val intent = Intent(this@LoginActivity, AgreementActivity::class.java)
                intent.putExtra("key", "privacy_android")
                startActivity(intent)
            }

            R.id.tv_get_code -> {
                // The agreement check comes first. Unchecked shows a toast whatever the length,
                // while checked with a wrong length does nothing.
                if (binding.mCbUserAgree.isChecked) {
                    if (canGetCode) {
                        presenter.getCode(binding.etPhone.text.toString())
                    }
                } else {
                    ToastUtil.showShortToast(this@LoginActivity, "请您先同意用户协议和隐私政策!")
                }
            }
        }
    }

    //获取验证码成功回调
    override fun getCode() {
        // The number is read from the field when the callback runs, so it reflects any edit made
        // while the request was pending.
        startActivity(
            Intent(this, CodeLoginActivity::class.java).putExtra(
                "mobile",
                binding.etPhone.text.toString()
            )
        )
    }

    companion object {
        var activity: LoginActivity? = null
    }

}
