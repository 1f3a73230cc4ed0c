/*
 * Provider whose get returns a new FourteenthSubcomponentFactory inner instance bound to the
 * stored AppComponent on each call.
 */
package app.di;

import javax.inject.Provider;

public class FourteenthSubcomponentFactoryProvider implements Provider {
  public final AppComponent appComponent;

  public FourteenthSubcomponentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new FourteenthSubcomponentFactory();
  }
}
