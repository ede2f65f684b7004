package cn.gartania.spirit.request

/**
 * 功能描述：注销请求参数
 */
class LogoffParam : BaseParam()
