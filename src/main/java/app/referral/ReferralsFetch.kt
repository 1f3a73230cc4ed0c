/*
 * Asks the backend API, through the repository, for the referral list.
 */
package app.referral

class ReferralsFetch(private val repository: BackendReferralRepository) {

    suspend operator fun invoke() = repository.backendApi.getReferrals()

}
