/*
 * Sends rider status changes for the home status use case. The request is built from the status
 * value, the optional location and the transition reason. The call runs through
 * ResponseResultKt.callApi, which wraps a SetRiderStatusContinuation over the service and the
 * request. The result is whatever callApi returns for the caller's continuation.
 */
package app.data.rider.status;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milania.courier.data.PushLocation;
import com.milania.courier.data.StatusTransitionReason;
import com.milania.courier.data.UserStatus;
import com.milania.courier.data.remote.ResponseResult;
import com.milania.courier.data.remote.ResponseResultKt;
import com.milania.courier.data.source.remote.request.UpdateUserStatusRequest;
import com.milania.courier.data.source.remote.response.UserStatusResponse;
import kotlin.jvm.internal.Intrinsics;


/**
 * Service for setting Rider's status.
 */
public final class RiderStatusRepository implements app.home.status.UpdateRiderStatusUseCase {

	///////////////////////////////////////////////////////////////////////////
	// Declarations
	///////////////////////////////////////////////////////////////////////////

	@NonNull
	public final RiderStatusService riderStatusService;

	/**
	 * A null service is rejected here at construction rather than when the first status update is
	 * made.
	 */
	public RiderStatusRepository(@NonNull final RiderStatusService riderStatusService) {
		Intrinsics.checkNotNullParameter(riderStatusService, "riderStatusService");
		this.riderStatusService = riderStatusService;
	}

	///////////////////////////////////////////////////////////////////////////
	// Public API
	///////////////////////////////////////////////////////////////////////////

	/**
	 * Updates the rider's status.
	 */
	@Nullable
	public Object updateStatus(@NonNull final UserStatus userStatus, @Nullable final PushLocation pushLocation, @Nullable final StatusTransitionReason transitionReason, @NonNull final kotlin.coroutines.Continuation<? super ResponseResult<UserStatusResponse>> continuation) {
		// transitionReason is marked nullable; a null reason is sent as the request's default,
		// MANUAL.
		final UpdateUserStatusRequest request = new UpdateUserStatusRequest(userStatus.getValue(), pushLocation, (transitionReason != null ? transitionReason : StatusTransitionReason.MANUAL).getValue());
		// the request always goes through the backend implementation
		final RiderStatusServiceImpl service = (RiderStatusServiceImpl) riderStatusService;
		// The cast above runs on every call, so a repository built with any other
		// RiderStatusService fails with ClassCastException only when updateStatus is first called.
		return ResponseResultKt.callApi(new SetRiderStatusContinuation(service, request), continuation);
	}
}
