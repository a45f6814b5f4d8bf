package com.ixsafen.android.sdk.capture.component.document.internal.viewmodel;

import Sn.l_2;

import al.G_2;

@G_2(d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bp\u0018\u00002\u00020\u0001:\u0001\u0002\u0082\u0001\u0003\u0003\u0004\u0005\u00a8\u0006\u0006"}, d2 = {"Lcom/ixsafen/android/sdk/capture/component/document/internal/viewmodel/ViewEvent;", "", "OnCreate", "Lcom/ixsafen/android/sdk/capture/component/document/internal/viewmodel/CameraEvent;", "Lcom/ixsafen/android/sdk/capture/component/document/internal/viewmodel/OnTakePictureRequested;", "Lcom/ixsafen/android/sdk/capture/component/document/internal/viewmodel/ViewEvent$OnCreate;", "ixsafen-capture-sdk-core_release"}, k = 1, mv = {1, 7, 1}, xi = 48)
public abstract interface ViewEvent
{
  @G_2(d1={"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003"}, d2={"Lcom/ixsafen/android/sdk/capture/component/document/internal/viewmodel/ViewEvent$OnCreate;", "Lcom/ixsafen/android/sdk/capture/component/document/internal/viewmodel/ViewEvent;", "()V", "ixsafen-capture-sdk-core_release"}, k = 1, mv = {1, 7, 1}, xi = 48)
  public static final class OnCreate
    implements ViewEvent
  {
    @l_2
    public static final OnCreate INSTANCE = new OnCreate();
    
    private OnCreate() {}
  }
}
