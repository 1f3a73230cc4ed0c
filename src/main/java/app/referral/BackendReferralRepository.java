/*
 * Keeps the backend API client, checked non-null, as the backend implementation of the referral
 * repository type.
 */
package app.referral;

import com.milania.courier.data.remote.BackendApi;
import kotlin.jvm.internal.Intrinsics;


public final class BackendReferralRepository implements ReferralRepository {
    public final BackendApi backendApi;

    public BackendReferralRepository(BackendApi backendApi2) {
        Intrinsics.checkNotNullParameter(backendApi2, "backendAPI");
        this.backendApi = backendApi2;
    }
}
