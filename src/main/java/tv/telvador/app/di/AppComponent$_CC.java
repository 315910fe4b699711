/*
 * Forwards an untyped inject call to AppComponent's MctvApp overload by casting, so an argument
 * that is not an MctvApp throws ClassCastException.
 */
package tv.telvador.app.di;

import tv.telvador.app.MctvApp;

public final class AppComponent$_CC {
  public static void $default$inject(AppComponent component, Object instance) {
    component.inject((MctvApp) instance);
  }
}
