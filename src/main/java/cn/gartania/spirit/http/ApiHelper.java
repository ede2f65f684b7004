/*
 * Declares the Retrofit service interface that binds each client operation to a relative server
 * path and a response bean type, with every method returning an RxJava Observable that emits the
 * deserialized bean. Almost every method sends its map as form-encoded POST fields. Four methods
 * (me, service, push_user and getCommonConfig) send it as GET query parameters instead. Two paths
 * are bound twice with different result types: mobileReplace yields BaseBean or UserInfoData, and
 * createMemberOrder yields AliPayInfo or WeChatPayInfoBean, so the method chosen decides how the
 * same endpoint's reply is parsed. Callers build the parameter map, call the method and subscribe,
 * for example with a DataCallback when the result type extends BaseBean.
 */
package cn.gartania.spirit.http;

import cn.gartania.spirit.base.BaseBean;
import cn.gartania.spirit.bean.AddressInfo;
import cn.gartania.spirit.bean.AliPayInfo;
import cn.gartania.spirit.bean.AllStrategyLabelBean;
import cn.gartania.spirit.bean.AndroidAppUrlInfoData;
import cn.gartania.spirit.bean.BillboardCurrentPrizeDataInfo;
import cn.gartania.spirit.bean.BillboardStateDataInfo;
import cn.gartania.spirit.bean.BlindBoxCouponPrice;
import cn.gartania.spirit.bean.BlindBoxDrawDataInfo;
import cn.gartania.spirit.bean.BlindBoxInfoData;
import cn.gartania.spirit.bean.BlindBoxPayInfo;
import cn.gartania.spirit.bean.BlindBoxPrizeInfo;
import cn.gartania.spirit.bean.BlindBoxProductBean;
import cn.gartania.spirit.bean.BoxAliPayInfo;
import cn.gartania.spirit.bean.ChannelAndTimeDataInfo;
import cn.gartania.spirit.bean.ChaoCoinsShopExchangeInfoData;
import cn.gartania.spirit.bean.ClockSettingInfo;
import cn.gartania.spirit.bean.CommonConfigBean;
import cn.gartania.spirit.bean.CommonProblemDataInfo;
import cn.gartania.spirit.bean.CouponInfo;
import cn.gartania.spirit.bean.DailyPrice;
import cn.gartania.spirit.bean.DailyPriceDetail;
import cn.gartania.spirit.bean.DataNullBean;
import cn.gartania.spirit.bean.DiscoverIndexBean;
import cn.gartania.spirit.bean.ExchangeAndExtractInfo;
import cn.gartania.spirit.bean.ExchangeChaoCoinsInfo;
import cn.gartania.spirit.bean.ExchangedListInfo;
import cn.gartania.spirit.bean.ExtractListInfo;
import cn.gartania.spirit.bean.ExtractOrderBean;
import cn.gartania.spirit.bean.IMouTaiDataInfo;
import cn.gartania.spirit.bean.IMouTaiSubscribeDataInfo;
import cn.gartania.spirit.bean.IdentitySubscribeProvinceBean;
import cn.gartania.spirit.bean.JoinFansGroupInfoData;
import cn.gartania.spirit.bean.JoinUserDataInfo;
import cn.gartania.spirit.bean.JoinUserListDataInfo;
import cn.gartania.spirit.bean.LoginBean;
import cn.gartania.spirit.bean.LogoffBean;
import cn.gartania.spirit.bean.MemberChannelDetailInfo;
import cn.gartania.spirit.bean.MemberChannelInfo;
import cn.gartania.spirit.bean.MemberChannelMonitorInfo;
import cn.gartania.spirit.bean.MemberIcon;
import cn.gartania.spirit.bean.MemberPartInfo;
import cn.gartania.spirit.bean.MemberPriceInfoData;
import cn.gartania.spirit.bean.MineDrawPrizeCodeDataInfo;
import cn.gartania.spirit.bean.MineOrderInfo;
import cn.gartania.spirit.bean.MonitorChannelBean;
import cn.gartania.spirit.bean.NewHomeIndexData;
import cn.gartania.spirit.bean.OfficalSubscribeProvinceBean;
import cn.gartania.spirit.bean.PickUpProductBean;
import cn.gartania.spirit.bean.PlayInstructionsBean;
import cn.gartania.spirit.bean.ProbabilityBean;
import cn.gartania.spirit.bean.PublicAccountBean;
import cn.gartania.spirit.bean.ReplenishmentChannelDetailInfo;
import cn.gartania.spirit.bean.ReportData;
import cn.gartania.spirit.bean.ReportDetailInfo;
import cn.gartania.spirit.bean.ReportUnreadNumInfo;
import cn.gartania.spirit.bean.SecKillInfo;
import cn.gartania.spirit.bean.ServiceBean;
import cn.gartania.spirit.bean.SettingPushTime;
import cn.gartania.spirit.bean.SnapUpSettingInfo;
import cn.gartania.spirit.bean.StrategyDetailBean;
import cn.gartania.spirit.bean.StrategyLabelBean;
import cn.gartania.spirit.bean.StrategyListBean;
import cn.gartania.spirit.bean.SubscribeInfo;
import cn.gartania.spirit.bean.SubscribeNumInfo;
import cn.gartania.spirit.bean.UpgradeGoodsDataInfo;
import cn.gartania.spirit.bean.UserAddressBean;
import cn.gartania.spirit.bean.UserInfoData;
import cn.gartania.spirit.bean.WeChatPayInfoBean;
import cn.gartania.spirit.bean.WechatUrlBean;
import cn.gartania.spirit.bean.WeekBillboardDataInfo;
import cn.gartania.spirit.bean.WelfareInfo;
import cn.gartania.spirit.bean.WineDetailInfo;
import cn.gartania.spirit.bean.WineListInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit generates the implementation of this interface, and each path is resolved against the
 * base URL of the Retrofit instance that creates it. Each map entry becomes one form field or
 * query parameter named by its key, with the value converted to text by Retrofit. A null key or
 * null value in the map makes Retrofit throw IllegalArgumentException when the request is built.
 * An empty map sends a request with no fields. With Retrofit's RxJava adapter, no request is sent
 * until the returned Observable is subscribed, and each new subscription sends the request again.
 */
