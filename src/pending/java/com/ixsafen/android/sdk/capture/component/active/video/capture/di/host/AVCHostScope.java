package com.ixsafen.android.sdk.capture.component.active.video.capture.di.host;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kl.a_2;
import kl.c_2;
import kl.e_2;

/**
 * Marker annotation for the video capture host, kept at runtime.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@c_2
@e_2(a_2.RUNTIME)
public @interface AVCHostScope {
}
