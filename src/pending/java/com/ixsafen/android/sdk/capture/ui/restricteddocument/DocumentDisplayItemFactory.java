/*
 * Declares a mapping from a non-null DocumentItem to the non-null DocumentDisplayItem shown for
 * it.
 */
package com.ixsafen.android.sdk.capture.ui.restricteddocument;

import org.jetbrains.annotations.NotNull;

public interface DocumentDisplayItemFactory {
    @NotNull
    DocumentDisplayItem getFor(@NotNull DocumentItem documentItem);
}