public interface ApiHelper {

    /**
     * description:登录记录token
     */
    @POST("loginRecord")
    @FormUrlEncoded
    Observable<BaseBean> tokenRecord(@FieldMap Map<String, Object> fieldMap);

    /**
     * description:阿里token登录
     */
    @POST("autoLoginAli")
    @FormUrlEncoded
    Observable<LoginBean> aliAutoLogin(@FieldMap Map<String, Object> fieldMap);

    /***
     * 发送短信验证码
     */
    @POST("sendCode")
    @FormUrlEncoded
    Observable<BaseBean> getSmsCode(@FieldMap Map<String, Object> fieldMap);

    /**
     * description:手机验证码登录
     */
    @POST("userLogin")
    @FormUrlEncoded
    Observable<LoginBean> login(@FieldMap Map<String, Object> fieldMap);

    /**
     * description:游客登录
     */
    @POST("touristLogin")
    @FormUrlEncoded
    Observable<LoginBean> touristLogin(@FieldMap Map<String, Object> fieldMap);

    /**
     * description:更新用户信息
     */
    @GET("me")
    Observable<UserInfoData> updateUserInfo(@QueryMap Map<String, Object> fieldMap);


    /**
     * Sends the map as query parameters on a GET request, so for example an entry type=1 produces
     * service?type=1. An empty map requests the bare path. The reply is parsed into ServiceBean.
     */
    @GET("service")
    Observable<ServiceBean> getService(@QueryMap Map<String, Object> map);

    /**
     * description:微信小程序
     */
    @POST("getMiniAppSchemeUrl")
    @FormUrlEncoded
    Observable<WechatUrlBean> getWechatUrl(@FieldMap Map<String, Object> fieldMap);

    /**
     * 修改地址
     */
    @POST("edituser_city")
    @FormUrlEncoded
    Observable<BaseBean> modifyUserAddress(@FieldMap Map<String, Object> fieldMap);


    /**
     * 删除地址
     */
    @POST("dele_city")
    @FormUrlEncoded
    Observable<BaseBean> deleteUserAddress(@FieldMap Map<String, Object> fieldMap);

    /**
     * 添加地址
     */
    @POST("adduser_city")
    @FormUrlEncoded
    Observable<BaseBean> submitAddressInfo(@FieldMap Map<String, Object> fieldMap);


