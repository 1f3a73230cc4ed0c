/*
 * Provider whose get returns a new TwentySeventhSubcomponentFactory inner instance bound to the
 * stored AppComponent on every single call.
 */
package app.di;

import javax.inject.Provider;

public class TwentySeventhSubcomponentFactoryProvider implements Provider {
  public final AppComponent appComponent;

  public TwentySeventhSubcomponentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new TwentySeventhSubcomponentFactory();
  }
}
