package app.deposit.service;

import com.milania.courier.data.remote.BackendApi;

import p.z.c.i;

/**
 * Holds the backend API client for pending deposits; rejects null.
 */
public final class PendingDepositsApiGateway implements PendingDepositsGateway {
  public final BackendApi api;

  public PendingDepositsApiGateway(BackendApi backendApi) {
    i.c(backendApi, "backendApi");
    api = backendApi;
  }
}
