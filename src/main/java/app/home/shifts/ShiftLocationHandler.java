/*
 * Handles the location delivered for a shift status change. A usable fix becomes a PushLocation
 * with a mock-location flag. It is sent, together with the rider id, the shift's detail id and
 * date, and the requested status, through an UpdateShiftStatusJob coroutine on the HomeViewModel's
 * scope. Without a usable fix, only a toast is shown.
 */
package app.home.shifts;

import android.location.Location;

import com.milania.courier.App;
import app.home.shift.HomeViewModel;
import com.milania.courier.data.PushLocation;
import com.milania.courier.data.ShiftModel;
import app.audio.LocationHelper;
import com.milania.courier.ui.home.shifts.ShiftsFragment;
import com.milania.courier.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

public final class ShiftLocationHandler extends Lambda<Unit> implements Function1<Location, Unit> {
    /**
     * Captures the fragment, the shift and the target status string, so the callback can build the
     * update once the location arrives.
     */
    public ShiftLocationHandler(ShiftsFragment fragment, ShiftModel shiftModel, String shiftStatus) {
        super(1);
        this.fragment = fragment;
        this.shiftModel = shiftModel;
        this.shiftStatus = shiftStatus;
    }

    public final ShiftsFragment fragment;
    public final ShiftModel shiftModel;
    public final String shiftStatus;

    @Override
    public Unit invoke(Location p1) {

        // A null location or a coordinate of exactly 0.0 counts as no fix; for example, latitude
        // 0.0 with longitude 3.2 shows the toast.
        if (p1 != null && p1.getLatitude() != 0.0 && p1.getLongitude() != 0.0) {

            Double lat = p1.getLatitude();
            Double lng = p1.getLongitude();
            Float hdg = p1.getBearing();

            boolean mockLocation = LocationHelper.isMockLocation(p1, this.fragment.requireContext());

            PushLocation pushLocation = new PushLocation(lat, lng, hdg, mockLocation);

            HomeViewModel viewModel = this.fragment.homeViewModel;

            if (viewModel != null) {
                // The rider id is read from AppUtils on each call rather than stored in the
                // handler.
                int riderId = AppUtils.getRiderId(this.fragment.requireContext());
                int shiftDetailId = this.shiftModel.getShiftDetailId();
                String date = this.shiftModel.getDate();
                // A null shift date throws here, before any job is launched.
                Intrinsics.checkNotNullParameter(date, "date");

                // The job uses the view model's dispatcher and scope, so it is cancelled if the
                // view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, CoroutineStart.DEFAULT,
                        new UpdateShiftStatusJob(viewModel, riderId, shiftDetailId, date, this.shiftStatus, pushLocation));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
                throw null;
            }
        } else {
            App.showToast("please enable location and try again.");
        }

        return Unit.INSTANCE;
    }
}
