/*
 * Static helpers for screens: a connectivity check, a network-error toast, a plain OK alert and a
 * sign-in prompt that can send the user to LoginActivity. None of them keeps state, and each
 * dialog is built fresh per call, so the Context passed must be able to show windows, such as an
 * Activity.
 */
package com.Fenvebex.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.Fenvebex.activity.LoginActivity;
import com.Fenvebex.activity.R;

public class Utils {

    public static boolean checkInternetConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // True only for a network that is both present and connected; a network that is still
        // connecting returns false.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static void showToast(Context context) {
        // The text always comes from Constants.NETWORK_ERROR, so callers pass only a context.
        Toast.makeText(context, Constants.NETWORK_ERROR, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows message with an OK button that dismisses it. Every caller passes false; the flag is
     * not read.
     */
    public static void restartDialogue(Context context, String message, boolean flag) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Sign-in prompt built from custom_dialog: the button opens the login page, img1 closes it.
     */
    public static void show(final Context context, String message, String buttonText) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog);
        // These ids must exist in custom_dialog; otherwise findViewById returns null and the
        // setText or listener call throws.
        TextView text = (TextView) dialog.findViewById(R.id.textDialog);
        text.setText(message);
        dialog.show();
        Button signin = (Button) dialog.findViewById(R.id.btn1);
        // Cast to TextView, so img1 in the layout must be a TextView or a subclass such as Button,
        // or this throws ClassCastException.
        TextView image = (TextView) dialog.findViewById(R.id.img1);
        signin.setText(buttonText);

        signin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, LoginActivity.class);
                // CLEAR_TASK takes effect only together with NEW_TASK. Together they remove every
                // activity in the task, so LoginActivity becomes the only one and Back does not
                // return to the screen that showed the prompt.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
                dialog.dismiss();
            }
        });

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
