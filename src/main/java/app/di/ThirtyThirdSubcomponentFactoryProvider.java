/*
 * Provider whose get returns a new ThirtyThirdSubcomponentFactory inner instance bound to the
 * stored AppComponent on every single call.
 */
package app.di;

import javax.inject.Provider;

public class ThirtyThirdSubcomponentFactoryProvider implements Provider {
  public final AppComponent appComponent;

  public ThirtyThirdSubcomponentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new ThirtyThirdSubcomponentFactory();
  }
}
