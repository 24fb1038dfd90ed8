package com.jalvivan.libbasecoreui.mvp;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the plain (non-binding) screens of this module. */
public abstract class BaseActivity extends AppCompatActivity {
}
