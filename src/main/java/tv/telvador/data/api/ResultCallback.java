/*
 * Callback contract reporting either the successful result of type T or the failure that ended the
 * request.
 */
package tv.telvador.data.api;

public interface ResultCallback<T> {
    void onResultSucceed(T result);

    void onResultFail(Throwable e);
}
