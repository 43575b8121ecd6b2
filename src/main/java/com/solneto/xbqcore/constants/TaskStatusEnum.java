/*
 * Outcome states of a task: still pending, succeeded or failed.
 */
package com.solneto.xbqcore.constants;

public enum TaskStatusEnum {
    PENDING,
    SUCCESS,
    FAILED
}
