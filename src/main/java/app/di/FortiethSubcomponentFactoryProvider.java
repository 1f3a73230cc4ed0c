/*
 * Provider whose get returns a new FortiethSubcomponentFactory inner instance bound to the stored
 * AppComponent on each call.
 */
package app.di;

import javax.inject.Provider;

public class FortiethSubcomponentFactoryProvider implements Provider {
  public final AppComponent appComponent;

  public FortiethSubcomponentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new FortiethSubcomponentFactory();
  }
}
