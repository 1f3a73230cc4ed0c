package app.backend.gateway;

import com.milania.courier.data.remote.BackendApi;

import p.z.c.i;

/**
 * Holds the backend API client; construction fails fast when the client is null.
 */
public final class ApiBackendGateway implements BackendGateway {
  public final BackendApi api;

  public ApiBackendGateway(BackendApi backendApi) {
    i.c(backendApi, "backendApi");
    api = backendApi;
  }
}
