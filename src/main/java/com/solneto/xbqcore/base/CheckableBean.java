/*
 * Wraps a value with a selection flag for list items; the flag starts unchecked and is the only
 * part that can change later.
 */
package com.solneto.xbqcore.base;

public class CheckableBean<T> {
    private T data;
    private boolean checked;

    public CheckableBean(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
