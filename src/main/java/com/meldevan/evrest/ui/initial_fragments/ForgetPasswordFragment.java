/*
 * Lets the user request a password reset with an email, a secret question and its answer. When the
 * view is created it asks AuthApiClient for the question list, if the network is up, and fills
 * questions from the reply. The picker writes the chosen question's id into secretQuestionId.
 * Submitting checks the fields in turn and sends them in a ParamModel to forgotPassword. Both
 * requests report back to this fragment as its ActionCallback, so onSuccess tells the replies
 * apart by type, and one loadingDialog field covers whichever request is pending.
 */
package com.meldevan.evrest.ui.initial_fragments;

import app.auth.AuthApiClient;

import app.datetime.BaseTimeFragment;

import app.util.ActionCallback;
import app.util.CommonUtils;
import app.util.SessionStore;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import dialog.LoadingDialog;

import app.binding.ProfileFormBinding;

import com.meldevan.evrest.R;
import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.GetQuestionResponseModel;
import com.meldevan.evrest.data.response.ParamModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import retrofit2.Response;
import dagger.android.support.AndroidSupportInjection;

/**
 * The password reset request. The secret questions are loaded when the screen opens; the email,
 * the question picked from them and its answer go to AuthApiClient.forgotPassword, and the server
 * mails the reset link that SplashActivity opens. The image leads back to login.
 */
public class ForgetPasswordFragment extends BaseTimeFragment implements ActionCallback {

    @Inject
    Executor executor;
    @Inject
    AuthApiClient authRepository;
    @Inject
    SessionStore sessionManager;

    /**
     * Set in onCreateView; every view lookup and listener goes through it, so the methods that use
     * it run only once the view exists.
     */
    private ProfileFormBinding binding;
    private Context context;
    private LoadingDialog loadingDialog;
    private NavController navController;
    /**
     * Log tag taken from the runtime class, so a subclass would log under its own simple name.
     */
    private String tag = getClass().getSimpleName();

    /**
     * Filled by updateSecretQuestions and read by the picker; it stays empty if there was no
     * network at load time or the first reply failed.
     */
    private final List<GetQuestionResponseModel.QuestionsBean> questions = new ArrayList<>();
    /**
     * The id of the picked question; 0 until one is chosen.
     */
    private int secretQuestionId;

    /**
     * One tag is shared by all four validation messages; failedTag serves both a failed question
     * load and a failed reset.
     */
    private final String emptyFieldTag = "forgot_password_empty_field";
    private final String successTag = "forgot_password_success";
    private final String failedTag = "forgot_password_failed";

    public ForgetPasswordFragment() {
        // Required empty public constructor
    }

