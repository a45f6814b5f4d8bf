package app.home.binding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Binding of the home screen's section (the view with id section in fragment_home_screen), which
 * HomeScreenBinding holds; the screen reads none of its views.
 */
public class HomeSectionView {
  @NonNull
  public final View root;

  private HomeSectionView(@NonNull View root) {
    this.root = root;
  }

  @NonNull
  public static HomeSectionView bind(@NonNull View root) {
    return new HomeSectionView(root);
  }
}
