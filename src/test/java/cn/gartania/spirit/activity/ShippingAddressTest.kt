/*
 * Walks the address list and its add, edit and delete screen against the test backend, reading
 * stored addresses back through CellarSteps.addresses(). The first test fills an empty form, picks
 * a region, marks the address as default and saves it. It then pauses and resumes the list
 * controller so the list reloads, and picks the new row as the list's result. The second test
 * stores two addresses with addAddress and edits one into the new default, after one refused save.
 * It then deletes the other one.
 */
package cn.gartania.spirit.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import cn.gartania.spirit.R
import cn.gartania.spirit.TestApp
import cn.gartania.spirit.TestApp.main
import cn.gartania.spirit.TestApp.next
import cn.gartania.spirit.TestApp.open
import cn.gartania.spirit.TestApp.row
import cn.gartania.spirit.TestApp.tap
import cn.gartania.spirit.activity.CellarSteps.addAddress
import cn.gartania.spirit.activity.CellarSteps.addresses
import cn.gartania.spirit.bean.AddressBean
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The address list (ShippingAddressActivity) and its add, edit and delete screen (AddShippingAddressActivity). */
@RunWith(RobolectricTestRunner::class)
class ShippingAddressTest {

    @Before
    fun setUp() = TestApp.start()

    @Test
    fun addressIsAddedAsDefaultThenPicked() {
        val main = main()
        // Kept as a controller rather than an activity so the list can be paused and resumed after
        // the add screen finishes.
        val list = Robolectric.buildActivity(ShippingAddressActivity::class.java, Intent(main, ShippingAddressActivity::class.java)).setup()
        tap(list.get().binding.tvAddShippingAddress)
        val add = open(AddShippingAddressActivity::class.java, next(list.get()))
        // Saving waits until frameLayout has at least one child.
        TestApp.waitFor { add.binding.frameLayout.childCount > 0 }
        // an empty field is refused on the screen
        tap(add.binding.tvSaveAddress)
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast())

        add.binding.etConsigneeName.setText("张三")
        add.binding.etConsigneePhone.setText("13800138000")
        add.binding.etDetailAddress.setText("长安街1号")
        tap(add.binding.tvConsigneeAddress)
        assertEquals(View.VISIBLE, add.binding.clParentView.visibility)
        // Tapping the picker's parent view confirms the current choice, whose city and district
        // text is checked next.
        tap(add.binding.clParentView)
        assertEquals("北京市 东城区", add.binding.tvConsigneeAddress.text)
        add.binding.swDefaultAddress.isChecked = true
        tap(add.binding.tvSaveAddress)
        TestApp.waitFor { add.isFinishing }
        // In stored records a default of 0 marks the default address; the second test shows an
        // unmarked one as 1.
        assertEquals(0, addresses().single().default)

        list.pause().resume()
        TestApp.waitFor { list.get().binding.rvShippingAddress.adapter!!.itemCount == 1 }
        val row = row(list.get().binding.rvShippingAddress, 0)
        // The row masks the phone: the middle four digits of 13800138000 become ****, giving
        // 138****8000.
        assertEquals("138****8000", row.findViewById<TextView>(R.id.tv_phone).text)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.iv_default).visibility)
        row.performClick()
        // Clicking a row ends the list with result code 123 and the address as JSON in the address
        // extra; city and address joined by a space give the full text.
        assertEquals(123, shadowOf(list.get()).resultCode)
        val picked = Gson().fromJson(shadowOf(list.get()).resultIntent.getStringExtra("address"), AddressBean::class.java)
        assertEquals("北京市 东城区 长安街1号", picked.city + " " + picked.address)
    }

    @Test
    fun addressIsEditedAndDeleted() {
        val main = main()
        // Two addresses exist before the list opens: 张三 as default (0) and 李四 without a default
        // argument.
        addAddress("张三", default = 0)
        addAddress("李四")
        val list = open(ShippingAddressActivity::class.java, Intent(main, ShippingAddressActivity::class.java))
        TestApp.waitFor { list.binding.rvShippingAddress.adapter!!.itemCount == 2 }
        // Edit opens the same add screen filled from the row, with the switch off for an address
        // that is not the default.
        row(list.binding.rvShippingAddress, 1).findViewById<View>(R.id.ll_modify).performClick()
        val edit = open(AddShippingAddressActivity::class.java, next(list))
        assertEquals("李四", edit.binding.etConsigneeName.text.toString())
        assertFalse(edit.binding.swDefaultAddress.isChecked)

        // a phone number the backend refuses keeps the screen open and the address as it was
        edit.binding.etConsigneePhone.setText("12345")
        tap(edit.binding.tvSaveAddress)
        // settle is used instead of waitFor because a refusal changes nothing to wait on; the
        // screen staying open is checked once pending work has run.
        TestApp.settle()
        assertFalse(edit.isFinishing)
        edit.binding.etConsigneeName.setText("李四光")
        edit.binding.etConsigneePhone.setText("13900139000")
        edit.binding.swDefaultAddress.isChecked = true
        tap(edit.binding.tvSaveAddress)
        TestApp.waitFor { edit.isFinishing }
        // the new default unmarks the old one
        assertEquals(listOf("张三" to 1, "李四光" to 0), addresses().map { it.name to it.default })

        // Row 0 is now 张三, opened for editing; its delete button must be visible there.
        row(list.binding.rvShippingAddress, 0).findViewById<View>(R.id.ll_modify).performClick()
        val delete = open(AddShippingAddressActivity::class.java, next(list))
        assertTrue(delete.binding.tvDeleteAddress.visibility == View.VISIBLE)
        tap(delete.binding.tvDeleteAddress)
        TestApp.waitFor { delete.isFinishing }
        // Only the edited address remains after the delete.
        assertEquals(listOf("李四光"), addresses().map { it.name })
    }
}
