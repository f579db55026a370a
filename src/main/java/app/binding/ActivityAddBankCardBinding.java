/*
 * Gives typed references to the views of the add-bank-card layout, so callers can use them without
 * looking each one up by ID. inflate builds the view tree from R.layout.activity_add_bank_card and
 * passes its root to bind. bind looks up each required child by ID in a fixed order. It either
 * returns a binding that holds all thirteen children plus the root, or throws an exception naming
 * the first ID it could not find. Every field is final and set once by the constructor, so a
 * binding never changes after bind returns it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmeno.cloud.quickcleanserver.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Get instances from bind or inflate. getRoot returns the same RelativeLayout that bind received,
 * so holding the binding also holds the whole view tree.
 */
public final class ActivityAddBankCardBinding implements ViewBinding {
    @NonNull
    public final TextView addCardButton;
    /**
     * Bound from R.id.tv_my_authentication_city. The view at that ID must be an EditText or a
     * subclass; otherwise the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final EditText authenticationCityEdit;
    @NonNull
    public final EditText authenticationNameEdit;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RelativeLayout backPressedLayout;
    @NonNull
    public final RelativeLayout cashBankLayout;
    /**
     * Bound from R.id.et_cash_pank_number, which is the ID name as spelled. Renaming the ID means
     * changing both the layout and the lookup in bind.
     */
    @NonNull
    public final EditText cashBankNumberEdit;
    @NonNull
    public final LinearLayout cashPayeeLayout;
    @NonNull
    public final RelativeLayout cashOpeningBankLayout;
    @NonNull
    public final RelativeLayout cashRecordLayout;
    @NonNull
    public final RelativeLayout cashWithLayout;
    @NonNull
    public final EditText cashWithdrawalPriceEdit;
    @NonNull
    public final RelativeLayout cashWithdrawalLayout;
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The parameter order differs from the field order, and several parameters share a type (four
     * EditTexts, seven RelativeLayouts). A call that swaps two of them still compiles and silently
     * binds the wrong views.
     */
    public ActivityAddBankCardBinding(@NonNull RelativeLayout rootView, @NonNull TextView addCardButton, @NonNull EditText cashBankNumberEdit, @NonNull EditText cashWithdrawalPriceEdit, @NonNull EditText authenticationNameEdit, @NonNull ImageView backImage, @NonNull LinearLayout cashPayeeLayout, @NonNull RelativeLayout cashBankLayout, @NonNull RelativeLayout cashOpeningBankLayout, @NonNull RelativeLayout cashRecordLayout, @NonNull RelativeLayout cashWithLayout, @NonNull RelativeLayout cashWithdrawalLayout, @NonNull RelativeLayout backPressedLayout, @NonNull EditText authenticationCityEdit) {
        this.rootView = rootView;
        this.addCardButton = addCardButton;
        this.cashBankNumberEdit = cashBankNumberEdit;
        this.cashWithdrawalPriceEdit = cashWithdrawalPriceEdit;
        this.authenticationNameEdit = authenticationNameEdit;
        this.backImage = backImage;
        this.cashPayeeLayout = cashPayeeLayout;
        this.cashBankLayout = cashBankLayout;
        this.cashOpeningBankLayout = cashOpeningBankLayout;
        this.cashRecordLayout = cashRecordLayout;
        this.cashWithLayout = cashWithLayout;
        this.cashWithdrawalLayout = cashWithdrawalLayout;
        this.backPressedLayout = backPressedLayout;
        this.authenticationCityEdit = authenticationCityEdit;
    }

    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent but attachToParent is false. That way the layout's own root
        // is returned and the parent's layout params are still applied. With true, inflate would
        // return the parent instead, and bind would cast the wrong view.
        View root = inflater.inflate(R.layout.activity_add_bank_card, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater ignores the layout_ attributes on the inflated root until
        // a caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAddBankCardBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up at that moment. When a lookup returns null, the
        // nesting is skipped and the throw at the end reports that ID.
        int id = R.id.add_card;
        // findChildViewById searches below rootView, not rootView itself. That is why a required
        // child cannot be the root.
        TextView addCardButton = ViewBindings.findChildViewById(rootView, R.id.add_card);
        if (addCardButton != null) {
            id = R.id.et_cash_pank_number;
            EditText cashBankNumberEdit = ViewBindings.findChildViewById(rootView, R.id.et_cash_pank_number);
            if (cashBankNumberEdit != null) {
                id = R.id.et_cash_withdrawal_price;
                EditText cashWithdrawalPriceEdit = ViewBindings.findChildViewById(rootView, R.id.et_cash_withdrawal_price);
                if (cashWithdrawalPriceEdit != null) {
                    id = R.id.et_my_authentication_name;
                    EditText authenticationNameEdit = ViewBindings.findChildViewById(rootView, R.id.et_my_authentication_name);
                    if (authenticationNameEdit != null) {
                        id = R.id.img_back_pressed;
                        ImageView backImage = ViewBindings.findChildViewById(rootView, R.id.img_back_pressed);
                        if (backImage != null) {
                            id = R.id.lin_cash_payee;
                            LinearLayout cashPayeeLayout = ViewBindings.findChildViewById(rootView, R.id.lin_cash_payee);
                            if (cashPayeeLayout != null) {
                                id = R.id.rel_cash_bank_layout;
                                RelativeLayout cashBankLayout = ViewBindings.findChildViewById(rootView, R.id.rel_cash_bank_layout);
                                if (cashBankLayout != null) {
                                    id = R.id.rel_cash_opening_bank_layout;
                                    RelativeLayout cashOpeningBankLayout = ViewBindings.findChildViewById(rootView, R.id.rel_cash_opening_bank_layout);
                                    if (cashOpeningBankLayout != null) {
                                        id = R.id.rel_cash_record;
                                        RelativeLayout cashRecordLayout = ViewBindings.findChildViewById(rootView, R.id.rel_cash_record);
                                        if (cashRecordLayout != null) {
                                            id = R.id.rel_cash_with_layout;
                                            RelativeLayout cashWithLayout = ViewBindings.findChildViewById(rootView, R.id.rel_cash_with_layout);
                                            if (cashWithLayout != null) {
                                                id = R.id.rel_cash_withdrawal;
                                                RelativeLayout cashWithdrawalLayout = ViewBindings.findChildViewById(rootView, R.id.rel_cash_withdrawal);
                                                if (cashWithdrawalLayout != null) {
                                                    id = R.id.rel_img_back_pressed;
                                                    RelativeLayout backPressedLayout = ViewBindings.findChildViewById(rootView, R.id.rel_img_back_pressed);
                                                    if (backPressedLayout != null) {
                                                        id = R.id.tv_my_authentication_city;
                                                        EditText authenticationCityEdit = ViewBindings.findChildViewById(rootView, R.id.tv_my_authentication_city);
                                                        if (authenticationCityEdit != null) {
                                                            // Reached only when all thirteen lookups succeed.
                                                            // The root itself must be a RelativeLayout, or this
                                                            // cast throws.
                                                            return new ActivityAddBankCardBinding((RelativeLayout) rootView, addCardButton, cashBankNumberEdit, cashWithdrawalPriceEdit, authenticationNameEdit, backImage, cashPayeeLayout, cashBankLayout, cashOpeningBankLayout, cashRecordLayout, cashWithLayout, cashWithdrawalLayout, backPressedLayout, authenticationCityEdit);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if add_card is found but et_cash_pank_number is not, id still equals
        // R.id.et_cash_pank_number. The message then ends with that ID's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
