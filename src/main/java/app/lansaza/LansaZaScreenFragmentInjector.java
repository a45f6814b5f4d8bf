/*
 * Hilt entry point installed on the fragment component. injectOnce casts the fragment's component
 * to this interface, so that component must implement it or the cast throws.
 */
package app.lansaza;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import com.beltara.unicomer.unipay.fake_splash_screen.LansaZaScreenFragment;

@OriginatingElement(topLevelClass = LansaZaScreenFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LansaZaScreenFragmentInjector {
  void inject(LansaZaScreenFragment fragment);
}
