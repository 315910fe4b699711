/*
 * Runtime-retained javax.inject qualifier that marks which File binding OpusManager receives as
 * its cache directory.
 */
package tv.telvador.data.di.qualifiers;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Qualifier
public @interface OpusCacheDir {
}
