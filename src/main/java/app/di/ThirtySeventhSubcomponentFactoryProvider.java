/*
 * Provider whose get returns a new ThirtySeventhSubcomponentFactory inner instance bound to the
 * stored AppComponent on every single call.
 */
package app.di;

import javax.inject.Provider;

public class ThirtySeventhSubcomponentFactoryProvider implements Provider {
  public final AppComponent appComponent;

  public ThirtySeventhSubcomponentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new ThirtySeventhSubcomponentFactory();
  }
}
