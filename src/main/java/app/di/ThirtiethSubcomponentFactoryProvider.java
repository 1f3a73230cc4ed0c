/*
 * Provider whose get returns a new ThirtiethSubcomponentFactory inner instance bound to the stored
 * AppComponent on each call.
 */
package app.di;

import javax.inject.Provider;

public class ThirtiethSubcomponentFactoryProvider implements Provider {
  public final AppComponent appComponent;

  public ThirtiethSubcomponentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new ThirtiethSubcomponentFactory();
  }
}
