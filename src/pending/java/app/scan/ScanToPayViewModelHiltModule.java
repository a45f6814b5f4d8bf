/*
 * Registers ScanToPayViewModel with Hilt's view model map through two nested modules. One binds
 * the instance under its fully qualified class-name string. The other contributes that same string
 * to the key set, and both are kept identical to the string in ScanToPayViewModelKeyProvider.
 */
package app.scan;

import codegen.OriginatingElementAnnotation;

import androidx.lifecycle.ViewModel;

import annotations2.InstallInAnnotation;

import com.beltara.unicomer.unipay.payment.elvaVel.scanToPay.ScanToPayViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import modules.BindsAnnotation;
import modules.SetElementAnnotation;
import modules.ViewModelKeyAnnotation;

import components.BindsModuleAnnotation;
import components.ModuleComponentAnnotation;

import bindings.BindsKeyAnnotation;
import bindings.ProvidesKeyAnnotation;
import bindings.StringKeyValue;

/**
 * Hilt modules for {@link ScanToPayViewModel}.
 */
@OriginatingElementAnnotation(topLevelClass = ScanToPayViewModel.class)
public final class ScanToPayViewModelHiltModule {
    /**
     * Binds {@link ScanToPayViewModel} into the {@link HiltViewModelMap}.
     */
    @ViewModelKeyAnnotation
    @InstallInAnnotation(BindsModuleAnnotation.class)
    public static abstract class ViewModelBindingModule {
        /**
         * Returning the ViewModel supertype lets the concrete view model sit in a map whose values
         * are ViewModel.
         */
        @BindsKeyAnnotation
        @HiltViewModelMap
        @StringKeyValue("com.beltara.unicomer.unipay.payment.elvaVel.scanToPay.ScanToPayViewModel")
        @BindsAnnotation
        public abstract ViewModel bindViewModel(ScanToPayViewModel viewModel);
    }

    /**
     * Provides this ViewModel's key to {@link HiltViewModelMap.KeySet}.
     */
    @ViewModelKeyAnnotation
    @InstallInAnnotation(ModuleComponentAnnotation.class)
    public static final class ViewModelKeyModule {
        /**
         * Each view model adds one string element to the shared key set.
         */
        @ProvidesKeyAnnotation
        @HiltViewModelMap.KeySet
        @SetElementAnnotation
        public static String viewModelKey() {
            return "com.beltara.unicomer.unipay.payment.elvaVel.scanToPay.ScanToPayViewModel";
        }
    }
}
