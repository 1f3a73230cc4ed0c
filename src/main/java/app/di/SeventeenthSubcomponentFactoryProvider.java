/*
 * Provider whose get returns a new SeventeenthSubcomponentFactory inner instance bound to the
 * stored AppComponent on every single call.
 */
package app.di;

import javax.inject.Provider;

public class SeventeenthSubcomponentFactoryProvider implements Provider {
  public final AppComponent appComponent;

  public SeventeenthSubcomponentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new SeventeenthSubcomponentFactory();
  }
}
