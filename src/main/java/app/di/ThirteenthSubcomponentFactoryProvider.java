/*
 * Provider whose get returns a new ThirteenthSubcomponentFactory inner instance bound to the
 * stored AppComponent on each call.
 */
package app.di;

import javax.inject.Provider;

public class ThirteenthSubcomponentFactoryProvider implements Provider {
  public final AppComponent appComponent;

  public ThirteenthSubcomponentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new ThirteenthSubcomponentFactory();
  }
}
