/*
 * Holds a recommended item's name, price and image; only name is reassignable.
 */
package cn.gartania.spirit.bean

data class RecommendGoodsBean(var name: String, val bazaar_price: String, val img: String)
