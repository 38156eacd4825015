/*
 * Collects the account details for sign-up and gates them behind local validation and two server
 * checks before storing a draft. The view is set up from a generic settings form layout, whose
 * numbered fields are given hints and input types here. Three list requests fill the
 * secret-question, country and state lists, which the pickers read; each pick records only an id.
 * Next validates in form order, then chains checkEmail, checkUsername and saveAccount, each step
 * running only when the one before returns status "1". The picked ids survive re-creation through
 * the saved-state bundle.
 */
package com.meldevan.evrest.ui.initial_fragments;

import app.datetime.BaseTimeFragment;

import app.util.AppConstants;
import app.util.CommonUtils;
import app.util.Resource;
import app.util.SessionStore;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import dialog.LoadingDialog;
import common.PasswordStrengthChecker;

import app.binding.SettingsFormBinding;

import app.viewmodel.AccountViewModel;

import com.meldevan.evrest.R;
import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.CreateAccountParamModel;
import com.meldevan.evrest.data.response.GetQuestionResponseModel;
import com.meldevan.evrest.data.response.ParamModel;
import com.meldevan.evrest.data.response.ProfileCountryStateResponseModel;

import app.dao.ModelDao;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * First sign-up step: the account details. Secret questions, countries and states come from the
 * sign-up API and are chosen in wheel pickers; the password shows its strength. On Next the form is
 * validated, the email and then the username are checked with the server, and the details are
 * stored as the sign-up draft row (on the executor) with "user_email" in the session, which the
 * later steps read. Then the vehicle step opens.
 */
public class CreateAccountFragment extends BaseTimeFragment {

    /**
     * The sign-up draft table; saveAccount clears it and writes the new row through this.
     */
    @Inject
    ModelDao accountRepository;
    /**
     * Runs the draft database work; navigation is then posted back to the main looper.
     */
    @Inject
    Executor executor;
    /**
     * Holds "user_email", which the later sign-up steps read to find the draft row.
     */
    @Inject
    SessionStore sessionManager;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Built in onAttach through the injected factory; it serves the lists and both checks.
     */
    private AccountViewModel viewModel;
    private SettingsFormBinding binding;
    private Context context;
    private LoadingDialog loadingDialog;
    private NavController navController;
    /**
     * Used only as the log tag.
     */
    private String tag = getClass().getSimpleName();

    /**
     * Empty until handleQuestions fills it; the question picker reads it as it is when tapped.
     */
    private final List<GetQuestionResponseModel.QuestionsBean> questions = new ArrayList<>();
    /**
     * Filled only from replies whose success field names countries; the country picker reads it.
     */
    private final List<ProfileCountryStateResponseModel.CountryListBean> countries = new ArrayList<>();
    /**
     * Filled only from replies whose success field names states; the state picker reads it.
     */
    private final List<ProfileCountryStateResponseModel.StateListBean> states = new ArrayList<>();
    /**
     * 0 means that no question was picked; onNextClick rejects 0 and saveAccount sends the value
     * as it is.
     */
    private int secretQuestionId = 0;
    /**
     * 0 means that no country was picked; it is set only by the country picker.
     */
    private int countryId = 0;
    /**
     * 0 means that no state was picked; choosing another country does not reset it.
     */
    private int stateId = 0;

    /**
     * Sent for both agreements, which onNextClick has already required to be checked.
     */
    private final String acceptedValue = "1";
    private final String emptyFieldTag = "signup_empty_field";
    private final String passwordMismatchTag = "change_password_mismatched";
    private final String passwordInfoTag = "password_unmatched";
    /**
     * Tag for the dialogs shown when an email or username check is rejected or fails.
     */
    private final String checkFailedTag = "signup_check_failed";

    /**
     * The framework re-creates fragments through a public no-argument constructor.
     */
    public CreateAccountFragment() {
        // Required empty public constructor
    }

