/*
 * Base RxJava Observer that passes each emitted response bean to onSuccess. When built with a
 * Context, it also owns a loading dialog, and cancelling that dialog disposes the subscription.
 * onError reports the message and then runs onComplete, so dismissing the dialog and calling
 * onAfter happen after both success and failure. None of the Observer callbacks calls onBefore, so
 * the caller must invoke it to show the dialog.
 */
package cn.gartania.spirit.http;

import android.app.Dialog;
import android.content.Context;

import cn.gartania.spirit.base.BaseBean;
import cn.gartania.spirit.tools.DialogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class DataCallback<T extends BaseBean>
        implements Observer<T> {

    private Disposable disposable;

    private Dialog loadingDialog;

    private Context context;

    public DataCallback() {

    }

    public DataCallback(Context context) {
        if (context != null) {
            this.context = context;
            loadingDialog = DialogUtils.getInstance().loadingDialog(context);
            // Cancelling the dialog disposes the stored subscription, so no later events reach
            // this callback.
            loadingDialog.setOnCancelListener(dialog -> unsubscribe());
        }
    }


    @Override
    public void onComplete() {
        unsubscribe();
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                // Clearing the reference makes a later onBefore build a fresh dialog.
                loadingDialog = null;
            }
        } catch (Exception e) {

        }

        onAfter();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // The message may be null for exceptions that carry none.
        onErrors(e.getMessage());
        // Routes failures through the same cleanup as completion, so onAfter runs once either way.
        onComplete();
    }

    public abstract void onSuccess(T bean);

    public void onErrors(String error) {

    }

    public void onAfter() {

    }


    public void onBefore() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        } else if (loadingDialog == null && context != null) {
            loadingDialog = DialogUtils.getInstance().loadingDialog(context);
            loadingDialog.setOnCancelListener(dialog -> unsubscribe());
            loadingDialog.show();
        }
    }

    /**
     * 解除订阅
     */
    private void unsubscribe() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

}
