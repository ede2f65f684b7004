/*
 * Shows one draw activity's participants. The first request fetches the activity details, the
 * winner and the current user's status. Its success callback stores the activity id and starts the
 * paged participant list. Pages flow through mUserAdapter: its load-more callback raises page
 * before asking for the next one, and getJoinUserListSuccess replaces the rows on page 1 and
 * appends them otherwise. A LOGIN_SUCCESS event repeats the whole chain. The status buttons either
 * request the user's draw codes for the stored id, shown in a dialog, or close this screen
 * together with any DrawActivity held in that class's static field.
 */
package cn.gartania.spirit.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.gartania.spirit.R
import cn.gartania.spirit.adapter.JoinUserAdapter
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.JoinUserInfo
import cn.gartania.spirit.bean.JoinUserListDataBean
import cn.gartania.spirit.bean.MineDrawPrizeCodeBean
import cn.gartania.spirit.databinding.ActivityJoinUserBinding
import cn.gartania.spirit.presenter.JoinUserPresenter
import cn.gartania.spirit.tools.DialogUtils
import cn.gartania.spirit.tools.GlideUtils
import cn.gartania.spirit.view.JoinUserView
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 参与用户Activity
 */
class JoinUserActivity : MvpActivity<JoinUserPresenter, ActivityJoinUserBinding>(R.layout.activity_join_user), JoinUserView {

    private val mUserAdapter: JoinUserAdapter by lazy {
        JoinUserAdapter()
    }

    /**
     * Stays 0 until getJoinUserSuccess reads it from a response with activity info, so code or
     * list requests made before then send 0.
     */
    private var activityInfoId = 0
    /**
     * Last page requested. The load-more callback increments it, and getJoinUserListSuccess treats
     * 1 as a fresh list.
     */
    private var page = 1

