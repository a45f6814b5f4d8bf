/*
 * View binding for the installment_summary layout: a ConstraintLayout root containing a nested
 * summaryLayout and seven text views. inflate always inflates detached, attaches to the parent
 * itself if asked, and passes the root to bind. bind resolves the eight required children by id in
 * declaration order. The first lookup that returns null ends the search and throws; otherwise all
 * eight are handed to the constructor together with the root.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltara.unicomer.unipay.payment.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Instances come either from bind or from the public constructor with views the caller already
 * holds. Every field is final, so a re-inflated layout needs a new binding.
 */
public final class InstallmentSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout inside the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final AppCompatTextView summaryFirstText;

  @NonNull
  public final AppCompatTextView summarySecondText;

  @NonNull
  public final AppCompatTextView summaryThirdText;

  @NonNull
  public final AppCompatTextView summaryFourthText;

  @NonNull
  public final AppCompatTextView summaryFifthText;

  @NonNull
  public final AppCompatTextView summarySixthText;

  @NonNull
  public final AppCompatTextView summarySeventhText;

  public InstallmentSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout summaryLayout, @NonNull AppCompatTextView summaryFirstText,
      @NonNull AppCompatTextView summarySecondText, @NonNull AppCompatTextView summaryThirdText,
      @NonNull AppCompatTextView summaryFourthText, @NonNull AppCompatTextView summaryFifthText,
      @NonNull AppCompatTextView summarySixthText, @NonNull AppCompatTextView summarySeventhText) {
    this.rootView = rootView;
    this.summaryLayout = summaryLayout;
    this.summaryFirstText = summaryFirstText;
    this.summarySecondText = summarySecondText;
    this.summaryThirdText = summaryThirdText;
    this.summaryFourthText = summaryFourthText;
    this.summaryFifthText = summaryFifthText;
    this.summarySixthText = summarySixthText;
    this.summarySeventhText = summarySeventhText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstallmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstallmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false so that bind receives it rather than the
    // parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.installment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstallmentSummaryBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup. For example, if summaryFirstText and summarySecondText
    // are found but summaryThirdText is not, the checks stop there and the message names
    // summaryThirdText even if later views are missing too.
    int id;
    missingId: {
      id = R.id.summaryLayout;
      ConstraintLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.summaryFirstText;
      AppCompatTextView summaryFirstText = ViewBindings.findChildViewById(rootView, id);
      if (summaryFirstText == null) {
        break missingId;
      }

      id = R.id.summarySecondText;
      AppCompatTextView summarySecondText = ViewBindings.findChildViewById(rootView, id);
      if (summarySecondText == null) {
        break missingId;
      }

      id = R.id.summaryThirdText;
      AppCompatTextView summaryThirdText = ViewBindings.findChildViewById(rootView, id);
      if (summaryThirdText == null) {
        break missingId;
      }

      id = R.id.summaryFourthText;
      AppCompatTextView summaryFourthText = ViewBindings.findChildViewById(rootView, id);
      if (summaryFourthText == null) {
        break missingId;
      }

      id = R.id.summaryFifthText;
      AppCompatTextView summaryFifthText = ViewBindings.findChildViewById(rootView, id);
      if (summaryFifthText == null) {
        break missingId;
      }

      id = R.id.summarySixthText;
      AppCompatTextView summarySixthText = ViewBindings.findChildViewById(rootView, id);
      if (summarySixthText == null) {
        break missingId;
      }

      id = R.id.summarySeventhText;
      AppCompatTextView summarySeventhText = ViewBindings.findChildViewById(rootView, id);
      if (summarySeventhText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of any other type throws
      // ClassCastException here.
      return new InstallmentSummaryBinding((ConstraintLayout) rootView, summaryLayout,
          summaryFirstText, summarySecondText, summaryThirdText, summaryFourthText,
          summaryFifthText, summarySixthText, summarySeventhText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
