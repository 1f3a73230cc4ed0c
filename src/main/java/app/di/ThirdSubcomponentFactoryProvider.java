/*
 * Provider whose get returns a new ThirdSubcomponentFactory inner instance bound to the stored
 * AppComponent on each call.
 */
package app.di;

import javax.inject.Provider;

public class ThirdSubcomponentFactoryProvider implements Provider {
  public final AppComponent appComponent;

  public ThirdSubcomponentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new ThirdSubcomponentFactory();
  }
}
