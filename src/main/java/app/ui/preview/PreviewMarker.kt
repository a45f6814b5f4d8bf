package app.ui.preview

/**
 * Marks a composable that exists only to be shown as a design-time preview.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class PreviewMarker
