/*
 * Wraps a single mutable class_name string in a BaseParam data class.
 */
package cn.gartania.spirit.request

data class ClassNameParam(var class_name: String) : BaseParam()
