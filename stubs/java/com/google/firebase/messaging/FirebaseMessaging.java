// Stand-in for com.google.firebase.messaging.FirebaseMessaging (the real one needs a configured
// Firebase app, Google Play services and FCM's servers for a token). getToken() hands out this
// installation's registration token: made once from a random UUID and kept for the life of the
// process, like an FCM token that stays the same until it is refreshed.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private String token;

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized Task<String> getToken() {
        if (token == null) {
            // A new token per process; FCM's token survives app restarts until it is refreshed or
            // deleted.
            token = "local-" + UUID.randomUUID().toString().replace("-", "");
        }
        return Tasks.forResult(token);
    }
}
