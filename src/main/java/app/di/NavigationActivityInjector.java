/*
 * Hilt's injection entry point for NavigationActivity inside the activity component. The component
 * implements inject, which fills the activity's @Inject members, so that call must come before
 * those members are read.
 */
package app.di;

import com.beltara.unicomer.unipay.NavigationActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The entry point of NavigationActivity in its activity component, as Hilt installs the injector
 * of an @AndroidEntryPoint activity; BaseNavigationActivity casts the component to it.
 */
@OriginatingElement(topLevelClass = NavigationActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NavigationActivityInjector {
  void inject(NavigationActivity activity);
}
