/*
 * Empty request body for endpoints that take no parameters. Gson serializes it as an empty JSON
 * object.
 */
package com.solneto.xbqcore.net;

public class BaseDto {
    public BaseDto() {
    }
}
