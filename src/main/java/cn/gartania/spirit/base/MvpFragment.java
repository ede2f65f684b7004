/*
 * Base fragment that pairs a data-binding layout with a presenter. The presenter is built in
 * onAttach, the binding is inflated from layoutId() in onCreateView, and initFragment runs in
 * onViewCreated once the binding exists. Subclasses supply layoutId, createPresenter and
 * initFragment. The fragment implements BaseView by returning its own Context.
 */
package cn.gartania.spirit.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import cn.gartania.spirit.tools.NotManyTouch;

public abstract class MvpFragment<VB extends ViewDataBinding, P extends BasePresenter<?>> extends Fragment implements BaseView, LifecycleObserver, View.OnClickListener {
    /**
     * Presenter层数据
     */
    private P presenter;
    /**
     * 布局文件DataBinding对象
     */
    protected VB binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Built here, before onCreateView, so the presenter already exists when initFragment runs;
        // setPresenter can replace it later.
        presenter = createPresenter();
    }

    //createPresenter()需要返回一个presenter对象，由子类创建
    protected abstract P createPresenter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered on each onCreateView and removed by onLazy at the first ON_RESUME that
        // follows.
        getLifecycle().addObserver(this);//注册生命周期观察者
        //创建视图
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false);
        // Returns the root of the binding inflated above with attachToRoot false, leaving the
        // fragment manager to add it to the container.
        return binding.getRoot();
    }

    /**
     * 让子类处理Fragment的初始化
     *
     * @param view
     * @param savedInstanceState
     */
    protected abstract void initFragment(View view, Bundle savedInstanceState);

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initFragment(view, savedInstanceState);
    }

    protected abstract int layoutId();

    public P getPresenter() {
        return presenter;
    }

    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getViewContext() {
        // Returns null while the fragment is not attached to a host.
        return getContext();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onLazy() {
        getLifecycle().removeObserver(this);
    }

    @Override
    public void onClick(View view) {
        if (NotManyTouch.isDoubleClick()) {
            return;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        //不保存状态
    }
}
