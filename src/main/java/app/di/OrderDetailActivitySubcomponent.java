/*
 * Dagger-android injector for OrderDetailActivity, created per activity instance through the
 * Builder factory.
 */
package app.di;

import com.milania.courier.ui.orders.OrderDetailActivity;

import dagger.android.AndroidInjector;

public interface OrderDetailActivitySubcomponent extends AndroidInjector<OrderDetailActivity> {
    interface Builder extends AndroidInjector.Factory<OrderDetailActivity> {}
}
