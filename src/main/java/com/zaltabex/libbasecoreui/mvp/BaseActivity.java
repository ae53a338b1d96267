package com.zaltabex.libbasecoreui.mvp;

import androidx.appcompat.app.AppCompatActivity;

/** Base of every screen activity; each one sets up its own content view. */
public class BaseActivity extends AppCompatActivity {
}
