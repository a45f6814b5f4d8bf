/*
 * Ten plain constants with no data; SUCCESS and APPROVED, for example, are distinct values.
 */
package status

/** The states of a credit request that the user-status lookup (SearchUserStatusResponse) reports. */
enum class UserStatus {
    SCAN,
    APPROVED,
    SUCCESS,
    REJECTED,
    ERROR,
    REVIEW,
    ANALYSIS,
    WARNING,
    INFO,
    PROCESSING,
}
