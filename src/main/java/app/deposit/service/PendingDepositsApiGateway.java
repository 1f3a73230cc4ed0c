/*
 * Pending-deposits gateway implementation that only keeps the BackendApi passed in, and rejects a
 * null one when constructed.
 */
package app.deposit.service;

import com.milania.courier.data.remote.BackendApi;
import kotlin.jvm.internal.Intrinsics;


public final class PendingDepositsApiGateway implements PendingDepositsGateway {
  public final BackendApi api;

  public PendingDepositsApiGateway(BackendApi backendApi) {
    Intrinsics.checkNotNullParameter(backendApi, "backendApi");
    api = backendApi;
  }
}
