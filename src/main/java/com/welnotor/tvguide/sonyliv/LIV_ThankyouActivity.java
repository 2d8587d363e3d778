/*
 * Sets the liv_activity_thankyou layout as the screen's content, the screen the exit dialog's Yes
 * leads to, and adds nothing else.
 */
package com.welnotor.tvguide.sonyliv;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class LIV_ThankyouActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.liv_activity_thankyou);
    }
}
