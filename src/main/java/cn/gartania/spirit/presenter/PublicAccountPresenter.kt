/*
 * Backs PublicAccountView, the screen for one public account and for choosing provinces to follow.
 * It loads an account's detail and two separate province lists, one for official subscriptions and
 * one for identity subscriptions. It submits the chosen provinces for each list and follows or
 * unfollows the account by id. Each method is one request through RxJavaHelper.toSubscribe, and
 * results go straight to the view, null ones included. No state is kept between calls, so a submit
 * does not refresh either list by itself.
 */
package cn.gartania.spirit.presenter

import cn.gartania.spirit.base.BaseBean
import cn.gartania.spirit.base.BasePresenter
import cn.gartania.spirit.bean.IdentitySubscribeProvinceBean
import cn.gartania.spirit.bean.OfficalSubscribeProvinceBean
import cn.gartania.spirit.bean.PublicAccountBean
import cn.gartania.spirit.http.DataCallback
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.http.RxJavaHelper
import cn.gartania.spirit.request.BaseParam
import cn.gartania.spirit.request.IdParam
import cn.gartania.spirit.request.IdentityProvinceParam
import cn.gartania.spirit.request.ProvinceParam
import cn.gartania.spirit.tools.CommonUtils
import cn.gartania.spirit.view.PublicAccountView

class PublicAccountPresenter(view: PublicAccountView) : BasePresenter<PublicAccountView>(view) {

    /***
     * 获取详情
     */
    fun getPublicAccountDetail(id:Long){
        // The response goes to getDetail without a null check, so the view must handle null.
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().apiHelper.getPublicAccountDetail(CommonUtils.getMapParams(IdParam(id))),
            object : DataCallback<PublicAccountBean>() {
                override fun onSuccess(response: PublicAccountBean?) {
                    view?.getDetail(response)
                }

            }
        )
    };

    /***
     * 可选省市
     */
    fun officalSubscribeProvinceList(){
        // Only a new BaseParam is mapped into the request; no selection data is sent when fetching
        // this list.
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().apiHelper.officalSubscribeProvinceList(CommonUtils.getMapParams(
                BaseParam()
            )),
            object : DataCallback<OfficalSubscribeProvinceBean>() {
                override fun onSuccess(response: OfficalSubscribeProvinceBean?) {
                    view?.getProvinceBean(response)
                }

            }
        )
    }

    /***
     * 可选省市
     */
    fun identitySubscribeProvinceList(){
        // This has the same shape as the request above, but uses a different endpoint and reports
        // to getIdentityProvinceBean, so the two province lists stay apart.
        val baseParam:BaseParam = BaseParam();
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().apiHelper.getIdentitySubscribeProvinceList(CommonUtils.getMapParams(
                baseParam
            )),
            object : DataCallback<IdentitySubscribeProvinceBean>() {
                override fun onSuccess(response: IdentitySubscribeProvinceBean?) {
                    view?.getIdentityProvinceBean(response)
                }

            }
        )
    }


    /***
     * 地区关注提交
     * province_arr 省份列表
     */
    fun submitSubscribeProvince(province_arr:String){
        // province_arr is passed through as one string; the presenter neither splits nor checks
        // it, so the caller builds the whole list.
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().apiHelper.submitSubscribe(CommonUtils.getMapParams(
                ProvinceParam(province_arr)
            )),
            object : DataCallback<BaseBean>() {
                override fun onSuccess(response: BaseBean?) {
                    view?.submitProvinceSuccess()
                }

            }
        )
    }


    /***
     * 提交省市关注
     * province_name    省市名称
     */
    fun submitIdentitySubscribeProvince(province_name:String){
        // Each call sends exactly one province_name; several provinces need several calls.
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().apiHelper.submitIdentitySubscribe(CommonUtils.getMapParams(
                IdentityProvinceParam(province_name)
            )),
            object : DataCallback<BaseBean>() {
                override fun onSuccess(response: BaseBean?) {
                    view?.submitIdentityProvinceSuccess()
                }

            }

        )
    }

    /***
     * 详情关注接口，id 为关注的公众号id
     */
    fun setWatch(id:Long){
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().apiHelper.setWatch(CommonUtils.getMapParams(
                IdParam(id))
            ),
            object : DataCallback<BaseBean>() {
                // The body is not read; reaching onSuccess alone means the follow worked.
                override fun onSuccess(response: BaseBean?) {
                    view?.setWatch()
                }

            }

        )
    }

    /***
     * 取消关注
     */
    fun cancelWatch( id:Long){
        RxJavaHelper.getInstance().toSubscribe(
            RetrofitHelper.getInstance().apiHelper.cancelWatch(
                CommonUtils.getMapParams(
                    IdParam(id)
                )),
            object : DataCallback<BaseBean>(view?.getViewContext()) {
                override fun onSuccess(response: BaseBean?) {
                    view?.cancelWatch()
                }


            }

        )
    }
}
