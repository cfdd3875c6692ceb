/* Stand-in for com.google.android.libraries.places.widget.model.AutocompleteActivityMode: see api/Places.java. */
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode { FULLSCREEN, OVERLAY }
