/*
 * Dagger Android injector for ChangePasswordFragment, together with the factory type Dagger uses
 * to create one per fragment instance.
 */
package app.di;

import com.milania.courier.ui.auth.changepassword.ChangePasswordFragment;

import dagger.android.AndroidInjector;

public interface ChangePasswordFragmentInjector extends AndroidInjector<ChangePasswordFragment> {

    public interface ChangePasswordFragmentInjectorBuilder extends AndroidInjector.Factory<ChangePasswordFragment> {
    }
}
