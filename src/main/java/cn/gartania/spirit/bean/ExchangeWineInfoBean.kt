/*
 * Pairs a goodsStandard_id with a goods_num, and implements Serializable so Java serialization can
 * write it.
 */
package cn.gartania.spirit.bean

import java.io.Serializable

data class ExchangeWineInfoBean(var goodsStandard_id: String, var goods_num: Int) : Serializable
