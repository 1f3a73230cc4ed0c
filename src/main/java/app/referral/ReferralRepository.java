/*
 * Declares the referral data-source type implemented by the backend repository.
 */
package app.referral;

public interface ReferralRepository {
}
