/*
 * Declares the five view references of the card layout and the static ways to obtain them. The
 * inflate overloads end in inflateInternal and the bind overloads in the base bind, each with
 * HomeIds.Layout.card. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The class holds no view model, so a subclass only has to
 * pass in the views.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import com.beltara.unicomer.unipay.home.HomeIds;

import app.annotation.NonNull;
import app.annotation.Nullable;

public abstract class CardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView captionText;

  /**
   * Typed as a plain View, and CardBindingImpl and CardAltBindingImpl both hand it slot 0 of their
   * bindings array.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ImageView startIcon;

  /**
   * Views go by position: card, divider, end icon, start icon and caption text.
   */
  public CardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, View divider, ImageView endIcon, ImageView startIcon,
      TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.divider = divider;
    this.endIcon = endIcon;
    this.startIcon = startIcon;
    this.captionText = captionText;
  }

  @Deprecated
  public static CardBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardBinding)bind(component, view, HomeIds.Layout.card);
  }

  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return (CardBinding)inflateInternal(inflater, HomeIds.Layout.card, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attachment, so the returned root is detached.
    return (CardBinding)inflateInternal(inflater, HomeIds.Layout.card, null, false, component);
  }

  public static CardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
