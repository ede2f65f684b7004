/*
 * Wraps one product_id int, so equals and hashCode depend on it alone.
 */
package cn.gartania.spirit.request

data class ProductIdParam(
    var product_id: Int
): BaseParam() {

}
