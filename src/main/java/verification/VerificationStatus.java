/*
 * Four outcomes of a verification: success, timeout, error, or still in review.
 */
package verification;

public enum VerificationStatus
{
	SUCCESS,
	TIMEOUT,
	ERROR,
	IN_REVIEW
}
