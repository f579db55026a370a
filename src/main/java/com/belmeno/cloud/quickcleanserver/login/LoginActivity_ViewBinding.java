/*
 * Looks up six of LoginActivity's views by id and stores them in its fields. Four of them get
 * click listeners that all call target.clickCK with the clicked view. Those four views are also
 * kept here, because unbind needs them to remove the listeners after clearing the activity's
 * fields. Binding runs once from either constructor, and unbind may run once after it.
 */
package com.belmeno.cloud.quickcleanserver.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeno.cloud.quickcleanserver.R;

/**
 * Binds LoginActivity's six fields and routes the four clicks to clickCK. unbind reverses all of
 * it.
 */
public class LoginActivity_ViewBinding implements Unbinder {
    public LoginActivity target;
    public View obtainVerificationView;
    public View loginButtonView;
    public View loginExplainView;
    public View selectionImagesView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Looks ids up under the window's decor view, so the activity's content must already be
        // set or the lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException, with the quoted description in its message, when the id is
        // missing or the view has another type.
        target.mEtLoginCleaningPhone = Utils.findRequiredViewAsType(source, R.id.et_login_cleaning_phone, "field 'mEtLoginCleaningPhone'", EditText.class);
        target.mEtLoginCleaningVerification = Utils.findRequiredViewAsType(source, R.id.et_login_cleaning_verification, "field 'mEtLoginCleaningVerification'", EditText.class);
        // Each clickable view is found once, cast for the activity's field and kept here for
        // unbind.
        view = Utils.findRequiredView(source, R.id.tv_login_obtain_verification, "field 'mTvLoginObtainVerification' and method 'clickCK'");
        target.mTvLoginObtainVerification = Utils.castView(view, R.id.tv_login_obtain_verification, "field 'mTvLoginObtainVerification'", TextView.class);
        obtainVerificationView = view;
        // The debouncing listener drops a click that follows too soon after one it passed on, so a
        // double tap reaches clickCK once; clickCK tells the four views apart by the clicked
        // argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickCK(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_button, "field 'mTvLoginButton' and method 'clickCK'");
        target.mTvLoginButton = Utils.castView(view, R.id.tv_login_button, "field 'mTvLoginButton'", TextView.class);
        loginButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickCK(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_explain, "field 'mTvLoginExplain' and method 'clickCK'");
        target.mTvLoginExplain = Utils.castView(view, R.id.tv_login_explain, "field 'mTvLoginExplain'", TextView.class);
        loginExplainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickCK(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_selection_images, "field 'mImgSelectionImages' and method 'clickCK'");
        target.mImgSelectionImages = Utils.castView(view, R.id.img_selection_images, "field 'mImgSelectionImages'", ImageView.class);
        selectionImagesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickCK(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second call fails here, because the first call sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the activity's fields and the four listeners drops the references between the
        // activity, its views and this object.
        target.mEtLoginCleaningPhone = null;
        target.mEtLoginCleaningVerification = null;
        target.mTvLoginObtainVerification = null;
        target.mTvLoginButton = null;
        target.mTvLoginExplain = null;
        target.mImgSelectionImages = null;

        obtainVerificationView.setOnClickListener(null);
        obtainVerificationView = null;
        loginButtonView.setOnClickListener(null);
        loginButtonView = null;
        loginExplainView.setOnClickListener(null);
        loginExplainView = null;
        selectionImagesView.setOnClickListener(null);
        selectionImagesView = null;
    }
}
