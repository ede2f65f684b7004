/*
 * Runs a BaseBean observable on the io scheduler and delivers its results to a DataCallback on the
 * Android main thread. The callback's onBefore runs when the subscription starts. One lazily
 * created instance is shared.
 */
package cn.gartania.spirit.http;

import cn.gartania.spirit.base.BaseBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava 帮助工具类
 */
public class RxJavaHelper {

    private static RxJavaHelper instance;

    private RxJavaHelper() {
    }

    //单例模式
    public static RxJavaHelper getInstance() {
        if (instance == null)
            synchronized (RxJavaHelper.class) {
                if (instance == null) {
                    instance = new RxJavaHelper();
                }
            }
        return instance;
    }

    /**
     * The first subscribeOn is closest to the source and decides that the request runs on io. The
     * later main-thread subscribeOn only decides where doOnSubscribe runs, and so where
     * callback.onBefore runs.
     */
    public <T extends BaseBean> void toSubscribe(Observable<T> observable, DataCallback<T> callback) {
        observable
                .subscribeOn(Schedulers.io())//在后台线程中查询
                .unsubscribeOn(Schedulers.io())//取消订阅，在后台线程中
                .doOnSubscribe(disposable -> callback.onBefore())//在 Observable 发送时发生，以调用订阅者的 onSubscribe。要注意的是，这在Observable的线程中会被调用
                .subscribeOn(AndroidSchedulers.mainThread())//在主线程订阅
                .observeOn(AndroidSchedulers.mainThread())//接收结果在主线程
                .subscribe(callback);
    }

}
