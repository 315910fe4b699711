/*
 * Runtime-retained qualifier that selects the RxJava Scheduler backed by a six-thread pool.
 */
package tv.telvador.data.di.schedulers;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ApiScheduler {
}
