/*
 * Gives typed access to the image_pattern_layout views: two ImagePattern views and a summary
 * ConstraintLayout under a ConstraintLayout root. inflate always inflates detached, attaches by
 * hand if asked, and then passes the view to bind. bind checks each required child and builds the
 * instance, so both entry points share the same checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.beltara.unicomer.unipay.core.R;
import com.beltara.unicomer.unipay.core.ui.ImagePattern;

import n.O_2;
import n.Q_2;

public final class ImagePatternLayoutBinding implements C5.b_2
{
    @O_2
    public final ConstraintLayout rootLayout;
    /**
     * Holds the same object as rootLayout, because bind passes the root view for both parameters.
     */
    @O_2
    public final ConstraintLayout containerLayout;
    @O_2
    public final ImagePattern imagePatternOne;
    @O_2
    public final ImagePattern imagePatternTwo;
    @O_2
    public final ConstraintLayout summaryLayout;
    
    public ImagePatternLayoutBinding(@O_2 final ConstraintLayout rootLayout, @O_2 final ImagePattern imagePatternOne, @O_2 final ImagePattern imagePatternTwo, @O_2 final ConstraintLayout containerLayout, @O_2 final ConstraintLayout summaryLayout) {
        this.rootLayout = rootLayout;
        this.imagePatternOne = imagePatternOne;
        this.imagePatternTwo = imagePatternTwo;
        this.containerLayout = containerLayout;
        this.summaryLayout = summaryLayout;
    }
    
    @O_2
    public static ImagePatternLayoutBinding bind(@O_2 final View view) {
        // id always holds the view looked up last, so a failure reports the missing one
        int id = R.id.imagePatternOne;
        // Each lookup result is null-checked before the next lookup runs, so only the first
        // missing view is reported.
        final ImagePattern imagePattern = (ImagePattern)C5.c_2.a(view, id);
        if (imagePattern != null) {
            id = R.id.imagePatternTwo;
            final ImagePattern imagePattern2 = (ImagePattern)C5.c_2.a(view, id);
            if (imagePattern2 != null) {
                // The root itself must be a ConstraintLayout; any other root type fails this cast
                // with ClassCastException instead of the missing-view error below.
                final ConstraintLayout constraintLayout = (ConstraintLayout)view;
                id = R.id.summaryLayout;
                final ConstraintLayout constraintLayout2 = (ConstraintLayout)C5.c_2.a(view, id);
                if (constraintLayout2 != null) {
                    return new ImagePatternLayoutBinding(constraintLayout, imagePattern, imagePattern2, constraintLayout, constraintLayout2);
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        // Example: if both ImagePattern views are found but summaryLayout is not, id is
        // R.id.summaryLayout and the message ends with that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @O_2
    public static ImagePatternLayoutBinding inflate(@O_2 final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @O_2
    public static ImagePatternLayoutBinding inflate(@O_2 final LayoutInflater layoutInflater, @Q_2 final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToParent is never passed through; when it is true, the view is added to viewGroup
        // afterwards, so viewGroup must not be null in that case. Passing viewGroup still lets the
        // inflater build layout params for it.
        final View inflate = layoutInflater.inflate(R.layout.image_pattern_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @O_2
    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }
    
    @Override
    @O_2
    public View getRoot() {
        return this.rootLayout;
    }
}
