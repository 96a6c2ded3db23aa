package com.solbedex.java.itraffic.acp;

import java.util.List;

/**
 * The answer to a permission request, called on the main thread.
 */
public interface AcpListener {

    /** Every permission asked for is granted. */
    void onGranted();

    /** At least one permission was refused; the list names the refused ones. */
    void onDenied(List<String> permissions);
}
