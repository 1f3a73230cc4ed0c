/*
 * Provider whose get returns a new ThirtyFourthSubcomponentFactory inner instance bound to the
 * stored AppComponent on every single call.
 */
package app.di;

import javax.inject.Provider;

public class ThirtyFourthSubcomponentFactoryProvider implements Provider {
  public final AppComponent appComponent;

  public ThirtyFourthSubcomponentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new ThirtyFourthSubcomponentFactory();
  }
}
