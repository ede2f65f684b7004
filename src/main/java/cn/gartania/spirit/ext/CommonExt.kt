package cn.gartania.spirit.ext

import cn.gartania.spirit.tools.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Counts down from total seconds in scope: onStart, then onTick(total) ... onTick(1) a second
 * apart, then onFinish. Cancelling the job stops it without onFinish.
 */
fun countDownCoroutines(total: Int, scope: CoroutineScope, onTick: (Int) -> Unit, onStart: () -> Unit, onFinish: () -> Unit): Job {
    return scope.launch {
        onStart()
        for (i in total downTo 1) {
            onTick(i)
            delay(1000)
        }
        onFinish()
    }
}

fun format2DateString(time: Long, pattern: String): String = CommonUtils.getTimeStr(time, pattern)
