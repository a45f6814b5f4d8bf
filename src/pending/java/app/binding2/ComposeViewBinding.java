/*
 * Base binding for the composeView layout, whose only exposed view is a ComposeView. It adds
 * static factories that bind an existing view or inflate the layout. Subclasses pass the
 * ComposeView taken from their own view array to the constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltara.unicomer.unipay.onboarding.R;

import annotation.NonNull;
import annotation.Nullable;

public abstract class ComposeViewBinding extends ViewDataBinding {
    @NonNull
    public final ComposeView composeView;

    public ComposeViewBinding(Object Object, View View, int localFieldCount, ComposeView composeview) {
        super(Object, View, localFieldCount);
        composeView = composeview;
    }

    public static ComposeViewBinding bind(@NonNull View nonNull) {
        // Delegates with the default DataBindingComponent.
        return bind(nonNull, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComposeViewBinding bind(@NonNull View nonNull, @Nullable Object object) {
        return (ComposeViewBinding) ViewDataBinding.bind(object, nonNull, R.layout.composeView);
    }

    @NonNull
    public static ComposeViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComposeViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean flag) {
        // viewGroup gives layout parameters and, when flag is true, becomes the parent of the
        // inflated root.
        return inflate(layoutInflater, viewGroup, flag, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComposeViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean flag, @Nullable Object object) {
        // The composeView layout id selects the binding that ViewDataBinding builds, and the
        // result is cast to this type.
        return (ComposeViewBinding) ViewDataBinding.inflate(layoutInflater, R.layout.composeView, viewGroup, flag, object);
    }

    @Deprecated
    @NonNull
    public static ComposeViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        // No parent and false, so the root is returned detached.
        return (ComposeViewBinding) ViewDataBinding.inflate(layoutInflater, R.layout.composeView, null, false, object);
    }
}
