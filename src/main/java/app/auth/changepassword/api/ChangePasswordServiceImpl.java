/*
 * Implements the change-password service by holding a non-null BackendApi given at construction.
 * It declares no methods of its own.
 */
package app.auth.changepassword.api;

import com.milania.courier.data.remote.BackendApi;
import kotlin.jvm.internal.Intrinsics;


public final class ChangePasswordServiceImpl implements ChangePasswordService {

    public final BackendApi backendApi;

    public ChangePasswordServiceImpl(BackendApi backendApi) {
        Intrinsics.checkNotNullParameter(backendApi, "backendApi");
        this.backendApi = backendApi;
    }
}
