package analytics;

import session.SessionRepository;

@Ti.e_2
@Ti.r_2
@Ti.s_2
public final class SettingsRepositoryFactory implements Ti.h_2<SecurityInterceptor> {

    public final el.c_2<SessionRepository> provider;

    public SettingsRepositoryFactory(el.c_2<SessionRepository> provider) {
        this.provider = provider;
    }

    @Override()
    public SecurityInterceptor get() {
        return new SecurityInterceptor(provider.get());
    }

    public static SettingsRepositoryFactory create(el.c_2<SessionRepository> provider) {
        return new SettingsRepositoryFactory(provider);
    }

    public static SecurityInterceptor newInstance(SessionRepository sessionRepository) {
        return new SecurityInterceptor(sessionRepository);
    }
}
