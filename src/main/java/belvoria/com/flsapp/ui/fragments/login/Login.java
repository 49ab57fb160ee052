/*
 * Login screen. Email and password login goes through LoginViewModel and UserAPI, and a successful
 * reply is stored by onUserLogin, which then closes the screen. Three links open the free-trial
 * email screen, an external registration page in a browser, and the password reset screen. Google
 * and Facebook sign-in both end in socialLogin, which copies name, email and login type into a
 * RegisterViewModel that registerUser then sends. Results of both sign-in activities return
 * through onActivityResult. initGoogle, run from onActivityCreated, must come before googleLogIn
 * uses mGoogleSignInClient.
 */
package belvoria.com.flsapp.ui.fragments.login;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;

import belvoria.com.flsapp.R;
import belvoria.com.flsapp.api.MYResponse;
import belvoria.com.flsapp.api.UserAPI;
import belvoria.com.flsapp.application.App;
import belvoria.com.flsapp.databinding.LoginFragmentBinding;
import belvoria.com.flsapp.enums.LoginType;
import belvoria.com.flsapp.fragments.SuperFragment;
import belvoria.com.flsapp.helper.Alert;
import belvoria.com.flsapp.helper.Constant;
import belvoria.com.flsapp.helper.util.LocalDB;
import belvoria.com.flsapp.helper.util.ProgressBar;
import belvoria.com.flsapp.interfaces.AlertButtonClick;
import belvoria.com.flsapp.models.UserModel;
import belvoria.com.flsapp.ui.fragments.propertyList.PropertyFilter;
import belvoria.com.flsapp.ui.fragments.register.RegisterViewModel;

import java.util.Set;

import org.json.JSONObject;

public class Login extends SuperFragment implements GoogleApiClient.OnConnectionFailedListener, View.OnClickListener {
    private LoginViewModel mViewModel;
    /**
     * Request code that marks the Google result in onActivityResult. Any other request code that
     * carries data is passed to the Facebook CallbackManager.
     */
    private static final int RC_SIGN_IN = 12;
    LoginFragmentBinding binding;
    /**
     * Created only in facebookLogin when there is no current Facebook token. onActivityResult
     * forwards every non-Google result to it.
     */
    CallbackManager callbackManager;
    GoogleSignInClient mGoogleSignInClient;
    private RegisterViewModel registerViewModel;

    public static Login newInstance() {
        return new Login();
    }

    String registerUrl = "https://orders.example/secure_order_form.aspx";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Sets the host's title through the inherited activity reference.
        activity.setTitleForFragment("LOGIN");
        binding = DataBindingUtil.inflate(inflater, R.layout.login_fragment, container, false);
        binding.clickHere.findViewById(R.id.click_here);

        // Html.fromHtml applies the font tag, so only "Click here" is drawn in black. The listener
        // below is on the whole TextView, so a tap anywhere on the sentence opens
        // EnterEmailActivity.
        binding.clickHere.setText(Html.fromHtml("To receive a free one month trial to use the app," +
                "for one country," + "<font color='#000000'> Click here</font>"));

