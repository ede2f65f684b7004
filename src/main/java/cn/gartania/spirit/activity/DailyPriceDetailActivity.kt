/*
 * Shows the price detail for one item that arrives as JSON under the intent extra "detail": a row
 * of period tabs, a line chart, a history list and a summary of today, low, high and 24-hour
 * change. initView parses that item into bean, wires both lists, asks the presenter for period
 * type 1 and subscribes to LOGIN_SUCCESS to ask again for the current selectType. A tab click
 * stores its type in selectType, relabels the high and low captions and requests that period. The
 * presenter answers through getDailyPriceDetailSuccess, which sets selectDays before drawing the
 * chart with initChart and setChartStyle, then fills the history list and calls setPriceData,
 * which masks prices for VIP items when the user is not a member.
 */
package cn.gartania.spirit.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.gartania.spirit.R
import cn.gartania.spirit.adapter.DailyPriceDaysAdapter
import cn.gartania.spirit.adapter.HistoryPriceAdapter
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.bean.DailyPrice
import cn.gartania.spirit.bean.DailyPriceDetail
import cn.gartania.spirit.bean.DailyPriceDetailType
import cn.gartania.spirit.databinding.ActivityDailyPriceDetailBinding
import cn.gartania.spirit.presenter.DailyPriceDetailPresenter
import cn.gartania.spirit.tools.DialogUtils
import cn.gartania.spirit.tools.UserConfig
import cn.gartania.spirit.view.DailyPriceDetailView
import cn.gartania.spirit.widget.MarkerViews

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 每日价格详情
 */
