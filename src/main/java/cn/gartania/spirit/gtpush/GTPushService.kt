/*
 * Empty subclass of the push SDK's PushService that adds no behavior of its own.
 */
package cn.gartania.spirit.gtpush

import com.igexin.sdk.PushService

class GTPushService : PushService() {

}