    override fun initPresenter(): JoinUserPresenter {
        return JoinUserPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    override fun onStatusBarLoad(): Boolean {
        return false
    }

    private fun initView() {
        // The participant list is not requested here, because it needs the activity id that this
        // call's callback supplies.
        presenter.obtainJoinUserInfo()
        binding.mRvJoinUser.layoutManager = LinearLayoutManager(this)
        binding.mRvJoinUser.adapter = mUserAdapter
        // The observer is bound to this activity's lifecycle. After a login the header, the status
        // and, through the callback, the list are fetched again.
        LiveEventBus.get<Any>("LOGIN_SUCCESS").observe(this) {
            presenter.obtainJoinUserInfo()
        }
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener(this)
        binding.mIvNotJoinOpenBox.setOnClickListener(this)
        binding.mIvNotWinPrizeCheckCode.setOnClickListener(this)
        binding.mIvNotWinPrizeOpenBox.setOnClickListener(this)
        binding.mIvWinPrizeAddService.setOnClickListener(this)
        binding.mIvWinPrizeCheckCode.setOnClickListener(this)
        binding.mIvBackTop.setOnClickListener(this)
        // Incrementing before the request means page is already above 1 when the result arrives,
        // so getJoinUserListSuccess appends instead of replacing.
        mUserAdapter.setOnLoadMoreListener({
            page++
            presenter.obtainJoinUserInfoList(activityInfoId, page)
        }, binding.mRvJoinUser)
        binding.mRvJoinUser.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //根据滑动距离换算数值，超过阈值显示回到顶部按钮
                val alpha = recyclerView.computeVerticalScrollOffset() / 600F * 255
                Log.e("pipi","已经滑动了:"+alpha)
                // Alpha passes 350 once the offset exceeds about 824 pixels (350 × 600 / 255). An
                // offset of 900 gives 382.5 and shows the button, while 600 gives 255 and hides
                // it. INVISIBLE keeps the button's layout space.
                if (alpha > 350) {
                    binding.mIvBackTop.visibility = View.VISIBLE
                } else {
                    binding.mIvBackTop.visibility = View.INVISIBLE
                }
            }
        })
    }

    override fun onNotManyClick(view: View?) {
        // Dispatches taps from the views registered in initListener by their id.
        when (view?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.mIvNotJoinOpenBox -> {
                // Both open-box buttons close the DrawActivity instance kept in that class's
                // static field, if there is one, as well as this screen.
                if (DrawActivity.activity != null) {
                    DrawActivity.activity!!.finish()
                }
                finish()
            }

            R.id.mIvNotWinPrizeCheckCode -> {
                // Uses the stored activity id. The codes come back in getMineDrawPrizeCodeSuccess.
                presenter.obtainDrawPrizeCode(activityInfoId)
            }

            R.id.mIvNotWinPrizeOpenBox -> {
                if (DrawActivity.activity != null) {
                    DrawActivity.activity!!.finish()
                }
                finish()
            }

            R.id.mIvWinPrizeCheckCode -> {
                presenter.obtainDrawPrizeCode(activityInfoId)
            }

            R.id.mIvWinPrizeAddService -> {
                startActivity(Intent(this, CustomContractActivity::class.java))
            }

            R.id.mIvBackTop ->{
                // Pairs with the scroll listener, which hides the button again once the offset
                // drops back under the threshold.
                binding.mRvJoinUser.smoothScrollToPosition(0)
            }
        }
    }

    //成功获取参与用户信息回调
    override fun getJoinUserSuccess(response: JoinUserInfo) {
        // Without activity info the id, page and header stay as they were and no list request is
        // made, but the status buttons are still updated.
        if (response.activityInfo != null) {
            activityInfoId = response.activityInfo!!.id
            // The list can only be requested once the activity id is known from this response. It
            // starts again from the first page, so a repeat call after login replaces the list.
            page = 1
            presenter.obtainJoinUserInfoList(activityInfoId, page)
            // The callback can run after the screen has been destroyed, so views are filled only
            // while it is alive.
            if (!isDestroyed) {
                GlideUtils.showImage(response.activityInfo!!.logo, binding.mIvWine)
                binding.mTvWineName.text = response.activityInfo!!.title
                binding.mTvTitle.text = response.activityInfo!!.sub_title
            }
        }
        showButtonStateByPosition(response.userJoinStatus)
        if (response.awardUser != null) {
            if (!isDestroyed) {
                GlideUtils.showCircleImage(response.awardUser!!.avatar, binding.mIvHead)
                binding.mTvUserName.text = response.awardUser!!.nickname
                binding.mTvPrizeCode.text = "抽签码:" + response.activityInfo!!.award_code
            }
        }
    }

    //成功获取参与用户列表回调
    override fun getJoinUserListSuccess(response: List<JoinUserListDataBean>) {
        // Page 1 replaces the adapter's data, so a reload after login does not stack onto old
        // rows. Later pages append.
        if (page == 1) {
            mUserAdapter.setNewData(response)
        } else {
            mUserAdapter.addData(response)
        }
        // An empty page tells the adapter there is nothing more to load. Otherwise
        // loadMoreComplete resets the footer so the next scroll can request another page.
        if (response.isEmpty()) {
            mUserAdapter.loadMoreEnd()
        } else {
            mUserAdapter.loadMoreComplete()
        }
    }

    //我的签码回调
    override fun getMineDrawPrizeCodeSuccess(response: List<MineDrawPrizeCodeBean>) {
        // The item callback is empty, so the dialog only displays the codes.
        val dialogSuccessSignCode = DialogUtils.getInstance()
            .mineDrawPrizeCodeDialog(this, response) { msg, position ->

            }
        dialogSuccessSignCode.show()
    }

    //根据标示显示按钮
    private fun showButtonStateByPosition(position: Int) {
        // 0, 1 and 2 appear to match the not joined, joined without a prize, and won layouts. Any
        // other value shows none of them. All three are hidden first, so a second response with a
        // different status shows only its own layout.
        binding.mLlNotJoin.visibility = View.GONE
        binding.mTvNotJoinText.visibility = View.GONE
        binding.mLlNotWinPrize.visibility = View.GONE
        binding.mTvNotWinPrizeText.visibility = View.GONE
        binding.mLlWinPrize.visibility = View.GONE
        binding.mTvWinPrizeText.visibility = View.GONE
        when (position) {
            0 -> {
                binding.mLlNotJoin.visibility = View.VISIBLE
                binding.mTvNotJoinText.visibility = View.VISIBLE
            }
            1 -> {
                binding.mLlNotWinPrize.visibility = View.VISIBLE
                binding.mTvNotWinPrizeText.visibility = View.VISIBLE
            }
            2 -> {
                binding.mLlWinPrize.visibility = View.VISIBLE
                binding.mTvWinPrizeText.visibility = View.VISIBLE
            }
        }
    }

}
