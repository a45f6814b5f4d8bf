package annotations

/** Marks a class as one of the app's screens (a navigation destination). */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class Screen
