// 替身 (stand-in)：代替未提供的库 com.github.tbruyelle:rxpermissions 的 Permission，只含本工程调用的成员
package com.tbruyelle.rxpermissions2;

/**
 * Unlike the library's class, this one has no equals, hashCode or toString.
 */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
