/*
 * Dagger-android injector for OrderListActivity, created per activity instance through the Builder
 * factory.
 */
package app.di;

import com.milania.courier.ui.orders.OrderListActivity;

import dagger.android.AndroidInjector;

public interface OrderListActivitySubcomponent extends AndroidInjector<OrderListActivity> {
    interface Builder extends AndroidInjector.Factory<OrderListActivity> {}
}
