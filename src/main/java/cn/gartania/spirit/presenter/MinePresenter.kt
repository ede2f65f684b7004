/*
 * Drives the "mine" screen of MineView: each public method builds a request object, turns it into
 * a parameter map with CommonUtils.getMapParams, and hands the Retrofit call plus a DataCallback
 * to RxJavaHelper.toSubscribe. Results come back only through onSuccess, which forwards them to
 * the view. aliAutoLogin is the one method with effects beyond the view: it writes the logged-in
 * user into UserConfig and then chains into updatePushId, so UserConfig holds the new user before
 * the push id request is built.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.DataNullBean
import cn.gartania.spirit.bean.DiscoverIndexBean
import cn.gartania.spirit.bean.JoinFansGroupInfoData
import cn.gartania.spirit.bean.LoginBean
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.request.AutoLogin
import cn.gartania.spirit.request.ClassNameParam
import cn.gartania.spirit.request.PushIdParam
import cn.gartania.spirit.request.TypeParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.tools.DeviceUuidFactory
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.view.MineView

class MinePresenter(view: MineView) : BasePresenter<MineView>(view) {
    /**
     * 获取精神界 我的主页 类型固定为2
     */
    fun getMineIndexData(){
         // The request map holds only TypeParam(2); the response, even a null one, goes to the
         // view unchanged.
         RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().apiHelper.getDiscoverIndexData(
                CommonUtils.getMapParams(TypeParam(2))
            ),
            object :
                DataCallback<DiscoverIndexBean>() {
                override fun onSuccess(response: DiscoverIndexBean?) {
                    view?.getMineIndexData(response)
                }

            }
        )

    }

    /**
     * 自动登录
     */
    fun aliAutoLogin(accessToken:String){
        // The device UUID is read on every call and sent as a string next to the access token.
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().apiHelper.aliAutoLogin(
                CommonUtils.getMapParams( AutoLogin(accessToken,
                    DeviceUuidFactory.getDeviceUuid().toString()))),
            object : DataCallback<LoginBean>() {
                override fun onSuccess(response: LoginBean?) {
                    // A null response or null data skips every step below, so UserConfig keeps its
                    // old values and the view hears nothing.
                    response?.data?.let {
                        // Any is_vip value other than 1, such as 0 or 2, stores membership as 0.
                        if (it.user.is_vip == 1) {
                            UserConfig.setIsMember(1)
                        } else {
                            UserConfig.setIsMember(0)
                        }
                        UserConfig.setUser(it.user)
                        UserConfig.setIsTourist(0)
                        // The token is written empty first and then with the server token; the
                        // final stored value is it.token.
                        UserConfig.setToken("")
                        UserConfig.setToken(it.token)
                        UserConfig.setIsLogoff(false)
                        // The view gets this result now; updatePushId is given no bean, so
                        // onLoginResult runs once for one login.
                        view?.onLoginResult(response)
                        // This runs after the view callback, so the push id request starts only
                        // once the login has been stored; the uid comes from the user just saved.
                        updatePushId(it.user.uid,null)
                    }
                }
            }
        )

    }

    /**
     * 更新推送id
     */
    fun updatePushId(uid:String?,bean: LoginBean?){
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().apiHelper.updatePushId(
                CommonUtils.getMapParams(PushIdParam(uid.toString(), UserConfig.getGTPushCid()))),object :
                DataCallback<DataNullBean>(view?.getViewContext()) {
                override fun onSuccess(response: DataNullBean?) {
                    // Sends the login bean passed in, if any, not this push response.
                    if (bean != null) view?.onLoginResult(bean)

                }

            }
        )
    }

    //获取粉丝群图片
    fun obtainJoinFansGroup(class_name: String) {
        RxJavaHelper.getInstance()
            .toSubscribe(RetrofitHelper.getInstance().apiHelper.getJoinFansGroupImage(CommonUtils.getMapParams(ClassNameParam(class_name))) ,
                object : DataCallback<JoinFansGroupInfoData>() {
                    override fun onSuccess(response: JoinFansGroupInfoData?) {
                        // The view is called only when both the response and its data are
                        // non-null; otherwise nothing is reported.
                        if (response != null) {
                            response.data?.let {
                                view.getJoinFansGroupInfoSuccess(it)
                            }
                        }
                    }

                })
    }




}
