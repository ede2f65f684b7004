/*
 * Fragment base that runs a one-shot lazy load once a page has been created and is also reported
 * visible through setUserVisibleHint. It can also fill annotated view fields by reflection.
 * Subclasses override setlazyLoad, onVisible and onInvisible. loadView must be called with the
 * inflated root before the annotated fields are used.
 */
package cn.gartania.spirit.base.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;

public class BaseFragment extends Fragment implements View.OnClickListener {
    /**
     * 碎片 是否可见
     */
    protected boolean isVisible;
    /**
     * 标志位, 初始化view 和 数据 是否已加载完毕
     */
    protected boolean isPrepared;
    /**
     * 参数
     */
    protected Bundle bundle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isPrepared is set once per onCreate, so a visibility hint that arrives before onCreate
        // sees false; the check below then starts setlazyLoad for an already visible page.
        isPrepared = true;
        if (isVisible) {
            onVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back through getUserVisibleHint rather than the parameter, then records
        // it in isVisible.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    protected void onInvisible() {}

    protected void onVisible() {
        // Example: a true hint after onCreate finds isPrepared and isVisible both true, so
        // setlazyLoad runs and isPrepared drops to false; later visible hints skip the load until
        // onCreate runs again.
        if (isPrepared && isVisible) {
            setlazyLoad();
            isPrepared = false;
        }
    }

    protected void setlazyLoad() {}

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    /**
     * The cast to T happens at the caller's assignment, so a wrong view type fails there.
     */
    public <T extends View> T f(int viewId, View mView) {
        return mView.findViewById(viewId);
    }

    public void loadView(View mView) {
        Class<? extends BaseFragment> clazz = getClass();
        // Only fields declared on the runtime subclass itself are scanned; annotated fields
        // inherited from a parent class are not.
        Field[] declaredFields = clazz.getDeclaredFields();
        try {
            for (Field field : declaredFields) {
                if (field.isAnnotationPresent(id.class)) {
                    field.setAccessible(true);
                    field.set(this, mView.findViewById(field.getAnnotation(id.class).value()));
                }
            }
        } catch (Exception e) {
            // One failing field ends the loop, so the fields after it stay unset; the error is
            // only logged.
            Log.e(BaseFragment.class.getName(), e.toString());
        }
    }

    @Target(ElementType.FIELD)
    @Retention(RetentionPolicy.RUNTIME)
    public @interface id {
        /**
         * Views 绑定的Id
         */
        int value();
    }
}
