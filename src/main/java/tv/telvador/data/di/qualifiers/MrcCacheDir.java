/*
 * Runtime-retained javax.inject qualifier that tells apart injected bindings of the same type,
 * kept in the docs.
 */
package tv.telvador.data.di.qualifiers;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Qualifier
public @interface MrcCacheDir {
}
