/*
 * Supplies Gson to Dagger through one shared factory instance kept in a nested holder. get,
 * getGson and provideGson each build a new Gson, and this class itself caches nothing, so any
 * reuse comes from the singleton scope that the component applies.
 */
package security;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class GsonProvider implements Factory {
    
    public GsonProvider() {
        super();
    }
    
    public static GsonProvider create() {
        return InstanceHolder.INSTANCE;
    }
    
    public static Gson provideGson() {
        return new Gson();
    }
    
    public Gson getGson() {
        return provideGson();
    }
    
    @Override
    public Object get() {
        return provideGson();
    }
    
    public GsonProvider(int i) {
        super();
    }
    
    public static final class InstanceHolder {
        public static final GsonProvider INSTANCE = new GsonProvider(0);
        
        public static GsonProvider getInstance() {
            return INSTANCE;
        }
    }
}
