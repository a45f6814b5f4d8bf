/*
 * View binding for the payment_row layout. bind resolves the title, value and footer text views
 * under the root ConstraintLayout and stores them. Each inflate overload inflates payment_row,
 * adds it to the given parent if asked, and then calls bind.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import C5.b_2;
import C5.c_2;

import n.O_2;
import n.Q_2;

import com.beltara.unicomer.unipay.payment.R;

public final class PaymentRowBinding implements b_2 {

    @O_2
    public final AppCompatTextView footerText;

    @O_2
    public final ConstraintLayout rootView;

    @O_2
    public final AppCompatTextView titleText;

    @O_2
    public final AppCompatTextView valueText;

    public PaymentRowBinding(@O_2 ConstraintLayout rootView, @O_2 AppCompatTextView titleText, @O_2 AppCompatTextView valueText, @O_2 AppCompatTextView footerText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.valueText = valueText;
        this.footerText = footerText;
    }

    @O_2
    public static PaymentRowBinding bind(@O_2 View view) {
        // Lookups run title, value, then footer; the first null leaves its id in id for the error
        // message, so a missing row_footer reports row_footer.
        int id = R.id.title_text;
        AppCompatTextView titleText = (AppCompatTextView) c_2.a(view, id);
        if (titleText != null) {
            id = R.id.row_value;
            AppCompatTextView valueText = (AppCompatTextView) c_2.a(view, id);
            if (valueText != null) {
                id = R.id.row_footer;
                AppCompatTextView footerText = (AppCompatTextView) c_2.a(view, id);
                if (footerText != null) {
                    return new PaymentRowBinding((ConstraintLayout) view, titleText, valueText, footerText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @O_2
    public static PaymentRowBinding inflate(@O_2 LayoutInflater layoutInflater) {
        // Passes a null parent with false; passing true through the other overload would call
        // addView on null.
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
    public static PaymentRowBinding inflate(@O_2 LayoutInflater layoutInflater, @Q_2 ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that the inflated root, not the parent, is what gets bound;
        // attaching is then done explicitly.
        View root = layoutInflater.inflate(R.LayoutIds.payment_row, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
