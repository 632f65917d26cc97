/*
 * Shows the activity_debug layout and does nothing else; no views are bound or listened to.
 */
package com.misalio.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.misalio.R;

public class DebugActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug);
    }
}
