/*
 * Holds the View a presenter drives, passed in at construction.
 */
package cn.gartania.spirit.base;

public class BasePresenter<T extends BaseView> {
    /**
     * 关联的View层
     */
    public T view;
    public BasePresenter(T view) {
        this.view = view;
    }
}
