package cn.gartania.spirit.tools

object Constants {
    /** Whether the clocks show milliseconds; set from the clock settings screen. */
    var SHOW_MILLISECOND = false
}
