/*
 * View binding for the installment_item layout: a ConstraintLayout root holding an icon and two
 * text views. The inflate overloads inflate the layout without attaching, add the root to the
 * parent themselves when asked, and hand it to bind. bind looks up each required child by id in a
 * fixed order and either builds the holder or throws for the first id not found.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltara.unicomer.unipay.payment.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class InstallmentItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final AppCompatTextView itemPrimaryText;

  @NonNull
  public final AppCompatTextView itemSecondaryText;

  public InstallmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemIcon, @NonNull AppCompatTextView itemPrimaryText,
      @NonNull AppCompatTextView itemSecondaryText) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemPrimaryText = itemPrimaryText;
    this.itemSecondaryText = itemSecondaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstallmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstallmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent. Attaching
    // is then done by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.installment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstallmentItemBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so the code after the labelled block can name the view that
    // broke out of it.
    int id;
    missingId: {
      id = R.id.itemIcon;
      AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.itemPrimaryText;
      AppCompatTextView itemPrimaryText = ViewBindings.findChildViewById(rootView, id);
      if (itemPrimaryText == null) {
        break missingId;
      }

      id = R.id.itemSecondaryText;
      AppCompatTextView itemSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (itemSecondaryText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the root itself to be a
      // ConstraintLayout.
      return new InstallmentItemBinding((ConstraintLayout) rootView, itemIcon, itemPrimaryText,
          itemSecondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
