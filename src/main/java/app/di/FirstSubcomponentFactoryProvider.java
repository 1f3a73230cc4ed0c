/*
 * Provider whose get returns a new FirstSubcomponentFactory inner instance bound to the stored
 * AppComponent on each call.
 */
package app.di;

import javax.inject.Provider;

public class FirstSubcomponentFactoryProvider implements Provider {
  public final AppComponent appComponent;

  public FirstSubcomponentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new FirstSubcomponentFactory();
  }
}
