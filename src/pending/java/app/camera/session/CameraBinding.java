/*
 * Groups a CameraSelector, a LifecycleOwner and a BindTarget into one value, made either by the
 * three-argument constructor or by the nested Builder. Each Builder setter stores one value and
 * returns the same Builder so calls chain. Its build passes all three held values to the
 * constructor in selector, owner, target order.
 */
package app.camera.session;

import binding.BindTarget;

import androidx.camera.core.CameraSelector;
import androidx.lifecycle.LifecycleOwner;

import annotation.NonNull;
import annotation.RequiresApi;
import annotation.RestrictTo;

@RequiresApi(21)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class CameraBinding
{

    @NonNull
    public CameraSelector selector;
    @NonNull
    public LifecycleOwner lifecycleOwner;
    @NonNull
    public BindTarget bindTarget;

    public CameraBinding(@NonNull CameraSelector selector, @NonNull LifecycleOwner lifecycleOwner, @NonNull BindTarget bindTarget)
    {
        // Each argument is stored as given, with no check; the fields are public and not final, so
        // callers may reassign them after construction.
        this.selector = selector;
        this.lifecycleOwner = lifecycleOwner;
        this.bindTarget = bindTarget;
    }

    @NonNull
    public CameraSelector getSelector()
    {
        return selector;
    }

    @NonNull
    public LifecycleOwner getLifecycleOwner()
    {
        return lifecycleOwner;
    }

    @NonNull
    public BindTarget getBindTarget()
    {
        return bindTarget;
    }

    public static class Builder
    {
        @NonNull
        public CameraSelector selector;
        @NonNull
        public LifecycleOwner lifecycleOwner;
        @NonNull
        public BindTarget bindTarget;

        @NonNull
        public CameraBinding build()
        {
            // Any setter that was not called leaves its field null, and that null reaches the
            // constructor.
            return new CameraBinding(selector, lifecycleOwner, bindTarget);
        }

        @NonNull
        public Builder setSelector(@NonNull CameraSelector selector)
        {
            this.selector = selector;
            return this;
        }

        @NonNull
        public Builder setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner)
        {
            this.lifecycleOwner = lifecycleOwner;
            return this;
        }

        @NonNull
        public Builder setBindTarget(@NonNull BindTarget bindTarget)
        {
            this.bindTarget = bindTarget;
            return this;
        }
    }
}
