/*
 * Shows the single-image guide that the splash opens when the saved version differs from the
 * running one. Tapping the start image runs VersionGuideClickListener, while pause and resume only
 * report to Baidu statistics.
 */
package com.dratabex.activity.start;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;

/**
 *发现新版本后的引导页，只有一张图
 */
public class ActivityVersionGuide extends Activity {

    private ImageView startButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.version_guide);

        startButton = (ImageView) findViewById(R.id.version_guide_start);
        startButton.setOnClickListener(new VersionGuideClickListener(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);
    }
}
