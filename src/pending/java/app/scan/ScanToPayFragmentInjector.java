package app.scan;

import codegen.OriginatingElementAnnotation;

import com.beltara.unicomer.unipay.payment.elvaVel.scanToPay.ScanToPayFragment;

import components.ComponentAnnotation;

import injection.EntryPointMarker;

import annotations2.InstallInAnnotation;

/**
 * Injection entry point for {@link ScanToPayFragment}.
 */
@OriginatingElementAnnotation(topLevelClass = ScanToPayFragment.class)
@EntryPointMarker
@InstallInAnnotation(ComponentAnnotation.class)
public interface ScanToPayFragmentInjector {
    /**
     * HiltFragmentBase.inject() casts the generated component to this type.
     */
    void injectScanToPayFragment(ScanToPayFragment fragment);
}
