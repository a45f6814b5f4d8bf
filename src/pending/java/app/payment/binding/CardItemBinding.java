/*
 * View-binding holder for the card item layout: a CardView root and eight children (two images and
 * six texts) looked up by id. inflateView and inflateViewWithGroup inflate the layout and then
 * call bindView, the one place where the children are resolved. bindView checks them in a fixed
 * order, stops at the first one absent and throws a NullPointerException naming that id. Every
 * field is final, and after construction succeeds each holds a found view, so callers need no null
 * checks.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;
import com.beltara.unicomer.unipay.payment.R;

import annotation.NonNull;
import annotation.Nullable;

public final class CardItemBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final TextView descriptionText;

    /**
     * Parameter order differs from field order; bindView passes the views in this parameter order,
     * so a new view has to be added to both.
     */
    public CardItemBinding(
            @NonNull CardView rootView,
            @NonNull ImageView imageView,
            @NonNull AppCompatImageView iconView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView amountText,
            @NonNull TextView dateText,
            @NonNull TextView statusText,
            @NonNull TextView descriptionText
    ) {
        this.rootView = rootView;
        this.amountText = amountText;
        this.dateText = dateText;
        this.imageView = imageView;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.iconView = iconView;
        this.descriptionText = descriptionText;
    }

    @NonNull
    public CardView getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CardItemBinding inflateView(
            @NonNull LayoutInflater inflater
    ) {
        // A null parent with false means the root is inflated standalone and not attached.
        return inflateViewWithGroup(inflater, null, false);
    }

    @NonNull
    public static CardItemBinding inflateViewWithGroup(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent goes to inflate only for layout params, with attach false; addView then
        // attaches the root once, when attachToParent is true.
        View root = inflater.inflate(R.LayoutIds.cardItemLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the attach, so a missing child throws only after the root has already
        // been added to parent.
        return bindView(root);
    }

    @NonNull
    public static CardItemBinding bindView(
            @NonNull View rootView
    ) {
        // id always holds the id being looked up, so after a break it names the view that was not
        // found.
        int id;
        // Each failed lookup breaks out to the throw below; the return inside is reached only when
        // all eight views exist.
        missingId: {
            id = R.InstallmentConstants.cardImage;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.InstallmentConstants.cardIcon;
            AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.InstallmentConstants.cardTitle;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.InstallmentConstants.cardSubtitle;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.InstallmentConstants.cardAmount;
            TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.InstallmentConstants.cardDate;
            TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.InstallmentConstants.cardStatus;
            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.InstallmentConstants.cardDescription;
            TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a CardView throws
            // ClassCastException here.
            return new CardItemBinding((CardView) rootView, imageView, iconView, titleText,
                    subtitleText, amountText, dateText, statusText, descriptionText);
        }
        // Example: if cardDate is missing, the first five lookups succeed, id is cardDate when the
        // block breaks, and the message carries that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
