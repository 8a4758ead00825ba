/*
 * Drives the sign-up, log-in and forgot-password screens through their real widgets against the
 * test server, then checks the stored session, the started intents, the dialogs and the toasts.
 * Every interaction goes through fill and type: fill builds a screen, and type sets text fields by
 * id, clicks the trailing id and settles so the server's answer is applied before any assertion.
 * Server messages are read from the latest alert dialog, which assertMessage returns so a test can
 * press its button.
 */
package com.Fenvebex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.Fenvebex.AppTestBase;
import com.Fenvebex.utils.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import contentserver.ContentServer;

/** Sign up, log in and forgot password against the content server stand-in. */
public class AccountTest extends AppTestBase {
    /**
     * Both flags must be present: assertSessionAndDashboard masks the intent's flags with this
     * value, so extra flags on the intent are allowed.
     */
    private static final int FRESH_TASK = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;

    @Override
    protected ContentServer newServer() {
        // A fixed verification code lets the forgot-password test type the code the server will
        // accept.
        return new ContentServer() {
            @Override
            protected String newCode() {
                return "424242";
            }
        };
    }

    @Test
    public void signUpKeepsTheNewUsersSession() {
        Activity signup = fill(SignupActivity.class, R.id.et_user_name, "newbie", R.id.et_email, "new@example.com",
                R.id.et_password, "Newbie@123", R.id.but_sign_up);
        // A freshly registered user has no notification token in the session yet.
        assertNull(assertSessionAndDashboard(signup, "102", "newbie", "new@example.com").getNotiToken());
        assertEquals("Registered successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signUpRefusesABrokenPasswordThenAKnownEmail() {
        Activity signup = fill(SignupActivity.class, R.id.et_user_name, "demo2", R.id.et_email, "demo@example.com",
                R.id.et_password, "Demo12345", R.id.but_sign_up);
        TextInputLayout password = signup.findViewById(R.id.lay_password);
        // The password has no special character, so the client rejects it on the field and makes
        // no request, which is why no alert dialog exists yet.
        assertEquals("Password must contain one special character", password.getError());
        assertNull("no call is made", ShadowAlertDialog.getLatestAlertDialog());

        // Only the password is retyped; the name and email keep their text, so this submit passes
        // validation and reaches the server, which refuses the existing email.
        type(signup.getWindow().getDecorView(), R.id.et_password, "Demo@12345", R.id.but_sign_up);
        assertNull(password.getError());
        assertMessage("Email ID already exists");
        assertNull(new SessionManager(signup).getuseridfromsession());

        signup.findViewById(R.id.signInHereTV).performClick();
        assertOpens(LoginActivity.class, shadowOf(signup).getNextStartedActivity());
    }

    @Test
    public void logInOpensTheDashboardInAFreshTask() {
        assertSessionAndDashboard(logIn("demo@example.com", "Demo@1234"), "101", "Demo User", "demo@example.com");
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndLinksOpenTheOtherScreens() {
        Activity login = logIn("demo@example.com", "Wrong@1234");
        assertMessage("Invalid email or password");
        assertFalse(new SessionManager(login).isLoggedIn());

        login.findViewById(R.id.forgotPasswordTV).performClick();
        assertOpens(ForgotPasswordActivity.class, shadowOf(login).getNextStartedActivity());
        login.findViewById(R.id.signUpTV).performClick();
        assertOpens(SignupActivity.class, shadowOf(login).getNextStartedActivity());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void forgotPasswordResetsWithTheCodeAndRefusesAMismatch() {
        Activity forgot = fill(ForgotPasswordActivity.class, R.id.et_email, "demo@example.com", R.id.submitBtn);
        Dialog otp = ShadowDialog.getLatestDialog();
        View code = otp.getWindow().getDecorView();
        assertTrue(otp.isShowing());
        assertEquals("A verification code has been sent to demo@example.com",
                ((TextView) code.findViewById(R.id.tvOtpSent)).getText().toString());
        assertReadable(code.findViewById(R.id.tvOtpSent));

        // The confirmation differs from the new password, so the dialog stays open with the error
        // on the confirm field.
        type(code, R.id.edtOtp, "424242", R.id.edtNewPassword, "Fresh@2024", R.id.edtConPassword, "Fresh@2025", R.id.btnSave);
        assertEquals("Password mismatch", ((TextInputLayout) code.findViewById(R.id.tilConPassword)).getError());
        assertTrue(otp.isShowing());

        // Only the confirmation changes; the code and the new password typed before are still in
        // their fields.
        type(code, R.id.edtConPassword, "Fresh@2024", R.id.btnSave);
        assertFalse(otp.isShowing());
        assertMessage("Password changed successfully").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // Pressing the positive button on the success message finishes the forgot-password screen.
        assertTrue(forgot.isFinishing());

        // Logging in with the new password shows the server stored it.
        Activity login = logIn("demo@example.com", "Fresh@2024");
        assertOpens(DashBoardActivity.class, shadowOf(login).getNextStartedActivity());

        // A reset that can't reach the server says so.
        fill(ForgotPasswordActivity.class, R.id.et_email, "demo@example.com", R.id.submitBtn);
        code = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Because the server stops after the dialog opens, the save request fails and the app
        // reports it in a toast.
        server.stop();
        type(code, R.id.edtOtp, "424242", R.id.edtNewPassword, "Fresh@2026", R.id.edtConPassword, "Fresh@2026", R.id.btnSave);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to connect"));
    }

    private Activity logIn(String email, String password) {
        return fill(LoginActivity.class, R.id.et_email, email, R.id.et_password, password, R.id.but_sign_in);
    }

    /** Starts the screen, types each (id, text) pair, clicks the last id and settles. */
    private Activity fill(Class<? extends Activity> screen, Object... idsAndTexts) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        type(activity.getWindow().getDecorView(), idsAndTexts);
        return activity;
    }

    private void type(View root, Object... idsAndTexts) {
        // The loop stops one short of the end so the last element is never paired with text: five
        // arguments set texts from indices 0 and 1, then 2 and 3, and the id at index 4 is
        // clicked.
        for (int i = 0; i < idsAndTexts.length - 1; i += 2) {
            ((EditText) root.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
        root.findViewById((Integer) idsAndTexts[idsAndTexts.length - 1]).performClick();
        settle();
    }

    /** The dashboard opened in a fresh task and the session holds the user, logged in. */
    private static SessionManager assertSessionAndDashboard(Activity from, String id, String name, String email) {
        Intent dashboard = shadowOf(from).getNextStartedActivity();
        assertOpens(DashBoardActivity.class, dashboard);
        // Flags NEW_TASK, CLEAR_TASK and any other flag, masked with FRESH_TASK, give FRESH_TASK
        // back and pass; with CLEAR_TASK missing only NEW_TASK remains and the check fails.
        assertEquals(FRESH_TASK, dashboard.getFlags() & FRESH_TASK);
        SessionManager session = new SessionManager(from);
        assertEquals(id, session.getuseridfromsession());
        assertTrue(session.isLoggedIn());
        assertEquals(name, session.getUserName());
        assertEquals(email, session.getEmailId());
        return session;
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private static AlertDialog assertMessage(String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The shadow returns the message as a CharSequence, so it is turned into a String before
        // comparing.
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        return dialog;
    }
}
