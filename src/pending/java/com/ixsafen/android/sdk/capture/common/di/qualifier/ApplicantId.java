package com.ixsafen.android.sdk.capture.common.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kl.a_2;
import kl.e_2;

/**
 * Marks the applicant id String. CLASS retention keeps it out of runtime reflection.
 */
@Retention(RetentionPolicy.CLASS)
@e_2(a_2.BINARY)
public @interface ApplicantId {
}
