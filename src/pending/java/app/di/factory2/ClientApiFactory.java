package app.di.factory2;

import Ti.e_2;
import Ti.h_2;
import Ti.r_2;
import Ti.s_2;

import app.api3.IxsafenApplicantService;

import el.c_2;

import ixsafen.IxsafenStatusApi;

/**
 * Produces IxsafenStatusApi through CsrepUseCaseModule rather than RepositoryModule. It depends on
 * IxsafenApplicantService, not IxsafenService.
 */
@e_2
@s_2("javax.inject.Singleton")
@r_2
public final class ClientApiFactory implements h_2<IxsafenStatusApi> {

    public final c_2<IxsafenApplicantService> ixsafenApplicantServiceProvider;

    public ClientApiFactory(c_2<IxsafenApplicantService> ixsafenApplicantServiceProvider) {
        this.ixsafenApplicantServiceProvider = ixsafenApplicantServiceProvider;
    }

    public static ClientApiFactory create(c_2<IxsafenApplicantService> ixsafenApplicantServiceProvider) {
        return new ClientApiFactory(ixsafenApplicantServiceProvider);
    }

    /**
     * Static form that uses the given service directly.
     */
    public static IxsafenStatusApi provideClientApi(IxsafenApplicantService service) {
        return CsrepUseCaseModule.INSTANCE.provideCsrepUseCase(service);
    }

    @Override
    public IxsafenStatusApi get() {
        return provideClientApi(ixsafenApplicantServiceProvider.get());
    }
}
