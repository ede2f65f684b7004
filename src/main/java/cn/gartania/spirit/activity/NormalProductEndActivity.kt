/*
 * Shows one product's detail screen, built from a HomeProductBean.DataBean that arrives as JSON in
 * the "detail" extra. It also offers four actions: going back, starting a floating clock, opening
 * an external app, and opening a strategy detail page. onCreate fills the views before it wires
 * the clicks, so bean is always set before any handler reads it. The floating-clock path runs in
 * two places. The tv_count click checks the overlay permission and, if it is missing, opens the
 * system settings with request code 111. onActivityResult picks up that same code, checks the
 * permission again and creates the clock.
 */
package cn.gartania.spirit.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast

import cn.gartania.spirit.R
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.HomeProductBean
import cn.gartania.spirit.databinding.ActivityNormalProductionEndBinding
import cn.gartania.spirit.presenter.NormalProductEndPresenter
import cn.gartania.spirit.service.FxService
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.tools.DialogUtils
import cn.gartania.spirit.tools.GlideUtils
import cn.gartania.spirit.view.NormalProductEndView

import com.google.gson.Gson

class NormalProductEndActivity :
    MvpActivity<NormalProductEndPresenter, ActivityNormalProductionEndBinding>(R.layout.activity_normal_production_end),
    NormalProductEndView {
    override fun initPresenter(): NormalProductEndPresenter {
        return NormalProductEndPresenter(this)
    }

    /**
     * Assigned only in initView from the "detail" extra; the tv_jump and iv_intro handlers read it
     * afterwards.
     */
    lateinit var bean: HomeProductBean.DataBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        // Starts the countdown text at a zeroed value; nothing in this class updates it later.
        binding.tvDownCount.text = "00:00:00:0"
        bean = Gson().fromJson<HomeProductBean.DataBean>(
            intent.getStringExtra("detail"),
            HomeProductBean.DataBean::class.java
        )

        GlideUtils.showFitImageNoDefault(bean.info.method, binding.ivIntro)
        GlideUtils.showImage(bean.info.logo, binding.ivLabel)
        binding.tvPrice.text = "¥${bean.info.product_price}"
        binding.tvTime.text = bean.info.date_str
        binding.tvJumpTime.text = bean.info.date_str
        binding.tvTitle.text = bean.info.product_title
        // Button label is a fixed prefix followed by bean.name.
        binding.tvJump.text = "打开${bean.name}"
        binding.tvPersonNum.text = bean.info.make_number.toString()

        // The person-count row shows only for a non-zero count, e.g. make_number 0 hides it, while
        // 5 shows it with the text "5".
        if (bean.info.make_number == 0) binding.llPerson.visibility = View.GONE
        else binding.llPerson.visibility = View.VISIBLE

        // The stock row follows the same rule, and its number is written only when the row is
        // shown.
        if (bean.info.today_inventory == 0) binding.llStock.visibility = View.GONE
        else {
            binding.llStock.visibility = View.VISIBLE
            binding.tvStockNum.text = bean.info.today_inventory.toString()
        }
    }

    /**
     * All four views pass this activity as their listener, so every tap lands in onNotManyClick
     * and is told apart by view id.
     */
    private fun initListener() {
        binding.ivBack.setOnClickListener(this)
        binding.tvCount.setOnClickListener(this)
        binding.tvJump.setOnClickListener(this)
        binding.ivIntro.setOnClickListener(this)
    }

    override fun onNotManyClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_count -> {
                //如果是6.0以上，进行弹框提示必要的权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.canDrawOverlays(this)) {
                        // Confirming the dialog opens this package's overlay-permission settings
                        // with request code 111, which onActivityResult matches.
                        DialogUtils.getInstance().sureDialog(this,
                            "开启悬浮窗",
                            "用户您好，为了保证您能正常使用悬浮时钟，请打开此应用悬浮窗权限",
                            { _, _ ->
                                //跳转到系统授权页面
                                startActivityForResult(
                                    Intent(
                                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                        Uri.parse("package:$packageName")
                                    ), 111
                                )
                            }).show()
                    } else {
                        // The clock is created only while FxService holds no instance; if
                        // MainActivity.activity is null, nothing is created.
                        if (FxService.fxService == null) {
                            MainActivity.activity?.createClock()
                        }
                    }
                }
            }
            R.id.tv_jump -> {
                // Hands both bean.info.url and bean.info.urls to CommonUtils, which picks how to
                // open the target.
                CommonUtils.openThirdApp(this, bean.info.url, bean.info.urls)
            }
            R.id.iv_intro -> {
                // The product's channel_id is passed on as the "id" extra.
                startActivity(
                    Intent(this, StrategyDetailActivity::class.java).putExtra(
                        "id",
                        bean.channel_id
                    )
                )
            }
        }
    }

    /**
     * Runs when the user returns from the overlay settings. If the permission is still off, it
     * shows a toast. Otherwise it uses the same clock-creation rule as the tv_count tap.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 111) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    Toast.makeText(
                        this,
                        "此应用悬浮窗权限未开启，无法使用悬浮时钟",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    if (FxService.fxService == null) {
                        MainActivity.activity?.createClock()
                    }
                }
            }
        }
    }

    override fun onStatusBarLoad(): Boolean {
        return false
    }
}
