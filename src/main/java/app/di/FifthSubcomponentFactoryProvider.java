/*
 * Provider whose get returns a new FifthSubcomponentFactory inner instance bound to the stored
 * AppComponent on each call.
 */
package app.di;

import javax.inject.Provider;

public class FifthSubcomponentFactoryProvider implements Provider {
  public final AppComponent appComponent;

  public FifthSubcomponentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new FifthSubcomponentFactory();
  }
}
