package app.debounce

import java.util.Timer

/**
 * Timer shared by the debounced text checks; a caller cancels it and puts a new one in its place
 * on each change, so only the latest scheduled check runs.
 */
var timer: Timer = Timer()
