/*
 * Maintenance state: normal operation, maintenance starting, or maintenance ending.
 */
package com.beltara.unicomer.unipay.core.models;

public enum MaintenanceStatus {
    OK,
    START_MAINTENANCE,
    END_MAINTENANCE
}
