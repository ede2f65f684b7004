/*
 * Shows the detail screen for one product whose JSON arrives in the "detail" intent extra, filling
 * the logo and text fields and asking the presenter for the user's monitor status of that
 * product's type_id. The presenter answers through the ProgramProductView callbacks:
 * obtainIsMonitorChannelSuccess, setWatch and cancelWatch each store a status in
 * isMonitorChannelTag and restyle the attention button. The attention tap reads that tag to pick
 * setWatch or cancelWatch, so the button acts on whatever status was last received. The jump tap
 * only requests a URL, and the browser opens later in getWechatUrlSuccess.
 */
package cn.gartania.spirit.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import cn.gartania.spirit.R
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.HomeProductBean
import cn.gartania.spirit.bean.MonitorChannelBean
import cn.gartania.spirit.bean.WechatUrlBean
import cn.gartania.spirit.databinding.ActivityProgramProductionBinding
import cn.gartania.spirit.presenter.ProgramProductPresenter
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.tools.GlideUtils
import cn.gartania.spirit.tools.ToastUtil
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.view.ProgramProductView

import com.google.gson.Gson

/**
 * @ClassName: ProgramProductActivity
 * @Description: 小程序版页面
 */
@SuppressLint("SetTextI18n")
class ProgramProductActivity :
    MvpActivity<ProgramProductPresenter, ActivityProgramProductionBinding>(R.layout.activity_program_production),
    ProgramProductView {
    /**
     * Assigned in initView, so reading it before onCreate has run throws an uninitialised-property
     * error.
     */
    lateinit var bean: HomeProductBean.DataBean.InfoBean
    /**
     * Stays -1 until the presenter reports a status; after that the callbacks only store 0 (not
     * watching), 1 (watching) or the server's isMonitor value.
     */
    private var isMonitorChannelTag: Int = -1

    override fun initPresenter(): ProgramProductPresenter {
        return ProgramProductPresenter(this)
    }

    override fun onStatusBarLoad(): Boolean {
        return false;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
        initListener()
    }

    /**
     * 初始化页面
     */
    private fun initView() {
        // Needs the "detail" extra to hold a serialised InfoBean; the type_id!! calls below then
        // throw if that field is null.
        bean = Gson().fromJson(intent.getStringExtra("detail"), HomeProductBean.DataBean.InfoBean::class.java)
        GlideUtils.showImage(bean.logo, binding.ivLogo)

        //获取用户的监控状态
        presenter.obtainUserIsMonitorChannel(bean.type_id!!.toInt())

        binding.tvTitle.text = bean.product_title
        // The price is shown with a yen sign prepended, for example "¥" + "9.9" gives "¥9.9".
        binding.tvPrice.text = "¥" + bean.product_price
        binding.tvTime.text = bean.date_str
        // Both the time and supply-time fields show the same date_str.
        binding.tvSupplyTime.text = bean.date_str
        binding.tvJump.text = "打开" + bean.name
        binding.tvName.text = bean.name
    }

    /**
     * 事件绑定
     */
    private fun initListener() {
        // These are the three view ids that onNotManyClick dispatches on; other ids fall through
        // the when and do nothing.
        binding.ivBack.setOnClickListener(this)
        binding.tvJump.setOnClickListener(this)
        binding.tvAttention.setOnClickListener(this)
    }

    override fun onNotManyClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                finish()
            }
            // Only requests the jump URL here; nothing opens until getWechatUrlSuccess receives
            // the response.
            R.id.tv_jump -> {
                //获取微信的跳转地址
                presenter.obtainWechatUrl(bean.type_id!!.toInt())
            }
            R.id.tv_attention -> {
                // A missing token or tourist flag 1 sends the user to login, and no watch call is
                // made.
                if (UserConfig.getToken().isNullOrEmpty() || UserConfig.getIsTourist() == 1) {
                    startActivity(Intent(this, LoginActivity::class.java))
                } else {
                    // Only tag 0 turns watching on; 1, and also -1 before the status reply
                    // arrives, lead to cancelWatch.
                    if (isMonitorChannelTag == 0) {
                        // type_id is passed unconverted here but as Int to the other presenter
                        // calls.
                        presenter.setWatch(bean.type_id!!)
                    } else {
                        presenter.cancelWatch(bean.type_id!!)
                    }

                }
            }
        }
    }

    /**
     * 设置监控成功
     */
    override fun setWatch() {
        // Flips the tag so that the next tap cancels; the styling matches the watching branch of
        // obtainIsMonitorChannelSuccess.
        isMonitorChannelTag = 1
        ToastUtil.showShortToast(this, "监控开启")
        binding.tvAttention.text = "监控中"
        binding.tvAttention.setTextColor(Color.parseColor("#AAAAAA"))
        binding.tvAttention.setBackgroundResource(R.drawable.bg_stroke_gray_25)
    }

    /**
     * 取消监控成功
     */
    override fun cancelWatch() {
        // Resets the tag to 0 so that the next tap calls setWatch again.
        isMonitorChannelTag = 0
        ToastUtil.showShortToast(this, "监控关闭")
        binding.tvAttention.text = "开启监控"
        binding.tvAttention.setTextColor(Color.parseColor("#f84254"))
        binding.tvAttention.setBackgroundResource(R.drawable.bg_stroke_red_25)
    }

    /**
     * The tag is stored for every user, but the button is restyled only for logged-in non-tourist
     * users; everyone else keeps the layout's default look.
     */
    override fun obtainIsMonitorChannelSuccess(response: MonitorChannelBean) {
        isMonitorChannelTag = response.data.isMonitor

        if (!UserConfig.getToken().isNullOrEmpty() && UserConfig.getIsTourist() == 0) {
            if (isMonitorChannelTag == 0) {
                binding.tvAttention.text = "开启监控"
                binding.tvAttention.setTextColor(Color.parseColor("#f84254"))
                binding.tvAttention.setBackgroundResource(R.drawable.bg_stroke_red_25)
            } else {
                binding.tvAttention.text = "监控中"
                binding.tvAttention.setTextColor(Color.parseColor("#AAAAAA"))
                binding.tvAttention.setBackgroundResource(R.drawable.bg_stroke_gray_25)
            }
        }
    }



    override fun getWechatUrlSuccess(response: WechatUrlBean) {
        // skipUrl is read through a safe call, so a response without data passes null on to
        // openBrowserOrWeb.
        CommonUtils.openBrowserOrWeb(this,response.data?.skipUrl)
    }
}
