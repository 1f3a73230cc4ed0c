/*
 * Dagger Android injector for ChallengesListFragment, plus the factory type Dagger calls to create
 * one for a fragment instance.
 */
package app.di;

import com.milania.courier.ui.norvitor.ChallengesListFragment;

import dagger.android.AndroidInjector;

public interface ChallengesListFragmentInjector extends AndroidInjector<ChallengesListFragment> {

    public interface ChallengesListFragmentInjectorBuilder extends AndroidInjector.Factory<ChallengesListFragment> {
    }
}
