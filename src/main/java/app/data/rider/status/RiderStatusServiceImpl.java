/*
 * Holds the BackendApi for rider status requests. RiderStatusRepository casts its service to this
 * type and passes it to SetRiderStatusContinuation.
 */
package app.data.rider.status;

import androidx.annotation.NonNull;

import com.milania.courier.data.remote.BackendApi;
import kotlin.jvm.internal.Intrinsics;


/**
 * Rider status service backed by the {@link BackendApi}.
 */
public final class RiderStatusServiceImpl implements RiderStatusService {

	///////////////////////////////////////////////////////////////////////////
	// Declarations
	///////////////////////////////////////////////////////////////////////////

	/**
	 * Backend API for handling network-calls.
	 */
	@NonNull
	public final BackendApi backendApi;


	///////////////////////////////////////////////////////////////////////////
	// Constructors
	///////////////////////////////////////////////////////////////////////////

	public RiderStatusServiceImpl(@NonNull final BackendApi backendApi) {
		// Rejects a null API at construction.
		Intrinsics.checkNotNullParameter(backendApi, "backendApi");
		this.backendApi = backendApi;
	}
}
