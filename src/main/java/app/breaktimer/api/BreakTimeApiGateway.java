/*
 * Break-time gateway implementation that only keeps the BackendApi passed in, and rejects a null
 * one when constructed.
 */
package app.breaktimer.api;

import com.milania.courier.data.remote.BackendApi;
import kotlin.jvm.internal.Intrinsics;


public final class BreakTimeApiGateway implements BreakTimeGateway {
  public final BackendApi api;

  public BreakTimeApiGateway(BackendApi backendApi) {
    Intrinsics.checkNotNullParameter(backendApi, "backendApi");
    api = backendApi;
  }
}
