/*
 * Concrete binding for creditStatusStepper that keeps the views in step with three LiveData values
 * on the view model. setViewModel or setVariable stores the model and sets a dirty bit;
 * executeBindings then fetches the title, detail and loading LiveData, registers each under local
 * field 0, 1 or 2, and writes only the views whose bits are dirty. When a registered LiveData
 * emits, onFieldChange routes to the matching handler, which sets its own bit so the next pass
 * touches just its views. mDirtyFlags is read and written under the object's lock.
 */
package databinding.stepper;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.StepBindingKt;
import constants.BindingConstants;

import com.beltara.unicomer.status.CreditStatusStepperViewModel;
import com.beltara.unicomer.unipay.credit.CreditResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CreditStatusStepperBindingImpl extends CreditStatusStepperBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only views without binding expressions are listed, at slots 7 to 11; slots 1 to 6 are found
    // through their binding tags, and 0 is the root.
    sViewsWithIds.put(CreditResources.ViewIds.footerLayout, 7);
    sViewsWithIds.put(CreditResources.ViewIds.contentLayout, 8);
    sViewsWithIds.put(CreditResources.ViewIds.arrowImage, 9);
    sViewsWithIds.put(CreditResources.ViewIds.titleText, 10);
    sViewsWithIds.put(CreditResources.ViewIds.stepperComposeView, 11);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public CreditStatusStepperBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public CreditStatusStepperBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the number of LiveData slots that updateLiveDataRegistration may use, indices 0 to
    // 2.
    super(bindingComponent, root, 3
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.compose.ui.platform.ComposeView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        );
    this.animationView.setTag(null);
    this.subtitleText.setTag(null);
    this.iconImage.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.amountText.setTag(null);
    this.messageText.setTag(null);
    this.detailText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-rebind bit; every mask in executeBindings includes it, so all views are
        // rewritten.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted; a value of another type under that id fails the cast, and
    // any other id returns false.
    if (BindingConstants.viewModel == variableId) {
      setViewModel((CreditStatusStepperViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CreditStatusStepperViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Setting 0x8 alone is enough: each of the three masks includes it, so the next pass
      // re-reads all three LiveData from the new model.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingConstants.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to updateLiveDataRegistration, so 0 is title, 1 detail and 2
    // loading; returning true makes ViewDataBinding request a rebind.
    switch (localFieldId) {
      case 0 :
        return onTitleChanged((androidx.lifecycle.LiveData<android.text.Spannable>) object, fieldId);
      case 1 :
        return onDetailChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onTitleChanged(androidx.lifecycle.LiveData<android.text.Spannable> ViewModelTitle, int fieldId) {
    // Only a LIVE_DATA notification counts; any other fieldId leaves the flags alone and returns
    // false.
    if (fieldId == BindingConstants.LIVE_DATA) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onDetailChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelDetail, int fieldId) {
    if (fieldId == BindingConstants.LIVE_DATA) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    if (fieldId == BindingConstants.LIVE_DATA) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are copied and reset inside the lock, so a change arriving while views are written
    // sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String detailValue = null;
    com.beltara.unicomer.status.CreditStatusStepperViewModel viewModel = mViewModel;
    android.text.Spannable titleValue = null;
    androidx.lifecycle.LiveData<android.text.Spannable> viewModelTitle = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelDetail = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
    boolean ViewModelLoadingValueUnboxed = false;

    if ((dirtyFlags & 0x1fL) != 0) {



            // With a null model the three LiveData stay null, and the registrations below drop any
            // earlier observers; text then becomes null and loading false.
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getSpannableLiveDataView();
                // read viewModel.detail
                viewModelDetail = viewModel.getMessageLiveDataView();
                // read viewModel.loading
                viewModelLoading = viewModel.getLoadingLiveData();
            }


        // 0x19 is title, viewModel and full rebind, so the title LiveData is re-read when it
        // emitted, when the model changed or on invalidateAll.
        if ((dirtyFlags & 0x19L) != 0) {
                updateLiveDataRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    titleValue = viewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                updateLiveDataRegistration(1, viewModelDetail);

                if (viewModelDetail != null) {
                    // read viewModel.detail.getValue()
                    detailValue = viewModelDetail.getValue();
                }
        }
        // 0x1c covers loading, viewModel and full rebind; safeUnbox below turns a null Boolean
        // value into false.
        if ((dirtyFlags & 0x1cL) != 0) {
                updateLiveDataRegistration(2, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    ViewModelLoadingValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                }
        }
    }
    // Example: a loading emission sets only 0x4, which matches 0x1c but neither 0x1a nor 0x19, so
    // only these four adapters run.
    if ((dirtyFlags & 0x1cL) != 0) {

        StepBindingKt.setLottieResourceStatus(this.animationView, ViewModelLoadingValueUnboxed);
        StepBindingKt.setTextStepped(this.subtitleText, ViewModelLoadingValueUnboxed);
        StepBindingKt.stepIcon(this.iconImage, ViewModelLoadingValueUnboxed);
        StepBindingKt.setVisibility(this.amountText, ViewModelLoadingValueUnboxed);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // The detail LiveData, from getMessageLiveDataView, feeds messageText.
        TextViewBindingAdapter.setText(this.messageText, detailValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // The title LiveData, a Spannable, is written to detailText; titleText has no binding.
        TextViewBindingAdapter.setText(this.detailText, titleValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): detail
      flag 2 (0x4L): loading
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
