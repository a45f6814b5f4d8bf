/*
 * View-binding holder for a row of three texts: a LinearLayoutCompat root with three TextViews,
 * found by the ids startText, middleText and endText and exposed as firstText, secondText and
 * thirdText. Both inflate methods end in bindView. bindView resolves the children in that order,
 * stops at the first missing one and throws a NullPointerException carrying its resource name.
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

public final class ThreeTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    public ThreeTextBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull TextView firstText,
            @NonNull TextView secondText,
            @NonNull TextView thirdText
    ) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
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
    public static ThreeTextBinding inflateView(
            @NonNull LayoutInflater inflater
    ) {
        return inflateViewWithGroup(inflater, null, false);
    }

    @NonNull
    public static ThreeTextBinding inflateViewWithGroup(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // inflate gets the parent only for layout params, with attach false; addView then attaches
        // once, when attachToParent is true, before bindView runs.
        View root = inflater.inflate(R.LayoutIds.threeTextLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bindView(root);
    }

    @NonNull
    public static ThreeTextBinding bindView(
            @NonNull View rootView
    ) {
        // Holds the id of the lookup in progress. If middleText is missing, id stays at middleText
        // and the message names it.
        int id;
        missingId: {
            id = R.InstallmentConstants.startText;
            TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.InstallmentConstants.middleText;
            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.InstallmentConstants.endText;
            TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            // The root is cast without a check; a root that is not a LinearLayoutCompat throws
            // ClassCastException.
            return new ThreeTextBinding((LinearLayoutCompat) rootView, firstText, secondText,
                    thirdText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
