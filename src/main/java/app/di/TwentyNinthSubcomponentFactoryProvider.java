/*
 * Provider whose get returns a new TwentyNinthSubcomponentFactory inner instance bound to the
 * stored AppComponent on every single call.
 */
package app.di;

import javax.inject.Provider;

public class TwentyNinthSubcomponentFactoryProvider implements Provider {
  public final AppComponent appComponent;

  public TwentyNinthSubcomponentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new TwentyNinthSubcomponentFactory();
  }
}
