/*
 * Java form of a Kotlin suspend call that submits a NewUser and yields an ApiResult carrying only
 * Unit, success or failure.
 */
package app.unipay.remote;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import analytics.ApiResult;

import com.beltara.unicomer.unipay.core.models.NewUser;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface NewUserApi {

    Object createUser(
            @NonNull NewUser newUser,
            @NonNull Continuation<? super ApiResult<Unit>> continuation
    );
}
