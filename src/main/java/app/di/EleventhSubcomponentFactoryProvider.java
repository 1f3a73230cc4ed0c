/*
 * Provider whose get returns a new EleventhSubcomponentFactory inner instance bound to the stored
 * AppComponent on each call.
 */
package app.di;

import javax.inject.Provider;

public class EleventhSubcomponentFactoryProvider implements Provider {
  public final AppComponent appComponent;

  public EleventhSubcomponentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new EleventhSubcomponentFactory();
  }
}
