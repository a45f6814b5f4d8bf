/*
 * Contract for the user-status search, in the JVM form of a Kotlin suspend function: the ApiResult
 * of SearchUserStatusResponse arrives through the Continuation, and the Object return may be the
 * suspension marker.
 */
package app.customer.data;

import analytics.ApiResult;

import com.beltara.unicomer.unipay.core.data.external.response.customer.information.SearchUserStatusRequest;
import com.beltara.unicomer.unipay.core.data.external.response.customer.information.SearchUserStatusResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SearchUserStatusApi {
    Object searchUserStatus(@NotNull
    SearchUserStatusRequest searchUserStatusRequest, @NotNull
    Continuation<? super ApiResult<SearchUserStatusResponse>> continuation);
}
