/*
 * Runs a profile edit form: it loads the user's profile, secret questions, countries and states
 * from ProfileViewModel LiveData, and saves the edits back. The observers are registered after
 * onCreateView returns. Question, country and state responses fill parallel name arrays and bean
 * lists. The profile response fills the form and, after a delay, maps the stored ids back to names
 * from those lists. The three selection fields open a wheel dialog on touch release, and
 * confirming it sets the field text and the matching id. Saving disables the button, validates 500
 * ms later and builds one shared ParamModel. If the email changed it checks availability first,
 * and that result, like the save result, arrives in handleEmailCheckOrSaveResult, which starts the
 * save when the email is free.
 */
package com.meldevan.evrest.ui.dashboard_fragments.profile_fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.binding.EditFormBinding;
import app.datetime.BaseTimeFragment;
import dagger.android.support.AndroidSupportInjection;
import dialog.LoadingDialog;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.util.AppConstants;
import app.util.CommonUtils;
import app.util.Resource;
import app.util.SessionStore;
import app.viewmodel.ProfileViewModel;

import com.meldevan.evrest.R;
import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.GetQuestionResponseModel;
import com.meldevan.evrest.data.response.ParamModel;
import com.meldevan.evrest.data.response.PersonalInfoResponseModel;
import com.meldevan.evrest.data.response.ProfileCountryStateResponseModel;
import com.meldevan.evrest.support.CustomNumberPicker;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

/**
 * The helpers called here without a receiver (setKeepScreenOn, disableKeyboardInput,
 * isNullOrEmpty, isValidEmail, hasLengthFive) are inherited, since none is declared in this class.
 */
public class PersonalInfoFragment extends BaseTimeFragment {
    /**
     * Bind views.
     */
    private EditFormBinding binding;
    //views
    private View rootView;

    private String mParam1;
    private String mParam2;
    /**
     * Taken from getContext() in onCreateView and used as the host of every dialog and loading
     * indicator.
     */
    private Context context;
    /**
     * Display names for the picker, kept in list order. Each stays null until a matching non-empty
     * response arrives, and the touch handlers check for that before opening a picker.
     */
    private String[] questionNames;
    private String[] countryNames;
    private String[] stateNames;
    private String tag = getClass().getSimpleName();
    /**
     * Raw beans, cast back to QuestionsBean, CountryListBean or StateListBean where they are read.
     * Each successful response appends with addAll, while the matching name array is rebuilt from
     * that response alone.
     */
    private ArrayList questions = new ArrayList();
    private ArrayList countries = new ArrayList();
    private ArrayList states = new ArrayList();
    private ProfileViewModel profileViewModel;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Codes passed as the last argument to the CommonUtils dialogs that use them.
     */
    private String sessionExpiredCode = "session_expired";
    private String emailNotVerifiedCode = "email_not_verified";
    private String cpSuccessCode = "cp_success";
    private String responseFailedCode = "response_failed";
    private String fbFailedCode = "fb_failed";
    private String errorTitle = "Error";
    private String personalInfoFailedCode = "personal_info_failed";
    /**
     * Wheel value reported by the picker's onChanged. Null or empty means the wheel has not moved
     * since the dialog opened, so onPickerConfirm falls back to other values. It is reset to ""
     * when a dialog closes.
     */
    private String selectedItem;
    /**
     * Start position handed to showPickerDialog is pickerIndex - pickerOffset, which is 0 - 2 = -2
     * with these values. showPickerDialog replaces it with i when the field's text equals entry i.
     */
    private int pickerIndex = 0;
    /**
     * Ids sent on save, where 0 means not known yet. populateProfile copies an id from the profile
     * only while it is still 0, so an earlier picker choice survives.
     */
    private int secretQuestionId = 0;
    private int stateId = 0;
    private int countryId = 0;
    private int pickerOffset = 2;
    private boolean emailRegistered = true;
    private boolean aliasRegistered = true;
    /**
     * Profile from the last successful fetch. verifyEmailChange and restoreSelections dereference
     * it, so both rely on a profile having loaded.
     */
    private PersonalInfoResponseModel.Profile_detail profileDetail;

    /**
     * Preference Manager.
     */
    @Inject
    SessionStore sessionPrefs;
    /**
     * One request object reused by every save: submitProfile overwrites its fields and
     * updateProfile sends it, so each save carries the form as it stood at submit time.
     */
    private final ParamModel requestModel = new ParamModel();
    private LoadingDialog progressDialog;

    /**
     * The button is disabled at once and validation is posted to the view's queue for 500 ms
     * later. validateAndSubmit re-enables the button on every path, so taps in between are not
     * delivered.
     */
    private void debounceClick(View view) {
        view.setEnabled(false);
        Log.i("double_click", "double_click-1");

        view.postDelayed(() -> validateAndSubmit(view), 500);
    }

