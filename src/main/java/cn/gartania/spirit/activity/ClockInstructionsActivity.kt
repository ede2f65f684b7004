/*
 * Shows the clock-in instructions screen; initView is empty, and the only wiring is the back
 * arrow, which closes the activity through onNotManyClick.
 */
package cn.gartania.spirit.activity

import android.os.Bundle
import android.view.View

import cn.gartania.spirit.R
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.databinding.ActivityClockInstructionBinding
import cn.gartania.spirit.presenter.NullPresenter
import cn.gartania.spirit.view.NullView

class ClockInstructionsActivity : MvpActivity<NullPresenter,ActivityClockInstructionBinding>(
    R.layout.activity_clock_instruction),NullView{
    override fun initPresenter(): NullPresenter {
        return NullPresenter(this)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }


    private fun initListener(){
        binding.ivBack.setOnClickListener(this)
    }
    /**
     * After the base handling, only iv_back does anything, and it finishes the activity.
     */
    override fun onNotManyClick(v: View?) {
        super.onNotManyClick(v)
        when(v?.id){
            R.id.iv_back -> finish()
            else -> {}
        }
    }
    private fun initView(){

    }
}
