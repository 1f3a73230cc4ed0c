/*
 * Provider whose get returns a new ThirtyNinthSubcomponentFactory inner instance bound to the
 * stored AppComponent on every single call.
 */
package app.di;

import javax.inject.Provider;

public class ThirtyNinthSubcomponentFactoryProvider implements Provider {
  public final AppComponent appComponent;

  public ThirtyNinthSubcomponentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new ThirtyNinthSubcomponentFactory();
  }
}
