/*
 * Qualifier that tells the injector apart bindings of the same type. It is kept at runtime and
 * listed in Javadoc.
 */
package tv.telvador.data.di.qualifiers;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME) @Documented
public @interface ApiScheduler {}
