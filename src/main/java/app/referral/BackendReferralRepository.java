package app.referral;

import com.milania.courier.data.remote.BackendApi;

import p.z.c.i;

/**
 * ReferralRepository backed by BackendApi, which must not be null.
 */
public final class BackendReferralRepository implements ReferralRepository {
    public final BackendApi backendApi;

    public BackendReferralRepository(BackendApi backendApi2) {
        i.c(backendApi2, "backendAPI");
        this.backendApi = backendApi2;
    }
}
