/*
 * Dagger-android injector for ScanViewModel, created through its nested Builder factory.
 */
package app.di;

import app.order.scan.ScanViewModel;

import dagger.android.AndroidInjector;

public interface TransactionDetailSubcomponent extends AndroidInjector<ScanViewModel> {
    interface Builder extends AndroidInjector.Factory<ScanViewModel> {}
}
