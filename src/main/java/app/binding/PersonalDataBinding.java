/*
 * Holds the views of the activity_personal_data layout in one object whose fields are all final
 * and non-null: a ScrollView root, rows for contacts, gender, name, phone and version with their
 * text views, a back button and its container, a round photo, and two text actions. Callers either
 * use an inflate method, which inflates the layout and passes the root to bind, or pass an already
 * inflated root straight to bind. bind looks up every required child by id and returns a fully
 * populated instance, or throws if any child is missing, so a binding never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.idroid.widget.CircleImageView;
import com.belmeno.cloud.quickcleanserver.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the activity_personal_data layout.
 */
public final class PersonalDataBinding implements ViewBinding
{
    /**
     * This is the ScrollView passed to bind, and it is what getRoot returns, so this view, not a
     * child, is the one to attach when showing the screen.
     */
    @NonNull
    public final ScrollView root;

    @NonNull
    public final TextView contacts;

    @NonNull
    public final RelativeLayout contactsLayout;

    @NonNull
    public final TextView gender;

    @NonNull
    public final RelativeLayout genderLayout;

    @NonNull
    public final TextView name;

    @NonNull
    public final RelativeLayout nameLayout;

    @NonNull
    public final TextView phone;

    @NonNull
    public final RelativeLayout phoneLayout;

    /**
     * Bound to R.id.et_my_personal_versioncode, and its row is bound to
     * R.id.rel_my_personal_versioncode; unlike the other rows, these two ids have no _data part.
     */
    @NonNull
    public final TextView versionCode;

    @NonNull
    public final RelativeLayout versionCodeLayout;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RelativeLayout backLayout;

    /**
     * Typed as CircleImageView, so the view at R.id.img_personal_data_photo must be of that class
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CircleImageView photo;

    @NonNull
    public final TextView signOutButton;

    @NonNull
    public final TextView logOff;

    /**
     * The parameters are positional and many share a type, so swapping two TextView or two
     * RelativeLayout arguments still compiles. This order differs from the field order (the
     * layouts come after photo, and logOff comes before signOutButton), and bind passes its
     * arguments in exactly this order.
     */
    public PersonalDataBinding(@NonNull ScrollView root, @NonNull TextView contacts,
                               @NonNull TextView gender, @NonNull TextView name,
                               @NonNull TextView phone, @NonNull TextView versionCode,
                               @NonNull ImageView backButton, @NonNull CircleImageView photo,
                               @NonNull RelativeLayout backLayout, @NonNull RelativeLayout contactsLayout,
                               @NonNull RelativeLayout genderLayout, @NonNull RelativeLayout nameLayout,
                               @NonNull RelativeLayout phoneLayout, @NonNull RelativeLayout versionCodeLayout,
                               @NonNull TextView logOff, @NonNull TextView signOutButton)
    {
        this.root = root;
        this.contacts = contacts;
        this.contactsLayout = contactsLayout;
        this.gender = gender;
        this.genderLayout = genderLayout;
        this.name = name;
        this.nameLayout = nameLayout;
        this.phone = phone;
        this.phoneLayout = phoneLayout;
        this.versionCode = versionCode;
        this.versionCodeLayout = versionCodeLayout;
        this.backButton = backButton;
        this.backLayout = backLayout;
        this.photo = photo;
        this.signOutButton = signOutButton;
        this.logOff = logOff;
    }

    @Override
    @NonNull
    public ScrollView getRoot()
    {
        return root;
    }

    @NonNull
    public static PersonalDataBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalDataBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent)
    {
        // attachToRoot is always false here, so inflate returns the layout root rather than the
        // parent. A non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.activity_personal_data, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalDataBinding bind(@NonNull View rootView)
    {
        // id is set before each lookup, so when a lookup fails and breaks out, id still holds the
        // id of the missing view.
        int id;
        // The block ends either at the return at its bottom or at a break on the first null
        // lookup; only the break path reaches the throw below.
        missingId:
        {
            id = R.id.et_my_personal_data_contacts;
            // findChildViewById searches the views under rootView and returns null when none has
            // the id. The result is cast to the type of the variable it is assigned to.
            TextView contacts = ViewBindings.findChildViewById(rootView, id);
            if (contacts == null)
            {
                break missingId;
            }

            id = R.id.et_my_personal_data_gender;
            TextView gender = ViewBindings.findChildViewById(rootView, id);
            if (gender == null)
            {
                break missingId;
            }

            id = R.id.et_my_personal_data_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null)
            {
                break missingId;
            }

            id = R.id.et_my_personal_data_phone;
            TextView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null)
            {
                break missingId;
            }

            id = R.id.et_my_personal_versioncode;
            TextView versionCode = ViewBindings.findChildViewById(rootView, id);
            if (versionCode == null)
            {
                break missingId;
            }

            id = R.id.img_back_pressed;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null)
            {
                break missingId;
            }

            id = R.id.img_personal_data_photo;
            CircleImageView photo = ViewBindings.findChildViewById(rootView, id);
            if (photo == null)
            {
                break missingId;
            }

            id = R.id.rel_img_back_pressed;
            RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
            if (backLayout == null)
            {
                break missingId;
            }

            id = R.id.rel_my_personal_data_contacts;
            RelativeLayout contactsLayout = ViewBindings.findChildViewById(rootView, id);
            if (contactsLayout == null)
            {
                break missingId;
            }

            id = R.id.rel_my_personal_data_gender;
            RelativeLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
            if (genderLayout == null)
            {
                break missingId;
            }

            id = R.id.rel_my_personal_data_name;
            RelativeLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null)
            {
                break missingId;
            }

            id = R.id.rel_my_personal_data_phone;
            RelativeLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null)
            {
                break missingId;
            }

            id = R.id.rel_my_personal_versioncode;
            RelativeLayout versionCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (versionCodeLayout == null)
            {
                break missingId;
            }

            id = R.id.tv_login_off;
            TextView logOff = ViewBindings.findChildViewById(rootView, id);
            if (logOff == null)
            {
                break missingId;
            }

            id = R.id.tv_sign_out_button;
            TextView signOutButton = ViewBindings.findChildViewById(rootView, id);
            if (signOutButton == null)
            {
                break missingId;
            }

            // Casting rootView to ScrollView means bind only works on this layout's root; a root
            // of any other type throws ClassCastException, after all the lookups have succeeded.
            return new PersonalDataBinding((ScrollView) rootView, contacts, gender, name, phone, versionCode,
                    backButton, photo, backLayout, contactsLayout, genderLayout, nameLayout, phoneLayout,
                    versionCodeLayout, logOff, signOutButton);
        }
        // Example: if contacts is found but gender is not, id still equals
        // R.id.et_my_personal_data_gender. getResourceName turns it into its full
        // package:type/entry name, and the message ends with that name; only the first missing
        // view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
