/*
 * Runs a two-step password reset. The email is checked for emptiness and then for format before
 * forgotPassword asks the server for an OTP. A status of 0 opens a non-cancelable dialog that
 * checks the OTP, the new password and its confirmation, then sends the encoded password through
 * changePassword. Status 1 from that call shows an alert whose OK button finishes the activity.
 * Any other status or a null body goes to Utils.restartDialogue, and a network failure goes to a
 * toast.
 */
package com.Fenvebex.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.Fenvebex.models.ForgotResponse;
import com.Fenvebex.retrofitClient.ForgotApiInterface;
import com.Fenvebex.retrofitClient.HomApiClient;
import com.Fenvebex.utils.AES;
import com.Fenvebex.utils.Utils;
import com.Fenvebex.utils.Validation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own click listener, and onClick acts only on submitBtn.
 */
public class ForgotPasswordActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * These dialog views are bound in showCustomDialog, not in initViews, so they stay null until
     * the first OTP dialog is built and are rebound on each later one.
     */
    private EditText edtNewPassword;
    private EditText edtConPassword;
    private EditText edtOtp;
    private TextView btnSave;
    private ImageView ivClose;
    private EditText et_email;
    private Button submitBtn;
    private ProgressBar forgotProgressBar;
    private TextInputLayout tipOtp;
    private TextInputLayout tilNewPassword;
    private TextInputLayout tilConPassword;
    private TextInputLayout email_lay;
    private TextView tvOtpSent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        initViews();
    }

    private void initViews() {
        et_email = findViewById(R.id.et_email);
        submitBtn = findViewById(R.id.submitBtn);
        forgotProgressBar = findViewById(R.id.forgotProgressBar);
        email_lay = findViewById(R.id.email_lay);
        submitBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submitBtn) {

            // Emptiness is checked first so it gets its own message, separate from a malformed
            // address. Each check that passes clears the earlier error.
            if(et_email.getText().toString().trim().isEmpty())
            {
                email_lay.setError("Please enter email");
                return;
            }
            else {
                email_lay.setError(null);
            }

            if(!Patterns.EMAIL_ADDRESS.matcher(et_email.getText().toString().trim()).matches())
            {
                email_lay.setError("Please enter valid email");
                return;
            }
            else
            {
                email_lay.setError(null);
            }

            forgotPassword(et_email.getText().toString().trim(),"YOUR_API_KEY");
        }
    }

    /**
     * The email is final so the callback can pass it to the dialog, which needs it for the reset
     * call.
     */
    private void forgotPassword(final String userEmail, String apiKey) {
        forgotProgressBar.setVisibility(View.VISIBLE);
        ForgotApiInterface apiService =
                HomApiClient.createService(ForgotApiInterface.class);
        Call<ForgotResponse> call = apiService.getForgotResponse(userEmail, apiKey);
        call.enqueue(new Callback<ForgotResponse>() {
            @Override
            public void onResponse(Call<ForgotResponse> call, Response<ForgotResponse> response) {
                forgotProgressBar.setVisibility(View.GONE);
                // When Retrofit gives a null body, for example on a non-2xx reply, the HTTP status
                // message is shown instead.
                if (response.body() != null) {
                    // Only status 0 opens the OTP dialog, while changePassword checks for status
                    // 1.
                    if (response.body().status == 0) {
                        showCustomDialog(userEmail, response.body().message);
                    } else {
                        Utils.restartDialogue(ForgotPasswordActivity.this, response.body().message, false);
                    }
                } else {
                    Utils.restartDialogue(ForgotPasswordActivity.this, response.message(), false);
                }
            }

            @Override
            public void onFailure(Call<ForgotResponse> call, Throwable t) {
                forgotProgressBar.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void showCustomDialog(final String emailId, String sentMsg) {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_otp);
        // The dialog cannot be cancelled, so only the close icon or a Save that passes every check
        // dismisses it.
        dialog.setCancelable(false);
        tipOtp=dialog.findViewById(R.id.tipOtp);
        tilNewPassword=dialog.findViewById(R.id.tilNewPassword);
        tilConPassword=dialog.findViewById(R.id.tilConPassword);
        tvOtpSent=dialog.findViewById(R.id.tvOtpSent);
        edtOtp = dialog.findViewById(R.id.edtOtp);
        edtNewPassword = dialog.findViewById(R.id.edtNewPassword);
        edtConPassword = dialog.findViewById(R.id.edtConPassword);
        btnSave = dialog.findViewById(R.id.btnSave);
        ivClose = dialog.findViewById(R.id.ivClose);
        dialog.show();
        tvOtpSent.setText(sentMsg);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in this order: OTP, new password, confirmation, then match. Each
                // failure sets only its own field's error and returns, so one tap can flag at most
                // one field.
                if(edtOtp.getText().toString().trim().isEmpty())
                {
                    tipOtp.setError("Enter otp");
                    return;
                }
                else
                {
                    tipOtp.setError(null);
                }

                if(edtNewPassword.getText().toString().trim().isEmpty())
                {
                    tilNewPassword.setError("Enter new password");
                    return;
                }
                else
                {
                    if(!validatePassword(edtNewPassword,tilNewPassword))
                    {
                        return;
                    }

                    tilNewPassword.setError(null);
                }

                if(edtConPassword.getText().toString().trim().isEmpty())
                {
                    tilConPassword.setError("Enter confirm password");
                    return;
                }
                else
                {
                    if(!validatePassword(edtConPassword,tilConPassword))
                    {
                        return;
                    }
                    tilConPassword.setError(null);
                }

                // The comparison uses trimmed text, so passwords that differ only in surrounding
                // spaces count as equal. The trimmed value is also the one that gets encoded.
                if(!edtNewPassword.getText().toString().trim().equals(edtConPassword.getText().toString().trim()))
                {
                    tilConPassword.setError("Password mismatch");
                    return;
                }
                else {
                    tilConPassword.setError(null);
                }

                // Only the new password goes through AES.encode. The OTP and email are sent as
                // trimmed text, and 0 is passed as the user id.
                String encodedPassword = AES.encode("YOUR_SECRET_KEY", edtNewPassword.getText().toString().trim());
                changePassword(0, encodedPassword, emailId, edtOtp.getText().toString().trim());
                // The dialog closes as soon as the request is queued, so if the reset fails the
                // user is back on the email screen and must request a new OTP.
                dialog.dismiss();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Delegates to Validation.passwordValidation with the layout and the trimmed text. On false,
     * the save handler returns without setting an error of its own.
     */
    private boolean validatePassword(EditText editTextPassword,TextInputLayout textInputLayoutPassword) {
        return Validation.passwordValidation(textInputLayoutPassword, editTextPassword.getText().toString().trim());
    }


    /**
     * Uses the same progress bar as forgotPassword, which stays visible until either callback
     * runs.
     */
    private void changePassword(int userIdByEmailId, String encodedPassword, String userEmail, String otp) {
        forgotProgressBar.setVisibility(View.VISIBLE);
        ForgotApiInterface apiService =
                HomApiClient.createService(ForgotApiInterface.class);
        Call<ForgotResponse> call = apiService.resetPassword(userEmail, userIdByEmailId, otp, encodedPassword, "YOUR_API_KEY");
        call.enqueue(new Callback<ForgotResponse>() {
            @Override
            public void onResponse(Call<ForgotResponse> call, Response<ForgotResponse> response) {
                forgotProgressBar.setVisibility(View.GONE);
                if (response.body() != null) {
                    // Only status 1 reaches alert, and that is the one path in this file that
                    // finishes the activity.
                    if (response.body().status == 1) {
                        alert(ForgotPasswordActivity.this,response.body().message);
                    } else {
                        Utils.restartDialogue(ForgotPasswordActivity.this, response.body().message, false);
                    }
                } else {
                    Utils.restartDialogue(ForgotPasswordActivity.this, response.message(), false);
                }
            }

            @Override
            public void onFailure(Call<ForgotResponse> call, Throwable t) {
                forgotProgressBar.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Builds a message box that cannot be cancelled. Its OK button dismisses the box and also
     * finishes the activity.
     */
    private void alert(Context context, String msg) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setMessage(msg);
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        final AlertDialog alert = alertDialog.create();
        // The button colors are set in onShow because an AlertDialog's buttons only exist once the
        // dialog is shown.
        alert.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
            }
        });
        alert.show();
    }
}
