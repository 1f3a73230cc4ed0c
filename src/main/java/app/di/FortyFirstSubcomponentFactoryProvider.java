/*
 * Provider whose get returns a new FortyFirstSubcomponentFactory inner instance bound to the
 * stored AppComponent on each call.
 */
package app.di;

import javax.inject.Provider;

public class FortyFirstSubcomponentFactoryProvider implements Provider {
  public final AppComponent appComponent;

  public FortyFirstSubcomponentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new FortyFirstSubcomponentFactory();
  }
}