    private void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AccountViewModel.class);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection must run before initViewModel, which reads the injected viewModelFactory.
        injectDependencies();
        initViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SettingsFormBinding.inflate(inflater, container, false);
        NestedScrollView view = binding.getRoot();
        context = getContext();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After re-creation the picked ids come back from the bundle; a missing key keeps the
        // current value of 0.
        if (savedInstanceState != null) {
            // The keys must match the ones written in onSaveInstanceState.
            secretQuestionId = savedInstanceState.getInt("secretQuestionId", secretQuestionId);
            countryId = savedInstanceState.getInt("countryId", countryId);
            stateId = savedInstanceState.getInt("stateId", stateId);
        }
        // Found from the view, so the fragment must sit in a navigation host; back, the links and
        // the next step use it.
        navController = Navigation.findNavController(view);
        setUpView();
        observeLists();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("secretQuestionId", secretQuestionId);
        outState.putInt("countryId", countryId);
        outState.putInt("stateId", stateId);
    }

    /**
     * Fields: editText1 email, 2 user name, 3 password, 4 confirm, 5 answer, 6 first name, 7 last
     * name, 8 and 9 address, 10 city, 11 country and 12 state (pickers), 13 postal code;
     * textView1 the title, textView2 the strength label, textView3 the secret question (picker).
     */
    private void setUpView() {
        setKeepScreenOn(true);
        applyTextStyles();
        binding.textView1.setText(R.string.create_account_title);
        binding.editText1.setHint(R.string.empty_email_title);
        // Email keyboard for the email field; the two password fields below hide their text.
        binding.editText1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        binding.editText2.setHint(R.string.user_name_txt);
        binding.editText3.setHint(R.string.password);
        binding.editText3.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.editText4.setHint(R.string.confirm_password);
        binding.editText4.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.textView3.setHint(R.string.secret_question);
        binding.editText5.setHint(R.string.answer);
        binding.editText6.setHint(R.string.first_name);
        binding.editText7.setHint(R.string.last_name);
        binding.editText8.setHint(R.string.address);
        binding.editText9.setHint(R.string.address_line_2);
        binding.editText10.setHint(R.string.city);
        binding.editText11.setHint(R.string.country_txt);
        binding.editText12.setHint(R.string.state);
        binding.editText13.setHint(R.string.pincode_txt);
        // The postal code gets a numeric keyboard; its length is checked in onNextClick.
        binding.editText13.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.firstTextView.setText(R.string.accept_terms_of_service);
        binding.secondTextView.setText(R.string.accept_use_of_information);
        binding.button.setText(R.string.next);
        // The strength label and bar start hidden; PasswordWatcher shows them once the password
        // has text.
        binding.textView2.setVisibility(View.GONE);
        binding.seekBar.setVisibility(View.GONE);
        // Country and state are chosen from pickers only; not focusable, so the first tap already
        // opens the picker. The chosen question is kept with the view state like the fields.
        disableKeyboardInput(binding.editText11);
        disableKeyboardInput(binding.editText12);
        binding.editText11.setFocusable(false);
        binding.editText12.setFocusable(false);
        binding.textView3.setFreezesText(true);

        // Only the password field is scored; the confirmation field is only compared on Next.
        binding.editText3.addTextChangedListener(new PasswordWatcher());
        binding.imageView1.setOnClickListener(v -> navController.popBackStack());
        // The info icon shows the same password rules dialog that a weak password triggers on
        // Next.
        binding.imageView2.setOnClickListener(v -> CommonUtils.showSimpleDialog(context, null, getString(R.string.password_info), passwordInfoTag));
        binding.textView3.setOnClickListener(this::onQuestionClick);
        binding.editText11.setOnClickListener(this::onCountryClick);
        binding.editText12.setOnClickListener(this::onStateClick);
        binding.firstTextView.setOnClickListener(v -> openTermsScreen());
        binding.secondTextView.setOnClickListener(v -> openInfoScreen());
        binding.button.setOnClickListener(this::onNextClick);
    }

    private void applyTextStyles() {
        CommonUtils.applyProximaNovaLight(context, binding.textView1);
        CommonUtils.applyProximaNovaRegular(context, binding.editText1, binding.editText2, binding.editText3, binding.editText4,
                binding.editText5, binding.editText6, binding.editText7, binding.editText8, binding.editText9, binding.editText10,
                binding.editText11, binding.editText12, binding.editText13, binding.textView2, binding.textView3,
                binding.firstTextView, binding.secondTextView);
        CommonUtils.applyProximaNovaBold(context, binding.button);
    }

    /**
     * The same links as the settings screen: the page to show goes in the "status" argument.
     */
    private void openTermsScreen() {
        Bundle bundle = new Bundle();
        bundle.putString("status", "tos");
        navController.navigate(R.id.useOfTermsFragment, bundle);
    }

    private void openInfoScreen() {
        Bundle bundle = new Bundle();
        bundle.putString("status", "useofinfo");
        navController.navigate(R.id.useOfInfoFragment, bundle);
    }

    /**
     * Secret questions, countries and states are requested once the view exists.
     */
    private void observeLists() {
        // Each list arrives through its own observer tied to the view lifecycle, so replies stop
        // once the view is destroyed.
        viewModel.secretQuestionsResult().observe(getViewLifecycleOwner(), this::handleQuestions);
        viewModel.countryResult().observe(getViewLifecycleOwner(), this::handleCountryState);
        // Countries and states share one handler, which tells them apart by the reply's success
        // field.
        viewModel.stateListResult().observe(getViewLifecycleOwner(), this::handleCountryState);
    }

    private void handleQuestions(Resource<GetQuestionResponseModel> resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                GetQuestionResponseModel model = resource.getData();
                // A reply without status "1" or without questions keeps any list already loaded.
                if (model != null && "1".equals(model.getStatus()) && model.getQuestions() != null) {
                    questions.clear();
                    questions.addAll(model.getQuestions());
                }
                break;
            case ERROR:
            case FAILURE:
                showListError(resource);
                break;
        }
    }

    /**
     * Countries and states share this handler; the success field tells them apart, as on the
     * personal-info screen.
     */
    private void handleCountryState(Resource<ProfileCountryStateResponseModel> resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                ProfileCountryStateResponseModel model = resource.getData();
                // Any status other than "1" leaves both lists untouched.
                if (model == null || !"1".equals(model.getStatus())) {
                    break;
                }
                // Compared case-insensitively with string resources; a reply whose success matches
                // the country string replaces only countries.
                if (getString(R.string.country).equalsIgnoreCase(model.getSuccess()) && model.getCountry_list() != null) {
                    countries.clear();
                    countries.addAll(model.getCountry_list());
                }
                if (getString(R.string.states).equalsIgnoreCase(model.getSuccess()) && model.getStates_list() != null) {
                    states.clear();
                    states.addAll(model.getStates_list());
                }
                break;
            case ERROR:
            case FAILURE:
                showListError(resource);
                break;
        }
    }

    /**
     * A list request that did not succeed: ERROR shows the throwable's dialog, FAILURE the
     * server's message.
     */
    private void showListError(Resource<?> resource) {
        // Shared by the list handlers, which call it only for ERROR and FAILURE, so anything else
        // here is FAILURE.
        if (resource.getStatus() == Resource.Status.ERROR) {
            CommonUtils.showErrorDialog(resource.getThrowable(), context);
        } else {
            // The retry string is passed as the dialog's tag.
            CommonUtils.showMessageDialog(context, getString(R.string.error), CommonUtils.extractErrorMessage(resource.getError()), getString(R.string.retry));
        }
    }

    private void onQuestionClick(View view) {
        // The picker shows each question's text; the pick stores that question's id for the
        // request.
        showPickerDialog(getString(R.string.secret_question), questions, GetQuestionResponseModel.QuestionsBean::getQuestion,
                binding.textView3, question -> secretQuestionId = question.getId());
    }

    private void onCountryClick(View view) {
        // Shows country names and records the picked country's id; the state list is not reloaded
        // here.
        showPickerDialog(getString(R.string.country_hint), countries, ProfileCountryStateResponseModel.CountryListBean::getName,
                binding.editText11, country -> countryId = country.getId());
    }

    private void onStateClick(View view) {
        // Records the picked state's id; the name shown in the field is sent as the state text.
        showPickerDialog(getString(R.string.state_hint), states, ProfileCountryStateResponseModel.StateListBean::getName,
                binding.editText12, state -> stateId = state.getId());
    }

    /**
     * Scores 0 to 3 colour the bar and name the strength, as in the change-password dialog; an
     * empty password hides both.
     */
    private class PasswordWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public void onTextChanged(CharSequence password, int start, int before, int count) {
            // Clearing the password hides the label and bar again instead of showing a score for
            // empty text.
            if (password.length() == 0) {
                binding.textView2.setVisibility(View.GONE);
                binding.seekBar.setVisibility(View.GONE);
                return;
            }
            binding.textView2.setVisibility(View.VISIBLE);
            binding.seekBar.setVisibility(View.VISIBLE);
            // For example, a score of 2 shows the strong label with a light green bar at 75.
            switch (PasswordStrengthChecker.calculateScore(password.toString())) {
                case 3:
                    showStrength(R.string.password_very_strong, R.color.GREEN, 100);
                    break;
                case 2:
                    showStrength(R.string.password_strong, R.color.LIGHT_GREEN, 75);
                    break;
                case 1:
                    showStrength(R.string.password_medium, R.color.YELLOW, 50);
                    break;
                case 0:
                    showStrength(R.string.password_weak, R.color.RED, 25);
                    break;
                // Any other score leaves the previous label and bar as they were.
                default:
                    break;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Sets the label, tints the bar's progress drawable with the colour and moves it to the given
     * progress.
     */
    private void showStrength(int labelId, int colorId, int progress) {
        binding.textView2.setText(getString(labelId));
        // SRC_IN replaces the drawable's own colour with the chosen one; the null theme loads the
        // plain resource colour.
        binding.seekBar.getProgressDrawable().setColorFilter(getResources().getColor(colorId, null), PorterDuff.Mode.SRC_IN);
        binding.seekBar.setProgress(progress);
    }

    /**
     * Trims spaces at both ends, so " ab " is read as "ab"; the password and confirmation are
     * trimmed too.
     */
    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Checks run in the order of the form and only the first failure is shown. Address line two
     * is optional. Then the email check starts.
     */
    private void onNextClick(View view) {
        // Read once for the checks below; saveAccount reads the fields again when the draft is
        // built.
        String email = text(binding.editText1);
        String password = text(binding.editText3);
        String confirm = text(binding.editText4);
        String postalCode = text(binding.editText13);

        if (TextUtils.isEmpty(email)) {
            CommonUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.empty_email), emptyFieldTag);
        } else if (!isValidEmail(email)) {
            CommonUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.invalid_email_id), emptyFieldTag);
        } else if (isNullOrEmpty(text(binding.editText2))) {
            CommonUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.empty_user_name), emptyFieldTag);
        } else if (TextUtils.isEmpty(password)) {
            CommonUtils.showMessageDialog(context, getString(R.string.error), AppConstants.EMPTY_PASSWORD_MESSAGE, emptyFieldTag);
        } else if (TextUtils.isEmpty(confirm)) {
            CommonUtils.showMessageDialog(context, getString(R.string.error), AppConstants.EMPTY_CONFIRM_MESSAGE, emptyFieldTag);
        } else if (!isStrongPassword(password)) {
            CommonUtils.showSimpleDialog(context, null, getString(R.string.password_info), passwordInfoTag);
        } else if (!password.equals(confirm)) {
            CommonUtils.showMessageDialog(context, getString(R.string.error), AppConstants.PASSWORD_MISMATCH_MESSAGE, passwordMismatchTag);
            // On a mismatch both fields are cleared, so the user types the password twice again.
            binding.editText3.setText("");
            binding.editText4.setText("");
        } else if (secretQuestionId == 0) {
            CommonUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.empty_secret_question), emptyFieldTag);
        } else if (isNullOrEmpty(text(binding.editText5))) {
            CommonUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.empty_answer), emptyFieldTag);
        } else if (isNullOrEmpty(text(binding.editText6))) {
            CommonUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.empty_first_name), emptyFieldTag);
        } else if (isNullOrEmpty(text(binding.editText7))) {
            CommonUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.empty_last_name), emptyFieldTag);
        } else if (isNullOrEmpty(text(binding.editText8))) {
            CommonUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.empty_address), emptyFieldTag);
        } else if (isNullOrEmpty(text(binding.editText10))) {
            CommonUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.empty_city), emptyFieldTag);
        } else if (countryId == 0) {
            CommonUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.empty_country), emptyFieldTag);
        } else if (stateId == 0) {
            CommonUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.empty_state), emptyFieldTag);
        } else if (isNullOrEmpty(postalCode)) {
            CommonUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.empty_postal_code), emptyFieldTag);
        } else if (!hasLengthFive(postalCode)) {
            CommonUtils.showSimpleDialog(context, null, getString(R.string.invalid_post_code), getString(R.string.invalid_post_code_title_bar));
        } else if (!binding.firstCheckBox.isChecked()) {
            CommonUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.empty_terms_of_service), emptyFieldTag);
        } else if (!binding.secondCheckBox.isChecked()) {
            CommonUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.empty_use_of_information), emptyFieldTag);
        } else if (CommonUtils.checkInternetConnection(context)) {
            hideKeyboard(context, view);
            checkEmail(email);
        }
    }

    private void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * signup/checkemailexists; a free email goes on to the username check.
     */
    private void checkEmail(String email) {
        // Shown here and dismissed by handleCheck, whatever the outcome.
        loadingDialog = LoadingDialog.show(context, true, false);
        ParamModel paramModel = new ParamModel();
        paramModel.setEmail(email);
        // Chains to checkUsername only when the email is reported free.
        viewModel.checkEmail(paramModel).observe(getViewLifecycleOwner(), resource -> handleCheck(resource, this::checkUsername));
    }

    /**
     * signup/checkusernameexists; a free username goes on to storing the draft.
     */
    private void checkUsername() {
        loadingDialog = LoadingDialog.show(context, true, false);
        ParamModel paramModel = new ParamModel();
        // Reads the username from the field at this moment, not the value checked on Next.
        paramModel.setUsername(text(binding.editText2));
        viewModel.checkUsername(paramModel).observe(getViewLifecycleOwner(), resource -> handleCheck(resource, this::saveAccount));
    }

    /**
     * Status "1" (the name is not registered) runs next; status "0" shows the server's message,
     * such as "The given email id already exists!".
     */
    private void handleCheck(Resource<CommonResponseModel> resource, Runnable next) {
        // The loading dialog closes first in every case, so a following step can show its own.
        hideLoading();
        switch (resource.getStatus()) {
            case SUCCESS:
                CommonResponseModel model = resource.getData();
                // Only "1" continues the chain; any other status stops it and shows the server's
                // message.
                if ("1".equals(model.getStatus())) {
                    next.run();
                } else {
                    CommonUtils.showSimpleDialog(context, null, model.getMessage(), checkFailedTag);
                }
                break;
            case ERROR:
                CommonUtils.showErrorDialog(resource.getThrowable(), context);
                break;
            case FAILURE:
                CommonUtils.showMessageDialog(context, getString(R.string.error), CommonUtils.extractErrorMessage(resource.getError()), checkFailedTag);
                break;
        }
    }

    /**
     * The draft replaces any earlier one: the last step sends whichever row getParams reads. The
     * vehicle step opens once the row is written.
     */
    private void saveAccount() {
        // Built from the fields as they are once both server checks have passed.
        CreateAccountParamModel params = new CreateAccountParamModel();
        params.setEmail(text(binding.editText1));
        params.setUsername(text(binding.editText2));
        params.setPassword(text(binding.editText3));
        params.setSecret_question(secretQuestionId);
        params.setSecret_answer(text(binding.editText5));
        params.setFirst_name(text(binding.editText6));
        params.setLast_name(text(binding.editText7));
        params.setAddress1(text(binding.editText8));
        params.setAddress2(text(binding.editText9));
        params.setCity(text(binding.editText10));
        // Country and state text come from the pickers untrimmed; their ids are sent alongside
        // them.
        params.setCountry(binding.editText11.getText().toString());
        // The picked id is sent as text, so 12 becomes "12".
        params.setCountry_id(String.valueOf(countryId));
        params.setState(binding.editText12.getText().toString());
        params.setState_id(String.valueOf(stateId));
        params.setPostal_code(text(binding.editText13));
        params.setTerms_of_service(acceptedValue);
        params.setPersonal_information(acceptedValue);
        // Local time in the pattern year-month-day hours:minutes:seconds; Locale.US keeps the
        // digits in Western form.
        params.setUser_datetime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        params.setUser_timezone(timezoneOffset(""));
        Log.i(tag, "saveAccount: " + params.getEmail());

        // Written on the calling thread before the executor runs, so "user_email" is set by the
        // time the next step opens.
        sessionManager.putString("user_email", params.getEmail());
        Handler mainHandler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            // Cleared before the insert, so at most this one draft row remains.
            accountRepository.reset();
            accountRepository.insert(params);
            // Navigation has to run on the main thread, so it is posted back to the main looper.
            mainHandler.post(this::openVehicleStep);
        });
    }

    private void openVehicleStep() {
        // Navigates only if the fragment is still added and still the current destination; a
        // repeated Next whose save ends later finds the vehicle step open and does nothing.
        if (isAdded() && navController.getCurrentDestination() != null
                && navController.getCurrentDestination().getId() == R.id.createAccountFragment) {
            navController.navigate(R.id.action_createAccountFragment_to_addElectricVehicleFragment);
        }
    }
}
