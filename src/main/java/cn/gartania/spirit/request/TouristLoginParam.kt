package cn.gartania.spirit.request

/**
 * Filled after construction; android_id comes from BaseParam.
 */
class TouristLoginParam : BaseParam() {
    var device_id: String = ""
    var imei: String = ""
}
