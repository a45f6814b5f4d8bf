package analytics

class ClickDebouncer() : ActionRunner {
    private var lastClickTime = 0L

    // Runs the event only when at least 300 ms have passed since the previous call
    override fun runAction(
        event: () -> Unit
    ) {
        // The first call always runs because lastClickTime starts at 0.
        if (System.currentTimeMillis() - lastClickTime >= 300) {
            event()
        }
        // This is updated even when the event is skipped, so taps under 300 ms apart keep
        // suppressing it.
        lastClickTime = currentTimeMillis()
    }

    fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }
}