    /**
     * 获取地址列表
     */
    @POST("user_city")
    @FormUrlEncoded
    Observable<UserAddressBean> getUserAddressList(@FieldMap Map<String, Object> fieldMap);


    /**
     * 校验验证码
     */
    @POST("mobileReplace")
    @FormUrlEncoded
    Observable<BaseBean> verifyPhoneNumber(@FieldMap Map<String, Object> fieldMap);

    /**
     * 修改手机号
     */
    @POST("mobileReplace")
    @FormUrlEncoded
    Observable<UserInfoData> modifyPhoneNumber(@FieldMap Map<String, Object> fieldMap);

    /**
     * 修改提醒时间
     */
    @POST("setUserPushTime")
    @FormUrlEncoded
    Observable<BaseBean> setUserPushTime(@FieldMap Map<String, Object> fieldMap);


    /**
     * 重置订阅
     */
    @POST("resetUserSubscribe")
    @FormUrlEncoded
    Observable<BaseBean> resetSubcriber(@FieldMap Map<String, Object> fieldMap);

    /**
     * 获取提醒时间
     */
    @POST("getPushSetting")
    @FormUrlEncoded
    Observable<SettingPushTime> getUserSettingPushTime(@FieldMap Map<String, Object> fieldMap);

    /**
     * 获取用户上次点击的是第几个
     */
    @POST("thirdTime")
    @FormUrlEncoded
    Observable<ClockSettingInfo> getUserUseRecord(@FieldMap Map<String, Object> fieldMap);

    /**
     * 修改悬浮时钟开关
     */
    @POST("remindClockEdit")
    @FormUrlEncoded
    Observable<BaseBean> getSuspensionClockSwitchStatus(@FieldMap Map<String, Object> fieldMap);

    /**
     * 更新用户上次点击的是第几个
     */
    @POST("updUserSeeTime")
    @FormUrlEncoded
    Observable<BaseBean> updateUserSeeTime(@FieldMap Map<String, Object> fieldMap);

    /**
     * 获取单条详情
     */
    @POST("productDetail")
    @FormUrlEncoded
    Observable<SnapUpSettingInfo> getSnapUpSettingData(@FieldMap Map<String, Object> fieldMap);

    /**
     * 取货码产品信息
     */
    @POST("getPickUpProduct")
    @FormUrlEncoded
    Observable<PickUpProductBean> getPickUpProduct(@FieldMap Map<String, Object> fieldMap);


    /**
     * 推送ID
     */
    @GET("push_user")
    Observable<DataNullBean> updatePushId(@QueryMap Map<String, Object> fieldMap);


    /**
     * 反馈
     */
    @POST("feedback")
    @FormUrlEncoded
    Observable<BaseBean> feedback(@FieldMap Map<String, Object> fieldMap);

    /**
     * 抢购商品列表
     */
    @POST("thirdProductListNew")
    @FormUrlEncoded
    Observable<SecKillInfo> getSecKillProductList(@FieldMap Map<String, Object> fieldMap);

    /***
     *  查询地区
     */
    @POST("regionList")
    @FormUrlEncoded
    Observable<AddressInfo> getAddressData(@FieldMap Map<String, Object> fieldMap);

    /**
     * 预订列表
     */
    @POST("subscribeListNew")
    @FormUrlEncoded
    Observable<SubscribeInfo> getSubscribeProductList(@FieldMap Map<String, Object> fieldMap);

    /**
     * 每日价格列表
     */
    @POST("marketProductList")
    @FormUrlEncoded
    Observable<DailyPrice> getDailyPriceList(@FieldMap Map<String, Object> fieldMap);

    /**
     * 每日价格详情
     */
    @POST("marketProductPrice")
    @FormUrlEncoded
    Observable<DailyPriceDetail> getDailyPriceDetail(@FieldMap Map<String, Object> fieldMap);


    /**
     * 福利券
     */
    @POST("welfareCoupon")
    @FormUrlEncoded
    Observable<WelfareInfo> getWelfare(@FieldMap Map<String, Object> fieldMap);

    /**
     * 获取通用配置
     */
    @GET("getCommonConfig")
    Observable<CommonConfigBean> getCommonConfig(@QueryMap Map<String, Object> fieldMap);

