/*
 * Provider whose get returns a new SixteenthSubcomponentFactory inner instance bound to the stored
 * AppComponent on each call.
 */
package app.di;

import javax.inject.Provider;

public class SixteenthSubcomponentFactoryProvider implements Provider {
  public final AppComponent appComponent;

  public SixteenthSubcomponentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new SixteenthSubcomponentFactory();
  }
}
