/*
 * Signs a user in by email and password. login checks connectivity and the fields, then sends the
 * email and the AES-encoded password through LoginApiInterface. On a status of 1, it stores the
 * user id, code, notification token, name and email in SessionManager and opens the dashboard as a
 * fresh task. Sign-up replaces this screen, while forgot-password opens on top of it so back
 * returns here.
 */
package com.Fenvebex.activity;

import android.content.Intent;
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

import com.Fenvebex.models.LoginResponse;
import com.Fenvebex.retrofitClient.HomApiClient;
import com.Fenvebex.retrofitClient.LoginApiInterface;
import com.Fenvebex.utils.AES;
import com.Fenvebex.utils.SessionManager;
import com.Fenvebex.utils.Utils;
import com.google.firebase.iid.FirebaseInstanceId;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This class handles user login activity
 */

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    private EditText et_email, et_password;
    private TextInputLayout email_lay, lay_password;
    private Button but_sign_in;
    private ProgressBar loginProgress;
    private TextView signUpTV, forgotPasswordTV;
    /**
     * Built on the application context, it receives the session values written after a successful
     * login.
     */
    private SessionManager session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        session = new SessionManager(getApplicationContext());
        et_email = (EditText) findViewById(R.id.et_email);
        et_password = (EditText) findViewById(R.id.et_password);
        email_lay = (TextInputLayout) findViewById(R.id.email_lay);
        lay_password = (TextInputLayout) findViewById(R.id.lay_password);
        but_sign_in = (Button) findViewById(R.id.but_sign_in);
        loginProgress = (ProgressBar) findViewById(R.id.loginProgress);
        signUpTV = (TextView) findViewById(R.id.signUpTV);
        forgotPasswordTV = (TextView) findViewById(R.id.forgotPasswordTV);

        // Masks the typed password.
        et_password.setTransformationMethod(new PasswordTransformationMethod());
        but_sign_in.setOnClickListener(this);
        signUpTV.setOnClickListener(this);
        forgotPasswordTV.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.but_sign_in:
                login();
                break;
            case R.id.signUpTV:
                startActivity(new Intent(LoginActivity.this, SignupActivity.class));
                // Finishing here means back from sign-up does not return to login.
                finish();
                break;
            case R.id.forgotPasswordTV:
                startActivity(new Intent(LoginActivity.this, ForgotPasswordActivity.class));
                break;
        }
    }

    /**
     * Checks stop at the first failure (email present, email format, password present).
     */
    void login() {
        // Connectivity is checked before the fields, so an offline tap shows only the toast and
        // leaves any earlier field errors as they were.
        if (!Utils.checkInternetConnection(LoginActivity.this)) {
            Utils.showToast(LoginActivity.this);
            return;
        }

        // An empty or blank email stops here, and the password field is not checked. For example,
        // "   " trims to "" and shows "Please enter email".
        if (et_email.getText().toString().trim().isEmpty()) {
            email_lay.setError("Please enter email");
            return;
        } else {
            // Clearing the error once the field passes removes a message left by an earlier failed
            // attempt.
            email_lay.setError(null);
        }

        // The trimmed text must match Android's EMAIL_ADDRESS pattern. This is the same trimmed
        // value that is later sent.
        if (!Patterns.EMAIL_ADDRESS.matcher(et_email.getText().toString().trim()).matches()) {
            email_lay.setError("Please enter valid email");
            return;
        } else {
            email_lay.setError(null);
        }

        if (et_password.getText().toString().trim().isEmpty()) {
            lay_password.setError("Please enter password");
            return;
        } else {
            lay_password.setError(null);
        }

        final String email = et_email.getText().toString().trim();
        // Only the trimmed password, encoded by AES.encode with a fixed key string, is sent.
        String encryptPassword = AES.encode("YOUR_ENCRYPTION_KEY", et_password.getText().toString().trim());
        // The spinner stays visible until one of the two callbacks hides it.
        loginProgress.setVisibility(View.VISIBLE);
        // Only email, password and partner are sent; the provider fields and the rest stay null
        // and are left out of the form.
        Call<LoginResponse> call = HomApiClient.createService(LoginApiInterface.class).getLoginResponse(email, encryptPassword, "ott955", null, null, null, null, null, null, null, null, null);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                loginProgress.setVisibility(View.GONE);
                // Both an HTTP success code and a parsed body are required. Anything else shows a
                // generic dialog.
                if (response.isSuccessful() && response.body() != null) {
                    // Status 1 means the login was accepted. Any other status shows the server's
                    // own message instead.
                    if (response.body().getStatus() == 1) {
                        session.createuseridsession(response.body().getUserid(), false);
                        session.createcodesession(response.body().getCode());
                        // The token may be null while none has been issued; the dashboard
                        // registers it with the server.
                        session.SaveNotificationToken(FirebaseInstanceId.getInstance().getToken());
                        session.saveUserName(response.body().getName());
                        session.saveEmailId(email);
                        Intent intent = new Intent(LoginActivity.this, DashBoardActivity.class);
                        // NEW_TASK with CLEAR_TASK removes this activity and everything below it,
                        // so back from the dashboard leaves the app instead of returning to login.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } else {
                        Utils.restartDialogue(LoginActivity.this, response.body().getMessage(), false);
                    }
                } else {
                    Utils.restartDialogue(LoginActivity.this, "Something went wrong", false);
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                loginProgress.setVisibility(View.GONE);
                // A failure whose message is null or empty only hides the spinner and shows
                // nothing to the user.
                if ((t.getMessage() != null) && !t.getMessage().isEmpty()) {
                    Utils.restartDialogue(LoginActivity.this, t.getMessage(), false);
                }
            }
        });
    }
}