    /**
     * Posts the map's entries as form fields to logout, and the reply is parsed only as a
     * BaseBean. Account removal is a separate call, logoffAccountNumber below, which posts to
     * userLogoff and parses a LogoffBean.
     */
    @POST("logout")
    @FormUrlEncoded
    Observable<BaseBean> logout(@FieldMap Map<String, Object> fieldMap);

    /**
     * 注销账号
     */
    @POST("userLogoff")
    @FormUrlEncoded
    Observable<LogoffBean> logoffAccountNumber(@FieldMap Map<String, Object> fieldMap);

    /**
     * 监控城市
     */
    @POST("srat_monitoring")
    @FormUrlEncoded
    Observable<BaseBean> setWatch(@FieldMap Map<String, Object> fieldMap);

    /**
     * 取消监控城市
     */
    @POST("close_monitoring")
    @FormUrlEncoded
    Observable<BaseBean> cancelWatch(@FieldMap Map<String, Object> fieldMap);

    /**
     * 用户是否监控该渠道
     */
    @POST("obtainUserIsMonitorChannel")
    @FormUrlEncoded
    Observable<MonitorChannelBean> obtainUserIsMonitorChannel(@FieldMap Map<String, Object> fieldMap);


    /**
     * 首页数据
     */
    @POST("indexDataNew")
    @FormUrlEncoded
    Observable<NewHomeIndexData> getHomeIndexData(@FieldMap Map<String, Object> fieldMap);

    /**
     * 关注策略
     */
    @POST("attention_strategy")
    @FormUrlEncoded
    Observable<BaseBean> followStrategy(@FieldMap Map<String, Object> fieldMap);

    /**
     * 取消关注策略
     */
    @POST("cancel_strategy")
    @FormUrlEncoded
    Observable<BaseBean> unFollowStrategy(@FieldMap Map<String, Object> fieldMap);

    /**
     * Posts to channelStrategyLabel and parses a StrategyLabelBean. This is separate from
     * getAllStrategyLabel, which posts to channelStrategyLabelWithPid and returns
     * AllStrategyLabelBean, so switching between them changes both the path and the result type.
     */
    @POST("channelStrategyLabel")
    @FormUrlEncoded
    Observable<StrategyLabelBean> getStrategyLabel(@FieldMap Map<String, Object> fieldMap);

    /**
     * 攻略列表数据
     */
    @POST("strategyList")
    @FormUrlEncoded
    Observable<StrategyListBean> strategyList(@FieldMap Map<String, Object> map);

    /**
     * 攻略详情
     */
    @POST("getChannelStrategy")
    @FormUrlEncoded
    Observable<StrategyDetailBean> getStrategyDetail(@FieldMap Map<String, Object> map);

    /**
     * description:发现页面
     */
    @POST("getIcon")
    @FormUrlEncoded
    Observable<DiscoverIndexBean> getDiscoverIndexData(@FieldMap Map<String, Object> fieldMap);

    /**
     * 更新公众号省份
     */
    @POST("updUserOfficalProvince")
    @FormUrlEncoded
    Observable<BaseBean> submitIdentitySubscribe(@FieldMap Map<String, Object> fieldMap);


    /**
     * description:查询会员频道
     */
    @POST("memberChannelListNew")
    @FormUrlEncoded
    Observable<MemberChannelInfo> getMemberChannelList(@FieldMap Map<String, Object> fieldMap);

    /**
     * 设置会员频道
     */
    @POST("monitorEdit")
    @FormUrlEncoded
    Observable<MemberChannelMonitorInfo> setMemberChannelMonitor(@FieldMap Map<String, Object> fieldMap);


    /**
     * 获取会员补货频道
     */
    @POST("memberChannelDetail")
    @FormUrlEncoded
    Observable<MemberChannelDetailInfo> getMemberChannelDetailData(@FieldMap Map<String, Object> fieldMap);

    /**
     * 获取补货通道列表数据
     */
    @POST("replenishmentChannelDetail")
    @FormUrlEncoded
    Observable<ReplenishmentChannelDetailInfo> getReplenishmentChannelDetailData(@FieldMap Map<String, Object> fieldMap);

    /**
     * 设置预约时间
     */
    @POST("subscribeEdit")
    @FormUrlEncoded
    Observable<SubscribeNumInfo> setSubscribe(@FieldMap Map<String, Object> fieldMap);

