/*
 * Dagger Android injector for LanguageFragment plus the factory type Dagger uses to create it.
 */
package app.di;

import app.language.LanguageFragment;

import dagger.android.AndroidInjector;

public interface LanguageFragmentInjector extends AndroidInjector<LanguageFragment> {

    public interface LanguageFragmentInjectorBuilder extends AndroidInjector.Factory<LanguageFragment> {
    }
}
