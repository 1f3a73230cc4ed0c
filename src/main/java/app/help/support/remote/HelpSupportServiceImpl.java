/*
 * Implements the empty help support service interface around a BackendApi, which the constructor
 * rejects when null.
 */
package app.help.support.remote;

import com.milania.courier.data.remote.BackendApi;

import kotlin.jvm.internal.Intrinsics;

public final class HelpSupportServiceImpl implements HelpSupportService {

    public final BackendApi backendApi;

    public HelpSupportServiceImpl(BackendApi backendApi) {
        Intrinsics.checkNotNullParameter(backendApi, "backendApi");
        this.backendApi = backendApi;
    }
}
