/*
 * Shows one product. The goodId from the intent drives two presenter requests, and the presenter
 * answers through getProductDetailSuccess and getPlayInstructionsSuccess. The detail response
 * fills a banner with rounded images, the title and a vertical image list. The play-instructions
 * response loads one image below them. Both requests are repeated whenever a login succeeds, so
 * the page refreshes without being reopened.
 */
package cn.gartania.spirit.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.gartania.spirit.R
import cn.gartania.spirit.adapter.DetailImageAdapter
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.PlayInstructionsBean
import cn.gartania.spirit.bean.WineDetailInfo
import cn.gartania.spirit.databinding.ActivityProductDetailBinding
import cn.gartania.spirit.presenter.ProductDetailPresenter
import cn.gartania.spirit.tools.GlideUtils
import cn.gartania.spirit.view.ProductDetailView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

/**
 * 商品详情页面
 */
class ProductDetailActivity :
    MvpActivity<ProductDetailPresenter, ActivityProductDetailBinding>(R.layout.activity_product_detail),
    ProductDetailView {

    /** 详情图片的适配器 */
    private val mImageAdapter: DetailImageAdapter by lazy {
        DetailImageAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }


    private fun initListener() {
        binding.ivBack.setOnClickListener(this)
    }

    override fun onNotManyClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
        }
    }

    private fun initView() {
        // The list never scrolls by itself, so the enclosing scroll view handles all vertical
        // scrolling and the list shows every image in place.
        binding.rvImage.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                // 兼容scrollview滑动冲突
                return false
            }
        }
        binding.rvImage.adapter = mImageAdapter

        // Without the extra the id is 0, and the requests are still sent with it.
        val goodId = intent.getIntExtra("goodId", 0)
        presenter.obtainBlindBoxData(goodId)
        presenter.obtainPlayInstructions("goods_detail_service")
        // After each login, both requests are made again. The observer is bound to this screen's
        // lifecycle and is removed when the screen is destroyed.
        LiveEventBus.get<Any>("LOGIN_SUCCESS").observe(this) {
            presenter.obtainBlindBoxData(goodId)
            presenter.obtainPlayInstructions("goods_detail_service")
        }
    }

    override fun initPresenter(): ProductDetailPresenter {
        return ProductDetailPresenter(this)
    }

    /**
     * 获取商品详情成功回调
     * @param response WineDetailInfo
     */
    override fun getProductDetailSuccess(response: WineDetailInfo) {
        // A response with null data leaves the banner, title and image list unchanged.
        if (response.data != null) {
            // banner图片
            val show_img = response.data.show_img
            initBanner(show_img)

            // 标题
            binding.tvWineTitle.text = response.data.name.toString()

            mImageAdapter.replaceData(response.data.detail_img)
        }
    }

    /**
     * 获取玩法说明成功回调
     * @param response PlayInstructionsBean
     */
    override fun getPlayInstructionsSuccess(response: PlayInstructionsBean) {
        // The answer may arrive after the screen has closed, so the image is loaded only while the
        // activity is alive. Its content field is used as the image address.
        if (response.data != null && !isDestroyed) {

            GlideUtils.showFitImage(response.data.content, binding.ivGoodsDetail)
        }
    }


    /**
     * 设置轮播图
     */
    private fun initBanner(banners: List<String>) {
        binding.bnWineDetail.apply {
            // toList gives the banner its own copy of the list, so later changes to the list
            // passed in do not reach it.
            setAdapter(object : BannerImageAdapter<String>(banners.toList()) {
                override fun onBindView(holder: BannerImageHolder?, data: String?, position: Int, size: Int) {
                    holder?.run {
                        // 使用图片加载框架加载数据
                        Glide.with(holder.itemView)
                            .load(data)
                            .apply(RequestOptions.bitmapTransform(RoundedCorners(20))) // 圆角半径
                            .into(imageView)
                    }
                }
            }).setIndicator(CircleIndicator(this@ProductDetailActivity))
            // Each slide stays for 5000 ms, or five seconds, before the banner moves on.
            setLoopTime(5000)
        }
    }

}
