/*
 * Declares two suspend lookups, each keyed by a non-null String id and each delivering an
 * ApiResult through its Continuation. One resolves a GetUserInfoResponse; the other resolves the
 * pair described on getOnboardingRedirect.
 */
package ixsafen;

public interface IxsafenUserApi {
    /**
     * On success the result pairs an OnboardingRedirectState with an IxsafenStatus. Suspend
     * functions return Object.
     */
    public abstract Object getOnboardingRedirect(@org.jetbrains.annotations.NotNull
    java.lang.String id, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super analytics.ApiResult<? extends kotlin.Pair<? extends com.beltara.unicomer.unipay.core.models.ixsafen.OnboardingRedirectState, com.beltara.unicomer.unipay.core.data.external.response.ixsafen.IxsafenStatus>>> continuation);

    /**
     * Takes the same id parameter shape as getOnboardingRedirect, but its result is a single
     * GetUserInfoResponse rather than a pair.
     */
    public abstract Object getUserInfo(@org.jetbrains.annotations.NotNull
    java.lang.String id, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super analytics.ApiResult<com.beltara.unicomer.unipay.core.data.external.response.ixsafen.GetUserInfoResponse>> continuation);
}
