package app.launch;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Contract for launching an {@link IntentSender}.
 */
public interface IntentSenderLauncher {

    /**
     * Launch a new intent sender
     *
     * @param intent An IntentSender to launch
     * @param requestCode Request code for the launch
     * @param fillInIntent Optional intent to fill in
     * @param flagsMask Intent flags in the original IntentSender that you would like to change
     * @param flagsValues Desired values for any bits set in flagsMask
     * @param extraFlags Extra flags for the launch
     * @param options Optional additional launch options
     * @throws IntentSender.SendIntentException An IntentSender.SendIntentException is thrown if
     * there was an error sending the intent.
     */
    void startIntentSender(
            @NonNull IntentSender intent,
            int requestCode,
            @Nullable Intent fillInIntent,
            int flagsMask,
            int flagsValues,
            int extraFlags,
            @Nullable Bundle options
    ) throws IntentSender.SendIntentException;
}
