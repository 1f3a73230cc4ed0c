package app.referral

class ReferralHistoryFetch(
    private val repository: BackendReferralRepository,
    private val pageNumber: Int,
    private val pageSize: Int
) {

    /**
     * Asks the backend for one page of history; pages count from 1, so page n starts after the
     * (n - 1) * pageSize rows before it.
     */
    suspend operator fun invoke() =
        repository.backendApi.getReferralHistory(limit = pageSize, offset = (pageNumber - 1) * pageSize)

}
