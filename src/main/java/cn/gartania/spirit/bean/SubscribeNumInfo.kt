/*
 * Extends BaseBean and adds one data field holding a SubscribeNumDataBean.
 */
package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

import java.io.Serializable

data class SubscribeNumInfo(
    var data: SubscribeNumDataBean,
) : BaseBean(),
    Serializable
