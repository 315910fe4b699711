/*
 * Dagger factory that builds a new AnimatorUtils on each get() call; create() returns a single
 * shared factory instance.
 */
package tv.telvador.common.utils;

import dagger.internal.Factory;

public final class AnimatorUtils_Factory implements Factory<AnimatorUtils> {
  private static final AnimatorUtils_Factory INSTANCE = new AnimatorUtils_Factory();

  @Override
  public AnimatorUtils get() {
    return new AnimatorUtils();
  }

  public static AnimatorUtils_Factory create() {
    return INSTANCE;
  }
}
