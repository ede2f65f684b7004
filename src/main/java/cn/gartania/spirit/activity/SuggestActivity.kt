/*
 * Collects a feedback submission made of a message, a contact value, a phone model, a feedback
 * type chosen from server-provided chips and a contact kind chosen from three tabs. onCreate asks
 * the presenter for the common config, and its getCommonConfig callback builds the type chips,
 * preselects the first one and writes its id into type. Tab taps in onNotManyClick switch tab and
 * reshape the contact field. The submit tap validates the three text fields and passes them, with
 * type and tab, to the presenter. The feedback callback then shows a toast and closes the screen.
 */
package cn.gartania.spirit.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.gartania.spirit.R
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.CommonConfigBean
import cn.gartania.spirit.databinding.ActivitySuggestBinding
import cn.gartania.spirit.presenter.SuggestPresenter
import cn.gartania.spirit.tools.ToastUtil
import cn.gartania.spirit.view.SuggestView

/**
 *<pre>
 *  反馈建议
 *</pre>
 */
class SuggestActivity : MvpActivity<SuggestPresenter, ActivitySuggestBinding>(R.layout.activity_suggest), SuggestView {

    //联系方式 tab：0 电话，1 邮箱，2 QQ
    private var tab = 0

    //意见类型
    private var type = -1

    /**
     * The activity is handed to the presenter as the SuggestView that receives getCommonConfig and
     * feedback results.
     */
    override fun initPresenter(): SuggestPresenter {
        return SuggestPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView only starts the config request, so type stays -1 until its callback fills the
        // chip container.
        initView()
        initListener()
    }

    private fun initView() {
        //获取通用配置
        presenter.getCommonConfig()
    }

