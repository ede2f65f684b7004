package cn.gartania.spirit.bean

/**
 * Reminders the user set, kept by UserConfig: warehouse id and start time of each product.
 */
class RingBean {
    var data: MutableList<DataBean> = ArrayList()

    class DataBean {
        var id = ""
        var time = ""
    }
}
