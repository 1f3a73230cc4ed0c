/*
 * Dagger Android injector for MyFirebaseMessagingService, with the factory type that creates one
 * per service instance.
 */
package app.di;

import com.milania.courier.firebase.MyFirebaseMessagingService;

import dagger.android.AndroidInjector;

public interface MessagingServiceInjector extends AndroidInjector<MyFirebaseMessagingService> {

    public interface MessagingServiceInjectorBuilder extends AndroidInjector.Factory<MyFirebaseMessagingService> {
    }
}