    /**
     * Back, the three contact tabs and submit all share this activity as their click listener and
     * are handled in onNotManyClick. The two character counters are attached after them.
     */
    private fun initListener() {
        binding.ivBack.setOnClickListener(this)
        binding.tvPhone.setOnClickListener(this)
        binding.tvEmail.setOnClickListener(this)
        binding.tvQq.setOnClickListener(this)
        binding.tvOk.setOnClickListener(this)
        //文字变化
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Recomputes the counter from the whole field after each edit, so typing 12 characters
            // shows 12/400.
            override fun afterTextChanged(s: Editable) {
                binding.tvNum.text = "${binding.etContent.text.length}/400"
            }

        })
        //文字变化
        binding.etPhoneContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Same counting for the phone model field against 30; for example, 5 characters shows
            // 5/30.
            override fun afterTextChanged(s: Editable) {
                binding.tvPhoneModel.text = "${binding.etPhoneContent.text.length}/30"
            }

        })
    }


    override fun onNotManyClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                //返回
                finish()
            }
            //提交
            R.id.tv_ok -> {
                // The checks run in this order, and the first empty field shows a toast and stops.
                // isEmpty lets whitespace-only input through.
                if (binding.etContent.text.toString().isEmpty()) {
                    ToastUtil.showShortToast(this, "请输入内容")
                    return
                }
                if (binding.etContract.text.toString().isEmpty()) {
                    ToastUtil.showShortToast(this, "请输入联系方式")
                    return
                }
                if (binding.etPhoneContent.text.toString().isEmpty()) {
                    ToastUtil.showShortToast(this, "请输入手机型号")
                    return
                }
                // Argument order is content, phone model, type, tab, contact value. type is still
                // -1 when the config returned no feedback items.
                presenter.feedback(
                    binding.etContent.text.toString(), binding.etPhoneContent.text.toString(),
                    type, tab, binding.etContract.text.toString()
                )
            }
            //手机
            R.id.tv_phone -> {
                // Tapping the already active tab returns early, so the typed contact value is not
                // cleared.
                if (tab == 0) return
                //电话号码
                tab = 0
                binding.tvPhone.setBackgroundResource(R.drawable.bg_round_555555_4)
                binding.tvEmail.setBackgroundResource(R.drawable.bg_round_gray_4)
                binding.tvQq.setBackgroundResource(R.drawable.bg_round_gray_4)
                binding.tvPhone.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvEmail.setTextColor(Color.parseColor("#333333"))
                binding.tvQq.setTextColor(Color.parseColor("#333333"))
                binding.etContract.hint = "请输入电话号..."
                // Clearing drops any value typed under the previous kind, so the contact text
                // always belongs to the current tab.
                binding.etContract.inputType = InputType.TYPE_CLASS_NUMBER
                binding.etContract.text.clear()
            }
            //邮箱
            R.id.tv_email -> {
                if (tab == 1) return
                //email
                tab = 1
                binding.tvPhone.setBackgroundResource(R.drawable.bg_round_gray_4)
                binding.tvEmail.setBackgroundResource(R.drawable.bg_round_555555_4)
                binding.tvQq.setBackgroundResource(R.drawable.bg_round_gray_4)
                binding.tvPhone.setTextColor(Color.parseColor("#333333"))
                binding.tvEmail.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvQq.setTextColor(Color.parseColor("#333333"))
                binding.etContract.hint = "请输入邮箱..."
                binding.etContract.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                binding.etContract.text.clear()
            }
            //QQ
            R.id.tv_qq -> {
                if (tab == 2) return
                //qq
                tab = 2
                binding.tvPhone.setBackgroundResource(R.drawable.bg_round_gray_4)
                binding.tvEmail.setBackgroundResource(R.drawable.bg_round_gray_4)
                binding.tvQq.setBackgroundResource(R.drawable.bg_round_555555_4)
                binding.tvPhone.setTextColor(Color.parseColor("#333333"))
                binding.tvEmail.setTextColor(Color.parseColor("#333333"))
                binding.tvQq.setTextColor(Color.parseColor("#FFFFFF"))
                binding.etContract.hint = "请输入QQ号..."
                binding.etContract.inputType = InputType.TYPE_CLASS_NUMBER
                binding.etContract.text.clear()
            }
        }
    }

    /***********************************************************
     * callback
     ***********************************************************/
    override fun getCommonConfig(bean: CommonConfigBean?) {
        // Clearing first keeps repeated callbacks from stacking duplicate chips.
        binding.fl.removeAllViews()
        val list = ArrayList<TextView>()
        // Requires bean, data and the feedback list to be non-null, or the !! throws. An empty
        // list builds no chips and leaves type at -1.
        val size = (bean?.data?.feedback?.size)!!
        if (size > 0) {
            // Marks the first item selected in the bean and takes its id as the default type.
            // Select values already set on other items are left as received.
            bean.data?.feedback?.get(0)?.select = 1
            type = bean.data?.feedback?.get(0)?.id!!
        }
        for (i in 0 until size) {
            val textView = TextView(this)
            val layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Margins here and padding below are raw pixels, not dp.
            layoutParams.setMargins(10, 20, 10, 20)
            textView.layoutParams = layoutParams
            // The final colours follow each item's select flag: white on dark when 1, dark on gray
            // otherwise. So the first item, just set to 1, starts highlighted.
            textView.setBackgroundResource(R.drawable.bg_round_gray_25)
            textView.text = bean.data?.feedback?.get(i)?.text
            textView.textSize = 11f
            textView.gravity = Gravity.CENTER
            textView.setPadding(46, 14, 46, 14)
            //选中样式
            if (bean.data?.feedback?.get(i)?.select == 1) {
                textView.setTextColor(Color.parseColor("#FFFFFF"))
                textView.setBackgroundResource(R.drawable.bg_round_555555_4)
            } else {
                textView.setTextColor(Color.parseColor("#333333"))
                textView.setBackgroundResource(R.drawable.bg_round_gray_4)
            }
            list.add(textView)
            binding.fl.addView(textView)
        }
        //点击
        for (i in 0 until list.size) {
            // Each listener captures its own index i. For example, tapping chip 2 of three sets
            // select to 0, 0, 1, restyles every chip and sets type to the id of item 2.
            list[i].setOnClickListener {
                //selected
                for (j in list.indices) {
                    if (i != j) {
                        bean.data?.feedback?.get(j)?.select = 0
                        list[j].setTextColor(Color.parseColor("#333333"))
                        list[j].setBackgroundResource(R.drawable.bg_round_gray_4)
                    } else {
                        bean.data?.feedback?.get(j)?.select = 1
                        list[j].setTextColor(Color.parseColor("#FFFFFF"))
                        list[j].setBackgroundResource(R.drawable.bg_round_555555_4)
                        type = bean.data?.feedback?.get(j)?.id!!
                    }
                }
                binding.fl.invalidate()
            }
        }

    }

    /**
     * Success callback of the submission: confirms with a toast and closes the screen.
     */
    override fun feedback() {
        ToastUtil.showShortToast(this, "反馈成功")
        finish()
    }

    override fun onStatusBarLoad(): Boolean {
        return false
    }

}
