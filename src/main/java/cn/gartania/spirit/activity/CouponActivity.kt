/*
 * Shows a paged coupon list filtered by a status tab, fetching each page through the presenter and
 * rendering what it calls back with. mStatus and mPage are the shared query state: a tab click
 * sets a status and resets the page to 1, load-more increments the page, and a login event
 * re-fetches with the current pair. getMyCouponListSuccess reads mPage to choose between replacing
 * and appending, so the page must be set before each request.
 */
package cn.gartania.spirit.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.gartania.spirit.R
import cn.gartania.spirit.adapter.MyCouponAdapter
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.CouponInfoDataBean
import cn.gartania.spirit.databinding.ActivityCouponBinding
import cn.gartania.spirit.presenter.CouponPresenter
import cn.gartania.spirit.view.CouponView
import com.jeremyliao.liveeventbus.LiveEventBus

class CouponActivity : MvpActivity<CouponPresenter, ActivityCouponBinding>(R.layout.activity_coupon), CouponView {
    /**
     * Status code sent with every request; the tabs set all to 0, not used to 1, used to 2 and
     * overdue to 3.
     */
    private var mStatus = 0
    /**
     * Page numbers start at 1, and the value 1 tells getMyCouponListSuccess to replace the list
     * instead of appending.
     */
    private var mPage = 1
    private val mCouponAdapter by lazy { MyCouponAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    private fun initListener() {
        binding.clAll.setOnClickListener(this)
        binding.clUsed.setOnClickListener(this)
        binding.clNotUse.setOnClickListener(this)
        binding.clOverdue.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        // Only a coupon with status 1 reacts: it closes any open member screens, calls
        // move2BlindBox on the running MainActivity if there is one, and closes this screen; taps
        // on other statuses do nothing.
        mCouponAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mCouponAdapter.getItem(position)
            if (data?.status == 1) {
                if (MemberCenterActivity.activity != null) {
                    MemberCenterActivity.activity!!.finish()
                }
                if (MemberPrivilegeActivity.activity != null) {
                    MemberPrivilegeActivity.activity!!.finish()
                }
                if (MainActivity.activity != null) {
                    MainActivity.activity!!.move2BlindBox()
                }
                finish()
            }
        }
    }

    private fun initView() {

        binding.rvCoupon.layoutManager = LinearLayoutManager(this)
        binding.rvCoupon.adapter = mCouponAdapter
        // The first load uses status 0 and page 1.
        presenter.obtainCouponList(mStatus, mPage)
        // Observing with this activity ties the subscription to its lifecycle; after a login it
        // reloads with the current status and page.
        LiveEventBus.get<Any>("LOGIN_SUCCESS").observe(this) {
            presenter.obtainCouponList(mStatus, mPage)
        }
        // The page is incremented before the request, so after page 1 reaching the end asks for
        // page 2 and the result is appended.
        mCouponAdapter.setOnLoadMoreListener({ mPage++
            presenter.obtainCouponList(mStatus, mPage) },binding.rvCoupon)
    }

    /**
     * Each tab sets its status, resets the page, shows only its own indicator view and reloads, so
     * the page-1 result replaces the list.
     */
    override fun onNotManyClick(view: View?) {
        super.onNotManyClick(view)
        when (view?.id) {
            R.id.iv_back -> finish()
            R.id.cl_all -> {
                mStatus = 0
                mPage = 1
                binding.vAll.visibility = View.VISIBLE
                binding.vUsed.visibility = View.INVISIBLE
                binding.vNotUse.visibility = View.INVISIBLE
                binding.vOverdue.visibility = View.INVISIBLE
                presenter.obtainCouponList(mStatus, mPage)
            }
            R.id.cl_used -> {
                mStatus = 2
                mPage = 1
                binding.vAll.visibility = View.INVISIBLE
                binding.vUsed.visibility = View.VISIBLE
                binding.vNotUse.visibility = View.INVISIBLE
                binding.vOverdue.visibility = View.INVISIBLE
                presenter.obtainCouponList(mStatus, mPage)
            }
            R.id.cl_not_use -> {
                mStatus = 1
                mPage = 1
                binding.vAll.visibility = View.INVISIBLE
                binding.vUsed.visibility = View.INVISIBLE
                binding.vNotUse.visibility = View.VISIBLE
                binding.vOverdue.visibility = View.INVISIBLE
                presenter.obtainCouponList(mStatus, mPage)
            }
            R.id.cl_overdue -> {
                mStatus = 3
                mPage = 1
                binding.vAll.visibility = View.INVISIBLE
                binding.vUsed.visibility = View.INVISIBLE
                binding.vNotUse.visibility = View.INVISIBLE
                binding.vOverdue.visibility = View.VISIBLE
                presenter.obtainCouponList(mStatus, mPage)
            }
        }
    }

    override fun initPresenter(): CouponPresenter {
        return CouponPresenter(this)
    }

    override fun getMyCouponListSuccess(response: List<CouponInfoDataBean>) {
        // Only page 1 decides between the empty layout and the list; later pages just append.
        if (mPage == 1) {
            if (response.size == 0) {
                binding.mClNullCouponLayout.visibility = View.VISIBLE
                binding.rvCoupon.visibility = View.GONE
            } else {
                binding.mClNullCouponLayout.visibility = View.GONE
                binding.rvCoupon.visibility = View.VISIBLE
            }
            mCouponAdapter.setNewData(response)
        }else{
            mCouponAdapter.addData(response)
        }
        // An empty response ends load-more even on page 1; any other response lets the next
        // load-more fire.
        if (response.size==0){
            mCouponAdapter.loadMoreEnd()
        }else {
            mCouponAdapter.loadMoreComplete()
        }
    }
}
