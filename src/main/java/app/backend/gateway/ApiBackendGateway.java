/*
 * Backend gateway implementation that only holds the BackendApi it is given, and rejects a null
 * one when constructed.
 */
package app.backend.gateway;

import com.milania.courier.data.remote.BackendApi;
import kotlin.jvm.internal.Intrinsics;


public final class ApiBackendGateway implements BackendGateway {
  public final BackendApi api;

  public ApiBackendGateway(BackendApi backendApi) {
    Intrinsics.checkNotNullParameter(backendApi, "backendApi");
    api = backendApi;
  }
}
