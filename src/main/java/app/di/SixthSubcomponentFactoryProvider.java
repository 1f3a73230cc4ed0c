/*
 * Provider whose get returns a new SixthSubcomponentFactory inner instance bound to the stored
 * AppComponent on each call.
 */
package app.di;

import javax.inject.Provider;

public class SixthSubcomponentFactoryProvider implements Provider {
  public final AppComponent appComponent;

  public SixthSubcomponentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new SixthSubcomponentFactory();
  }
}
