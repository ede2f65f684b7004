/*
 * Binds each user who joined to a row with their nickname and lottery code. Their avatar is loaded
 * as a circular image through GlideUtils.showCircleImage. A null holder or item returns before
 * anything is set.
 */
package cn.gartania.spirit.adapter

import cn.gartania.spirit.R
import cn.gartania.spirit.bean.JoinUserListDataBean
import cn.gartania.spirit.tools.GlideUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * item_join_user
 */
class JoinUserAdapter : BaseQuickAdapter<JoinUserListDataBean, BaseViewHolder>(R.layout.item_join_user) {


    override fun convert(helper: BaseViewHolder?, item: JoinUserListDataBean?) {

        if (helper == null) return

        if (item == null) return

        helper.setText(R.id.mTvUserName, item.nickname).setText(R.id.mTvPrizeCode, item.lottery_code)

        GlideUtils.showCircleImage(item.avatar, helper.getView(R.id.mIvUserHead))
    }
}
