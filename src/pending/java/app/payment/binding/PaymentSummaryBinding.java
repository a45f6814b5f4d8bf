/*
 * View binding for the payment_summary layout. bind resolves seven required children of the root
 * ConstraintLayout (an icon, a plain divider View and five text views) and keeps them in final
 * fields. The inflate overloads inflate the layout detached, add it to the parent only when asked,
 * and bind it, so all lookups happen once, at creation.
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

public final class PaymentSummaryBinding implements b_2 {

    @O_2
    public final AppCompatTextView amountText;

    @O_2
    public final AppCompatTextView dateText;

    @O_2
    public final View divider;

    @O_2
    public final AppCompatImageView iconView;

    @O_2
    public final AppCompatTextView statusText;

    @O_2
    public final ConstraintLayout rootView;

    @O_2
    public final AppCompatTextView subtitleText;

    @O_2
    public final AppCompatTextView titleText;

    public PaymentSummaryBinding(@O_2 ConstraintLayout rootView, @O_2 AppCompatImageView iconView, @O_2 View divider, @O_2 AppCompatTextView titleText, @O_2 AppCompatTextView subtitleText, @O_2 AppCompatTextView amountText, @O_2 AppCompatTextView statusText, @O_2 AppCompatTextView dateText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.dateText = dateText;
    }

    @O_2
    public static PaymentSummaryBinding bind(@O_2 View view) {
        // Lookups go icon, divider, title, subtitle, amount, status, date. id is updated before
        // each one, so on the first null it still names the missing view; a layout lacking
        // summary_status throws after five successful lookups.
        int id = R.id.summary_icon;
        AppCompatImageView iconView = (AppCompatImageView) c_2.a(view, id);
        if (iconView != null) {
            id = R.id.summary_divider;
            // No cast is needed because the divider is kept as a plain View, so any view type is
            // accepted for this id.
            View divider = c_2.a(view, id);
            if (divider != null) {
                // Uses the shared title_text id, the same one PaymentRowBinding looks up.
                id = R.id.title_text;
                AppCompatTextView titleText = (AppCompatTextView) c_2.a(view, id);
                if (titleText != null) {
                    id = R.id.summary_subtitle;
                    AppCompatTextView subtitleText = (AppCompatTextView) c_2.a(view, id);
                    if (subtitleText != null) {
                        id = R.id.summary_amount;
                        AppCompatTextView amountText = (AppCompatTextView) c_2.a(view, id);
                        if (amountText != null) {
                            id = R.id.summary_status;
                            AppCompatTextView statusText = (AppCompatTextView) c_2.a(view, id);
                            if (statusText != null) {
                                id = R.id.summary_date;
                                AppCompatTextView dateText = (AppCompatTextView) c_2.a(view, id);
                                if (dateText != null) {
                                    // Casting the root to ConstraintLayout throws
                                    // ClassCastException if payment_summary's root is another
                                    // type.
                                    return new PaymentSummaryBinding((ConstraintLayout) view, iconView, divider, titleText, subtitleText, amountText, statusText, dateText);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @O_2
    public static PaymentSummaryBinding inflate(@O_2 LayoutInflater layoutInflater) {
        // Same as passing a null parent and false; true with a null parent would fail in addView.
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
    public static PaymentSummaryBinding inflate(@O_2 LayoutInflater layoutInflater, @Q_2 ViewGroup viewGroup, boolean attachToParent) {
        // Detached inflation returns the layout root itself, which bind needs; attaching is done
        // separately with addView.
        View root = layoutInflater.inflate(R.LayoutIds.payment_summary, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
