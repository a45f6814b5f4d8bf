package ui.components.compose

/** Leaves a preview, or a preview's no-op callback, out of the test-coverage report. */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.EXPRESSION, AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class ExcludeFromCoverage
