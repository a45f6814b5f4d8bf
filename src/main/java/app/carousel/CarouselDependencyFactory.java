/*
 * Dagger factory that builds a CarouselUseCaseImpl around a RemoteCarouselRepository. Each get()
 * asks the provider for a repository and passes it to newInstance, so every call constructs a new
 * use case.
 */
package app.carousel;

import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

import app.data.repository.RemoteCarouselRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CarouselDependencyFactory implements Factory<CarouselUseCaseImpl> {
    /**
     * Queried on every get(), so whether use cases share one repository depends on the provider.
     */
    public final Provider<RemoteCarouselRepository> provider;

    public CarouselDependencyFactory(Provider<RemoteCarouselRepository> provider) {
        this.provider = provider;
    }

    @Override
    public CarouselUseCaseImpl get() {
        return newInstance(provider.get());
    }

    public static CarouselDependencyFactory create(Provider<RemoteCarouselRepository> provider) {
        return new CarouselDependencyFactory(provider);
    }

    public static CarouselUseCaseImpl newInstance(RemoteCarouselRepository remoteCarouselRepository) {
        return new CarouselUseCaseImpl(remoteCarouselRepository);
    }
}
