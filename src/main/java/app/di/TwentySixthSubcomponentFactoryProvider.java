/*
 * Provider whose get returns a new TwentySixthSubcomponentFactory inner instance bound to the
 * stored AppComponent on every single call.
 */
package app.di;

import javax.inject.Provider;

public class TwentySixthSubcomponentFactoryProvider implements Provider {
  public final AppComponent appComponent;

  public TwentySixthSubcomponentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new TwentySixthSubcomponentFactory();
  }
}
