/*
 * Declares a javax.inject qualifier for the applicant ID, kept in class files but not visible
 * through runtime reflection.
 */
package com.ixsafen.android.sdk.capture.common.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

import kotlin.annotation.AnnotationRetention;

@Qualifier
@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
public @interface ApplicantId {
}
