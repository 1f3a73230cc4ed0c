/*
 * Provider whose get returns a new ThirtySecondSubcomponentFactory inner instance bound to the
 * stored AppComponent on every single call.
 */
package app.di;

import javax.inject.Provider;

public class ThirtySecondSubcomponentFactoryProvider implements Provider {
  public final AppComponent appComponent;

  public ThirtySecondSubcomponentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new ThirtySecondSubcomponentFactory();
  }
}
