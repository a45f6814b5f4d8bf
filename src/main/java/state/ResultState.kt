package state

/** The outcome a result screen shows: done, failed or left for review. */
enum class ResultState { SUCCESS, ERROR, IN_REVIEW }
