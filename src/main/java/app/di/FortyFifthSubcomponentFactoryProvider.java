/*
 * Provider whose get returns a new FortyFifthSubcomponentFactory inner instance bound to the
 * stored AppComponent on each call.
 */
package app.di;

import javax.inject.Provider;

public class FortyFifthSubcomponentFactoryProvider implements Provider {
  public final AppComponent appComponent;

  public FortyFifthSubcomponentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new FortyFifthSubcomponentFactory();
  }
}
