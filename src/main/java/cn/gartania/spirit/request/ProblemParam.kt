/*
 * Pairs a kind string with a limit int in a BaseParam data class.
 */
package cn.gartania.spirit.request

data class ProblemParam(
    var kind: String,
    var limit: Int
): BaseParam(){
}
