/*
 * Credentials plus app name, sent as the body of the register, login and registerLogin calls.
 */
package com.solneto.xbqcore.net.common.dto;

public class RegisterUserDto {
    public String appName;
    public String userName;
    public String password;

    public RegisterUserDto(String appName, String userName, String password) {
        this.appName = appName;
        this.userName = userName;
        this.password = password;
    }
}
