/*
 * Provider whose get returns a new FifteenthSubcomponentFactory inner instance bound to the stored
 * AppComponent on each call.
 */
package app.di;

import javax.inject.Provider;

public class FifteenthSubcomponentFactoryProvider implements Provider {
  public final AppComponent appComponent;

  public FifteenthSubcomponentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new FifteenthSubcomponentFactory();
  }
}
