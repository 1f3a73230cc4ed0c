/*
 * Provider whose get returns a new EighteenthSubcomponentFactory inner instance bound to the
 * stored AppComponent on each call.
 */
package app.di;

import javax.inject.Provider;

public class EighteenthSubcomponentFactoryProvider implements Provider {
  public final AppComponent appComponent;

  public EighteenthSubcomponentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new EighteenthSubcomponentFactory();
  }
}
