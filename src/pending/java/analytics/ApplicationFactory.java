package analytics;

import android.app.Application;

@Ti.e_2
@Ti.r_2
@Ti.s_2
public final class ApplicationFactory implements Ti.h_2<NetworkStateLiveData> {

    public final el.c_2<Application> application;

    public ApplicationFactory(el.c_2<Application> application) {
        this.application = application;
    }

    @Override()
    public NetworkStateLiveData get() {
        return new NetworkStateLiveData(application.get());
    }

    public static ApplicationFactory create(el.c_2<Application> application) {
        return new ApplicationFactory(application);
    }

    public static NetworkStateLiveData newInstance(Application application) {
        return new NetworkStateLiveData(application);
    }
}
