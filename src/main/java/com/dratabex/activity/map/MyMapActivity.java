package com.dratabex.activity.map;

import com.dratabex.activity.BaseActivity;

/**
 * Adds nothing of its own. All behaviour comes from BaseActivity.
 */
public class MyMapActivity extends BaseActivity {
}
