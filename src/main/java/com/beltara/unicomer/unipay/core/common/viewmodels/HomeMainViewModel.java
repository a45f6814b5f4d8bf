/*
 * Hilt-provided view model with no dependencies that keeps one observable PaymentsEmmaResponse
 * slot, starting at null; the public field and its getter return the same MutableLiveData, so
 * observers and writers using either path share one value.
 */
package com.beltara.unicomer.unipay.core.common.viewmodels;

import dagger.hilt.android.lifecycle.HiltViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.annotation.NonNull;

import com.beltara.unicomer.unipay.core.data.external.response.payment.PaymentsEmmaResponse;

import androidx.compose.runtime.internal.StabilityInferred;

@HiltViewModel
@StabilityInferred(parameters = 0)
public final class HomeMainViewModel extends ViewModel {
    public static final int $stable = 8;

    @NonNull
    public final MutableLiveData<PaymentsEmmaResponse> emmaPayments = new MutableLiveData(null);

    @NonNull
    public final MutableLiveData<PaymentsEmmaResponse> getEmmaPayments() {
        return this.emmaPayments;
    }

    @javax.inject.Inject
    public HomeMainViewModel() {
    }
}
