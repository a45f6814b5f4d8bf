/*
 * Three outcomes of an app start check: maintenance, required update, or proceed.
 */
package app.lansaza;

public enum AppStartStatus {

    IN_MAINTENANCE,
    NEED_APP_UPDATE,
    OK;
}
