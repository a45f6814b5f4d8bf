/*
 * An Exception that also carries an int code taken from the ERROR_ constants. Both constructors
 * pass the message and any cause to Exception first, then reject an empty message with
 * Preconditions.checkNotEmpty, and only then store the code. The code is kept in a public final
 * field, and getCode returns that same field. ErrorCode has CLASS retention, so it stays in class
 * files but cannot be seen by reflection at runtime. No range check is done, so any int is
 * accepted as a code.
 */
package app.core;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.annotation.KeepForSdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An {@link Exception} that also stores an error code from the defined {@link ErrorCode}s list.
 */
public class CodedException extends Exception {
    /**
     * The codes fall into three bands, 1 to 17, 100 to 102 and 200 to 207, and no constant uses
     * the numbers in between.
     */
    public static final int ERROR_1 = 1;
    public static final int ERROR_2 = 2;
    public static final int ERROR_3 = 3;
    public static final int ERROR_4 = 4;
    public static final int ERROR_5 = 5;
    public static final int ERROR_6 = 6;
    public static final int ERROR_7 = 7;
    public static final int ERROR_8 = 8;
    public static final int ERROR_9 = 9;
    public static final int ERROR_10 = 10;
    public static final int ERROR_11 = 11;
    public static final int ERROR_12 = 12;
    public static final int ERROR_13 = 13;
    public static final int ERROR_14 = 14;
    public static final int ERROR_15 = 15;
    public static final int ERROR_16 = 16;
    public static final int ERROR_17 = 17;

    public static final int ERROR_100 = 100;
    public static final int ERROR_101 = 101;
    public static final int ERROR_102 = 102;

    public static final int ERROR_200 = 200;
    public static final int ERROR_201 = 201;
    public static final int ERROR_202 = 202;
    public static final int ERROR_203 = 203;
    public static final int ERROR_204 = 204;
    public static final int ERROR_205 = 205;
    public static final int ERROR_206 = 206;
    public static final int ERROR_207 = 207;

    /**
     * This is final and assigned once, after the message check, so a thrown-from-constructor
     * instance never escapes with a code set.
     */
    @ErrorCode
    public final int code;

    @KeepForSdk
    public CodedException(
            @NonNull String message,
            @ErrorCode int code) {
        super(message);
        // This has to follow super(message), since Java requires the super call first. An empty
        // message therefore makes this line throw instead of returning an exception.
        Preconditions.checkNotEmpty(message, "Provided message must not be empty.");
        this.code = code;
    }

    @KeepForSdk
    public CodedException(
            @NonNull String message,
            @ErrorCode int code,
            @Nullable Throwable cause) {
        super(message, cause);
        Preconditions.checkNotEmpty(message, "Provided message must not be empty.");
        this.code = code;
    }

    /** Returns the result code that this exception represents. */
    @ErrorCode
    public int getCode() {
        return code;
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface ErrorCode {}
}
