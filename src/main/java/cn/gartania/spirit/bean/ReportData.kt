/*
 * Wraps a ReportInfoList under the data property, extending BaseBean and Serializable.
 */
package cn.gartania.spirit.bean

import cn.gartania.spirit.base.BaseBean

import java.io.Serializable

data class ReportData(
    var data:ReportInfoList
): BaseBean(),Serializable {
}
