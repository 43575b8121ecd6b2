/*
 * Possible states of a payment order: pending, paid, refunded or closed.
 */
package com.solneto.xbqcore.constants;

public enum PayStatusEnum {
    PENDING,
    PAID,
    REFUNDED,
    CLOSED
}
