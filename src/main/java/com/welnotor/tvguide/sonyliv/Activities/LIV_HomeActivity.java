/*
 * Sets the liv_activity_home layout as the screen's content when the activity is created, and does
 * nothing else.
 */
package com.welnotor.tvguide.sonyliv.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welnotor.tvguide.sonyliv.R;

public class LIV_HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.liv_activity_home);
    }
}
