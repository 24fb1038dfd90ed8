package com.xinlan.imageeditlibrary;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 图片编辑页面的基类
 */
public abstract class BaseActivity extends AppCompatActivity {
}
