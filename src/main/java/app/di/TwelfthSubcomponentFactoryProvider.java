/*
 * Provider whose get returns a new TwelfthSubcomponentFactory inner instance bound to the stored
 * AppComponent on each call.
 */
package app.di;

import javax.inject.Provider;

public class TwelfthSubcomponentFactoryProvider implements Provider {
  public final AppComponent appComponent;

  public TwelfthSubcomponentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new TwelfthSubcomponentFactory();
  }
}
