/*
 * Qualifier annotation for telling apart Dagger bindings of the same type; it is retained at
 * runtime and documented in Javadoc.
 */
package tv.telvador.data.di.api;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface H5BaseUrl {
}
