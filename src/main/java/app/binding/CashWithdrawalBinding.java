/*
 * Gives typed access to seventeen required child views of the activity_cash_withdrawal layout,
 * whose top view is a RelativeLayout. The inflate overloads create the view tree and delegate to
 * bind. Bind resolves each child by ID in field order and passes them, with the root, to the
 * constructor, and getRoot hands the root back. Bind returns a binding only when all seventeen are
 * found; otherwise it throws an exception naming the first ID that failed, and the IDs after it
 * are never searched.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmeno.cloud.quickcleanserver.R;

/**
 * 提现模块
 */

public final class CashWithdrawalBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout. getRoot returns this field.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView bankname;

  @NonNull
  public final LinearLayout cardinfo;

  /**
   * Declared as TextView, so any TextView at et_cash_pank_number satisfies bind, including an
   * EditText, because EditText extends TextView.
   */
  @NonNull
  public final TextView etCashPankNumber;

  /**
   * The only field declared as EditText. The view at et_cash_withdrawal_price must be an EditText
   * or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final EditText etCashWithdrawalPrice;

  /**
   * Typed as TextView, so only TextView methods are reachable through this field, whatever
   * subclass the layout places at this ID.
   */
  @NonNull
  public final TextView etMyAuthenticationName;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgBackPressed;

  /**
   * Bind assigns the view found at lin_cash_payee to a RelativeLayout variable, so the layout must
   * declare a RelativeLayout or a subclass there.
   */
  @NonNull
  public final RelativeLayout linCashPayee;

  @NonNull
  public final TextView onCalculateRouteSuccess;

  @NonNull
  public final TextView receive;

  @NonNull
  public final RelativeLayout relCashPayee;

  @NonNull
  public final RelativeLayout relCashRecord;

  @NonNull
  public final RelativeLayout relCashWithLayout;

  @NonNull
  public final RelativeLayout relCashWithdrawal;

  @NonNull
  public final RelativeLayout relImgBackPressed;

  @NonNull
  public final TextView tvMyAuthenticationCity;

  /**
   * Takes the root and all seventeen children and stores them without checks. Bind is the path
   * that has already rejected nulls.
   */
  public CashWithdrawalBinding(@NonNull RelativeLayout rootView, @NonNull TextView account,
      @NonNull TextView bankname, @NonNull LinearLayout cardinfo, @NonNull TextView etCashPankNumber,
      @NonNull EditText etCashWithdrawalPrice, @NonNull TextView etMyAuthenticationName,
      @NonNull ImageView img1, @NonNull ImageView imgBackPressed,
      @NonNull RelativeLayout linCashPayee, @NonNull TextView onCalculateRouteSuccess,
      @NonNull TextView receive, @NonNull RelativeLayout relCashPayee,
      @NonNull RelativeLayout relCashRecord, @NonNull RelativeLayout relCashWithLayout,
      @NonNull RelativeLayout relCashWithdrawal, @NonNull RelativeLayout relImgBackPressed,
      @NonNull TextView tvMyAuthenticationCity) {
    this.rootView = rootView;
    this.account = account;
    this.bankname = bankname;
    this.cardinfo = cardinfo;
    this.etCashPankNumber = etCashPankNumber;
    this.etCashWithdrawalPrice = etCashWithdrawalPrice;
    this.etMyAuthenticationName = etMyAuthenticationName;
    this.img1 = img1;
    this.imgBackPressed = imgBackPressed;
    this.linCashPayee = linCashPayee;
    this.onCalculateRouteSuccess = onCalculateRouteSuccess;
    this.receive = receive;
    this.relCashPayee = relCashPayee;
    this.relCashRecord = relCashRecord;
    this.relCashWithLayout = relCashWithLayout;
    this.relCashWithdrawal = relCashWithdrawal;
    this.relImgBackPressed = relImgBackPressed;
    this.tvMyAuthenticationCity = tvMyAuthenticationCity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater derive the root's layout params
    // from it. The add below is manual, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cash_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashWithdrawalBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup leaves id at that view's ID and breaks to the throw. For example, if the
    // first six views are found but img1 is missing, the block exits with id equal to R.id.img1
    // and the twelve views after it are not searched.
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.bankname;
      TextView bankname = ViewBindings.findChildViewById(rootView, id);
      if (bankname == null) {
        break missingId;
      }

      id = R.id.cardinfo;
      LinearLayout cardinfo = ViewBindings.findChildViewById(rootView, id);
      if (cardinfo == null) {
        break missingId;
      }

      id = R.id.et_cash_pank_number;
      TextView etCashPankNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCashPankNumber == null) {
        break missingId;
      }

      id = R.id.et_cash_withdrawal_price;
      EditText etCashWithdrawalPrice = ViewBindings.findChildViewById(rootView, id);
      if (etCashWithdrawalPrice == null) {
        break missingId;
      }

      id = R.id.et_my_authentication_name;
      TextView etMyAuthenticationName = ViewBindings.findChildViewById(rootView, id);
      if (etMyAuthenticationName == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_back_pressed;
      ImageView imgBackPressed = ViewBindings.findChildViewById(rootView, id);
      if (imgBackPressed == null) {
        break missingId;
      }

      id = R.id.lin_cash_payee;
      RelativeLayout linCashPayee = ViewBindings.findChildViewById(rootView, id);
      if (linCashPayee == null) {
        break missingId;
      }

      id = R.id.onCalculateRouteSuccess;
      TextView onCalculateRouteSuccess = ViewBindings.findChildViewById(rootView, id);
      if (onCalculateRouteSuccess == null) {
        break missingId;
      }

      id = R.id.receive;
      TextView receive = ViewBindings.findChildViewById(rootView, id);
      if (receive == null) {
        break missingId;
      }

      id = R.id.rel_cash_payee;
      RelativeLayout relCashPayee = ViewBindings.findChildViewById(rootView, id);
      if (relCashPayee == null) {
        break missingId;
      }

      id = R.id.rel_cash_record;
      RelativeLayout relCashRecord = ViewBindings.findChildViewById(rootView, id);
      if (relCashRecord == null) {
        break missingId;
      }

      id = R.id.rel_cash_with_layout;
      RelativeLayout relCashWithLayout = ViewBindings.findChildViewById(rootView, id);
      if (relCashWithLayout == null) {
        break missingId;
      }

      id = R.id.rel_cash_withdrawal;
      RelativeLayout relCashWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (relCashWithdrawal == null) {
        break missingId;
      }

      id = R.id.rel_img_back_pressed;
      RelativeLayout relImgBackPressed = ViewBindings.findChildViewById(rootView, id);
      if (relImgBackPressed == null) {
        break missingId;
      }

      id = R.id.tv_my_authentication_city;
      TextView tvMyAuthenticationCity = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAuthenticationCity == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view. The cast requires the bound view itself to
      // be a RelativeLayout.
      return new CashWithdrawalBinding((RelativeLayout) rootView, account, bankname, cardinfo,
          etCashPankNumber, etCashWithdrawalPrice, etMyAuthenticationName, img1, imgBackPressed,
          linCashPayee, onCalculateRouteSuccess, receive, relCashPayee, relCashRecord,
          relCashWithLayout, relCashWithdrawal, relImgBackPressed, tvMyAuthenticationCity);
    }
    // Resolves the int ID to its resource name, such as <package>:id/img1, so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
