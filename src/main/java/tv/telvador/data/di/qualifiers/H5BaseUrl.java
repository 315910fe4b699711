/*
 * Qualifier annotation that keeps one injected binding apart from others of the same type, with
 * runtime retention so reflection can see it.
 */
package tv.telvador.data.di.qualifiers;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface H5BaseUrl {
}
