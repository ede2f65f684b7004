/*
 * Wraps one ReportDetailContentBean under data, extending BaseBean and Serializable.
 */
package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

import java.io.Serializable

data class ReportDetailInfo(
  var data:ReportDetailContentBean
):BaseBean(),Serializable {
}
