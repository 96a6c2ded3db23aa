package com.solbedex.java.itraffic.acp;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

/**
 * Transparent screen that shows Android's permission dialog for one Acp request and hands the
 * answer back to Acp. Declared in the manifest with a translucent theme and no title.
 */
public class AcpActivity extends Activity {

    static final String EXTRA_REQUEST_ID = "acp_request_id";
    private static final int REQUEST_CODE = 0x5A;

    private int requestId;
    private boolean answered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestId = getIntent().getIntExtra(EXTRA_REQUEST_ID, 0);
        String[] permissions = Acp.getInstance(this).getPermissions(requestId);
        if (permissions == null) {
            finish();
            return;
        }
        // After a re-creation the dialog from the first onCreate is still pending.
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            answered = true;
            Acp.getInstance(this).onRequestPermissionsResult(requestId, permissions, grantResults);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Leaving without an answer reports the permissions as they stand, so the caller always
        // hears back.
        if (!answered && isFinishing()) {
            Acp.getInstance(this).onRequestPermissionsResult(requestId, new String[0], new int[0]);
        }
        super.onDestroy();
    }
}
