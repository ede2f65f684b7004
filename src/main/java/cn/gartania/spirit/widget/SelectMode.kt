/*
 * Source-only marker for value parameters; it is dropped at compilation and has no runtime effect.
 */
package cn.gartania.spirit.widget

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class SelectMode
