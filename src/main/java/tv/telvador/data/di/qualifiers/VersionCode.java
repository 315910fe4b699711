package tv.telvador.data.di.qualifiers;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * 版本号
 */
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Qualifier
public @interface VersionCode {
}
