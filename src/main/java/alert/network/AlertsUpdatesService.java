/*
 * A Retrofit endpoint for one page of rider notifications. As a suspend function it takes a
 * Continuation, and each argument is sent as a query parameter.
 */
package alert.network;

import com.milania.courier.ui.alert.updates.api.AlertsUpdatesResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AlertsUpdatesService {
    @GET("riders/notifications")
    Object getNotifications(@Query("pnMessageType") String messageType, @Query("limit") int limit, @Query("days") int days, @Query("offset") int offset, Continuation<? super AlertsUpdatesResponse> continuation);
}
