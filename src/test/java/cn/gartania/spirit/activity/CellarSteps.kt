package cn.gartania.spirit.activity

import cn.gartania.spirit.TestApp
import cn.gartania.spirit.TestApp.user
import cn.gartania.spirit.http.RetrofitHelper
import cn.gartania.spirit.request.AddUserAddressParam
import cn.gartania.spirit.request.BaseParam
import cn.gartania.spirit.request.IdsParam
import cn.gartania.spirit.tools.CommonUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import stubs.backend.CellarApi

/** Steps the cellar, shop, address and order tests share. */
object CellarSteps {
    val api get() = RetrofitHelper.getInstance().apiHelper

    /** A bottle arriving in the cellar the way a prize does; upgrade gives it a better bottle to become. */
    fun addWine(name: String, coins: Int, upgrade: Boolean = false): JsonObject = synchronized(TestApp.backend.state) {
        CellarApi.addWine(TestApp.backend.state, user(), JsonParser.parseString(
            """{"id": ${coins + 700}, "name": "$name", "img": "", "bazaar_price": "99.00", "cost_price": "60.00", "coins": $coins}""").asJsonObject.apply {
            if (upgrade) add("upgrade", JsonParser.parseString(
                """{"id": 9, "name": "$name 珍品", "img": "", "bazaar_price": "199.00", "cost_price": "120.00", "level_icon": "", "level_name": "珍品"}"""))
        })
    }

    /** The same bottle, its pick-up time run out. */
    fun overdue(wine: JsonObject) = synchronized(TestApp.backend.state) { wine.addProperty("inconvertibility_time", "2020-01-01 00:00:00") }

    /** Coins the way the app earns them: bottles exchanged. */
    fun earnCoins(coins: Int) {
        api.getExchangeChaoCoins(CommonUtils.getMapParams(IdsParam(addWine("酒", coins)["id"].asString))).blockingFirst()
    }

    /** An address saved through the app's own call; default 0 makes it the default. */
    fun addAddress(name: String, default: Int = 1): Int {
        api.submitAddressInfo(CommonUtils.getMapParams(AddUserAddressParam(name, "13800138000", "贵州省 贵阳市", "观山湖路1号", default))).blockingFirst()
        return addresses().last().id
    }

    fun addresses() = api.getUserAddressList(CommonUtils.getMapParams(BaseParam())).blockingFirst().data
}
