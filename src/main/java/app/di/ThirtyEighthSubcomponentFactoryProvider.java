/*
 * Provider whose get returns a new ThirtyEighthSubcomponentFactory inner instance bound to the
 * stored AppComponent on every single call.
 */
package app.di;

import javax.inject.Provider;

public class ThirtyEighthSubcomponentFactoryProvider implements Provider {
  public final AppComponent appComponent;

  public ThirtyEighthSubcomponentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new ThirtyEighthSubcomponentFactory();
  }
}
