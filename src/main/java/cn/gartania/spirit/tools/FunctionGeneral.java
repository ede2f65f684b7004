package cn.gartania.spirit.tools;

/**
 * @param <T> 要传入参数的类型
 * @param <R> apply方法要返回的类型
 */
public interface FunctionGeneral<T, R> {
    /**
     * 根据给定的参数t返回类型为R的结果
     *
     * @param t 传入的参数
     * @return 返回类型是R
     */
    R apply(T t);
}
