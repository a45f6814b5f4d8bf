package app.unipay.remote;

import nullness.NonNull;
import nullness.Nullable;

import analytics.ApiResult;

import com.beltara.unicomer.unipay.core.models.NewUser;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Kotlin suspend signature. The Object return is the result or the suspension marker.
 */
public interface NewUserApi {

    @Nullable
    Object createUser(
            @NonNull NewUser newUser,
            @NonNull Continuation<? super ApiResult<Unit>> continuation
    );
}
