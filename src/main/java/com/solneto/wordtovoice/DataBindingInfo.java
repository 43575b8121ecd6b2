/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.solneto.wordtovoice;

public class DataBindingInfo {
}
