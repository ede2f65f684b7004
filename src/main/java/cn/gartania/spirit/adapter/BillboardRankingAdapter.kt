/*
 * Shows a weekly ranking list in which each WeekBillboardBean picks one of four layouts by its
 * item type, registered in init. convert reads the holder's view type and fills the matching set
 * of view ids: a round avatar, the nickname, the hot value and the goods name. Every branch
 * switches between a side name plus goods card and a centered name, depending on whether
 * goods_name is empty. Only the normal layout shows a two-digit rank.
 */
package cn.gartania.spirit.adapter

import android.widget.ImageView

import cn.gartania.spirit.R
import cn.gartania.spirit.bean.WeekBillboardBean
import cn.gartania.spirit.tools.GlideUtils

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BillboardRankingAdapter(data: MutableList<WeekBillboardBean>) :
    BaseMultiItemQuickAdapter<WeekBillboardBean,BaseViewHolder>(data) {

    /**
     * Each type constant must be registered with its layout before rows are bound; the constant
     * doubles as the view type checked in convert.
     */
    init {
        addItemType(WeekBillboardBean.itemFirstType,R.layout.item_billboard_first)
        addItemType(WeekBillboardBean.itemSecondType,R.layout.item_billboard_second)
        addItemType(WeekBillboardBean.itemThirdType,R.layout.item_billboard_third)
        addItemType(WeekBillboardBean.itemNormalType,R.layout.item_billboard_normal)
    }

    override fun convert(helper: BaseViewHolder?, item: WeekBillboardBean?) {

        if(helper!=null && item!=null){

            val viewType = helper.itemViewType
            if(viewType==WeekBillboardBean.itemFirstType){

                GlideUtils.showCircleImage(item.avatar,helper.getView<ImageView>(R.id.mIvTop1Head))
                // A null or empty goods name hides the side name and goods card and shows the
                // centered name instead. Both name views still get text below, so recycled holders
                // switch correctly by visibility alone.
                if(item.goods_name.isNullOrEmpty()){
                    //藏
                    helper.setVisible(R.id.mTvTop1Name,false)
                        .setVisible(R.id.mCvTop1GoodsName,false)
                        .setVisible(R.id.mTvCenterTop1Name,true)
                }else{
                    //显示
                    helper.setVisible(R.id.mTvTop1Name,true)
                        .setVisible(R.id.mCvTop1GoodsName,true)
                        .setVisible(R.id.mTvCenterTop1Name,false)
                }

                helper.setText(R.id.mTvTop1Name,item.nickname)
                    .setText(R.id.mTvCenterTop1Name,item.nickname)
                    .setText(R.id.mTvTop1HotValue,"${item.hot}")
                    .setText(R.id.mTvTop1GoodsName,item.goods_name)

            }else if(viewType==WeekBillboardBean.itemSecondType){

                GlideUtils.showCircleImage(item.avatar,helper.getView<ImageView>(R.id.mIvTop2Head))
                // Same visibility rule as the first place, applied to the second-place view ids.
                if(item.goods_name.isNullOrEmpty()){
                    //藏
                    helper.setVisible(R.id.mTvTop2Name,false)
                        .setVisible(R.id.mCvTop2GoodsName,false)
                        .setVisible(R.id.mTvCenterTop2Name,true)
                }else{
                    //显示
                    helper.setVisible(R.id.mTvTop2Name,true)
                        .setVisible(R.id.mCvTop2GoodsName,true)
                        .setVisible(R.id.mTvCenterTop2Name,false)
                }

                helper.setText(R.id.mTvTop2Name,item.nickname)
                    .setText(R.id.mTvCenterTop2Name,item.nickname)
                    .setText(R.id.mTvTop2HotValue,"${item.hot}")
                    .setText(R.id.mTvTop2GoodsName,item.goods_name)
            }else if(viewType==WeekBillboardBean.itemThirdType){

                GlideUtils.showCircleImage(item.avatar,helper.getView<ImageView>(R.id.mIvTop3Head))
                // Same visibility rule again, applied to the third-place view ids.
                if(item.goods_name.isNullOrEmpty()){
                    //藏
                    helper.setVisible(R.id.mTvTop3Name,false)
                        .setVisible(R.id.mCvTop3GoodsName,false)
                        .setVisible(R.id.mTvCenterTop3Name,true)
                }else{
                    //显示
                    helper.setVisible(R.id.mTvTop3Name,true)
                        .setVisible(R.id.mCvTop3GoodsName,true)
                        .setVisible(R.id.mTvCenterTop3Name,false)
                }


                helper.setText(R.id.mTvTop3Name,item.nickname)
                    .setText(R.id.mTvCenterTop3Name,item.nickname)
                    .setText(R.id.mTvTop3HotValue,"${item.hot}")
                    .setText(R.id.mTvTop3GoodsName,item.goods_name)
            }else{

                GlideUtils.showCircleImage(item.avatar,helper.getView<ImageView>(R.id.mIvNormalHead))
                if(item.goods_name.isNullOrEmpty()){
                    //藏
                    helper.setVisible(R.id.mTvNormalName,false)
                        .setVisible(R.id.mCvGoodsName,false)
                        .setVisible(R.id.mTvCenterNormalName,true)
                }else{
                    //显示
                    helper.setVisible(R.id.mTvNormalName,true)
                        .setVisible(R.id.mCvGoodsName,true)
                        .setVisible(R.id.mTvCenterNormalName,false)
                }
                helper.setText(R.id.mTvNormalName,item.nickname)
                    .setText(R.id.mTvCenterNormalName,item.nickname)
                    .setText(R.id.mTvNormalGoodsName,item.goods_name)
                    .setText(R.id.mTvNormalHotValue,"${item.hot}")
                    .setText(R.id.mTvRanking,"${if (item.sort.toString().length==1) "0"+item.sort else item.sort.toString()}")

            }


        }
    }
}
