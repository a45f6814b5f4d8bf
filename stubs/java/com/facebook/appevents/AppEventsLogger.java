// Stand-in for com.facebook.appevents.AppEventsLogger (Facebook SDK, facebook-core). The real SDK
// needs a Facebook app id, its own initialisation and graph.facebook.com, none of which exist here;
// this one writes each event with its parameters to the log (tag "AppEvents") instead of sending it.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class AppEventsLogger {
    private static final String TAG = "AppEvents";

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName, Bundle parameters) {
        Log.i(TAG, eventName + " " + describe(parameters));
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        Log.i(TAG, eventName + " valueToSum=" + valueToSum + " " + describe(parameters));
    }

    private static String describe(Bundle parameters) {
        if (parameters == null) return "{}";
        StringBuilder text = new StringBuilder("{");
        for (String key : parameters.keySet()) {
            if (text.length() > 1) text.append(", ");
            text.append(key).append('=').append(parameters.get(key));
        }
        return text.append('}').toString();
    }
}
