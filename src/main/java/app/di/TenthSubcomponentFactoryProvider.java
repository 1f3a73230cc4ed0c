/*
 * Provider whose get returns a new TenthSubcomponentFactory inner instance bound to the stored
 * AppComponent on each call.
 */
package app.di;

import javax.inject.Provider;

public class TenthSubcomponentFactoryProvider implements Provider {
  public final AppComponent appComponent;

  public TenthSubcomponentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new TenthSubcomponentFactory();
  }
}
