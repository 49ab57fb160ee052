/*
 * Registration screen that fills one RegisterViewModel, either from the data-bound form or from a
 * Google or Facebook profile, and then sends it through a single registerUser call. The social
 * paths split the provider's display name into first and last name, store the email and login
 * type, and then register. Results of sign-in activities come back to onActivityResult, which
 * sends RC_SIGN_IN to the Google handling and all other codes to the Facebook CallbackManager. On
 * success the user is kept in App.shared and in preferences, the side menu reloads, an optional
 * filter callback fires and the back stack is unwound to the Login screen.
 */
package belvoria.com.flsapp.ui.fragments.register;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import belvoria.com.flsapp.databinding.RegisterFragmentBinding;
import belvoria.com.flsapp.enums.LoginType;
import belvoria.com.flsapp.fragments.SuperFragment;
import belvoria.com.flsapp.helper.Alert;
import belvoria.com.flsapp.helper.Constant;
import belvoria.com.flsapp.helper.util.LocalDB;
import belvoria.com.flsapp.helper.util.ProgressBar;
import belvoria.com.flsapp.interfaces.AlertButtonClick;
import belvoria.com.flsapp.models.UserModel;
import belvoria.com.flsapp.ui.fragments.login.Login;
import belvoria.com.flsapp.ui.fragments.propertyList.PropertyFilter;

import java.util.Set;

import org.json.JSONObject;

public class Register extends SuperFragment implements GoogleApiClient.OnConnectionFailedListener, View.OnClickListener {

    private RegisterViewModel mViewModel;
    private RegisterFragmentBinding binding;

    /**
     * Created only in facebookLogin when no Facebook access token exists yet. onActivityResult
     * forwards non-Google results to it.
     */
    CallbackManager callbackManager;
    GoogleSignInClient mGoogleSignInClient;
    /**
     * Tags the Google sign-in activity so that onActivityResult can tell its result apart from
     * Facebook's.
     */
    private static final int RC_SIGN_IN = 12;
    /**
     * Optional. It is fired after a successful registration, before this screen is left.
     */
    public PropertyFilter filterCallback;

    public static Register newInstance() {
        return new Register();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity.setTitleForFragment("Register");
        binding = DataBindingUtil.inflate(inflater, R.layout.register_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The Google client is built here because it needs the host activity from getActivity.
        initGoogle();
        mViewModel = ViewModelProviders.of(this).get(RegisterViewModel.class);
        // Needed so that LiveData fields bound in the layout update the views as their values
        // change.
        binding.setLifecycleOwner(this);
        binding.setLoginViewModel(mViewModel);

        getView().findViewById(R.id.submit).setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that come back without a data Intent are ignored by both sign-in paths.
        if (data != null) {
            if (requestCode == RC_SIGN_IN) {
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                handleSignInResult(task);
            } else {
                callbackManager.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    synchronized void initGoogle() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(getActivity(), gso);

        // Signing out at setup clears any cached Google account, so the next sign-in intent asks
        // for an account again.
        mGoogleSignInClient.signOut();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    private void googleLogIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        // The result returns to this fragment's onActivityResult under RC_SIGN_IN.
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled, and the catch
            // shows its message as a long toast.
            GoogleSignInAccount acct = completedTask.getResult(ApiException.class);
            socialLogin(LoginType.Google, acct.getDisplayName(), acct.getEmail());
        } catch (final com.google.android.gms.common.api.ApiException e) {
            e.printStackTrace();
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    void showAlert() {
        // Shown when a Facebook login succeeded without the email permission. OK asks again for
        // the same Constant.FB_PERMISSIONS list.
        Alert.showAlert(getActivity(), "Alert!", "OOPS! You didn't allow to access your email address, Please provide facebook email permission to logged in you in Facebook", "OK", "Cancel", new AlertButtonClick() {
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

        // With a current token the login step is skipped and the profile is fetched straight away.
        if (AccessToken.getCurrentAccessToken() == null) {
            callbackManager = CallbackManager.Factory.create();
            // The callback is registered before the login starts, so the result that
            // onActivityResult forwards to callbackManager reaches it.
            LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    System.out.println("Inside of on success: " + loginResult);
                    Set<String> list = AccessToken.getCurrentAccessToken().getPermissions();
                    System.out.println("Permission list : " + list);

                    // Registration needs an email, so the profile is fetched only if the email
                    // permission was granted.
                    if (list.contains("email")) {
                        getFacebookInfo();
                    } else {
                        showAlert();
                    }
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onError(FacebookException exception) {
                    System.out.println("Inside of on error: " + exception);
                }
            });
            // Passing the fragment routes the login result to this fragment's onActivityResult.
            LoginManager.getInstance().logInWithReadPermissions(this, Constant.FB_PERMISSIONS);
        } else {
            getFacebookInfo();
        }
    }

    private void getFacebookInfo() {
        GraphRequest request = GraphRequest.newMeRequest(
                AccessToken.getCurrentAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        System.out.println(object.toString());
                        // optString returns an empty string for a missing field, so a profile
                        // without an email then fails the view model's empty-email check.
                        socialLogin(LoginType.Facebook, object.optString("name"), object.optString("email"));
                    }
                });
        Bundle parameters = new Bundle();
        // Only name and email are read from the response.
        parameters.putString("fields", "id,name,email,gender");
        request.setParameters(parameters);
        request.executeAsync();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit) {
            registerUser();
        }
    }

    void socialLogin(LoginType loginType, String fullName, String email) {
        // The name is split on single spaces: "Jane Q Doe" gives first name "Jane" and last name
        // "Doe", and middle parts are dropped. A one-word name stores a single space as the last
        // name.
        String[] list = fullName.split(" ");
        mViewModel.getFirstName().setValue(list[0]);
        if (list.length > 1) {
            mViewModel.getLastName().setValue(list[list.length - 1]);
        } else {
            mViewModel.getLastName().setValue(" ");
        }
        mViewModel.setLoginType(loginType);
        mViewModel.getEmailAddress().setValue(email);
        // The same view-model validation as the form then runs on the values set here.
        registerUser();
    }

    void registerUser() {
        // The indicator is shown before validation. Validation failures arrive through onError,
        // which hides it again.
        ProgressBar.showProgressBar(true, getActivity());
        mViewModel.registerUser(new UserAPI(getActivity()), new MYResponse<UserModel>() {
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
            public void onError(String error) {
                ProgressBar.showProgressBar(false, getActivity());
                Alert.showAlert(getActivity(), "Alert!", error).show();
            }
        });
    }

    private void onUserLogin(UserModel userModel) {
        App.shared.userModel = userModel;
        // Stored as JSON under LocalDB.kUserInfo.
        LocalDB.saveStringPreferences(LocalDB.kUserInfo, new Gson().toJson(userModel), getActivity());
        activity.reloadSideMenu();
        if (filterCallback != null) {
            filterCallback.searchPressed();
        }
        // Leaves this screen, then pops the activity's back stack up to the entry named by Login's
        // simple class name.
        getActivity().onBackPressed();
        activity.popFragmentUpTo(Login.class.getSimpleName());
    }
}
