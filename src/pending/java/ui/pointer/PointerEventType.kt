package ui.pointer

/**
 * Contains a limited amount of type constants that will categorize [PointerEvent]s,
 * see [PointerEvent.type].
 */
@kotlin.jvm.JvmInline
value class PointerEventType internal constructor(private val type: Int) {
    /**
     * Only the six named constants get their own name; any other wrapped value, including 0,
     * prints "Unknown".
     */
    override fun toString(): String {
        return when (this) {
            Press -> "Press"
            Release -> "Release"
            Move -> "Move"
            Enter -> "Enter"
            Exit -> "Exit"
            Scroll -> "Scroll"
            else -> "Unknown"
        }
    }
    /**
     * Each type is a fixed small int, and equality on this value class compares that int. The
     * constructor is internal, so new values can only come from this module.
     */
    companion object {
        /**
         * The event type that is none of the others.
         */
        val Unknown = PointerEventType(0)

        /**
         * The event type as the result of a pointer engaging with the screen.
         */
        val Press = PointerEventType(1)

        /**
         * The event type as the result of a pointer disengaging with the screen.
         */
        val Release = PointerEventType(2)

        /**
         * The event type as the result of a pointer moving.
         */
        val Move = PointerEventType(3)

        /**
         * The event type as the result of a pointer's cursor entering the movement bounds of a
         * particular element on screen.
         */
        val Enter = PointerEventType(4)

        /**
         * The event type as the result of a pointer's cursor leaving the movement bounds of a
         * particular element on screen.
         */
        val Exit = PointerEventType(5)

        /**
         * The event type as the result of a pointer-scroll.
         */
        val Scroll = PointerEventType(6)
    }
}
