package auth.session;

import com.google.android.gms.tasks.Task;

import n.O_2;
import n.Q_2;

/**
 * Token provider that also manages {@link SessionListener} registration.
 */
@a9.a_2
public interface TokenProvider extends sd.b_2 {

    @Override
    @Q_2
    String a();

    /**
     * Both overrides only re-declare the inherited methods with annotations. What this interface
     * adds is listener registration.
     */
    @Override
    @a9.a_2
    @O_2
    Task<fc.b_2> b(boolean forceRefresh);

    /**
     * Adds a listener that listens for session events.
     *
     * @param listener the listener to add.
     */
    @a9.a_2
    @dc.a_2
    void addListener(@O_2 SessionListener listener);

    /**
     * Removes a listener that listens for session events.
     *
     * @param listener the listener to remove.
     */
    @a9.a_2
    void removeListener(@O_2 SessionListener listener);

}
