/*
 * Abstract activity base that runs its injection step once, when the activity first gets a
 * context. The constructor registers a context listener, and the listener calls injectActivity.
 * injectActivity uses a flag to skip repeat calls, then casts the component and this activity to
 * their navigation types.
 */
package com.beltara.unicomer.unipay;

import app.di.NavigationActivityInjector;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class BaseNavigationActivity extends CountryState {

  public boolean injected = false;

  public BaseNavigationActivity() {
    super();
    // Registering in the constructor puts the listener in place before the activity can receive
    // its context.
    registerContextListener();
  }

  /**Register a context listener*/
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  /**Inject activity*/
  @Override
  public void injectActivity() {
    // The flag is set before the casts, so later context callbacks do nothing, even if a cast
    // threw the first time.
    if (!injected) {
      injected = true;
      // Throws ClassCastException if the component is not a NavigationActivityInjector; the next
      // line does the same if this is not a NavigationActivity.
      NavigationActivityInjector injector = (NavigationActivityInjector) this.generatedComponent();
      NavigationActivity activity = (NavigationActivity) this;
      // fails fast when the component is missing
      injector.getClass();
    }
  }
}
