/*
 * Exercises the sign-in side of the app: the login form, its free trial and forgot password
 * screens, the register link and the registration form. Each test opens the screen through the
 * shared harness, types into fields picked by a label string and taps a button. It then checks the
 * alert text, the started activity or intent, or the signed-in state held in App.shared and local
 * preferences. Validation messages are compared against the app's string resources, while server
 * answers are compared as literals. A successful login or registration must turn the sixth menu
 * entry into LOGOUT and leave Home current.
 */
package belvoria.com.flsapp.ui.fragments.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import belvoria.com.flsapp.AppTestCase;
import belvoria.com.flsapp.R;
import belvoria.com.flsapp.application.App;
import belvoria.com.flsapp.helper.util.LocalDB;
import belvoria.com.flsapp.ui.fragments.home.Home;
import belvoria.com.flsapp.ui.fragments.register.Register;

public class LoginTest extends AppTestCase {

    private View openLogin() {
        launch();
        menu("LOGIN");
        return current().getView();
    }

    private String submitLogin(View login, String email, String password) throws Exception {
        type(login, "Email", email);
        type(login, "Password", password);
        // Clearing the latest recorded dialog first means the message read afterwards belongs to
        // this submit, not an earlier one in the same test.
        ShadowAlertDialog.reset();
        tap(login.findViewById(R.id.submit));
        return alertMessage();
    }

    private <T extends Activity> T startedActivity(Class<T> type) {
        // Robolectric only records the started intent, so the test checks its target class and
        // then builds and sets up that activity itself with the same intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return screen;
    }

    @Test
    public void loginStoresTheUserAndGoesBack() throws Exception {
        View login = openLogin();
        type(login, "Email", "ana@example.com");
        type(login, "Password", "secret1");
        tap(login.findViewById(R.id.submit));
        // Login answers asynchronously; the user model appearing marks the answer, and idle() then
        // lets the follow-up navigation and menu update run.
        waitFor(() -> App.shared.userModel != null);
        idle();
        assertEquals("1", App.shared.getUserID());
        // The stored user JSON must carry the same id that getUserID() returns.
        assertTrue(LocalDB.loadStringPreferences(LocalDB.kUserInfo, activity).contains("\"CustomerID\":1"));
        // Index 5 is the menu entry that reads LOGIN for a guest and LOGOUT once signed in.
        assertEquals("LOGOUT", menuItems().get(5));
        assertEquals(Home.class, current().getClass());
    }

    @Test
    public void loginChecksTheFieldsBeforeSendingAndShowsARefusal() throws Exception {
        View login = openLogin();
        // The submits follow the form's check order: an empty email, then an email without a
        // domain suffix, then an empty password, and only then a request that the server refuses.
        assertEquals(activity.getString(R.string.emptyEmail), submitLogin(login, "", "secret1"));
        assertEquals(activity.getString(R.string.errorEmail), submitLogin(login, "ana@example", "secret1"));
        assertEquals(activity.getString(R.string.emptyPassword), submitLogin(login, "ana@example.com", ""));
        assertEquals("Invalid email or password", submitLogin(login, "ana@example.com", "wrong"));
        // None of the refused attempts may leave a user signed in.
        assertNull(App.shared.userModel);
        assertEquals("LOGIN", menuItems().get(5));
    }

    @Test
    public void freeTrialSendsTheEmailAndShowsTheAnswer() throws Exception {
        View login = openLogin();
        tap(login.findViewById(R.id.click_here));
        EnterEmailActivity trial = startedActivity(EnterEmailActivity.class);
        View screen = trial.findViewById(android.R.id.content);

        type(screen, "Email", "new.buyer@example.com");
        ShadowAlertDialog.reset();
        tap(trial.findViewById(R.id.submit_email));
        assertEquals("Your free trial request for new.buyer@example.com has been received", alertMessage());

        // A second request on the same screen; the reset keeps the first success alert from being
        // read again.
        ShadowAlertDialog.reset();
        type(screen, "Email", "not-an-email");
        tap(trial.findViewById(R.id.submit_email));
        assertEquals("Please provide a valid email address", alertMessage());

        // The toolbar icon closes the screen by finishing its activity.
        tapToolbarIcon(trial);
        assertTrue(trial.isFinishing());
    }

    @Test
    public void forgotPasswordSendsTheEmailAndShowsTheAnswer() throws Exception {
        View login = openLogin();
        tap(login.findViewById(R.id.forgot_password));
        PasswordActivity reset = startedActivity(PasswordActivity.class);
        View screen = reset.findViewById(android.R.id.content);

        type(screen, "Email", "ben@example.com");
        ShadowAlertDialog.reset();
        tap(reset.findViewById(R.id.reset_pass));
        assertEquals("A password reset link has been sent to ben@example.com", alertMessage());

        ShadowAlertDialog.reset();
        type(screen, "Email", "nobody@example.com");
        tap(reset.findViewById(R.id.reset_pass));
        assertEquals("No account found for nobody@example.com", alertMessage());
    }

    @Test
    public void registerButtonOpensTheOrderPage() {
        View login = openLogin();
        tap(login.findViewById(R.id.register));
        // The register button starts a VIEW intent for the order form rather than opening a
        // fragment.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://orders.example/secure_order_form.aspx", intent.getDataString());
    }

    private String submitRegistration(View form, String first, String last, String email, String password) throws Exception {
        type(form, "First name", first);
        type(form, "Last name", last);
        type(form, "Email", email);
        type(form, "Password", password);
        ShadowAlertDialog.reset();
        tap(form.findViewById(R.id.submit));
        return alertMessage();
    }

    @Test
    public void registrationLogsTheNewUserIn() throws Exception {
        launch();
        activity.addFragment(Register.newInstance(), false);
        idle();
        assertEquals("Register", title());
        View form = current().getView();
        type(form, "First name", "Carla");
        type(form, "Last name", "Diaz");
        type(form, "Email", "carla@example.com");
        type(form, "Password", "pass123");
        tap(form.findViewById(R.id.submit));
        waitFor(() -> App.shared.userModel != null);
        idle();
        // The registration answer supplies the new id, and the first and last names joined by a
        // space become the user name.
        assertEquals("3", App.shared.getUserID());
        assertEquals("Carla Diaz", App.shared.getUserName());
        assertEquals("LOGOUT", menuItems().get(5));
        assertEquals(Home.class, current().getClass());
    }

    @Test
    public void registrationChecksEachFieldAndRefusesAKnownEmail() throws Exception {
        launch();
        activity.addFragment(Register.newInstance(), false);
        idle();
        View form = current().getView();
        // Each call leaves one field empty or malformed, in the form's check order. The last call
        // uses an email already on record, so it reaches the server's refusal.
        assertEquals(activity.getString(R.string.emptyFirstName), submitRegistration(form, "", "Diaz", "carla@example.com", "pass123"));
        assertEquals(activity.getString(R.string.emptyLastName), submitRegistration(form, "Carla", "", "carla@example.com", "pass123"));
        assertEquals(activity.getString(R.string.emptyEmail), submitRegistration(form, "Carla", "Diaz", "", "pass123"));
        assertEquals(activity.getString(R.string.errorEmail), submitRegistration(form, "Carla", "Diaz", "carla@", "pass123"));
        assertEquals(activity.getString(R.string.emptyPassword), submitRegistration(form, "Carla", "Diaz", "carla@example.com", ""));
        assertEquals("The email ana@example.com is already registered", submitRegistration(form, "Ana", "Lopez", "ana@example.com", "pass123"));
        // No refusal signs anyone in.
        assertNull(App.shared.userModel);
    }
}
