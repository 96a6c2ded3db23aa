// Stand-in for AMap's old location API (com.amap.api.location), which no registry serves.
package com.amap.api.location;

/** The outcome of one location attempt; error code 0 means a good fix. */
public class AMapLocException extends Exception {

    public static final int NO_ERROR = 0;
    /** No location provider on the device, or no permission to use one. */
    public static final int ERROR_NO_PROVIDER = 1;

    private final int errorCode;

    public AMapLocException() {
        this(NO_ERROR, "success");
    }

    public AMapLocException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
