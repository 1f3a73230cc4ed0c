/*
 * Provider whose get returns a new TwentyFirstSubcomponentFactory inner instance bound to the
 * stored AppComponent on every single call.
 */
package app.di;

import javax.inject.Provider;

public class TwentyFirstSubcomponentFactoryProvider implements Provider {
  public final AppComponent appComponent;

  public TwentyFirstSubcomponentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new TwentyFirstSubcomponentFactory();
  }
}
