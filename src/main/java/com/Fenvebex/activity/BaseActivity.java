package com.Fenvebex.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;

import com.Fenvebex.utils.Constants;

public class BaseActivity extends AppCompatActivity {

    /**
     * Records the display size in Constants.WIDTH and HIEGHT, in pixels.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        Constants.WIDTH = displayMetrics.widthPixels;
        Constants.HIEGHT = displayMetrics.heightPixels;
    }

    /**
     * A tablet is a screen whose smallest width is at least 600dp.
     */
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
