/*
 * Supplies a shared RxJava error consumer that logs the throwable's message through the project
 * logger and prints its stack trace.
 */
package tv.telvador.common.rx;

import com.gcssloop.logger.Logger;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class RxUtils{

	public static Consumer<Throwable> defaultError = new Consumer<Throwable>() {
		@Override
		public void accept(@NonNull Throwable throwable) throws Exception {
			Logger.e("Error: " + throwable.getMessage());
			throwable.printStackTrace();
		}
	};
}
