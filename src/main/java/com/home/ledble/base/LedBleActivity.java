package com.home.ledble.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 旧版页面 (定时, 帮助, 调色...) 的基类
 */
public class LedBleActivity extends AppCompatActivity {

}
