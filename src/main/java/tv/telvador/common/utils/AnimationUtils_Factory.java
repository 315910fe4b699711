/*
 * Dagger factory that builds a fresh AnimationUtils on every get() call; create() returns one
 * shared, stateless factory instance.
 */
package tv.telvador.common.utils;

import dagger.internal.Factory;

public final class AnimationUtils_Factory implements Factory<AnimationUtils> {
  private static final AnimationUtils_Factory INSTANCE = new AnimationUtils_Factory();

  @Override
  public AnimationUtils get() {
    return new AnimationUtils();
  }

  public static AnimationUtils_Factory create() {
    return INSTANCE;
  }
}
