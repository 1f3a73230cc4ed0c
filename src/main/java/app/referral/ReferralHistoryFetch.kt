package app.referral

class ReferralHistoryFetch(
    private val repository: BackendReferralRepository,
    private val pageNumber: Int,
    private val pageSize: Int
) {

    /**
     * Asks the backend for one page of history; the page number and size stay fixed for this
     * instance.
     */
    suspend operator fun invoke() =
        repository.backendApi.getReferralHistory(pageNumber, pageSize)

}
