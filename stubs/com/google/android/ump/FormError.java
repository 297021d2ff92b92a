// Stand-in for the UMP consent library class com.google.android.ump.FormError (not served here).
// The stand-in consent never fails, so none is ever made; it is only the callback's type.
package com.google.android.ump;

public class FormError {
    private FormError() {}
}