        binding.clickHere.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getActivity(), EnterEmailActivity.class);
                startActivity(intent);

            }
        });

        binding.register.findViewById(R.id.register);
        binding.register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // ACTION_VIEW with the registration URL hands the page to whatever app handles web
                // links, so registration happens outside this app.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(registerUrl));
                startActivity(intent);
            }
        });
        binding.forgotPassword.findViewById(R.id.forgot_password);
        binding.forgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), PasswordActivity.class);
                startActivity(intent);

            }
        });


        return binding.getRoot();


    }

    /**
     * Optional hook set by whoever opens this fragment. onUserLogin calls searchPressed on it only
     * when it is non-null.
     */
    public PropertyFilter filterCallback;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The Google client needs getActivity(), which is attached by this point. It must exist
        // before googleLogIn is called.
        initGoogle();

        mViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);

        // A lifecycle owner lets the layout observe LoginViewModel's LiveData and refresh when
        // values change.
        binding.setLifecycleOwner(this);

        binding.setLoginViewModel(mViewModel);
        // submit is found on the root view rather than through the binding and is routed to
        // onClick below.
        getView().findViewById(R.id.submit).setOnClickListener(this);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A result with no data intent is dropped for both providers, so nothing is forwarded to
        // callbackManager in that case.
        if (data != null) {

            if (requestCode == RC_SIGN_IN) {
                Task<GoogleSignInAccount> signInAccount = GoogleSignIn.getSignedInAccountFromIntent(data);
                handleSignInResult(signInAccount);
            } else {
                callbackManager.onActivityResult(requestCode, resultCode, data);
            }

        }

    }

    /**
     * Builds a client that asks for the account email on top of the default sign-in scope. The
     * method is synchronized on this fragment.
     */
    synchronized void initGoogle() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(getActivity(), gso);
    }

    private void googleLogIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        // The chooser's result returns through onActivityResult with RC_SIGN_IN.
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when the sign-in task failed. The exception's message
            // is then shown in a toast instead of logging the user in.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            socialLogin(LoginType.Google, account.getDisplayName(), account.getEmail());
            // Signing out of the Google client after reading the account clears it, so the next
            // googleLogIn shows the account chooser again.
            mGoogleSignInClient.signOut();
        } catch (final ApiException e) {
            e.printStackTrace();
            // Posts the toast to the UI thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
                }
            });

        }
    }

    /**
     * Shown when Facebook login was granted without the email permission. OK asks again for
     * Constant.FB_PERMISSIONS; Cancel and neutral do nothing.
     */
    void showAlert() {
        Alert.showAlert(getActivity(), "Alert!", "OOPS! You didn't allow to access your email address, Please provide" +
                " facebook email permission to logged in you in Facebook", "OK", "Cancel", new AlertButtonClick() {
            @Override
            public void positiveClick() {
                LoginManager.getInstance().logInWithReadPermissions(getActivity(), Constant.FB_PERMISSIONS);
            }

            @Override
            public void negativeClick() {

            }

            @Override
            public void neutralClick() {

            }
        }).show();

    }

    private void facebookLogin() {
        // With a current token the profile is fetched at once. Otherwise a fresh CallbackManager
        // and callback are registered and a read-permission login is started, whose result comes
        // back through onActivityResult.
        if (AccessToken.getCurrentAccessToken() == null) {
            callbackManager = CallbackManager.Factory.create();
            LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    System.out.println("Inside of on success: " + loginResult);
                    AccessToken accessToken = AccessToken.getCurrentAccessToken();
                    Set<String> permission = accessToken.getPermissions();
                    System.out.println("Permission list : " + permission);
                    // The email permission is needed because socialLogin takes the address from
                    // the profile. Without it the user is asked again through showAlert.
                    if (!permission.contains("email")) {
                        showAlert();
                    } else {
                        getFacebookInfo();
                    }
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError(FacebookException error) {

                    System.out.println("Inside of on error: " + error);
                }
            });
            LoginManager.getInstance().logInWithReadPermissions(Login.this, Constant.FB_PERMISSIONS);
        } else {
            getFacebookInfo();
        }
    }

    private void getFacebookInfo() {
        GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {

                // Logging out after the profile arrives clears the token, so the next
                // facebookLogin goes through the login flow again instead of reusing it.
                LoginManager.getInstance().logOut();
                // optString returns "" for a missing field, so a profile without an email passes
                // an empty address into the register model.
                socialLogin(LoginType.Facebook, object.optString("name"), object.optString("email"));
            }
        });
        Bundle parameters = new Bundle();
        // Fields requested from the Graph "me" endpoint. Only name and email are read in the
        // callback.
        parameters.putString("fields", "id,name,email,gender,first_name,last_name");
        request.setParameters(parameters);
        request.executeAsync();

    }

    @Override
    public void onClick(View view) {
        // Only the submit button is handled here; the three links have their own listeners.
        if (view.getId() == R.id.submit) {
            ProgressBar.showProgressBar(true, getActivity());
            // LoginViewModel reports validation failures through onError before any request is
            // made, so the progress bar is hidden on that path too.
            mViewModel.loginUser(new UserAPI(getActivity()), new MYResponse<UserModel>() {
                @Override
                public void onResponse(UserModel response) {
                    ProgressBar.showProgressBar(false, getActivity());
                    // status false means the server refused the login. Its message is shown and
                    // the screen stays open.
                    if (response.status) {
                        onUserLogin(response);
                    } else
                        Alert.showAlert(getActivity(), "Alert!", response.message).show();
                }

                @Override
                public void onError(String message) {
                    ProgressBar.showProgressBar(false, getActivity());
                    Alert.showAlert(getActivity(), "Alert!", message).show();
                }
            });
        }
    }


    /**
     * Splits the display name on single spaces. "Ana Maria Lopez" gives first "Ana", last "Lopez",
     * and the middle word is dropped. A one-word name gives last name " ", and a leading space
     * gives an empty first name. name must be non-null. The password is set to "".
     */
    void socialLogin(LoginType type, String name, String email) {
        String[] arrOfStr = name.split(" ");
        registerViewModel.getFirstName().setValue(arrOfStr[0]);
        if (arrOfStr.length > 1) {
            registerViewModel.getLastName().setValue(arrOfStr[arrOfStr.length - 1]);
        } else {
            registerViewModel.getLastName().setValue(" ");
        }
        registerViewModel.setLoginType(type);
        registerViewModel.getEmailAddress().setValue(email);
        registerViewModel.getPassWord().setValue("");
    }

    /**
     * Sends the fields that socialLogin placed in registerViewModel. A successful reply is handled
     * exactly like a normal login.
     */
    void registerUser() {
        ProgressBar.showProgressBar(true, getActivity());
        registerViewModel.registerUser(new UserAPI(getActivity()), new MYResponse<UserModel>() {
            @Override
            public void onResponse(UserModel response) {
                ProgressBar.showProgressBar(false, getActivity());
                if (response.status) {
                    onUserLogin(response);
                } else {
                    Alert.showAlert(getActivity(), "Alert!", response.message).show();
                }
            }

            @Override
            public void onError(String message) {
                ProgressBar.showProgressBar(false, getActivity());

                Alert.showAlert(getActivity(), "Alert!", message).show();
            }
        });
    }


    private void onUserLogin(UserModel response) {
        // The user is kept in App.shared and also as JSON in LocalDB under kUserInfo. Both are set
        // before the side menu is reloaded.
        App.shared.userModel = response;

        LocalDB.saveStringPreferences(LocalDB.kUserInfo, new Gson().toJson(response), getActivity());
        activity.reloadSideMenu();
        if (filterCallback != null) {
            filterCallback.searchPressed();
        }
        // Leaves the login screen by going back once the user is stored.
        getActivity().onBackPressed();
    }


}
