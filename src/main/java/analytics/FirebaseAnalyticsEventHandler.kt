package analytics

/** The analytics handler the view models log events through: the same thing as [AnalyticsEventHandler]. */
typealias FirebaseAnalyticsEventHandler = AnalyticsEventHandler