    /**
     * description:查询频道和时间
     */
    @POST("thirdTimeList")
    @FormUrlEncoded
    Observable<ChannelAndTimeDataInfo> getChannelAndTime(@FieldMap Map<String, Object> fieldMap);

    /**
     * 订阅(关闭预告)
     */
    @POST("subscribeMaotaiShop")
    @FormUrlEncoded
    Observable<BaseBean> submitSubscribe(@FieldMap Map<String, Object> fieldMap);

    /**
     * 获取订单赠送的优惠券
     */
    @POST("getGiveCouponByOrder")
    @FormUrlEncoded
    Observable<MemberPartInfo> getCouponList(@FieldMap Map<String, Object> fieldMap);

    /**
     * 获取会员权益
     */
    @POST("memberRight")
    @FormUrlEncoded
    Observable<MemberIcon> getMemberCenterIcon(@FieldMap Map<String, Object> fieldMap);

    /**
     * 支付宝下单
     */
    @POST("createMemberOrder")
    @FormUrlEncoded
    Observable<AliPayInfo> getOpenMemberInfo(@FieldMap Map<String, Object> fieldMap);

    /**
     * 微信下单
     */
    @POST("createMemberOrder")
    @FormUrlEncoded
    Observable<WeChatPayInfoBean> getWeChatPaymentInfo(@FieldMap Map<String, Object> fieldMap);

    /**
     * 开通会员后领取注册优惠
     */
    @POST("openRegisterCoupon")
    @FormUrlEncoded
    Observable<BaseBean> getOpenRegisterCoupon(@FieldMap Map<String, Object> fieldMap);


    /**
     * description:查询IMOUTAI指数
     */
    @POST("iMoutaiIndex")
    @FormUrlEncoded
    Observable<IMouTaiDataInfo> getIMouTaiIndex(@FieldMap Map<String, Object> fieldMap);

    /**
     * description:IMOUTAI关注城市
     */
    @POST("monitorCity")
    @FormUrlEncoded
    Observable<BaseBean> getIMouTaiMonitorCity(@FieldMap Map<String, Object> fieldMap);

    /**
     * description:IMOUTAI关注店铺
     */
    @POST("monitorShop")
    @FormUrlEncoded
    Observable<BaseBean> getIMouTaiMonitorShop(@FieldMap Map<String, Object> fieldMap);


    /**
     * description:IMOUTAI订阅地区
     */
    @POST("areaSubscribeList")
    @FormUrlEncoded
    Observable<IMouTaiSubscribeDataInfo> getIMouTaiSubscribeAreaList(@FieldMap Map<String, Object> fieldMap);


    /**
     * description:公众号信息
     */
    @POST("officalInfo")
    @FormUrlEncoded
    Observable<PublicAccountBean> getPublicAccountDetail(@FieldMap Map<String, Object> fieldMap);


    /**
     * description:公众号省份列表
     */
    @POST("officalUserProvinceList")
    @FormUrlEncoded
    Observable<IdentitySubscribeProvinceBean> getIdentitySubscribeProvinceList(@FieldMap Map<String, Object> fieldMap);

    /**
     * description:常见问题
     */
    @POST("problemList")
    @FormUrlEncoded
    Observable<CommonProblemDataInfo> getCommonProblem(@FieldMap Map<String, Object> fieldMap);


    /**
     * description:安卓应用地址
     */
    @POST("androidApp")
    @FormUrlEncoded
    Observable<AndroidAppUrlInfoData> getAppUrl(@FieldMap Map<String, Object> fieldMap);


    /**
     * description:盲盒获取抽奖页数据
     */
    @POST("lotteryActivityIndex")
    @FormUrlEncoded
    Observable<BlindBoxDrawDataInfo> getDrawPageData(@FieldMap Map<String, Object> fieldMap);

    /**
     * description:获取抽奖参与用户
     */
    @POST("activityLotteryCode")
    @FormUrlEncoded
    Observable<JoinUserListDataInfo> getJoinUserList(@FieldMap Map<String, Object> fieldMap);

    /**
     * description:获取抽奖上期得奖用户
     */
    @POST("previousActivityAwardDetail")
    @FormUrlEncoded
    Observable<JoinUserDataInfo> getJoinUserData(@FieldMap Map<String, Object> fieldMap);

