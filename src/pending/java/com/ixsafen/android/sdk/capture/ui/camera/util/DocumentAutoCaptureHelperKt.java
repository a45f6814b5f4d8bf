package com.ixsafen.android.sdk.capture.ui.camera.util;

import al.G_2;

@G_2(d1 = {"\0\u0016\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0*$\b\0\u0010\0\"\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001*\u0018\b\0\u0010\u0004\"\b\u0012\u0004\u0012\u00020\u00030\u00052\b\u0012\u0004\u0012\u00020\u00030\u0005\u00a8\u0006\u0006"}, d2 = {"FrameProcessingListener", "Lkotlin/Function1;", "Lcom/ixsafen/android/sdk/capture/internal/validation/DocumentProcessingResults;", "", "TimeoutListener", "Lkotlin/Function0;", "ixsafen-capture-sdk-core_release"}, k = 2, mv = {1, 7, 1}, xi = 48)
public final class DocumentAutoCaptureHelperKt {}
