/*
 * Provider whose get returns a new TwentySecondSubcomponentFactory inner instance bound to the
 * stored AppComponent on every single call.
 */
package app.di;

import javax.inject.Provider;

public class TwentySecondSubcomponentFactoryProvider implements Provider {
  public final AppComponent appComponent;

  public TwentySecondSubcomponentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new TwentySecondSubcomponentFactory();
  }
}
