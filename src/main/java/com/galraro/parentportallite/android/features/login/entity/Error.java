/*
 * Holds an error string and a message as two public mutable fields.
 */
package com.galraro.parentportallite.android.features.login.entity;

public class Error {
  public String error;

  public String message;
}
