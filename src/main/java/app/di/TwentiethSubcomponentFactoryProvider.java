/*
 * Provider whose get returns a new TwentiethSubcomponentFactory inner instance bound to the stored
 * AppComponent on each call.
 */
package app.di;

import javax.inject.Provider;

public class TwentiethSubcomponentFactoryProvider implements Provider {
  public final AppComponent appComponent;

  public TwentiethSubcomponentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new TwentiethSubcomponentFactory();
  }
}
