/*
 * View binding for the payment_item layout, without data binding. bind looks up six required
 * children of the root by id and keeps them, with the root ConstraintLayout, in final fields.
 * inflate inflates the layout, adds it to the parent if asked, and then binds it, so a missing or
 * mistyped child fails at inflation time rather than on first use.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import C5.b_2;
import C5.c_2;

import n.O_2;
import n.Q_2;

import com.beltara.unicomer.unipay.payment.R;

public final class PaymentItemBinding implements b_2 {

    @O_2
    public final AppCompatImageView iconView;

    @O_2
    public final AppCompatTextView labelText;

    @O_2
    public final ConstraintLayout rootView;

    @O_2
    public final AppCompatTextView valueText;

    @O_2
    public final AppCompatTextView extraLabelText;

    @O_2
    public final AppCompatTextView extraValueText;

    @O_2
    public final AppCompatTextView noteText;

    public PaymentItemBinding(@O_2 ConstraintLayout rootView, @O_2 AppCompatImageView iconView, @O_2 AppCompatTextView labelText, @O_2 AppCompatTextView valueText, @O_2 AppCompatTextView extraLabelText, @O_2 AppCompatTextView extraValueText, @O_2 AppCompatTextView noteText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.extraLabelText = extraLabelText;
        this.extraValueText = extraValueText;
        this.noteText = noteText;
    }

    @O_2
    public static PaymentItemBinding bind(@O_2 View view) {
        // id always holds the id currently being looked up, so when any lookup yields null the
        // exception below names that view; for example, a missing item_value stops the chain at
        // the third lookup.
        int id = R.id.item_icon;
        AppCompatImageView iconView = (AppCompatImageView) c_2.a(view, id);
        if (iconView != null) {
            id = R.id.item_label;
            AppCompatTextView labelText = (AppCompatTextView) c_2.a(view, id);
            if (labelText != null) {
                id = R.id.item_value;
                AppCompatTextView valueText = (AppCompatTextView) c_2.a(view, id);
                if (valueText != null) {
                    id = R.id.item_extra_label;
                    AppCompatTextView extraLabelText = (AppCompatTextView) c_2.a(view, id);
                    if (extraLabelText != null) {
                        id = R.id.item_extra_value;
                        AppCompatTextView extraValueText = (AppCompatTextView) c_2.a(view, id);
                        if (extraValueText != null) {
                            id = R.id.item_note;
                            AppCompatTextView noteText = (AppCompatTextView) c_2.a(view, id);
                            if (noteText != null) {
                                // The root itself must be a ConstraintLayout, or this cast throws.
                                return new PaymentItemBinding((ConstraintLayout) view, iconView, labelText, valueText, extraLabelText, extraValueText, noteText);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @O_2
    public static PaymentItemBinding inflate(@O_2 LayoutInflater layoutInflater) {
        // With no parent, attachToParent must stay false, because attaching would call addView on
        // null.
        return inflate(layoutInflater, null, false);
    }

    @O_2
    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    @O_2
    public View getRoot() {
        return this.rootView;
    }

    @O_2
    public static PaymentItemBinding inflate(@O_2 LayoutInflater layoutInflater, @Q_2 ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view by hand lets bind receive the
        // inflated root itself; with true, inflate would return the parent instead.
        View root = layoutInflater.inflate(R.LayoutIds.payment_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