    /**
     * description:获取我的抽奖码
     */
    @POST("userLotteryCodeByActivity")
    @FormUrlEncoded
    Observable<MineDrawPrizeCodeDataInfo> getMineDrawPrizeCode(@FieldMap Map<String, Object> fieldMap);

    /**
     * description:获取榜单数据(非中奖)
     */
    @POST("rankList")
    @FormUrlEncoded
    Observable<WeekBillboardDataInfo> getBillboardListData(@FieldMap Map<String, Object> fieldMap);

    /**
     * description:获取中奖榜单，榜单截止时间
     */
    @POST("rankOpen")
    @FormUrlEncoded
    Observable<BillboardStateDataInfo> getBillboardState(@FieldMap Map<String, Object> fieldMap);

    /**
     * description:获取榜单当前排名数据
     */
    @POST("rankPrize")
    @FormUrlEncoded
    Observable<BillboardCurrentPrizeDataInfo> getBillboardCurrentPrizeList(@FieldMap Map<String, Object> fieldMap);


    /**
     * description:查询酒库获取详情
     */
    @POST("libraryMangheGoodsDetail")
    @FormUrlEncoded
    Observable<WineDetailInfo> getWineDetail(@FieldMap Map<String, Object> fieldMap);

    /**
     * description:查询酒库列表
     */
    @POST("libraryList")
    @FormUrlEncoded
    Observable<WineListInfo> getWineCellarList(@FieldMap Map<String, Object> fieldMap);

    /**
     * description:兑换喵币列表
     */
    @POST("libraryCoinsList")
    @FormUrlEncoded
    Observable<ExchangedListInfo> getWineCellarExchangedList(@FieldMap Map<String, Object> fieldMap);

    /**
     * description:提取记录列表
     */
    @POST("libraryPickList")
    @FormUrlEncoded
    Observable<ExtractListInfo> getWineCellarExtractedList(@FieldMap Map<String, Object> fieldMap);

    /**
     * description:盲盒支付宝下单
     */
    @POST("createMangheOrder")
    @FormUrlEncoded
    Observable<BoxAliPayInfo> getAliPayOrder(@FieldMap Map<String, Object> fieldMap);

    /**
     * description:喵币兑换下单
     */
    @POST("createCoinOrder")
    @FormUrlEncoded
    Observable<ExtractOrderBean> getCoinsOrder(@FieldMap Map<String, Object> fieldMap);

    /**
     * description:查询兑换喵币列表
     */
    @POST("libraryCoins")
    @FormUrlEncoded
    Observable<ExchangeChaoCoinsInfo> getExchangeChaoCoins(@FieldMap Map<String, Object> fieldMap);


    /**
     * description:提取商品下单
     */
    @POST("libraryPick")
    @FormUrlEncoded
    Observable<ExtractOrderBean> getExtractGoodsOrder(@FieldMap Map<String, Object> fieldMap);

    /**
     * description:详情
     */
    @POST("libraryDetail")
    @FormUrlEncoded
    Observable<ExchangeAndExtractInfo> getExchangeAndExtractInfo(@FieldMap Map<String, Object> fieldMap);

    /**
     * description:酒皇动态等级升级（酒皇详情）
     */
    @POST("libraryUpgradeJiu")
    @FormUrlEncoded
    Observable<UpgradeGoodsDataInfo> getWineUpgradeDetail(@FieldMap Map<String, Object> fieldMap);

    /**
     * description:放弃升级
     */
    @POST("renounceUpgradeJiu")
    @FormUrlEncoded
    Observable<BaseBean> giveUpUpgrade(@FieldMap Map<String, Object> fieldMap);

    /**
     * description:酒皇动态等级确认升级
     */
    @POST("upgradeJiu")
    @FormUrlEncoded
    Observable<UpgradeGoodsDataInfo> confirmUpUpgrade(@FieldMap Map<String, Object> fieldMap);

    /**
     * description:查询商品概率
     */
    @POST("getGoodsLevel")
    @FormUrlEncoded
    Observable<ProbabilityBean> getProbability(@FieldMap Map<String, Object> fieldMap);

    /**
     * description:获取商品详情
     */
    @POST("mangheGoodsDetail")
    @FormUrlEncoded
    Observable<WineDetailInfo> getProductDetailInfo(@FieldMap Map<String, Object> fieldMap);

