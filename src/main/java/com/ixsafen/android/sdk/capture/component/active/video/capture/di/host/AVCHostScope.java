/*
 * Declares a javax.inject scope annotation for the AVC host level, kept at runtime. The MotionApi
 * and MotionDataSource factories name it in their class annotations.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.di.host;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;
import javax.inject.Scope;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Scope
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
public @interface AVCHostScope {
}
