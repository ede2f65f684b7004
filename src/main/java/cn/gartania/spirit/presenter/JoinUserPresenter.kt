/*
 * Loads join-user data for the view: a summary, a paged list for one activity, and the caller's
 * draw prize code for one activity. Each method builds a request object, converts it with
 * CommonUtils.getMapParams, and subscribes the matching API call through RxJavaHelper. Results
 * come back through DataCallback.onSuccess, which unwraps the response's data field and hands it
 * to the matching JoinUserView method; a null response or null data leaves the view untouched.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.JoinUserDataInfo
import cn.gartania.spirit.bean.JoinUserListDataInfo
import cn.gartania.spirit.bean.MineDrawPrizeCodeDataInfo
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.request.ActivityIdParam
import cn.gartania.spirit.request.BaseParam
import cn.gartania.spirit.request.JoinUserParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.JoinUserView

/**
 *@class JoinUserPresenter
 */
class JoinUserPresenter(view :JoinUserView) : BasePresenter<JoinUserView>(view) {

    /**
     * The request carries only BaseParam, with no activity id or page.
     */
    fun obtainJoinUserInfo(){
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getJoinUserData(
            CommonUtils.getMapParams(BaseParam())), object: DataCallback<JoinUserDataInfo>(){

            override fun onSuccess(response: JoinUserDataInfo?) {
                response?.let {
                    it.data?.let {item->
                        view.getJoinUserSuccess(item)
                    }
                }
            }
        })
    }


    /**
     * The page number is forwarded as-is inside JoinUserParam together with activityId, so the
     * caller chooses which page to load next; unlike the other two calls here, this callback is
     * built with the view context.
     */
    fun obtainJoinUserInfoList(activityId: Int, page: Int){
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getJoinUserList(
            CommonUtils.getMapParams(JoinUserParam(activityId,page))), object: DataCallback<JoinUserListDataInfo>(view.getViewContext()){

            override fun onSuccess(response: JoinUserListDataInfo?) {
                response?.let {
                    it.data?.let {item->
                        view.getJoinUserListSuccess(item)
                    }
                }
            }
        })
    }

   fun obtainDrawPrizeCode(activityId: Int){
       RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getMineDrawPrizeCode(
           CommonUtils.getMapParams(ActivityIdParam(activityId))), object: DataCallback<MineDrawPrizeCodeDataInfo>(){

           override fun onSuccess(response: MineDrawPrizeCodeDataInfo?) {
               response?.let {
                   it.data?.let { item->
                       view.getMineDrawPrizeCodeSuccess(item)
                   }

               }
           }
       })
   }



}
