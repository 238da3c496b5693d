// Stand-in for Google Mobile Ads' LoadAdError: a code and a message, as handed to failure callbacks.
package com.google.android.gms.ads;

public class LoadAdError {
    private final int code;
    private final String message;

    private LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The error every load of this stand-in ends with: no ad is ever available (code 3). */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill: ads stand-in never serves an ad");
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + code + ", message='" + message + "'}";
    }
}
