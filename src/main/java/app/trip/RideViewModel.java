/*
 * Holds the trip screen's observable state plus small helpers that read and write shared
 * preferences. The constructor stores eight collaborators after null checks and creates four empty
 * LiveData outputs for the UI to observe. getPushLocation builds a location payload from the last
 * known GPS fix. startButtonCooldown and clearDisableTimers write values into
 * SharedPreferencesManager, and the showFailure and showUnexpectedError pairs turn errors into a
 * new rideState or a toast text. Each static helper has an instance twin that passes this, so both
 * call forms run the same code.
 */
package app.trip;

import android.location.Location;

import com.airlift.rider.R;
import com.milania.courier.data.PushLocation;
import com.milania.courier.data.remote.ResponseResult;
import com.milania.courier.data.source.remote.response.SettingsResponse;

import java.util.Calendar;

import app.analytics.logging.LogMarker;
import app.audio.SharedPrefsHolder;
import app.audio.SharedPreferencesManager;
import app.audio.StringResources;
import app.data.rider.status.RiderStatusRepository;
import app.home.shift.data.LocationProvider;
import app.home.shift.data.RemoteCallback;
import app.home.shift.data.RemoteDataSource;
import r.g.a.i.ride.service.RideRepository;
import ui.trip.state.RideState;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class RideViewModel extends ViewModel {

    /**
     * Outputs observed by the UI, each starting with no value, so observers receive nothing until
     * something is set; rideState and toastMessage are set by the error helpers below.
     */
    public final MutableLiveData<Boolean> loadingState;
    public final MutableLiveData<String> toastMessage;
    public final MutableLiveData<Boolean> finishEvent;
    public final MutableLiveData<RideState> rideState;

    public final RemoteDataSource locationPollingUseCase;
    public final RiderStatusRepository riderStatusUpdateUseCase;
    public final RemoteCallback locationUseCase;
    public final RideRepository rideUseCase;
    public final SharedPrefsHolder distanceCalculationUseCase;
    public final SharedPreferencesManager sharedPreferencesManager;
    public final LogMarker logsUploadUseCase;
    public final StringResources stringsResourceManager;

    public boolean isPolling;

    public RideViewModel(
            RemoteDataSource locationPollingUseCase,
            RiderStatusRepository riderStatusUpdateUseCase,
            RemoteCallback locationUseCase,
            RideRepository rideUseCase,
            SharedPrefsHolder distanceCalculationUseCase,
            SharedPreferencesManager sharedPreferencesManager,
            LogMarker logsUploadUseCase,
            StringResources stringsResourceManager) {

        // Every dependency is checked before any field is assigned, so a null argument fails
        // construction instead of surfacing later at first use.
        Intrinsics.checkNotNullParameter(locationPollingUseCase, "locationPollingUseCase");
        Intrinsics.checkNotNullParameter(riderStatusUpdateUseCase, "riderStatusUpdateUseCase");
        Intrinsics.checkNotNullParameter(locationUseCase, "locationUseCase");
        Intrinsics.checkNotNullParameter(rideUseCase, "rideUseCase");
        Intrinsics.checkNotNullParameter(distanceCalculationUseCase, "distanceCalculationUseCase");
        Intrinsics.checkNotNullParameter(sharedPreferencesManager, "sharedPreferencesManager");
        Intrinsics.checkNotNullParameter(logsUploadUseCase, "logsUploadUseCase");
        Intrinsics.checkNotNullParameter(stringsResourceManager, "stringsResourceManager");
        this.locationPollingUseCase = locationPollingUseCase;
        this.riderStatusUpdateUseCase = riderStatusUpdateUseCase;
        this.locationUseCase = locationUseCase;
        this.rideUseCase = rideUseCase;
        this.distanceCalculationUseCase = distanceCalculationUseCase;
        this.sharedPreferencesManager = sharedPreferencesManager;
        this.logsUploadUseCase = logsUploadUseCase;
        this.stringsResourceManager = stringsResourceManager;

        this.loadingState = new MutableLiveData<>();
        this.toastMessage = new MutableLiveData<>();
        this.finishEvent = new MutableLiveData<>();
        this.rideState = new MutableLiveData<>();
    }

    public final PushLocation getPushLocation() {
        // locationUseCase is declared as RemoteCallback but cast here, so the injected object must
        // also be a LocationProvider or this throws ClassCastException.
        Location location = ((LocationProvider) locationUseCase).getLastKnownGpsLocation();
        // The same zero value and false go into the payload in both branches; only the coordinates
        // differ.
        Float defaultValue = 0.0F;
        if (location != null) {
            return new PushLocation(location.getLatitude(), location.getLongitude(), defaultValue, false);
        }

        // No known location: send a placeholder position
        return new PushLocation(1.1, 1.1, defaultValue, false);
    }

    public final void clearDisableTimers() {
        sharedPreferencesManager.setAssignedOrderId(-1L);
        sharedPreferencesManager.setOrderAcceptanceTimestamp(-1L);
    }

    public final void startButtonCooldown() {
        Calendar currentTime = Calendar.getInstance();
        SettingsResponse settings = sharedPreferencesManager.getSettings();
        // The cooldown length comes from the cached settings, or 10 seconds when none are stored;
        // Calendar.add carries into minutes, hours and days, so a current time 55 s past a minute
        // plus 10 s ends 5 s into the next minute.
        currentTime.add(Calendar.SECOND, settings != null ? settings.getButtonDisableDurationInSeconds() : 10);
        Intrinsics.checkNotNullExpressionValue(currentTime, "currentTime");
        // The end of the cooldown is stored as epoch milliseconds.
        sharedPreferencesManager.setDisableWarehouseTimestamp(currentTime.getTimeInMillis());
    }

    public static final void showFailure(RideViewModel viewModel, ResponseResult.Failure failure) {
        // A null error message falls back to the no_orders_found text, so the empty-ride state is
        // still given a text.
        String message = failure.getError().getMessage();
        // LiveData.setValue must run on the main thread, so these helpers must be called from it.
        viewModel.rideState.setValue(new RideState.EmptyRide(message == null
                ? viewModel.stringsResourceManager.getString(R.string.no_orders_found) : message));
    }

    /**
     * Instance form of {@link #showFailure(RideViewModel, ResponseResult.Failure)}, as the ride
     * functions call it.
     */
    public final void showFailure(ResponseResult.Failure failure) {
        showFailure(this, failure);
    }

    /**
     * Instance form of {@link #showUnexpectedError(RideViewModel)}, as the ride functions call it.
     */
    public final void showUnexpectedError() {
        showUnexpectedError(this);
    }

    public static final void showUnexpectedError(RideViewModel viewModel) {
        // Only the toast text changes here; rideState keeps its last value.
        viewModel.toastMessage.setValue(viewModel.stringsResourceManager.getString(R.string.unexpected_error));
    }
}