    /**
     * Must run before initViewModel, because that call reads the injected viewModelFactory.
     */
    private void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    /**
     * Scoped to this fragment, so the same ProfileViewModel instance is returned for the
     * fragment's lifetime.
     */
    private void initViewModel() {
        profileViewModel = new ViewModelProvider(this, viewModelFactory).get(ProfileViewModel.class);
    }

    public PersonalInfoFragment() {
        // Required empty public constructor
    }

    /**
     * Shared by the country-list and state-list observers; updateCountryStateLists decides which
     * list a response fills. The loading dialog is dismissed first, and a resource without data is
     * ignored entirely, whatever its status.
     */
    private void handleCountryStateResult(Resource resource) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (resource.getData() != null) {
            ProfileCountryStateResponseModel profileCountryStateResponseModel = (ProfileCountryStateResponseModel) resource.getData();
            switch (resource.getStatus()) {
                case SUCCESS:
                    //If API returns model then process models from API
                    if (profileCountryStateResponseModel != null) {
                        updateCountryStateLists(profileCountryStateResponseModel);
                    } else {
                        if (profileCountryStateResponseModel.getError().equals(getString(R.string.invalid_session))) {
                            CommonUtils.showSimpleDialog(context, null, getString(R.string.session_expired), sessionExpiredCode);
                        } else {
                            CommonUtils.showMessageDialog(context, getString(R.string.error), ((ProfileCountryStateResponseModel) resource.getData()).getError(), getString(R.string.Ok));
                        }
                    }
                    break;

                case ERROR:
                    CommonUtils.showErrorDialog(resource.getThrowable(), context);
                    break;

                case FAILURE:
                    // FAILURE carries an error body rather than a model; its message is extracted
                    // and shown with a retry label.
                    String error = CommonUtils.extractErrorMessage(resource.getError());
                    CommonUtils.showMessageDialog(context, getString(R.string.error), error, getString(R.string.retry));
                    break;
            }
        }
    }

    /**
     * Posted to the main looper, so the fetch runs after onCreateView returns and after the
     * observers posted earlier by scheduleObservers, because a Handler runs posts in order.
     */
    private void scheduleProfileFetch() {
        new Handler().post(() -> fetchProfile());
    }

    /**
     * Acts only on status "1". The success field selects the list: a value equal, ignoring case,
     * to R.string.country fills the countries, and R.string.states fills the states. An empty list
     * keeps the previous array. For example, a first country response with 3 entries gives
     * countryNames of length 3, where countryNames[i] is the name of countries.get(i).
     */
    private void updateCountryStateLists(ProfileCountryStateResponseModel profileCountryStateResponseModel) {
        Log.i(tag, "updateUI:countryStateResponseModel " + profileCountryStateResponseModel.toString());
        if (profileCountryStateResponseModel.getStatus().equals("1")) {
            if (profileCountryStateResponseModel.getSuccess().equalsIgnoreCase(getString(R.string.country))) {
                if (profileCountryStateResponseModel.getCountry_list().size() > 0) {
                    countryNames = new String[profileCountryStateResponseModel.getCountry_list().size()];
                    countries.addAll(profileCountryStateResponseModel.getCountry_list());
                    for (int i = 0; i < profileCountryStateResponseModel.getCountry_list().size(); i++) {
                        countryNames[i] = profileCountryStateResponseModel.getCountry_list().get(i).getName();
                    }
                }
            }
            if (profileCountryStateResponseModel.getSuccess().equalsIgnoreCase(getString(R.string.states))) {
                if (profileCountryStateResponseModel.getStates_list().size() > 0) {
                    stateNames = new String[profileCountryStateResponseModel.getStates_list().size()];
                    states.addAll(profileCountryStateResponseModel.getStates_list());
                    for (int i = 0; i < profileCountryStateResponseModel.getStates_list().size(); i++) {
                        stateNames[i] = profileCountryStateResponseModel.getStates_list().get(i).getName();
                    }
                }
            }
        }
    }

    /**
     * Injection happens here, before onCreate, so the factory and session store are ready for
     * every later callback.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        injectDependencies();
        initViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }

    }

    /**
     * Any status other than "1" shows an error dialog and leaves the form untouched. On status "1"
     * it writes each text field directly and schedules restoreSelections to replace the question,
     * country and state fields once the lists have had time to load.
     */
    private void populateProfile(PersonalInfoResponseModel personalInfoResponseModel) {
        if (personalInfoResponseModel.getStatus().equals("1")) {
            profileDetail = new PersonalInfoResponseModel.Profile_detail();
            profileDetail = personalInfoResponseModel.getProfile_detail();

            binding.editFieldSix.setText(profileDetail.getEmail());

            //delay for secret ques,state,countrylist
            new Handler().postDelayed(() -> restoreSelections(), AppConstants.DELAY_MILLIS);
            // These ids are set before restoreSelections runs, so a save made before the delay
            // still sends the profile's ids.
            if (secretQuestionId == 0) {
                secretQuestionId = personalInfoResponseModel.getProfile_detail().getSecret_question_id();
            }
            if (countryId == 0) {
                countryId = personalInfoResponseModel.getProfile_detail().getCountry_id();
            }
            if (stateId == 0) {
                stateId = personalInfoResponseModel.getProfile_detail().getState_id();
            }
            binding.editFieldThree.setText(profileDetail.getSecret_answer());
            binding.editFieldTwelve.setText(profileDetail.getUsername());
            binding.editFieldSeven.setText(profileDetail.getFirst_name());
            binding.editFieldEight.setText(profileDetail.getLast_name());
            binding.editFieldOne.setText(profileDetail.getAddress());
            binding.editFieldTwo.setText(profileDetail.getAddress2());
            binding.editFieldFour.setText(profileDetail.getCity());
            // Plain names from the profile, which restoreSelections later overwrites when a bean
            // with the matching id is loaded.
            binding.editFieldEleven.setText(profileDetail.getState());
            binding.editFieldFive.setText(profileDetail.getCountry());
            binding.editFieldNine.setText(profileDetail.getPostal_code());

        } else {
            CommonUtils.showMessageDialog(context, getString(R.string.error), errorTitle, personalInfoFailedCode);
        }
    }

    /**
     * Posted rather than called, so the observers attach after onCreateView has returned.
     */
    private void scheduleObservers() {
        new Handler().post(() -> observeViewModels());
    }

    /**
     * Needs status "1" and at least one question. questionNames is allocated before questions is
     * extended, so a non-empty questions list always has a name array. Any exception is printed
     * and the remaining work is skipped.
     */
    private void updateSecretQuestions(GetQuestionResponseModel commonResponseModel) {
        Log.i(tag, "updateUI:commonResponseModel " + commonResponseModel.toString());
        try {
            if (commonResponseModel.getStatus().equals("1")) {
                if (commonResponseModel.getQuestions().size() > 0) {
                    questionNames = new String[commonResponseModel.getQuestions().size()];
                    questions.addAll(commonResponseModel.getQuestions());
                    for (int i = 0; i < commonResponseModel.getQuestions().size(); i++) {
                        questionNames[i] = commonResponseModel.getQuestions().get(i).getQuestion();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the screen on, applies fonts and turns off keyboard input on the three selection
     * fields, which are then driven only by the touch handlers below.
     */
    private void initViews() {
        setKeepScreenOn(true);
        applyTextStyles();
        disableKeyboardInput(binding.editFieldTen);
        disableKeyboardInput(binding.editFieldFive);
        disableKeyboardInput(binding.editFieldEleven);
        // On release, disables the field and opens the country picker, preselecting the current
        // text when it is not blank. onPickerConfirm or onPickerCancel re-enables the field, or it
        // is re-enabled at once when no countries have loaded.
        binding.editFieldFive.setOnTouchListener((v, event) -> {
            // While dragging, the parent is told not to intercept, so the field keeps the gesture.
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                if (v.getParent() != null) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP: {
                    binding.editFieldFive.setEnabled(false);

                    String selectedCountry = null;

                    if (binding.editFieldFive.getText().toString().trim().length() > 0) {
                        selectedCountry = binding.editFieldFive.getText().toString();
                    }

                    if (countryNames == null) {
                        binding.editFieldFive.setEnabled(true);
                        break;
                    }
                    Log.i(tag, "onTouch:countryListBeans list " + countryNames.length);

                    showPickerDialog(context, countryNames, pickerIndex - pickerOffset, binding.editFieldFive, getString(R.string.country_hint), selectedCountry, null, countries, null);

                }

            }
            // The event is also passed to the view's own handling, and the listener reports it as
            // consumed.
            v.onTouchEvent(event);
            return true;
        });
        // Same flow as the country field, using the state names and the states list as the lookup
        // list.
        binding.editFieldEleven.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                if (v.getParent() != null) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP: {
                    binding.editFieldEleven.setEnabled(false);

                    String selectedState = null;

                    if (binding.editFieldEleven.getText().toString().trim().length() > 0) {
                        selectedState = binding.editFieldEleven.getText().toString();
                    }
                    if (stateNames == null) {
                        binding.editFieldEleven.setEnabled(true);
                        break;
                    }
                    Log.i(tag, "onTouch:stateListBeans list " + stateNames.length);

                    showPickerDialog(context, stateNames, pickerIndex - pickerOffset, binding.editFieldEleven, getString(R.string.state_hint), selectedState, null, null, states);

                }
            }
            v.onTouchEvent(event);
            return true;
        });

        binding.editFieldTen.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (v.getParent() != null) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP: {
                        binding.editFieldTen.setEnabled(false);

                        // Local variable that shadows the selectedItem field; it only carries the
                        // current text in as the preselection.
                        String selectedItem = null;

                        if (binding.editFieldTen.getText().toString().trim().length() > 0) {
                            selectedItem = binding.editFieldTen.getText().toString();
                        }
                        // Checked in this order so that questionNames is read only when questions
                        // is non-empty, which guarantees the array exists.
                        if (questions.size() > 0 && questionNames.length > 0) {
                            Log.i(tag, "onTouch:secret ques length " + questionNames.length);
                            showPickerDialog(context, questionNames, pickerIndex - pickerOffset, binding.editFieldTen, getString(R.string.secret_question), selectedItem, questions, null, null);

                        } else {
                            binding.editFieldTen.setEnabled(true);
                        }
                    }

                }
                v.onTouchEvent(event);
                return true;
            }
        });
    }

    /**
     * The trimmed email is compared with the loaded profile. An unchanged email saves straight
     * away; a changed one is checked for availability first, and that result handler saves on
     * "Email not registered".
     */
    private void verifyEmailChange() {
        final String email = binding.editFieldSix.getText().toString().trim();
        if (!email.equals(profileDetail.getEmail())) {
            new Handler().post(() -> checkEmailAvailability(email));
        } else {
            updateProfile();
        }
    }

    /**
     * Copies the form into requestModel, trimming every field except state, country and postal
     * code. A non-empty postal code must pass hasLengthFive, and an empty one goes straight on.
     * The loading dialog stays up until the result handler dismisses it.
     */
    private void submitProfile(String email, String postalCode) {

        requestModel.setEmail(email);
        requestModel.setUsername(binding.editFieldTwelve.getText().toString().trim());
        // The same id is set twice, once as an int and once as a string.
        requestModel.setSecret_question(secretQuestionId);
        requestModel.setSecret_question_id(String.valueOf(secretQuestionId));
        requestModel.setSecret_answer(binding.editFieldThree.getText().toString().trim());
        requestModel.setFirst_name(binding.editFieldSeven.getText().toString().trim());
        requestModel.setLast_name(binding.editFieldEight.getText().toString().trim());
        requestModel.setAddress1(binding.editFieldOne.getText().toString().trim());
        requestModel.setAddress2(binding.editFieldTwo.getText().toString().trim());
        requestModel.setCity(binding.editFieldFour.getText().toString().trim());
        requestModel.setState(binding.editFieldEleven.getText().toString());
        requestModel.setState_id(stateId);
        requestModel.setCountry_id(countryId);
        requestModel.setCountry(binding.editFieldFive.getText().toString());
        requestModel.setPostal_code(binding.editFieldNine.getText().toString());
        // The loading dialog is shown before the postal check, so the rejecting branch has to
        // dismiss it itself.
        progressDialog = LoadingDialog.show(context, true, false);
        if (!isNullOrEmpty(postalCode)) {
            if (hasLengthFive(postalCode)) {

                requestModel.setPostal_code(binding.editFieldNine.getText().toString());
                verifyEmailChange();

            } else {
                progressDialog.dismiss();
                CommonUtils.showSimpleDialog(context, null, getString(R.string.invalid_post_code), getString(R.string.invalid_post_code_title_bar));
            }

        } else {
            requestModel.setPostal_code(binding.editFieldNine.getText().toString());
            verifyEmailChange();
        }
    }

    private void validateAndSubmit(View view) {
        // The untrimmed length is tested, so an email of only spaces passes here and reaches
        // isValidEmail as "".
        if (binding.editFieldSix.getText().toString().length() > 0) {
            final String email = binding.editFieldSix.getText().toString().trim();
            final String secretQuestion = binding.editFieldTen.getText().toString().trim();
            final String secreatAns = binding.editFieldThree.getText().toString().trim();
            final String firstName = binding.editFieldSeven.getText().toString().trim();
            final String lastName = binding.editFieldEight.getText().toString().trim();
            final String address1 = binding.editFieldOne.getText().toString().trim();
            final String city = binding.editFieldFour.getText().toString().trim();
            final String state = binding.editFieldEleven.getText().toString().trim();
            final String country = binding.editFieldFive.getText().toString().trim();
            final String postalCode = binding.editFieldNine.getText().toString().trim();
            final String username = binding.editFieldTwelve.getText().toString().trim();

            if (isValidEmail(email)) {
                if (!isNullOrEmpty(secretQuestion)) {
                    if (!isNullOrEmpty(secreatAns)) {
                        if (!isNullOrEmpty(firstName)) {
                            if (!isNullOrEmpty(lastName)) {
                                if (!isNullOrEmpty(address1)) {
                                    if (!isNullOrEmpty(city)) {
                                        if (!isNullOrEmpty(state)) {
                                            if (!isNullOrEmpty(country)) {
                                                if (!isNullOrEmpty(postalCode)) {
                                                    if (!isNullOrEmpty(username)) {

                                                        new Handler().post(() -> submitProfile(email, postalCode));

                                                    } else {
                                                        CommonUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.empty_user_name), getString(R.string.user_name_txt));
                                                    }
                                                } else {
                                                    CommonUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.empty_postal_code), getString(R.string.pincode_txt));
                                                }
                                            } else {
                                                CommonUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.empty_country), getString(R.string.country_txt));
                                            }
                                        } else {
                                            CommonUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.empty_state), getString(R.string.state));
                                        }
                                    } else {
                                        CommonUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.empty_city), getString(R.string.city));
                                    }
                                } else {
                                    CommonUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.empty_address), getString(R.string.address));
                                }

                            } else {
                                CommonUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.empty_last_name), getString(R.string.last_name));
                            }
                        } else {
                            CommonUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.empty_first_name), getString(R.string.first_name));
                        }
                    } else {
                        CommonUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.empty_answer), getString(R.string.answer));
                    }
                } else {
                    CommonUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.empty_secret_question), getString(R.string.answer));
                }
            } else {
                CommonUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.invalid_email_id), getString(R.string.invalid_email));
            }
        } else {
            CommonUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.empty_email), getString(R.string.empty_email_title));
        }

        // Runs on every path, including success, before the posted submitProfile executes.
        view.setEnabled(true);
    }

    /**
     * Binding and context must be set before initViews, which uses both. The posted observer setup
     * and profile fetch run only after this method returns the root view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = EditFormBinding.inflate(inflater, container, false);
        rootView = binding.getRoot();
        context = getContext();
        scheduleObservers();
        scheduleProfileFetch();
        initViews();
        return rootView;
    }

    /**
     * Runs only when a non-empty user_token is stored. It shows the loading dialog and observes
     * getProfileResult through ResponseObserver, whose handleProfileResult dismisses that dialog.
     */
    private void fetchProfile() {
        if (!TextUtils.isEmpty(SessionStore.getString("user_token"))) {
            ParamModel requestModel = new ParamModel();

            progressDialog = LoadingDialog.show(context, true, false);

            // This observer follows the fragment view's lifecycle.
            profileViewModel.getProfileResult().observe(getViewLifecycleOwner(), new ResponseObserver(this));
        }
    }

    /**
     * Maps the profile's ids back to display names. In each loaded list, the bean whose id matches
     * sets the field text and the id field. For example, a profile country_id of 7 and a country
     * bean with id 7 named N gives editFieldFive the text N and countryId 7. A list that is still
     * empty leaves its field as populateProfile set it.
     */
    private void restoreSelections() {

        if (questions.size() > 0) {
            for (int i = 0; i < questions.size(); i++) {
                if (profileDetail.getSecret_question_id() == (((GetQuestionResponseModel.QuestionsBean) questions.get(i)).getId())) {
                    binding.editFieldTen.setText((((GetQuestionResponseModel.QuestionsBean) questions.get(i)).getQuestion()));
                    secretQuestionId = ((GetQuestionResponseModel.QuestionsBean) questions.get(i)).getId();
                }
            }

        }
        if (countries.size() > 0) {
            for (int i = 0; i < countries.size(); i++) {
                if (profileDetail.getCountry_id() == (((ProfileCountryStateResponseModel.CountryListBean) countries.get(i)).getId())) {
                    binding.editFieldFive.setText((((ProfileCountryStateResponseModel.CountryListBean) countries.get(i)).getName()));
                    countryId = ((ProfileCountryStateResponseModel.CountryListBean) countries.get(i)).getId();
                }
            }

        }
        if (states.size() > 0) {
            for (int i = 0; i < states.size(); i++) {
                if (profileDetail.getState_id() == (((ProfileCountryStateResponseModel.StateListBean) states.get(i)).getId())) {
                    binding.editFieldEleven.setText((((ProfileCountryStateResponseModel.StateListBean) states.get(i)).getName()));
                    stateId = ((ProfileCountryStateResponseModel.StateListBean) states.get(i)).getId();
                }
            }

        }
    }

    /**
     * Country and state results share one handler, which sorts them by the response's success
     * field.
     */
    private void observeViewModels() {
        profileViewModel.secretQuestionsResult().observe(getViewLifecycleOwner(), getQuestionResponseModelResource -> handleSecretQuestionResult(getQuestionResponseModelResource));
        profileViewModel.countryStateResult().observe(getViewLifecycleOwner(), profileCountryStateResponseModelResource -> handleCountryStateResult(profileCountryStateResponseModelResource));
        profileViewModel.stateListResult().observe(getViewLifecycleOwner(), profileCountryStateResponseModelResource -> handleCountryStateResult(profileCountryStateResponseModelResource));
    }

    /**
     * The availability result goes through the same handler as the save result, which tells the
     * two apart only by the response message.
     */
    private void checkEmailAvailability(String email) {
        ParamModel paramModel = new ParamModel();
        paramModel.setEmail(email);
        profileViewModel.checkEmail(paramModel).observe(getViewLifecycleOwner(), commonResponseModelResource -> handleEmailCheckOrSaveResult(commonResponseModelResource));
    }


    /**
     * The NavController is found from the created view. The back image navigates up, and the save
     * button goes through the debounce.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final NavController navController = Navigation.findNavController(view);

        binding.imageFieldOne.setOnClickListener(v -> navigateBack(navController, v));

        binding.buttonField.setOnClickListener((View v) -> this.onSaveClick(v));
    }

    /**
     * Static, because it needs only the controller; the clicked view is not used.
     */
    private static void navigateBack(NavController navController, View v) {
        navController.navigateUp();
    }

    /**
     * On click listener of the save changes button.
     *
     * @param v the current view.
     */
    private void onSaveClick(View v) {
        debounceClick(v);
        Log.i("double_click", "double_click");
    }

    /**
     * Resolves the chosen text in this order: the wheel value if the wheel moved, then the field's
     * text passed in, then datas[0]. datas is never empty here, because the name arrays are built
     * only from non-empty lists. The id is then looked up by name in the list that matches the
     * title, and with duplicate names the last match wins.
     */
    private void onPickerConfirm(final EditText spinnerView, String pickerTitle, ArrayList questions, ArrayList countries, ArrayList states,
                                 String selectedItem, String[] datas, Dialog alertDialog, View clickedView) {
        Log.i(tag, "pickerDialog:itemName " + this.selectedItem);
        // All three fields are re-enabled, because whichever one opened the dialog was disabled on
        // touch.
        binding.editFieldEleven.setEnabled(true);
        binding.editFieldFive.setEnabled(true);
        binding.editFieldTen.setEnabled(true);
        if (this.selectedItem == null || (TextUtils.isEmpty(this.selectedItem))) {
            if (!TextUtils.isEmpty(selectedItem)) {
                this.selectedItem = selectedItem;
            } else {
                this.selectedItem = datas[0];
            }
        }
        spinnerView.setText(this.selectedItem);
        // The title is the hint passed to showPickerDialog; an id is updated only when that hint
        // equals one of these literals.
        switch (pickerTitle) {
            case "Secret Questions":
                for (int i = 0; i < questions.size(); i++) {
                    if (((GetQuestionResponseModel.QuestionsBean) questions.get(i)).getQuestion().equals(this.selectedItem)) {
                        secretQuestionId = ((GetQuestionResponseModel.QuestionsBean) questions.get(i)).getId();
                    }
                }
                break;
            case "Select Country":
                for (int i = 0; i < countries.size(); i++) {
                    if (((ProfileCountryStateResponseModel.CountryListBean) countries.get(i)).getName().equals(this.selectedItem)) {
                        countryId = ((ProfileCountryStateResponseModel.CountryListBean) countries.get(i)).getId();
                    }
                }
                break;
            case "Select State":
                for (int i = 0; i < states.size(); i++) {
                    if (((ProfileCountryStateResponseModel.StateListBean) states.get(i)).getName().equals(this.selectedItem)) {
                        stateId = ((ProfileCountryStateResponseModel.StateListBean) states.get(i)).getId();
                    }
                }
                break;
        }
        spinnerView.setError(null);
        // Cleared so that the next dialog starts from "wheel not moved".
        this.selectedItem = "";
        alertDialog.cancel();
        alertDialog.dismiss();
    }

    /**
     * Closes without touching the field text or ids, apart from any id that showPickerDialog
     * already set from the preselected text.
     */
    private void onPickerCancel(Dialog alertDialog, View clickedView) {
        this.selectedItem = "";
        binding.editFieldEleven.setEnabled(true);
        binding.editFieldFive.setEnabled(true);
        binding.editFieldTen.setEnabled(true);
        alertDialog.cancel();
        alertDialog.dismiss();
    }

    /**
     * Package-private so ResponseObserver can forward to it. Dismisses loading, then acts on the
     * result; without data only ERROR and FAILURE show a dialog.
     */
    final void handleProfileResult(Resource<PersonalInfoResponseModel> profileResponseModelResource) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // ERROR and FAILURE never carry data; a SUCCESS without data does nothing.
        if (profileResponseModelResource.getData() != null || profileResponseModelResource.getStatus() != Resource.Status.SUCCESS) {
            PersonalInfoResponseModel profileResponseModel = profileResponseModelResource.getData();
            switch (profileResponseModelResource.getStatus()) {
                case SUCCESS:
                    //If API returns model then process models from API
                    if (profileResponseModel != null) {
                        populateProfile(profileResponseModel);
                    } else {

                        CommonUtils.showMessageDialog(context, getString(R.string.error), errorTitle, getString(R.string.Ok));
                    }
                    break;

                case ERROR:
                    CommonUtils.showErrorDialog(profileResponseModelResource.getThrowable(), context);
                    break;

                case FAILURE:
                    String error = CommonUtils.extractErrorMessage(profileResponseModelResource.getError());
                    CommonUtils.showMessageDialog(context, getString(R.string.error), error, getString(R.string.retry));
                    break;
            }
        }
    }

    /**
     * Builds a full-screen dialog with no title containing the custom wheel. Wheel moves are
     * recorded in the selectedItem field, and the Choose and Cancel buttons hand off to
     * onPickerConfirm and onPickerCancel.
     */
    private void showPickerDialog(Context context, String[] datas, int offset, final EditText spinnerView, String hint, String selectedItem, ArrayList questions, ArrayList countries, ArrayList states) {
        Dialog alertDialog = new Dialog(context, R.style.Dialog_Fullscreen);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so only the two buttons close the dialog, and both re-enable the
        // selection fields.
        alertDialog.setCancelable(false);
        alertDialog.setContentView(R.layout.picker_view);
        CustomNumberPicker picker = (CustomNumberPicker) alertDialog.findViewById(R.id.picker);
        TextView txtChoose = (TextView) alertDialog.findViewById(R.id.txtChoose);
        TextView txtCancel = (TextView) alertDialog.findViewById(R.id.txtCancel);
        TextView txtSubject = (TextView) alertDialog.findViewById(R.id.txtSubject);
        CommonUtils.applyProximaNovaBold(context, new TextView[]{txtChoose, txtCancel, txtSubject});
        picker.setOffset(2);
        picker.setItems(Arrays.asList(datas));
        picker.setSeletion(offset);
        txtSubject.setText(hint);
        picker.setOnWheelViewListener(new CustomNumberPicker.OnWheelViewListener() {
            @Override
            public void onChanged(int index, String item) {
                PersonalInfoFragment.this.selectedItem = item;
            }

        });
        // When the current text matches entry i, the wheel starts at i and the id is taken from
        // the entry shown.
        if (selectedItem != null) {
            if (!TextUtils.isEmpty(selectedItem)) {
                for (int i = 0; i < datas.length; i++) {
                    if (datas[i].equals(selectedItem)) {
                        picker.setSeletion(i);
                        switch (hint) {
                            case "Secret Questions":
                                for (int j = 0; j < questions.size(); j++) {
                                    if (((GetQuestionResponseModel.QuestionsBean) questions.get(j)).getQuestion().equals(selectedItem)) {
                                        secretQuestionId = ((GetQuestionResponseModel.QuestionsBean) questions.get(j)).getId();
                                    }
                                }
                                break;
                            case "Select Country":
                                for (int j = 0; j < countries.size(); j++) {
                                    if (((ProfileCountryStateResponseModel.CountryListBean) countries.get(j)).getName().equals(selectedItem)) {
                                        countryId = ((ProfileCountryStateResponseModel.CountryListBean) countries.get(j)).getId();
                                    }
                                }
                                break;
                            case "Select State":
                                for (int j = 0; j < states.size(); j++) {
                                    if (((ProfileCountryStateResponseModel.StateListBean) states.get(j)).getName().equals(selectedItem)) {
                                        stateId = ((ProfileCountryStateResponseModel.StateListBean) states.get(j)).getId();
                                    }
                                }
                                break;
                        }

                    }
                }
            }
        }

        // The lambda captures the selectedItem parameter (the field's text), which onPickerConfirm
        // falls back to when the wheel never moved.
        txtChoose.setOnClickListener(clickedView -> onPickerConfirm(spinnerView, hint, questions, countries, states, selectedItem, datas, alertDialog, clickedView));

        txtCancel.setOnClickListener(clickedView -> onPickerCancel(alertDialog, clickedView));

        alertDialog.show();
    }

    /**
     * Dismisses loading and ignores any resource without data, whatever its status. Successful
     * data fills the question lists, and any exception there is printed.
     */
    private void handleSecretQuestionResult(Resource<GetQuestionResponseModel> getQuestionResponseModelLiveResource) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (getQuestionResponseModelLiveResource.getData() != null) {
            GetQuestionResponseModel getQuestionResponseModel = getQuestionResponseModelLiveResource.getData();
            switch (getQuestionResponseModelLiveResource.getStatus()) {
                case SUCCESS:
                    //If API returns model then process models from API
                    try {
                        if (getQuestionResponseModel != null) {
                            updateSecretQuestions(getQuestionResponseModel);
                        } else {
                            if (getQuestionResponseModel.getError().equals(getString(R.string.invalid_session))) {
                                CommonUtils.showSimpleDialog(context, null, getString(R.string.session_expired), sessionExpiredCode);
                            } else {
                                CommonUtils.showMessageDialog(context, getString(R.string.error), ((GetQuestionResponseModel) getQuestionResponseModelLiveResource.getData()).getError(), getString(R.string.Ok));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case ERROR:
                    CommonUtils.showErrorDialog(getQuestionResponseModelLiveResource.getThrowable(), context);
                    break;

                case FAILURE:
                    String error = CommonUtils.extractErrorMessage(getQuestionResponseModelLiveResource.getError());
                    CommonUtils.showMessageDialog(context, getString(R.string.error), error, getString(R.string.retry));
                    break;
            }

        }
    }

    /**
     * Applies the app fonts: regular faces to the input fields and one label, bold to the
     * remaining labels and the save button.
     */
    private void applyTextStyles() {
        CommonUtils.applyNunitoSansRegular(context, new TextView[]{binding.labelFieldTwelve});
        CommonUtils.applyProximaNovaRegular(context, new TextView[]{binding.editFieldSix, binding.editFieldTwelve, binding.editFieldTen, binding.editFieldThree, binding.editFieldSeven, binding.editFieldEight, binding.editFieldOne, binding.editFieldTwo, binding.editFieldFour, binding.editFieldEleven, binding.editFieldFive, binding.editFieldNine});
        CommonUtils.applyProximaNovaBold(context, new TextView[]{binding.labelFieldSix, binding.labelFieldThirteen, binding.labelFieldTen, binding.labelFieldThree, binding.labelFieldSeven, binding.labelFieldEight, binding.labelFieldOne, binding.labelFieldTwo, binding.labelFieldFour, binding.labelFieldEleven, binding.labelFieldFive, binding.labelFieldNine, binding.buttonField});
    }

    /**
     * Handles both the availability check and the save. On status "1" it stores the trimmed email
     * and then switches on the exact message. "Email not registered" means the address is free and
     * starts updateProfile, whose reply comes back here. Any other status shows the server
     * message. The loading dialog is dismissed first in every case.
     */
    private void handleEmailCheckOrSaveResult(Resource<CommonResponseModel> commonResponseModelLiveResource) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // ERROR and FAILURE never carry data and show their error in the switch.
        if (commonResponseModelLiveResource.getData() != null || commonResponseModelLiveResource.getStatus() != Resource.Status.SUCCESS) {
            CommonResponseModel fbResponseModel = commonResponseModelLiveResource.getData();
            switch (commonResponseModelLiveResource.getStatus()) {
                case SUCCESS:
                    //If API returns model then process models from API

                    if (fbResponseModel != null) {
                        String message = fbResponseModel.getMessage();
                        if (fbResponseModel.getStatus().equals("1")) {

                            // Written for every status "1" reply, including the availability check
                            // that comes before a save.
                            sessionPrefs.putString("user_email", binding.editFieldSix.getText().toString().trim());
                            switch (message) {

                                case "Profile updated successfully":
                                    CommonUtils.showSimpleDialog(context, null, ((CommonResponseModel) commonResponseModelLiveResource.getData()).getMessage(), cpSuccessCode);
                                    break;
                                case "email id not verified":
                                    CommonUtils.showSimpleDialog(context, null, ((CommonResponseModel) commonResponseModelLiveResource.getData()).getMessage(), emailNotVerifiedCode);
                                    break;
                                case "Email not registered":
                                    emailRegistered = false;
                                    updateProfile();
                                    break;
                                case "Alias not registered":
                                    aliasRegistered = false;
                                    break;

                            }
                        } else {
                            CommonUtils.showSimpleDialog(context, null, ((CommonResponseModel) commonResponseModelLiveResource.getData()).getMessage(), responseFailedCode);
                        }
                    } else {
                        if (fbResponseModel.getError().equals(getString(R.string.invalid_session))) {
                            CommonUtils.showSimpleDialog(context, null, getString(R.string.session_expired), sessionExpiredCode);
                        } else {
                            CommonUtils.showMessageDialog(context, getString(R.string.error), ((CommonResponseModel) commonResponseModelLiveResource.getData()).getError(), responseFailedCode);
                        }
                    }
                    break;

                case ERROR:
                    CommonUtils.showErrorDialog(commonResponseModelLiveResource.getThrowable(), context);
                    break;

                case FAILURE:
                    String error = CommonUtils.extractErrorMessage(commonResponseModelLiveResource.getError());
                    CommonUtils.showMessageDialog(context, getString(R.string.error), error, getString(R.string.retry));
                    break;
            }
        } else {
            // A SUCCESS without data shows this fixed message.
            CommonUtils.showMessageDialog(context, getString(R.string.error), "The given email id already exists!", fbFailedCode);
        }
    }

    /**
     * Sends the shared requestModel prepared by submitProfile and observes the returned LiveData
     * for the lifetime of the view.
     */
    private void updateProfile() {
        profileViewModel.saveProfile(requestModel).observe(getViewLifecycleOwner(), commonResponseModelResource -> handleEmailCheckOrSaveResult(commonResponseModelResource));
    }
}
