/*
 * Dagger factory that wraps a FirebaseMessaging instance in a new FirebaseTokenFetcher; get()
 * resolves the provider and routes through newInstance, so construction happens in one place.
 */
package analytics;

import com.google.firebase.messaging.FirebaseMessaging;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class MessagingFactory implements dagger.internal.Factory<FirebaseTokenFetcher> {
    public final javax.inject.Provider<FirebaseMessaging> messagingProvider;

    public MessagingFactory(javax.inject.Provider<FirebaseMessaging> messagingProvider) {
        this.messagingProvider = messagingProvider;
    }

    @Override
    public FirebaseTokenFetcher get() {
        return MessagingFactory.newInstance(messagingProvider.get());
    }

    public static MessagingFactory create(javax.inject.Provider<FirebaseMessaging> messagingProvider) {
        return new MessagingFactory(messagingProvider);
    }

    /**
     * Takes the messaging instance as is, letting callers build a fetcher without a provider.
     */
    public static FirebaseTokenFetcher newInstance(FirebaseMessaging messaging) {
        return new FirebaseTokenFetcher(messaging);
    }
}
