/*
 * Declares the entry point installed in FragmentComponent; HiltFragmentBase.inject() casts the
 * generated component to this type.
 */
package app.scan;

import dagger.hilt.codegen.OriginatingElement;

import com.beltara.unicomer.unipay.payment.elvaVel.scanToPay.ScanToPayFragment;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

/**
 * Injection entry point for {@link ScanToPayFragment}.
 */
@OriginatingElement(topLevelClass = ScanToPayFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScanToPayFragmentInjector {
    void injectScanToPayFragment(ScanToPayFragment fragment);
}
