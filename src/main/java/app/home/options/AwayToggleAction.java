/*
 * Toggles the rider's away state from the options screen. If the status is already AWAY it logs
 * out; otherwise it arms the fragment's permissionGranted flag, checks location permission and
 * asks HomeViewModel for a location. A usable fix is packed into a PushLocation and sent as a
 * manual AWAY status update. Without a fix the user is sent to location settings, and
 * setAwayStatus is retried afterwards. AwayStatusObserver reacts to AWAY only while the flag armed
 * here is set.
 */
package app.home.options;

import android.content.Context;
import android.location.Location;

import androidx.fragment.app.FragmentActivity;

import com.airlift.rider.R;
import app.home.shift.HomeViewModel;
import com.milania.courier.data.PushLocation;
import com.milania.courier.data.StatusTransitionReason;
import com.milania.courier.data.UserStatus;
import app.audio.LocationHelper;
import com.milania.courier.ui.home.options.OptionsFragment;
import com.milania.courier.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AwayToggleAction extends Lambda<Unit> implements Function0<Unit> {

    public final OptionsFragment fragment;

    public AwayToggleAction(final OptionsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {

        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The branch depends on the status AppUtils reports for this context at the moment of the
        // click.
        UserStatus userStatus = AppUtils.getUserStatus(requireContext);

        String message;
        if (userStatus == UserStatus.AWAY) {
            OptionsFragment.logout(this.fragment);
        } else {

            final OptionsFragment fragment = this.fragment;
            // Set before the permission and location checks, so the flag stays armed even when the
            // toast path below is taken.
            fragment.permissionGranted = true;

            if (!fragment.hasLocationPermission()) {
                final OptionsFragment optionsFragment = this.fragment;
                FragmentActivity requireActivity = optionsFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // Without location permission no status is sent; the user only sees the denied
                // message as a toast.
                message = optionsFragment.getString(R.string.location_permission_denied);
                AppUtils.showToast(requireActivity, message);
            } else {
                HomeViewModel viewModel = fragment.homeViewModel;
                if (viewModel != null) {
                    // The callback reads fragment.homeViewModel again instead of reusing
                    // viewModel, so it throws if that property is null when the location arrives.
                    viewModel.requestLocation(new Function1<Location, Unit>() {
                        @Override
                        public Unit invoke(Location p1) {

                            // A coordinate of exactly 0.0 counts as unusable: for example, a fix
                            // at (0.0, 12.5) takes the settings branch, just as a null location
                            // does.
                            if (p1 != null && p1.getLatitude() != 0.0 && p1.getLongitude() != 0.0) {
                                Double valueOf = p1.getLatitude();
                                Double valueOf2 = p1.getLongitude();
                                Float valueOf3 = p1.getBearing();
                                Context requireContext = fragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                                // The mock flag from LocationHelper travels with latitude,
                                // longitude and bearing, so the status update carries whether the
                                // fix is mocked.
                                PushLocation pushLocation = new PushLocation(valueOf, valueOf2, valueOf3, LocationHelper.isMockLocation(p1, requireContext));
                                HomeViewModel homeViewModel = fragment.homeViewModel;
                                if (homeViewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
                                    throw null;
                                }
                                // The AWAY transition is reported with reason MANUAL, together
                                // with the location just built.
                                homeViewModel.updateRiderStatus(UserStatus.AWAY, pushLocation, StatusTransitionReason.MANUAL);
                            } else {

                                // No usable fix: ask for location settings, then retry going away
                                FragmentActivity requireActivity = fragment.requireActivity();
                                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                                LocationHelper.requestLocationSettings(requireActivity, new Function0() {
                                    @Override
                                    public final Object invoke() {
                                        // The retry goes through the fragment's setAwayStatus
                                        // rather than invoking this action directly.
                                        OptionsFragment.setAwayStatus(fragment);
                                        return Unit.INSTANCE;
                                    }
                                });
                            }

                            return Unit.INSTANCE;
                        }
                    });
                } else {
                    // The lateinit homeViewModel was never assigned, so this throws
                    // UninitializedPropertyAccessException; the throw null after it is
                    // unreachable.
                    Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
                    throw null;
                }
            }
        }

        // Every branch returns Unit at once; any location work continues in the callback.
        return Unit.INSTANCE;
    }
}
