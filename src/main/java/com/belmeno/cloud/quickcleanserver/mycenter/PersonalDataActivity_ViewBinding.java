/*
 * Connects PersonalDataActivity to its layout in the form ButterKnife looks for in an _ViewBinding
 * class. The constructor finds each required view by id, assigns the six annotated fields, and
 * attaches a debouncing listener that forwards to clickCK on each of the ten click ids. Each
 * clickable view is kept in its own field so that unbind can remove its listener. unbind clears
 * everything once, and a second call throws.
 */
package com.belmeno.cloud.quickcleanserver.mycenter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.idroid.widget.CircleImageView;
import com.belmeno.cloud.quickcleanserver.R;

public class PersonalDataActivity_ViewBinding implements Unbinder {
    /**
     * target is non-null from construction until unbind. unbind uses the null to detect a repeat
     * call.
     */
    public PersonalDataActivity target;

    /**
     * Each view field exists only so unbind can remove its listener. The phone text and the avatar
     * are also activity fields, but they are kept here too.
     */
    public View viewDataPhone;

    public View viewHeadPhoto;

    public View viewBackPressed;

    public View viewSignOut;

    public View viewDataName;

    public View viewDataGender;

    public View viewDataContacts;

    public View viewRelDataPhone;

    public View viewVersionCode;

    public View viewLoginOff;

    @UiThread
    public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
        // Searching from the window's decor view covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type. The
        // quoted text names the field in that error message.
        target.mEtMyPersonalDataName = Utils.findRequiredViewAsType(source, R.id.et_my_personal_data_name, "field 'mEtMyPersonalDataName'", TextView.class);
        target.mEtMyPersonalDataGender = Utils.findRequiredViewAsType(source, R.id.et_my_personal_data_gender, "field 'mEtMyPersonalDataGender'", TextView.class);
        target.mEtMyPersonalDataContacts = Utils.findRequiredViewAsType(source, R.id.et_my_personal_data_contacts, "field 'mEtMyPersonalDataContacts'", TextView.class);
        // The phone text is both a bound field and a click source. It is found once and then cast,
        // so one reference serves both uses.
        view = Utils.findRequiredView(source, R.id.et_my_personal_data_phone, "field 'mEtMyPersonalDataPhone' and method 'clickCK'");
        target.mEtMyPersonalDataPhone = Utils.castView(view, R.id.et_my_personal_data_phone, "field 'mEtMyPersonalDataPhone'", TextView.class);
        viewDataPhone = view;
        // The debouncing listener drops a burst of taps after the first one, so a quick double tap
        // cannot start the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickCK(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_personal_data_photo, "field 'mImgPersonalDataPhone' and method 'clickCK'");
        target.mImgPersonalDataPhone = Utils.castView(view, R.id.img_personal_data_photo, "field 'mImgPersonalDataPhone'", CircleImageView.class);
        viewHeadPhoto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickCK(v);
            }
        });
        // The version text is only displayed, so it gets no listener and no field here.
        target.mEtMyPersonalVersion = Utils.findRequiredViewAsType(source, R.id.et_my_personal_versioncode, "field 'mEtMyPersonalVersion'", TextView.class);
        // From here on the ids are click-only. Nothing is assigned on the activity; only the view
        // is stored for unbind.
        view = Utils.findRequiredView(source, R.id.rel_img_back_pressed, "method 'clickCK'");
        viewBackPressed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickCK(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sign_out_button, "method 'clickCK'");
        viewSignOut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickCK(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_my_personal_data_name, "method 'clickCK'");
        viewDataName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickCK(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_my_personal_data_gender, "method 'clickCK'");
        viewDataGender = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickCK(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_my_personal_data_contacts, "method 'clickCK'");
        viewDataContacts = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickCK(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_my_personal_data_phone, "method 'clickCK'");
        viewRelDataPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickCK(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_my_personal_versioncode, "method 'clickCK'");
        viewVersionCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickCK(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_off, "method 'clickCK'");
        viewLoginOff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickCK(v);
            }
        });
    }

    /**
     * target is nulled before anything else, so a second call fails at the check above instead of
     * dereferencing views that are already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        PersonalDataActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the six fields releases the activity's hold on the views after unbinding.
        target.mEtMyPersonalDataName = null;
        target.mEtMyPersonalDataGender = null;
        target.mEtMyPersonalDataContacts = null;
        target.mEtMyPersonalDataPhone = null;
        target.mImgPersonalDataPhone = null;
        target.mEtMyPersonalVersion = null;

        // Removing each listener breaks the link from the view back to the activity through
        // clickCK. The field is then nulled so this binding no longer holds the view either.
        viewDataPhone.setOnClickListener(null);
        viewDataPhone = null;
        viewHeadPhoto.setOnClickListener(null);
        viewHeadPhoto = null;
        viewBackPressed.setOnClickListener(null);
        viewBackPressed = null;
        viewSignOut.setOnClickListener(null);
        viewSignOut = null;
        viewDataName.setOnClickListener(null);
        viewDataName = null;
        viewDataGender.setOnClickListener(null);
        viewDataGender = null;
        viewDataContacts.setOnClickListener(null);
        viewDataContacts = null;
        viewRelDataPhone.setOnClickListener(null);
        viewRelDataPhone = null;
        viewVersionCode.setOnClickListener(null);
        viewVersionCode = null;
        viewLoginOff.setOnClickListener(null);
        viewLoginOff = null;
    }
}
