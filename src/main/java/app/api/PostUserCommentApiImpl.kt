/*
 * Implements PostUserCommentApi by sending the comment object to UnipayApi. The result is also
 * typed as a PostUserComment and is returned exactly as the repository gives it.
 */
package app.api

import analytics.ApiResult
import app.api3.UnipayApi
import com.beltara.unicomer.unipay.core.data.external.request.payment.PostUserComment

/**
 * Passes the call to the payment repository's postUserComment.
 */
class PostUserCommentApiImpl(
    private val repository: UnipayApi
) : PostUserCommentApi {
    override suspend fun postUserComment(comment: PostUserComment): ApiResult<PostUserComment> =
        repository.postUserComment(comment)
}
