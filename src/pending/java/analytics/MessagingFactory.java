package analytics;

import com.google.firebase.messaging.FirebaseMessaging;

@Ti.e_2
@Ti.r_2
@Ti.s_2
public final class MessagingFactory implements Ti.h_2<FirebaseTokenFetcher> {
    public final el.c_2<FirebaseMessaging> messagingProvider;

    public MessagingFactory(el.c_2<FirebaseMessaging> messagingProvider) {
        this.messagingProvider = messagingProvider;
    }

    @Override
    public FirebaseTokenFetcher get() {
        return MessagingFactory.newInstance(messagingProvider.get());
    }

    public static MessagingFactory create(el.c_2<FirebaseMessaging> messagingProvider) {
        return new MessagingFactory(messagingProvider);
    }

    public static FirebaseTokenFetcher newInstance(FirebaseMessaging messaging) {
        return new FirebaseTokenFetcher(messaging);
    }
}
