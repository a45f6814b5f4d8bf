/*
 * The two authentication actions: creating a user or logging in.
 */
package app.welcome.hilt;

public enum AuthAction {

    CREATE_USER,

    LOGIN
}
