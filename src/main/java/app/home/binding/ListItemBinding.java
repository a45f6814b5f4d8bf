/*
 * Declares the nine view references and the view model slot for the list_item layout, which places
 * a RecyclerView among two cards, two icons, a footer and two text views. All static inflate and
 * bind overloads target HomeIds.Layout.list_item. The shorter overloads add
 * DataBindingUtil.getDefaultComponent() and defer to the longer ones. A subclass supplies
 * setViewModel, and callers read the stored StatusApprovedInstallmentsToPay back through
 * getViewModel.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.status.StatusApprovedInstallmentsToPay;

import com.google.android.material.card.MaterialCardView;

import com.beltara.unicomer.unipay.home.HomeIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Holds whatever the subclass's setViewModel stored, possibly null, and getViewModel returns it
   * as is.
   */
  @Bindable
  public StatusApprovedInstallmentsToPay mViewModel;

  /**
   * Views must be passed by position in this order: first card, second card, container, recycler
   * view, leading icon, trailing icon, footer, subtitle text and title text.
   */
  public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView firstCard, MaterialCardView secondCard, ConstraintLayout container,
      RecyclerView recyclerView, ImageView leadingIcon, ImageView trailingIcon,
      LinearLayout footer, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.container = container;
    this.recyclerView = recyclerView;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.footer = footer;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Deprecated
  public static ListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given root view as a list_item layout and casts the result to
    // this type.
    return (ListItemBinding)bind(component, view, HomeIds.Layout.list_item);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return (ListItemBinding)inflateInternal(inflater, HomeIds.Layout.list_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachment, so the returned root has no parent yet.
    return (ListItemBinding)inflateInternal(inflater, HomeIds.Layout.list_item, null, false, component);
  }

  public static ListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public StatusApprovedInstallmentsToPay getViewModel() {
    return mViewModel;
  }

  /**
   * RecyclerListItemBindingImpl and RecyclerListItemAltBindingImpl implement this by assigning
   * mViewModel and nothing else.
   */
  public abstract void setViewModel(@Nullable StatusApprovedInstallmentsToPay viewModel);
}
