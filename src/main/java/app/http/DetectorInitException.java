/*
 * Final checked exception for detector setup failures; neither constructor sets a message or
 * cause.
 */
package app.http;

public final class DetectorInitException extends Exception{

    public DetectorInitException(int errorCode) {
        super();
    }

    public DetectorInitException() {

    }
}
