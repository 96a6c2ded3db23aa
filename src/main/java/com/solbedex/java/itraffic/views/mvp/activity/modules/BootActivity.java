/*
 * Shows the boot layout and finishes at once in onCreate, so the activity closes as soon as it is
 * created.
 */
package com.solbedex.java.itraffic.views.mvp.activity.modules;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.solbedex.java.itraffic.R;

public class BootActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boot);
        finish();
    }
}