    private void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fills the @Inject fields here, so authRepository and sessionManager are set before
        // onViewCreated sends any request.
        injectDependencies();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ProfileFormBinding.inflate(inflater, container, false);
        NestedScrollView view = binding.getRoot();
        // Kept for the dialogs, styles and checks that follow.
        context = getContext();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The back image and the success path both pop this controller's back stack.
        navController = Navigation.findNavController(view);
        setUpView();
        // Runs on each view creation, so coming back to this screen loads the questions again.
        loadSecretQuestions();
    }

    private void setUpView() {
        setKeepScreenOn(true);
        applyTextStyles();
        // The question is chosen from the picker only.
        disableKeyboardInput(binding.editText2);
        binding.editText2.setOnClickListener(this::onQuestionClick);
        binding.imageView.setOnClickListener(v -> navController.popBackStack());
        binding.button.setOnClickListener(this::onSubmitClick);
    }

    private void applyTextStyles() {
        CommonUtils.applyProximaNovaLight(context, binding.textView1);
        CommonUtils.applyProximaNovaRegular(context, binding.textView2, binding.editText1, binding.editText2, binding.editText3);
        CommonUtils.applyProximaNovaBold(context, binding.textView3, binding.textView4, binding.textView5, binding.button);
    }

    private void loadSecretQuestions() {
        // With no connection nothing is requested, no loader shows, and questions keeps whatever
        // it held.
        if (CommonUtils.checkInternetConnection(context)) {
            // The submit request reuses this field; whichever reply arrives dismisses the dialog
            // that is showing.
            loadingDialog = LoadingDialog.show(context, true, false);
            authRepository.getSecretQuestion(this);
        }
    }

    private void onQuestionClick(View view) {
        // The picker opens only after the questions have loaded; it starts at the question
        // already chosen, else at the first one.
        showPickerDialog(getString(R.string.secret_question), questions, GetQuestionResponseModel.QuestionsBean::getQuestion,
                binding.editText2, question -> secretQuestionId = question.getId());
    }

    /**
     * Checks run in this order: email not empty, email valid, question chosen, answer not empty,
     * network available.
     */
    private void onSubmitClick(View view) {
        String email = binding.editText1.getText().toString().trim();
        String answer = binding.editText3.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            CommonUtils.showSimpleDialog(context, null, getString(R.string.empty_email), emptyFieldTag);
        } else if (!isValidEmail(email)) {
            CommonUtils.showSimpleDialog(context, null, getString(R.string.invalid_email_id), emptyFieldTag);
        } else if (secretQuestionId == 0) {
            CommonUtils.showSimpleDialog(context, null, getString(R.string.empty_secret_question), emptyFieldTag);
        } else if (TextUtils.isEmpty(answer)) {
            CommonUtils.showSimpleDialog(context, null, getString(R.string.empty_answer), emptyFieldTag);
        } else if (CommonUtils.checkInternetConnection(context)) {
            hideKeyboard(context, view);
            ParamModel paramModel = new ParamModel();
            paramModel.setEmail(email);
            // The id is sent as text: question 3 goes as "3".
            paramModel.setSecret_question_id(String.valueOf(secretQuestionId));
            paramModel.setSecret_answer(answer);
            // Only the question id is logged, never the email or the answer.
            Log.i(tag, "forgotPassword: question " + secretQuestionId);
            loadingDialog = LoadingDialog.show(context, true, false);
            authRepository.forgotPassword(paramModel, this);
        }
    }

    private void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void updateSecretQuestions(GetQuestionResponseModel model) {
        // The list is replaced only on status "1" with a non-null list; a failed reply keeps any
        // earlier questions and shows the server's error instead.
        if (model.getStatus().equals("1") && model.getQuestions() != null) {
            questions.clear();
            questions.addAll(model.getQuestions());
        } else {
            CommonUtils.showMessageDialog(context, getString(R.string.error), model.getError(), failedTag);
        }
    }

    /**
     * Gets both replies: the question list, and the forgot-password result. On success the screen
     * goes back to login under the message.
     */
    @Override
    public void onSuccess(Object data) {
        // Dismissed first for both kinds of reply, since one loader field serves both requests.
        hideLoading();
        if (data instanceof GetQuestionResponseModel) {
            updateSecretQuestions((GetQuestionResponseModel) data);
            return;
        }
        // Any reply that is not the question list is read as the reset result.
        CommonResponseModel response = (CommonResponseModel) data;
        if (response.getStatus().equals("1")) {
            CommonUtils.showMessageDialog(context, getString(R.string.success), response.getMessage(), successTag);
            // The pop follows the message at once, so the dialog ends up over the login screen.
            navController.popBackStack();
        } else {
            CommonUtils.showSimpleDialog(context, null, response.getMessage(), failedTag);
        }
    }

    @Override
    public void onFailure(Response<?> response) {
        // A failed reply from either request ends here, with the message CommonUtils extracts from
        // it.
        hideLoading();
        CommonUtils.showMessageDialog(context, getString(R.string.error), CommonUtils.extractErrorMessage(response), failedTag);
    }

    @Override
    public void onError(Throwable throwable) {
        hideLoading();
        CommonUtils.showErrorDialog(throwable, context);
    }
}
