/*
 * MVP base activity that owns a lazily created data binding and a presenter built in onCreate. It
 * registers the presenter as a lifecycle observer when the presenter is one, and reports resume
 * and pause to MobclickAgent.
 */
package cn.gartania.spirit.base

import android.content.Context
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleObserver

import com.umeng.analytics.MobclickAgent

/**
 *
 *    Desc:Mvp的控制层
 */
abstract class MvpActivity<P : BasePresenter<*>, DB : ViewDataBinding>(
    private val layoutRes: Int
) : BaseSimpleActivity(), BaseView {

    protected lateinit var presenter : P

    /**
     * The first read calls setContentView, so the layout is inflated only when binding is first
     * used; setting lifecycleOwner lets LiveData used in the layout update.
     */
    val binding: DB by lazy {
        DataBindingUtil.setContentView<DB>(this, layoutRes).apply{
            lifecycleOwner = this@MvpActivity
        }
    }

    protected inline fun binding (block: DB.() -> Unit): DB =  binding.also { block(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned after super.onCreate; reading presenter before this throws, because it is
        // lateinit.
        presenter = initPresenter()
        if(presenter is LifecycleObserver){
            lifecycle.addObserver(presenter as LifecycleObserver)
        }
    }

    protected abstract fun initPresenter():P

    override fun getViewContext(): Context = this

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)

    }
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    override fun onStatusBarDark(): Boolean = true

    override fun onStatusBarLoad(): Boolean = true

}
