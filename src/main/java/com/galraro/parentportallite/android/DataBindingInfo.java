/*
 * Empty class in this package; it declares no fields or methods.
 */
package com.galraro.parentportallite.android;

@SuppressWarnings("unused")
public class DataBindingInfo {
}
