package auth.session;

import n.O_2;

/**
 * Session event listener.
 */
@a9.a_2
public interface SessionListener {

    /**
     * Perform a task based on {@code event}.
     *
     * @param event to handle.
     */
    @a9.a_2
    void onSessionEvent(@O_2 sd.c_2 event);

}
