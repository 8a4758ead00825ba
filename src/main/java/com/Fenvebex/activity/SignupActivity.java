/*
 * Collects a user name, email and password, checks them in order and stops at the first failure
 * with an error on that field's input layout. It then sends a signup request with the password run
 * through AES.encode. The server's status code picks the outcome. On status 1 the session stores
 * the user id, code, notification token, name and email, the token is registered with a second
 * request, and the dashboard opens as a new task. Failures show a dialog through
 * Utils.restartDialogue. A link leads back to the login screen.
 */
package com.Fenvebex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.Fenvebex.models.NotificationResponse;
import com.Fenvebex.models.SignupResponse;
import com.Fenvebex.retrofitClient.HomApiClient;
import com.Fenvebex.retrofitClient.NotificationTokenApiInterface;
import com.Fenvebex.retrofitClient.SignupApiInterface;
import com.Fenvebex.utils.AES;
import com.Fenvebex.utils.SessionManager;
import com.Fenvebex.utils.Utils;
import com.Fenvebex.utils.Validation;
import com.google.firebase.iid.FirebaseInstanceId;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This class handles user signup activity
 */

public class SignupActivity extends AppCompatActivity implements View.OnClickListener {

    private EditText et_user_name, et_password, et_email;
    private TextInputLayout lay_password, user_name_lay, email_lay;
    private Button but_sign_up;
    private ProgressBar signupProgress;
    private SessionManager session;
    private TextView signInHereTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);

        session = new SessionManager(getApplicationContext());
        initializeViews();
    }

    private void initializeViews() {
        signInHereTV = (TextView) findViewById(R.id.signInHereTV);
        et_user_name = findViewById(R.id.et_user_name);
        et_email = findViewById(R.id.et_email);
        et_password = findViewById(R.id.et_password);
        but_sign_up = findViewById(R.id.but_sign_up);
        user_name_lay = findViewById(R.id.user_name_lay);
        email_lay = findViewById(R.id.email_lay);
        lay_password = findViewById(R.id.lay_password);
        signupProgress = (ProgressBar) findViewById(R.id.signupProgress);

        // Masks the typed password characters in the field.
        et_password.setTransformationMethod(new PasswordTransformationMethod());
        signInHereTV.setOnClickListener(this);
        but_sign_up.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.but_sign_up:
                signUp();
                break;
            case R.id.signInHereTV:
                Intent intent = new Intent(SignupActivity.this, LoginActivity.class);
                startActivity(intent);
                // Finishing here keeps signup out of the back stack once login is open.
                finish();
                break;
        }
    }

    void signUp() {
        // The connection is checked first, so when offline no field is validated and only the
        // toast is shown.
        if (Utils.checkInternetConnection(SignupActivity.this)) {

            // Input is trimmed before the check, so a name of only spaces counts as empty.
            if (et_user_name.getText().toString().trim().isEmpty()) {
                user_name_lay.setError("Please enter user name");
                return;
            } else {
                user_name_lay.setError(null);
                user_name_lay.setErrorEnabled(false);

            }


            if (et_email.getText().toString().trim().isEmpty()) {
                email_lay.setError("Please enter email");
                return;
            } else {
                email_lay.setError(null);
                email_lay.setErrorEnabled(false);

            }

            // Uses Android's built-in email pattern on the trimmed text.
            if (!Patterns.EMAIL_ADDRESS.matcher(et_email.getText().toString().trim()).matches()) {
                email_lay.setError("Please enter valid email");
                return;
            } else {
                lay_password.setError(null);
                lay_password.setErrorEnabled(false);
            }

            // A false result stops signup. No message is set here; the layout is handed to
            // passwordValidation along with the trimmed text.
            if (!Validation.passwordValidation(lay_password, et_password.getText().toString().trim())) {
                return;
            } else {
                lay_password.setError(null);
                lay_password.setErrorEnabled(false);
            }


            if (et_password.getText().toString().trim().isEmpty()) {
                lay_password.setError("Please enter password");
                return;
            } else {
                lay_password.setError(null);
                lay_password.setErrorEnabled(false);

            }


            // Only the encoded form of the trimmed password is passed on; the raw field text is
            // not sent.
            final String encryptPassword = AES.encode("YOUR_ENCRYPTION_KEY", et_password.getText().toString().trim());
            // Argument order matters: user name, email, encoded password, country code from the
            // session, device type "mobile", platform "android", device id, phone model, then
            // partner id.
            signUpApiCall(SignupActivity.this, et_user_name.getText().toString().trim(), et_email.getText().toString().trim(), encryptPassword, session.getCountryCode(), "mobile", "android", session.getDeviceID(this), Build.MODEL, "ott955");
        } else {
            Toast.makeText(SignupActivity.this, "Internet Connection not available!", Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Checks the connection again, since this public method can be called without going through
     * signUp.
     */
    public void signUpApiCall(final Context context, String username, String email, final String pass, String countrycode, String devicetype, String platform, String deviceid, String
            devicemodel, String partnerId) {

        if (Utils.checkInternetConnection(context)) {
            signupProgress.setVisibility(View.VISIBLE);
            // The empty string and "0" are fixed values placed between the password and the
            // country code in the signUp request.
            Call<SignupResponse> call = HomApiClient.createService(SignupApiInterface.class).signUp(username, email, pass, "", countrycode, "0", devicetype, platform, deviceid, devicemodel, partnerId);
            call.enqueue(new Callback<SignupResponse>() {
                @Override
                public void onResponse(Call<SignupResponse> call, Response<SignupResponse> response) {
                    signupProgress.setVisibility(View.GONE);
                    // A non-2xx response or an empty body gives a generic dialog instead of a
                    // status-based message.
                    if (response.isSuccessful() && response.body() != null) {
                        // Only statuses 0 to 3 are handled. Any other value hides the progress bar
                        // and shows nothing.
                        switch (response.body().getStatus()) {
                            case 0:
                                Utils.restartDialogue(SignupActivity.this, "Password not in correct format", false);
                                break;
                            case 1:
                                session.createuseridsession(response.body().getUserid(), false);
                                session.createcodesession(response.body().getCode());
                                // The token is saved to the session before networkCallfForToken
                                // runs, because that method reads it back from the session.
                                // getToken can return null if no token has been generated yet.
                                final String token = FirebaseInstanceId.getInstance().getToken();
                                session.SaveNotificationToken(token);
                                networkCallfForToken();
                                session.saveUserName(username);
                                session.saveEmailId(email);
                                Intent intent = new Intent(SignupActivity.this, DashBoardActivity.class);
                                // These flags clear the task, so Back from the dashboard does not
                                // return to signup or login.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                Toast.makeText(getApplicationContext(), "Registered successfully", Toast.LENGTH_LONG).show();

                                break;
                            case 2:
                                Utils.restartDialogue(SignupActivity.this, "Email ID already exists", false);
                                break;
                            case 3:
                                Utils.restartDialogue(SignupActivity.this, "Username already exists", false);
                                break;

                        }
                    } else {
                        Utils.restartDialogue(context, "Something went wrong", false);
                    }
                }

                @Override
                public void onFailure(Call<SignupResponse> call, Throwable t) {
                    signupProgress.setVisibility(View.GONE);
                    // A failure with a null or empty message hides the progress bar but shows no
                    // dialog.
                    if ((t.getMessage() != null) && !t.getMessage().isEmpty()) {
                        Utils.restartDialogue(context, t.getMessage(), false);

                    }
                }
            });
        } else {
            Utils.restartDialogue(context, "No Internet Connection Available", false);
        }
    }

    /**
     * Reads the user id, token and device id from the session, so it must run after
     * createuseridsession and SaveNotificationToken. Its response is read but not used, and
     * failures are ignored.
     */
    private void networkCallfForToken() {
        final String token = session.getNotiToken();
        final String device_id = session.getDeviceID(SignupActivity.this);
        Call<NotificationResponse> call = HomApiClient.createService(NotificationTokenApiInterface.class).getNotificationResponse("ott955", session.getuseridfromsession(), token, device_id, "Android", Build.MANUFACTURER, Build.MODEL, "noida", "new");
        call.enqueue(new Callback<NotificationResponse>() {
            @Override
            public void onResponse(Call<NotificationResponse> call, Response<NotificationResponse> response) {
                response.body();
            }

            @Override
            public void onFailure(Call<NotificationResponse> call, Throwable t) {
            }
        });

    }

}
