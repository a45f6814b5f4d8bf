// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (it comes in one package with
// FirebaseMessaging, a stand-in here). A plain Service that FCM would deliver messages and new
// tokens to; here a test or a local sender calls onMessageReceived / onNewToken directly.
// Subclasses override both.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
