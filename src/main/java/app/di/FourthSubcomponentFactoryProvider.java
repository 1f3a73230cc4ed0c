/*
 * Provider whose get returns a new FourthSubcomponentFactory inner instance bound to the stored
 * AppComponent on each call.
 */
package app.di;

import javax.inject.Provider;

public class FourthSubcomponentFactoryProvider implements Provider {
  public final AppComponent appComponent;

  public FourthSubcomponentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new FourthSubcomponentFactory();
  }
}
