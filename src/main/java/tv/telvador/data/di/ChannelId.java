/*
 * Qualifier annotation kept at runtime that tells apart injected bindings of one type.
 */
package tv.telvador.data.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ChannelId {
}
