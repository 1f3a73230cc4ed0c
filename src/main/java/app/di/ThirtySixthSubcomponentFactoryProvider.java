/*
 * Provider whose get returns a new ThirtySixthSubcomponentFactory inner instance bound to the
 * stored AppComponent on every single call.
 */
package app.di;

import javax.inject.Provider;

public class ThirtySixthSubcomponentFactoryProvider implements Provider {
  public final AppComponent appComponent;

  public ThirtySixthSubcomponentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new ThirtySixthSubcomponentFactory();
  }
}
