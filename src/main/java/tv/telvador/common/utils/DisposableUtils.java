/*
 * Disposes an RxJava Disposable only when it is non-null and not yet disposed, so repeated calls
 * are harmless.
 */
package tv.telvador.common.utils;

import io.reactivex.disposables.Disposable;

public class DisposableUtils {

    public static void safeDisposable(Disposable disposable){
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }
    }
}
