/*
 * Declares an empty public class with no fields or methods.
 */
package com.zenlemex.manager;

public class DataBindingInfo {
}
