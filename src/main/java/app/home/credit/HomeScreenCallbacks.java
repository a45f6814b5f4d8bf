/*
 * Declares two no-argument void callbacks, onReady and onRefresh, for implementers to handle.
 */
package app.home.credit;

public interface HomeScreenCallbacks {

  void onReady();

  void onRefresh();
}
