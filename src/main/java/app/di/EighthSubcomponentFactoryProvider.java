/*
 * Provider whose get returns a new EighthSubcomponentFactory inner instance bound to the stored
 * AppComponent on each call.
 */
package app.di;

import javax.inject.Provider;

public class EighthSubcomponentFactoryProvider implements Provider {
  public final AppComponent appComponent;

  public EighthSubcomponentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new EighthSubcomponentFactory();
  }
}
