/*
 * Declares a suspend call that sends a PostUserComment and receives an ApiResult typed with that
 * same PostUserComment class.
 */
package app.api;

import com.beltara.unicomer.unipay.core.data.external.request.payment.PostUserComment;

import analytics.ApiResult;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PostUserCommentApi {
   Object postUserComment(@NotNull PostUserComment comment, @NotNull Continuation<? super ApiResult<PostUserComment>> continuation);
}