    /**
     * description:盲盒首页数据
     */
    @POST("mangheIndexData")
    @FormUrlEncoded
    Observable<BlindBoxInfoData> getBlindBoxInfo(@FieldMap Map<String, Object> fieldMap);


    /**
     * description:获取玩法说明
     */
    @POST("getMangheConfig")
    @FormUrlEncoded
    Observable<PlayInstructionsBean> getPlayInstruction(@FieldMap Map<String, Object> fieldMap);

    /**
     * description:获取选中商品
     */
    @POST("getMangheGoods")
    @FormUrlEncoded
    Observable<BlindBoxProductBean> getBlindBoxProduct(@FieldMap Map<String, Object> fieldMap);

    /**
     * description:获取支付信息
     */
    @POST("manghePayInfo")
    @FormUrlEncoded
    Observable<BlindBoxPayInfo> getPayInfo(@FieldMap Map<String, Object> fieldMap);

    /**
     * description:根据订单号获取物品
     */
    @POST("getGoodsByOrderNo")
    @FormUrlEncoded
    Observable<BlindBoxPrizeInfo> getGoodsByOrderNo(@FieldMap Map<String, Object> fieldMap);


    /**
     * description:盲盒优惠券金额
     */
    @POST("memberGiveCouponAmount")
    @FormUrlEncoded
    Observable<BlindBoxCouponPrice> getBoxCouponPrice(@FieldMap Map<String, Object> fieldMap);

    /**
     * description:多系列接口
     */
    @POST("channelStrategyLabelWithPid")
    @FormUrlEncoded
    Observable<AllStrategyLabelBean> getAllStrategyLabel(@FieldMap Map<String, Object> fieldMap);

    /**
     * description:查询兑换规则
     */
    @POST("getRuleInfo")
    @FormUrlEncoded
    Observable<PlayInstructionsBean> getExchangeInstruction(@FieldMap Map<String, Object> fieldMap);

    /**
     * description:获取兑换预下单信息
     */
    @POST("preCoinOrderInfo")
    @FormUrlEncoded
    Observable<ChaoCoinsShopExchangeInfoData> getChaoCoinsShopExchangeInfo(@FieldMap Map<String, Object> fieldMap);

    /**
     * description:订阅地区
     */
    @POST("officalSubscribeProvinceList")
    @FormUrlEncoded
    Observable<OfficalSubscribeProvinceBean> officalSubscribeProvinceList(@FieldMap Map<String, Object> fieldMap);

    /**
     * description:查询粉丝群
     */
    @POST("appBanner")
    @FormUrlEncoded
    Observable<JoinFansGroupInfoData> getJoinFansGroupImage(@FieldMap Map<String, Object> fieldMap);

    /**
     * description:查询公告未读数
     */
    @POST("getUnreadNum")
    @FormUrlEncoded
    Observable<ReportUnreadNumInfo> getUnreadMessageNum(@FieldMap Map<String, Object> fieldMap);

    /**
     * description:查询公告
     */
    @POST("lineReportList")
    @FormUrlEncoded
    Observable<ReportData> getReportList(@FieldMap Map<String, Object> fieldMap);


    /**
     * description:公告详情
     */
    @POST("lineReportDetail")
    @FormUrlEncoded
    Observable<ReportDetailInfo> getReportDetail(@FieldMap Map<String, Object> fieldMap);

    /**
     * description:投诉
     */
    @POST("lineReportComplaint")
    @FormUrlEncoded
    Observable<BaseBean> lineReportComplaint(@FieldMap Map<String, Object> fieldMap);

    /**
     * description:不喜欢
     */
    @POST("lineReportHate")
    @FormUrlEncoded
    Observable<BaseBean> lineReportHate(@FieldMap Map<String, Object> fieldMap);

    /**
     * description:获取开通会员信息
     */
    @POST("memberPrice")
    @FormUrlEncoded
    Observable<MemberPriceInfoData> getOpenMemberPrice(@FieldMap Map<String, Object> fieldMap);

    /**
     * description:获取订单
     */
    @POST("userCoinOrder")
    @FormUrlEncoded
    Observable<MineOrderInfo> getMineOrderList(@FieldMap Map<String, Object> fieldMap);

    /**
     * description:获取优惠券
     */
    @POST("userCoupon")
    @FormUrlEncoded
    Observable<CouponInfo> getMyCouponList(@FieldMap Map<String, Object> fieldMap);
}
