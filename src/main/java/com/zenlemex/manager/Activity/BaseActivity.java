/*
 * Common parent activity for the app's screens; its onCreate only defers to AppCompatActivity.
 */
package com.zenlemex.manager.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
