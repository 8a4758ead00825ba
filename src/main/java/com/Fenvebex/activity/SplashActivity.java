/*
 * Shows the splash layout for three seconds, then hands over to the dashboard. The delayed task is
 * posted on a Handler owned by the activity. onDestroy removes all pending work from that Handler,
 * so a closed splash never starts the dashboard later.
 */
package com.Fenvebex.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.widget.VideoView;

import com.Fenvebex.utils.SessionManager;

/**
 * This class handles Splash Screen of the app
 */

public class SplashActivity extends AppCompatActivity {

    private VideoView videoView;
    private SessionManager session;
    private SharedPreferences sharedpreferences;
    /**
     * One Handler instance is kept so onDestroy can remove exactly the callbacks posted here.
     */
    private final Handler handler = new Handler();
    private String Sha1Key = "D0:41:CF:0F:F8:E3:05:4F:3C:8E:5D:EF:7B:B2:C6:B2:8B:22:BA:F6";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        session = new SessionManager(getBaseContext());
        sharedpreferences = getSharedPreferences("Store", Context.MODE_PRIVATE);
        loadDashBoardActivity();

    }

    /**
     * Splits a colon-separated hex string, parses each pair with a "0x" prefix, keeps its low byte
     * and logs the Base64 form of the bytes. Example: "0F:F8" gives 15 and 248, and 248 becomes
     * the byte -8.
     */
    public void hashFromSHA1(String sha1) {
        String[] arr = sha1.split(":");
        byte[] byteArr = new byte[arr.length];
        for (int i = 0; i < arr.length; i++) {
            byteArr[i] = Integer.decode("0x" + arr[i]).byteValue();
        }
        Log.e("hash : ", Base64.encodeToString(byteArr, Base64.NO_WRAP));
    }

    void loadDashBoardActivity() {
        // After 3000 ms the dashboard opens, tagged with comesFromActivity "Splash", unless the
        // splash was closed first. Finishing the splash keeps it out of the back stack.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashActivity.this, DashBoardActivity.class);
                intent.putExtra("comesFromActivity", "Splash");
                startActivity(intent);
                finish();
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message on this Handler, including the
        // delayed dashboard launch.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
