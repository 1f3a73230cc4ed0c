/*
 * Dagger-android injector for PendingDepositsActivity, whose Builder factory creates one from the
 * activity instance.
 */
package app.di;

import com.milania.courier.ui.pending.deposits.PendingDepositsActivity;

import dagger.android.AndroidInjector;

public interface PendingDepositsActivitySubcomponent extends AndroidInjector<PendingDepositsActivity> {
    interface Builder extends AndroidInjector.Factory<PendingDepositsActivity> {}
}
