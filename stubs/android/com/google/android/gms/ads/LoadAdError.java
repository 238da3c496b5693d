// Stand-in for Google Mobile Ads' LoadAdError: a code and a message, as handed to failure callbacks.
package com.google.android.gms.ads;

public class LoadAdError {
    /** The code this stand-in reports for every load: no ad is ever available. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The error every load of this stand-in ends with. */
    static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill: ads stand-in never serves an ad");
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + code + ", message='" + message + "'}";
    }
}
