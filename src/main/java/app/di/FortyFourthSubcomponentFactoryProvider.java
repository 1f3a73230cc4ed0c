/*
 * Provider whose get returns a new FortyFourthSubcomponentFactory inner instance bound to the
 * stored AppComponent on every single call.
 */
package app.di;

import javax.inject.Provider;

public class FortyFourthSubcomponentFactoryProvider implements Provider {
  public final AppComponent appComponent;

  public FortyFourthSubcomponentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new FortyFourthSubcomponentFactory();
  }
}
