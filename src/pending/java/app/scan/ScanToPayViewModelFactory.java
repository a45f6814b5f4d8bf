/*
 * Supplies ScanToPayViewModel instances on demand by holding five providers and, when asked,
 * reading one value from each and passing them to the view model constructor. The constructor and
 * create() only store the providers, while get() does the reading and hands construction to
 * newInstance(), which callers can also use directly with values of their own.
 */
package app.scan;

import app.datasources.EnabledCheck;
import app.datasources.EnabledCheckC;
import app.api.ValidationCodeApi;

import analytics.AnalyticsEventHandler;

import androidx.lifecycle.SavedStateHandle;

import com.beltara.unicomer.unipay.payment.elvaVel.scanToPay.ScanToPayViewModel;

import providers.Provider2;

import factories.ComponentMarker;
import factories.GeneratedCode;
import factories.InstanceFactory;
import factories.Metadata;

/**
 * Each get() pulls a fresh value from every provider and builds a new ScanToPayViewModel. Nothing
 * is cached.
 */
@ComponentMarker
@Metadata
@GeneratedCode
public final class ScanToPayViewModelFactory implements InstanceFactory<ScanToPayViewModel> {
  /**
   * The five providers are fixed at construction, and Java evaluates get()'s arguments left to
   * right, so each call reads them once in this field order.
   */
  public final Provider2<SavedStateHandle> savedStateHandleProvider;

  public final Provider2<ValidationCodeApi> useCaseProvider;

  public final Provider2<EnabledCheckC> serviceProvider;

  public final Provider2<EnabledCheck> dataSourceProvider;

  public final Provider2<AnalyticsEventHandler> presenterProvider;

  public ScanToPayViewModelFactory(
      Provider2<SavedStateHandle> savedStateHandleProvider,
      Provider2<ValidationCodeApi> useCaseProvider,
      Provider2<EnabledCheckC> serviceProvider,
      Provider2<EnabledCheck> dataSourceProvider,
      Provider2<AnalyticsEventHandler> presenterProvider) {
    // Providers are stored as given with no null check, so a null provider fails only later, when
    // get() calls it.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
    this.serviceProvider = serviceProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ScanToPayViewModel get() {
    // The provider order must match the ScanToPayViewModel constructor parameters, which are
    // savedStateHandle, useCase, service, dataSource and presenter.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get(), serviceProvider.get(), dataSourceProvider.get(), presenterProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same argument order, so callers can build the
   * factory without using new.
   */
  public static ScanToPayViewModelFactory create(
      Provider2<SavedStateHandle> savedStateHandleProvider,
      Provider2<ValidationCodeApi> useCaseProvider,
      Provider2<EnabledCheckC> serviceProvider,
      Provider2<EnabledCheck> dataSourceProvider,
      Provider2<AnalyticsEventHandler> presenterProvider) {
    return new ScanToPayViewModelFactory(savedStateHandleProvider, useCaseProvider, serviceProvider, dataSourceProvider, presenterProvider);
  }

  /**
   * Builds the view model from values already in hand, without going through the providers.
   */
  public static ScanToPayViewModel newInstance(SavedStateHandle savedStateHandle,
      ValidationCodeApi useCase, EnabledCheckC service, EnabledCheck dataSource,
      AnalyticsEventHandler presenter) {
    // Nothing is checked here, and whatever the caller passes, including null, reaches the
    // ScanToPayViewModel constructor unchanged.
    return new ScanToPayViewModel(savedStateHandle, useCase, service, dataSource, presenter);
  }
}
