/*
 * Shows the buff screen with the title cleared in initView and the back arrow wired to finish();
 * NullPresenter is bound to this activity but is given no work here.
 */
package cn.gartania.spirit.activity

import android.os.Bundle
import android.view.View

import cn.gartania.spirit.R
import cn.gartania.spirit.base.MvpActivity
import cn.gartania.spirit.databinding.ActivityBuffBinding
import cn.gartania.spirit.presenter.NullPresenter
import cn.gartania.spirit.view.NullView

class BuffActivity : MvpActivity<NullPresenter, ActivityBuffBinding>(
    R.layout.activity_buff
),NullView{
    override fun initPresenter(): NullPresenter {
        return NullPresenter(this)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    private fun initView(){
        binding.tvTitle.text=""
    }
    private fun initListener(){
        binding.ivBack.setOnClickListener(this)
    }

    /**
     * Only iv_back is matched after the base handling, and clicks from any other view fall through
     * to the empty branch.
     */
    override fun onNotManyClick(v: View?) {
        super.onNotManyClick(v)
        when (v?.id) {
            R.id.iv_back -> finish()
            else -> {}
        }
    }

    override fun onStatusBarLoad(): Boolean {
        return false
    }

}
