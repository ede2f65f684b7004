/*
 * Shows a single report loaded by the id in the intent, and fetches it again whenever a login
 * event arrives. The presenter's success callback fills the publisher, text and a three-column
 * image grid. Tapping an image opens ImageViewActivity with the whole URL list as JSON and the
 * tapped position. The more menu sends a complaint or hate request, and either success closes the
 * screen.
 */
package cn.gartania.spirit.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.gartania.spirit.R
import cn.gartania.spirit.adapter.ReportImagesAdapter
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.ReportDetailContentBean
import cn.gartania.spirit.databinding.ActivityReportDetailBinding
import cn.gartania.spirit.presenter.ReportDetailPresenter
import cn.gartania.spirit.tools.DialogUtils
import cn.gartania.spirit.tools.GlideUtils
import cn.gartania.spirit.view.ReportDetailView
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus

class ReportDetailActivity :
    MvpActivity<ReportDetailPresenter, ActivityReportDetailBinding>(R.layout.activity_report_detail),
    ReportDetailView {

    private val mAdapter by lazy { ReportImagesAdapter() }

    /**
     * Stays null until the detail arrives, so a tap before that passes Gson's JSON for null to the
     * image viewer.
     */
    private var imagesList: List<String>? = null
    private var id = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener(this)
        binding.ivMore.setOnClickListener(this)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(this@ReportDetailActivity, ImageViewActivity::class.java).apply {
                putExtra("urls", Gson().toJson(imagesList).toString())
                putExtra("position", position)
            })
        }

    }

    override fun onNotManyClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.iv_more -> {
                // Only the strings "complaint" and "hate" trigger a request; any other value does
                // nothing and i is not used.
                DialogUtils.getInstance().lineReportMoreDialog(this) { s, i ->
                    if (s == "complaint") {
                        presenter.lineReportComplaint(id)
                    } else if (s == "hate") {
                        presenter.lineReportHate(id)
                    }
                }.run {
                    this.show()
                }
            }
        }
    }


    private fun initView() {
        // The id arrives as a String extra and is parsed to Int. A missing extra becomes the text
        // "null", and toInt throws on it.
        id = intent.getStringExtra("id").toString().toInt()
        binding.rvImage.layoutManager = GridLayoutManager(this, 3)
        binding.rvImage.adapter = mAdapter
        presenter.obtainReportDetail(id.toLong())
        LiveEventBus.get<Any>("LOGIN_SUCCESS").observe(this) {
            presenter.obtainReportDetail(id.toLong())
        }
    }

    override fun initPresenter(): ReportDetailPresenter {
        return ReportDetailPresenter(this)
    }

    override fun getReportDetailSuccess(response: ReportDetailContentBean) {
        // Only the image load is skipped once the activity is destroyed; the text views are still
        // set.
        if (!isDestroyed) {
            GlideUtils.showCircleImage(response.avatar, binding.ivUserImage)
        }
        binding.tvContent.text = Html.fromHtml(response.content).trim().toString()
        binding.tvPublisher.text = response.nickname
        binding.tvPublishTime.text = response.timeshow
        // For example, "a.jpg,b.jpg" splits into two URLs. An empty imgs string gives a list
        // holding one empty string, so the grid shows one item.
        imagesList = response.imgs.split(",")
        mAdapter.replaceData(response.imgs.split(","))
    }

    /**
     * Both report actions end the same way, by closing this screen.
     */
    override fun lineReportHateSuccess() {
        finish()
    }

    override fun lineReportComplaintSuccess() {
        finish()
    }


}
