/*
 * Base binding for the baseFrame layout. It declares no view fields or variables, only static
 * factories that bind an existing view or inflate the layout with a parent, without one, or with
 * an explicit component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltara.unicomer.unipay.onboarding.R;

import annotation.NonNull;
import annotation.Nullable;

public abstract class BaseFrameBinding extends ViewDataBinding {

    public BaseFrameBinding(Object object, View View, int localFieldCount) {
        // localFieldCount is passed to ViewDataBinding unchanged as the number of observable
        // slots.
        super(object, View, localFieldCount);
    }

    public static BaseFrameBinding bind(@NonNull View View) {
        // Delegates with the default DataBindingComponent from DataBindingUtil.
        return bind(View, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseFrameBinding bind(@NonNull View View, @Nullable Object object) {
        return (BaseFrameBinding) ViewDataBinding.bind(object, View, R.layout.baseFrame);
    }

    @NonNull
    public static BaseFrameBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseFrameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean flag) {
        return inflate(layoutInflater, viewGroup, flag, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseFrameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean flag, @Nullable Object object) {
        // When flag is true, the inflated root is attached to viewGroup. The cast expects the
        // binding built for baseFrame to be a BaseFrameBinding.
        return (BaseFrameBinding) ViewDataBinding.inflate(layoutInflater, R.layout.baseFrame, viewGroup, flag, object);
    }

    @Deprecated
    @NonNull
    public static BaseFrameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        // No parent and false, so the root comes back detached.
        return (BaseFrameBinding) ViewDataBinding.inflate(layoutInflater, R.layout.baseFrame, null, false, object);
    }

    // The last argument is ignored
    public BaseFrameBinding(Object object, View View, int localFieldCount, int unused) {
        // Has the same effect as the three-argument constructor. FrameLayoutBindingImpl reaches
        // the base through this form, passing 0 as the extra value.
        super(object, View, localFieldCount);
    }
}
