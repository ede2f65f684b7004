/*
 * Extends BaseBean and adds one data field holding a SubscribeInfoDataBean.
 */
package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

import java.io.Serializable

data class SubscribeInfo(
    var data: SubscribeInfoDataBean,
) : BaseBean(),
    Serializable
