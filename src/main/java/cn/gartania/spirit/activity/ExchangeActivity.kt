/*
 * Shows the wines picked for exchange and trades them for coins. It reads the ids from the "ids"
 * extra and asks the presenter for their details, and the presenter calls back into
 * getExchangeWineInfoSuccess to fill the list, coin balance and item count. The confirm button
 * opens a reminder dialog that can start the exchange. A successful exchange opens
 * ExchangeSuccessActivity with the new points. The companion reference lets that success screen
 * finish this one.
 */
package cn.gartania.spirit.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.gartania.spirit.R
import cn.gartania.spirit.adapter.WineCellarExchangeAdapter
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.ExchangeAndExtractData
import cn.gartania.spirit.bean.ExchangeChaoCoinsDataBean
import cn.gartania.spirit.databinding.ActivityExchangeBinding
import cn.gartania.spirit.presenter.ExchangePresenter
import cn.gartania.spirit.tools.DialogUtils
import cn.gartania.spirit.view.ExchangeView
import com.jeremyliao.liveeventbus.LiveEventBus

class ExchangeActivity : MvpActivity<ExchangePresenter, ActivityExchangeBinding>(R.layout.activity_exchange), ExchangeView {

    companion object{
        /**
         * Holds the live instance so other screens can finish it. It is set in initView and
         * cleared in onDestroy.
         */
        var activity :ExchangeActivity? = null
    }
    private var wineIds = ""
    private val mAdapter: WineCellarExchangeAdapter by lazy { WineCellarExchangeAdapter() }

    override fun initPresenter(): ExchangePresenter {
        return ExchangePresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    override fun onDestroy() {
        // The identity check stops an older instance being destroyed from clearing a newer
        // instance's reference.
        if (activity === this) {
            activity = null
        }
        super.onDestroy()
    }

    private fun initView(){
        activity = this
        // If the extra is missing, the String? becomes the text "null" through toString(), and
        // that text is what gets sent.
        wineIds = intent.getStringExtra("ids").toString()
        presenter?.obtainExchangeWineInfo(wineIds)


        // Reloads the same ids after every successful login. The observer is bound to this
        // activity's lifecycle.
        LiveEventBus.get<Any>("LOGIN_SUCCESS").observe(this) {
            presenter?.obtainExchangeWineInfo(wineIds)
        }

        binding.mRvExchangeWine.layoutManager = LinearLayoutManager(this)
        binding.mRvExchangeWine.adapter = mAdapter
        // The footer stays below the rows, since later replaceData calls only swap the data items.
        mAdapter.addFooterView(layoutInflater.inflate(R.layout.item_exchange_foot_view,null))
    }

    private fun initListener(){
        binding.ivBack.setOnClickListener(this)
        binding.mTvExchangeShouldKnow.setOnClickListener(this)
        binding.mTvRightNow2Exchange.setOnClickListener(this)
    }

    override fun onNotManyClick(v: View?) {
        super.onNotManyClick(v)
        when(v?.id){
            R.id.iv_back ->{
                finish()
            }
            R.id.mTvExchangeShouldKnow ->{
                DialogUtils.getInstance().exchangeInstructionsDialog(this) { _, _ ->

                }.show()
            }
            R.id.mTvRightNow2Exchange ->{
                DialogUtils.getInstance().exchangeReminderDialog(this){_,buttonClicked ->
                    when(buttonClicked){
                        // Only button 1 starts the exchange. Any other button just closes the
                        // dialog.
                        1->{
                            presenter!!.exchangeChaoCoins(wineIds)
                        }
                    }
                }.show()
            }
        }
    }

    override fun getExchangeWineInfoSuccess(response: ExchangeAndExtractData) {
        mAdapter.replaceData(response.list)
        binding.mTvCoin.text = response.coins.toString()
        // Shows the number of entries. For example, three wines show 共3件.
        binding.tvTotal.text = "共${response.list.size}件"
    }

    override fun getExchangeChaoCoinsSuccess(response: ExchangeChaoCoinsDataBean) {
        val intent = Intent(this, ExchangeSuccessActivity::class.java)
        // ExchangeSuccessActivity reads this with getIntExtra and falls back to 0.
        intent.putExtra("coins",response.after_points)
        startActivity(intent)
    }
}
