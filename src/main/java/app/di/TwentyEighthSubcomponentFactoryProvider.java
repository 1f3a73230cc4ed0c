/*
 * Provider whose get returns a new TwentyEighthSubcomponentFactory inner instance bound to the
 * stored AppComponent on every single call.
 */
package app.di;

import javax.inject.Provider;

public class TwentyEighthSubcomponentFactoryProvider implements Provider {
  public final AppComponent appComponent;

  public TwentyEighthSubcomponentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new TwentyEighthSubcomponentFactory();
  }
}
