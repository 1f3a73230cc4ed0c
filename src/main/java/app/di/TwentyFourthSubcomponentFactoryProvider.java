/*
 * Provider whose get returns a new TwentyFourthSubcomponentFactory inner instance bound to the
 * stored AppComponent on every single call.
 */
package app.di;

import javax.inject.Provider;

public class TwentyFourthSubcomponentFactoryProvider implements Provider {
  public final AppComponent appComponent;

  public TwentyFourthSubcomponentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new TwentyFourthSubcomponentFactory();
  }
}
