/*
 * Three states a file upload can be in: waiting, failed or succeeded.
 */
package com.beltara.unicomer.unipay.core.data.external.response.credit.questions;

public enum FileStatus {
    WAITING_FILE,
    UPLOAD_FAILURE,
    UPLOAD_SUCCESS
}
