package cn.gartania.spirit.adapter

import android.widget.ImageView
import cn.gartania.spirit.R
import cn.gartania.spirit.bean.HomeIconBean
import cn.gartania.spirit.tools.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Binds each HomeIconBean to one privilege row: title, subheading and the image drawn as a
 * circle.
 */
class MemberPrivilegeAdapter : BaseQuickAdapter<HomeIconBean, BaseViewHolder>(R.layout.item_member_privilege) {
    override fun convert(helper: BaseViewHolder, item: HomeIconBean) {
        val mIvPrivilegeIcon = helper.getView<ImageView>(R.id.mIvPrivilegeIcon)
        helper.setText(R.id.mTvPrivilegeTitle, item.title)
                .setText(R.id.tv_content, item.subheading)

        GlideUtils.showCircleImage(item.img, mIvPrivilegeIcon)
    }
}
