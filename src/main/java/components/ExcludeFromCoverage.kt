package components

/** Marks previews and their placeholder lambdas, which coverage reports leave out. */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS, AnnotationTarget.EXPRESSION)
annotation class ExcludeFromCoverage
