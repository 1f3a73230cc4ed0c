/*
 * Provider whose get returns a new FortyThirdSubcomponentFactory inner instance bound to the
 * stored AppComponent on each call.
 */
package app.di;

import javax.inject.Provider;

public class FortyThirdSubcomponentFactoryProvider implements Provider {
  public final AppComponent appComponent;

  public FortyThirdSubcomponentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new FortyThirdSubcomponentFactory();
  }
}
