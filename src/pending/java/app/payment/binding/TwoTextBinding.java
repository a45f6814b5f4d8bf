/*
 * View-binding holder for a row of two texts: a LinearLayoutCompat root with TextViews at
 * startText and endText, exposed as firstText and secondText. The inflate methods go through
 * bindView, which looks up both ids in order and throws a NullPointerException naming the first
 * one absent.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;
import com.beltara.unicomer.unipay.payment.R;

import annotation.NonNull;
import annotation.Nullable;

public final class TwoTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public TwoTextBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull TextView firstText,
            @NonNull TextView secondText
    ) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    public LinearLayoutCompat getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoTextBinding inflateView(
            @NonNull LayoutInflater inflater
    ) {
        return inflateViewWithGroup(inflater, null, false);
    }

    @NonNull
    public static TwoTextBinding inflateViewWithGroup(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The layout is inflated against parent without attaching, then added by addView when
        // attachToParent is true. bindView runs after that, so a missing child is reported after
        // the root was already added.
        View root = inflater.inflate(R.LayoutIds.twoTextLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bindView(root);
    }

    @NonNull
    public static TwoTextBinding bindView(
            @NonNull View rootView
    ) {
        // id tracks the current lookup; if endText is missing, id stays at endText and the message
        // names it.
        int id;
        missingId: {
            id = R.InstallmentConstants.startText;
            TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.InstallmentConstants.endText;
            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // The root is cast without a check; a root that is not a LinearLayoutCompat fails with
            // ClassCastException.
            return new TwoTextBinding((LinearLayoutCompat) rootView, firstText, secondText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