class DailyPriceDetailActivity :
    MvpActivity<DailyPriceDetailPresenter, ActivityDailyPriceDetailBinding>(R.layout.activity_daily_price_detail),
    DailyPriceDetailView {


    /**
     * Each entry pairs a tab label with the type code sent to the presenter, and the click
     * listener switches on these codes 1 to 6; list position 0 is the 7-day tab, preselected to
     * match selectType 1.
     */
    private var daysArray = arrayListOf<DailyPriceDetailType>(
        DailyPriceDetailType("7天", 1),
        DailyPriceDetailType("15天", 2),
        DailyPriceDetailType("30天", 3),
        DailyPriceDetailType("90天", 4),
        DailyPriceDetailType("半年", 5),
        DailyPriceDetailType("一年", 6)
    )

    /**
     * Both adapters are created on first access, which happens in initView when they are attached
     * to their RecyclerViews.
     */
    private val mAdapter: DailyPriceDaysAdapter by lazy {
        DailyPriceDaysAdapter()
    }
    private val mHistoryAdapter: HistoryPriceAdapter by lazy {
        HistoryPriceAdapter()
    }
    /**
     * Number of points in the last non-empty response; initChart loops up to this value, so it
     * must be set before initChart runs, and it stays 0 until the first success.
     */
    private var selectDays: Int = 0
    /**
     * Starts at 1 to match the default 7-day request, and the LOGIN_SUCCESS observer re-requests
     * with whatever type it holds then.
     */
    private var selectType: Int = 1
    /**
     * Assigned only in initView; reading it earlier throws UninitializedPropertyAccessException,
     * and the visibility and 24-hour change logic read it rather than the response.
     */
    private lateinit var bean: DailyPrice.DataBean
    /**
     * The presenter is built with this activity as its DailyPriceDetailView.
     */
    override fun initPresenter(): DailyPriceDetailPresenter {
        return DailyPriceDetailPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView runs before initListener, so bean is parsed before any tab click can read
        // bean.id.
        initView()
        initListener()
    }

    private fun initView() {
        // Parses the item passed by the caller under the "detail" key; every later request uses
        // its id.
        bean = Gson().fromJson(
            intent.getStringExtra("detail"),
            DailyPrice.DataBean::class.java
        )
        binding.mTvTitle.text = bean.title
        // Horizontal layout turns the period list into a tab strip.
        binding.mRvDays.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.mRvDays.adapter = mAdapter
        binding.mRvHistoryPrice.layoutManager = LinearLayoutManager(this)
        binding.mRvHistoryPrice.adapter = mHistoryAdapter
        // Filling the tabs and selecting position 0 keeps the highlighted tab in line with
        // selectType 1 and the default request for type 1.
        mAdapter.replaceData(daysArray)
        mAdapter.selectedItemPosition(0)
        //默认获取7天价格行情
        presenter.obtainDailyPriceDetail(1, bean.id)
        //登陆成功回调
        LiveEventBus.get<Any>("LOGIN_SUCCESS").observe(this) {
            // This requests the type of the currently selected day tab. The observer is bound to
            // this activity's lifecycle.
            presenter.obtainDailyPriceDetail(selectType, bean.id)
        }
        //需要VIP且当前用户不是会员时显示开通VIP提示,隐藏图表
        if (bean.is_vip ==1&&UserConfig.getIsMember()==0) {
            // A VIP item (is_vip 1) seen by a non-member (getIsMember 0) hides the chart and shows
            // the open-VIP prompt; this check runs once here, and data refreshed after login does
            // not repeat it.
            binding.mClVipCanLook.visibility= View.VISIBLE
            binding.mLcPriceLineChart.visibility=View.GONE
        } else {
            binding.mClVipCanLook.visibility=View.GONE
            binding.mLcPriceLineChart.visibility=View.VISIBLE
        }
    }

    /**
     * The back and open-VIP buttons take the activity as listener; their clicks are told apart by
     * view id in onNotManyClick.
     */
    private fun initListener() {
        binding.ivBack.setOnClickListener(this)
        binding.mTvOpenVip.setOnClickListener(this)
        // For example, tapping position 2 gives the "30天" item with type 3, so the captions read
        // "30日最高价(元)" and "30日最低价(元)" and the request is (3, bean.id); a type outside 1 to 6 would
        // leave the captions unchanged.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.selectedItemPosition(position)
            val item = adapter.getItem(position) as DailyPriceDetailType
            selectType = item.type
            when (item.type) {
                1 -> {
                    binding.mTv7DayHigh.text = "7日最高价(元)"
                    binding.mTv7DayLow.text = "7日最低价(元)"
                }
                2 -> {
                    binding.mTv7DayHigh.text = "15日最高价(元)"
                    binding.mTv7DayLow.text = "15日最低价(元)"
                }
                3 -> {
                    binding.mTv7DayHigh.text = "30日最高价(元)"
                    binding.mTv7DayLow.text = "30日最低价(元)"
                }
                4 -> {
                    binding.mTv7DayHigh.text = "90日最高价(元)"
                    binding.mTv7DayLow.text = "90日最低价(元)"
                }
                5 -> {
                    binding.mTv7DayHigh.text = "半年最高价(元)"
                    binding.mTv7DayLow.text = "半年日最低价(元)"
                }
                6 -> {
                    binding.mTv7DayHigh.text = "一年最高价(元)"
                    binding.mTv7DayLow.text = "一年日最低价(元)"
                }
            }
            // The request result arrives later via getDailyPriceDetailSuccess;
            // notifyDataSetChanged redraws the tabs so the new selection shows highlighted.
            presenter.obtainDailyPriceDetail(item.type, bean.id)
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * A null or empty priceList changes nothing, so the chart, history and prices from the
     * previous period stay on screen; likewise an empty priceStatistics keeps the old history
     * rows.
     */
    override fun getDailyPriceDetailSuccess(responds: DailyPriceDetail) {
        val data = responds.data
        if (data.priceList != null && data.priceList.size != 0) {
            //查询到数据后 代表要显示的数据数量
            selectDays = data.priceList.size
            //图表初始化
            initChart(binding.mLcPriceLineChart,"暂无数据",data.priceList,data.maxPrice)
            //显示历史价格
            if (data.priceStatistics != null && data.priceStatistics.size != 0) {
                mHistoryAdapter.replaceData(responds.data.priceStatistics)
            }
            // Price text is only refreshed here, after the chart, and only when the response had
            // price points.
            setPriceData(data)
        }
    }

    /**
     * 价格数据设置,非会员查看VIP内容时价格只显示首尾数字
     */
    @SuppressLint("SetTextI18n")
    private fun setPriceData(list: DailyPriceDetail.DataBean) {
            // Three branches: VIP item with non-member masks the prices, VIP item with member and
            // non-VIP item show them in full; any other is_vip or membership value sets no text at
            // all.
            if (bean.is_vip ==1 &&  UserConfig.getIsMember()==0) {
                //设置今日价格
                if (list.todayPrice!!.length >= 3) {
                    // Keeps the first and last characters with two stars between, whatever the
                    // length: "1234" becomes "1**4" and "12345.6" becomes "1**6".
                    binding.mTvTodayPrice.text = list.todayPrice.substring(
                        0,
                        1
                    ) + "**" + list.todayPrice.substring(list.todayPrice!!.length - 1)
                }else if(list.todayPrice!!.length==2){
                    // Two characters keep only the first: "12" becomes "1*".
                    binding.mTvTodayPrice.text = list.todayPrice.substring(
                        0,
                        1
                    ) + "*"
                }else{
                    // One character or an empty string shows a single star.
                    binding.mTvTodayPrice.text =  "*"
                }

                //设置最低价
                if (list.minPrice.length >= 3) {
                    // Same masking rule as today's price, applied to the period minimum from the
                    // response.
                    binding.mTv7DayLowPrice.text = list.minPrice.substring(
                        0,
                        1
                    ) + "**" + list.minPrice.substring(list.minPrice.length - 1)
                }else if(list.minPrice.length==2){
                    binding.mTv7DayLowPrice.text = list.minPrice.substring(
                        0,
                        1
                    ) + "*"
                }else{
                    binding.mTv7DayLowPrice.text =  "*"
                }

                //设置最高价
                if (list.maxPrice.length >= 3) {
                    // Same masking rule again, applied to the period maximum.
                    binding.mTv7DayHighPrice.text = list.maxPrice.substring(
                        0,
                        1
                    ) + "**" + list.maxPrice.substring(list.maxPrice.length - 1)
                }else if(list.maxPrice.length==2){
                    binding.mTv7DayHighPrice.text = list.maxPrice.substring(
                        0,
                        1
                    ) + "*"
                }else{
                    binding.mTv7DayHighPrice.text =  "*"
                }

                //设置24小时涨幅 涨代表红 跌代表绿 0代表黑
                if (bean.priceChange == "0") {
                    // Only the exact string "0" counts as unchanged; any text containing "-" is
                    // shown green as is, and anything else is red with a plus sign, so "1.5" shows
                    // "+1.5" and "0.00" shows red "+0.00".
                    binding.mTv24HourValue.setTextColor(Color.parseColor("#333333"))
                    binding.mTv24HourValue.text = bean.priceChange

                } else if (bean.priceChange.contains("-")) {
                    binding.mTv24HourValue.setTextColor(Color.parseColor("#21BA45"))
                    binding.mTv24HourValue.text = bean.priceChange

                } else {
                    binding.mTv24HourValue.setTextColor(Color.parseColor("#F84254"))
                    binding.mTv24HourValue.text = "+" + bean.priceChange
                }
            }else if(bean.is_vip==1&&UserConfig.getIsMember()==1){
                // Members see the raw strings; the 24-hour change below uses the same three colour
                // cases as the masked branch.
                binding.mTvTodayPrice.text= list.todayPrice
                binding.mTv7DayHighPrice.text= list.maxPrice
                binding.mTv7DayLowPrice.text= list.minPrice
                //设置24小时涨幅 涨代表红 跌代表绿 0代表黑
                if (bean.priceChange == "0") {
                    binding.mTv24HourValue.setTextColor(Color.parseColor("#333333"))
                    binding.mTv24HourValue.text = bean.priceChange

                } else if (bean.priceChange.contains("-")) {
                    binding.mTv24HourValue.setTextColor(Color.parseColor("#21BA45"))
                    binding.mTv24HourValue.text = bean.priceChange

                } else {
                    binding.mTv24HourValue.setTextColor(Color.parseColor("#F84254"))
                    binding.mTv24HourValue.text = "+" + bean.priceChange
                }
            }else if(bean.is_vip==0){
                // Non-VIP items show the full prices whatever the membership state.
                binding.mTvTodayPrice.text= list.todayPrice
                binding.mTv7DayHighPrice.text= list.maxPrice
                binding.mTv7DayLowPrice.text= list.minPrice
                //设置24小时涨幅 涨代表红 跌代表绿 0代表黑
                if (bean.priceChange == "0") {
                    binding.mTv24HourValue.setTextColor(Color.parseColor("#333333"))
                    binding.mTv24HourValue.text = bean.priceChange

                } else if (bean.priceChange.contains("-")) {
                    binding.mTv24HourValue.setTextColor(Color.parseColor("#21BA45"))
                    binding.mTv24HourValue.text = bean.priceChange

                } else {
                    binding.mTv24HourValue.setTextColor(Color.parseColor("#F84254"))
                    binding.mTv24HourValue.text = "+" + bean.priceChange
                }
            }

    }


    //初始化图表
    @SuppressLint("CheckResult")
    private fun initChart(lineChart: LineChart, noDataText: String, priceList: List<DailyPriceDetail.DataBean.PriceBean>,maxPrice:String) {
        // Dragging, zooming and double-tap zoom are off, so the chart always shows the whole
        // period at once.
        lineChart.run {
            isDragEnabled = false
            description.text = ""
            legend.form = Legend.LegendForm.NONE
            setNoDataText(noDataText)
            isDoubleTapToZoomEnabled = false
            setScaleEnabled(false)
            xAxis.run {
                isEnabled = true
                position = XAxis.XAxisPosition.BOTTOM //x轴显示位置
                setDrawAxisLine(false)
                setGranularityEnabled(false)
                granularity = 1f
                textColor = Color.parseColor("#777777")
                axisMinimum = 0f
                // One x unit per point, so 7 points span x 0 to 6 with no empty margin.
                axisMaximum = (priceList.size - 1).toFloat()
                setDrawGridLines(false)
            }

            // Turns an x value back into that point's month_date; the modulo wraps values past the
            // end, so x 7 with 7 points reads the label of point 0. The same formatter is handed
            // to the marker view.
            val formatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return priceList[value.toInt() % priceList.size].month_date
                }
            }
            xAxis.valueFormatter = formatter
            axisLeft.run {
                isEnabled = true
                textColor = Color.parseColor("#777777")
                setDrawAxisLine(false)

                setGranularityEnabled(true)
                granularity = 1f
                labelCount = 8  //轴标签数量
                // Leaves 100 above the highest price, so a maxPrice of "250" tops the axis at 350;
                // maxPrice must parse as a number or toFloat throws.
                mAxisMaximum = maxPrice.toFloat() + 100f
                mAxisMinimum = 0f
            }
            axisRight.run {
                isEnabled = false
                axisMinimum = 0f
                setDrawLabels(false)
            }
            val entryList: ArrayList<Entry> = ArrayList<Entry>()
            // One entry per price point with the list index as x; selectDays equals priceList.size
            // because the caller sets it just before, and each price string must parse as a float.
            for (i in 0 until selectDays) {
                val dataBean = priceList[i]
                val num = dataBean.price.toFloat()
                entryList.add(Entry(i.toFloat(), num))
            }
            setChartStyle(lineChart, entryList, formatter)
        }
    }

    /**
     * Styles one data set as a smooth red filled curve without dots or value labels, attaches the
     * date marker and redraws.
     */
    private fun setChartStyle(
        lineChart: LineChart,
        entryList: ArrayList<Entry>,
        formatter: ValueFormatter
    ) {
        // The data set has no label; the legend form is already NONE in initChart.
        val dataSet = LineDataSet(entryList, null)
        dataSet.run {
            mode = LineDataSet.Mode.CUBIC_BEZIER//设置为平滑曲线
            lineWidth = 1f
            setCircleSize(0f)
            setColors(*intArrayOf(Color.parseColor("#F94254")))
            setDrawFilled(true)
            fillDrawable = resources.getDrawable(R.drawable.chart_fill)  //设置填充背景样式
            isHighlightEnabled = true
            highLightColor = Color.parseColor("#AAAAAA")
            enableDashedHighlightLine(5f, 5f, 0f)  //焦点线显示虚线效果
        }
        val data = LineData(dataSet)
        // These calls still take effect after LineData is built because it holds this same dataSet
        // object.
        dataSet.setDrawValues(false)
        dataSet.setDrawCircles(false)
        // The marker gets the axis formatter so the highlighted point can show its date.
        val mv = MarkerViews(this, formatter)
        mv.chartView = lineChart
        lineChart.marker = mv
        lineChart.data = data
        // invalidate redraws the chart with the new data set.
        lineChart.invalidate()
    }

    /**
     * Back closes the screen; open VIP shows a dialog whose confirm action opens
     * MemberCenterActivity.
     */
    override fun onNotManyClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.mTvOpenVip->{
                DialogUtils.getInstance().vipDialog(
                    this,R.mipmap.icon_vip_dialog_center_chart
                ) { _, _ ->
                    startActivity(Intent(this, MemberCenterActivity::class.java))
                }.show()
            }
        }
    }

    override fun onStatusBarLoad(): Boolean {
        return false
    }
}
