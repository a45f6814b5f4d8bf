/*
 * Checked exception for detector failures; both constructors leave message and cause unset.
 */
package app.http;

public class DetectorException extends Exception{

    public DetectorException(int errorCode) {
        super();
    }

    public DetectorException() {

    }
}
