/*
 * Binds the fragment_my layout, a LinearLayout root with six RelativeLayout children and twenty
 * TextViews looked up by id. inflate creates the tree and forwards its root to bind. bind resolves
 * all twenty-six children in a fixed order, and only when every lookup succeeds does it call the
 * constructor, which copies each view into a public final field. Callers read views from these
 * fields, and no field is reassigned after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmeno.cloud.quickcleanserver.R;

/**
 * Implements ViewBinding so getRoot can be used wherever a binding's root view is wanted, with the
 * LinearLayout type kept by the covariant return.
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind fills it by casting its own argument to LinearLayout, so it
   * is the view bind was given, not a child of it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each lookup searches the whole tree below the root by id, so the rel containers and tv text
   * views are found no matter how they are nested in the layout.
   */
  @NonNull
  public final RelativeLayout relMyBalance;

  @NonNull
  public final RelativeLayout relMyDisciple;

  @NonNull
  public final RelativeLayout relMyDisciples;

  @NonNull
  public final RelativeLayout relMyOrder;

  @NonNull
  public final RelativeLayout relMyReward;

  @NonNull
  public final RelativeLayout relMyWithdrawal;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvMainMeClassroom;

  @NonNull
  public final TextView tvMainMeCustomerService;

  @NonNull
  public final TextView tvMainMeInvitation;

  @NonNull
  public final TextView tvMainMeModifyPhone;

  @NonNull
  public final TextView tvMainMeOnlineExamination;

  @NonNull
  public final TextView tvMainMeRankingList;

  @NonNull
  public final TextView tvMainMeWorkState;

  @NonNull
  public final TextView tvMyBalance;

  @NonNull
  public final TextView tvMyBalancePrice;

  @NonNull
  public final TextView tvMyDisciple;

  @NonNull
  public final TextView tvMyDisciple2;

  @NonNull
  public final TextView tvMyDisciple2Price;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final TextView tvMyOrderNumber;

  @NonNull
  public final TextView tvMyReward;

  @NonNull
  public final TextView tvMyRewardPrice;

  @NonNull
  public final TextView tvMyWithdrawal;

  @NonNull
  public final TextView tvMyWithdrawalPrice;

  @NonNull
  public final TextView tvTeamReward;

  /**
   * Takes all twenty-six children positionally, and many share the TextView type, so swapping two
   * arguments still compiles. bind passes them in field declaration order.
   */
  public FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout relMyBalance,
      @NonNull RelativeLayout relMyDisciple, @NonNull RelativeLayout relMyDisciples,
      @NonNull RelativeLayout relMyOrder, @NonNull RelativeLayout relMyReward,
      @NonNull RelativeLayout relMyWithdrawal, @NonNull TextView tvAgreement,
      @NonNull TextView tvMainMeClassroom, @NonNull TextView tvMainMeCustomerService,
      @NonNull TextView tvMainMeInvitation, @NonNull TextView tvMainMeModifyPhone,
      @NonNull TextView tvMainMeOnlineExamination, @NonNull TextView tvMainMeRankingList,
      @NonNull TextView tvMainMeWorkState, @NonNull TextView tvMyBalance,
      @NonNull TextView tvMyBalancePrice, @NonNull TextView tvMyDisciple,
      @NonNull TextView tvMyDisciple2, @NonNull TextView tvMyDisciple2Price,
      @NonNull TextView tvMyOrder, @NonNull TextView tvMyOrderNumber,
      @NonNull TextView tvMyReward, @NonNull TextView tvMyRewardPrice,
      @NonNull TextView tvMyWithdrawal, @NonNull TextView tvMyWithdrawalPrice,
      @NonNull TextView tvTeamReward) {
    this.rootView = rootView;
    this.relMyBalance = relMyBalance;
    this.relMyDisciple = relMyDisciple;
    this.relMyDisciples = relMyDisciples;
    this.relMyOrder = relMyOrder;
    this.relMyReward = relMyReward;
    this.relMyWithdrawal = relMyWithdrawal;
    this.tvAgreement = tvAgreement;
    this.tvMainMeClassroom = tvMainMeClassroom;
    this.tvMainMeCustomerService = tvMainMeCustomerService;
    this.tvMainMeInvitation = tvMainMeInvitation;
    this.tvMainMeModifyPhone = tvMainMeModifyPhone;
    this.tvMainMeOnlineExamination = tvMainMeOnlineExamination;
    this.tvMainMeRankingList = tvMainMeRankingList;
    this.tvMainMeWorkState = tvMainMeWorkState;
    this.tvMyBalance = tvMyBalance;
    this.tvMyBalancePrice = tvMyBalancePrice;
    this.tvMyDisciple = tvMyDisciple;
    this.tvMyDisciple2 = tvMyDisciple2;
    this.tvMyDisciple2Price = tvMyDisciple2Price;
    this.tvMyOrder = tvMyOrder;
    this.tvMyOrderNumber = tvMyOrderNumber;
    this.tvMyReward = tvMyReward;
    this.tvMyRewardPrice = tvMyRewardPrice;
    this.tvMyWithdrawal = tvMyWithdrawal;
    this.tvMyWithdrawalPrice = tvMyWithdrawalPrice;
    this.tvTeamReward = tvTeamReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout_ attributes in the XML have no
    // parent to produce params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so the inflater returns the new LinearLayout root rather than
    // parent. The flag is honored by addView below, after the root's layout params have been
    // created against parent.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so a null parent is accepted whenever attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path. The locals declared inside go out of scope there, so only id survives the break.
    missingId: {
      // Lookup order follows the field order: the six rows first, then the TextViews. If both
      // rel_my_order and tv_my_reward were missing, only rel_my_order would be named because it is
      // checked first.
      id = R.id.rel_my_balance;
      RelativeLayout relMyBalance = ViewBindings.findChildViewById(rootView, id);
      if (relMyBalance == null) {
        break missingId;
      }

      id = R.id.rel_my_disciple;
      RelativeLayout relMyDisciple = ViewBindings.findChildViewById(rootView, id);
      if (relMyDisciple == null) {
        break missingId;
      }

      id = R.id.rel_my_disciples;
      RelativeLayout relMyDisciples = ViewBindings.findChildViewById(rootView, id);
      if (relMyDisciples == null) {
        break missingId;
      }

      id = R.id.rel_my_order;
      RelativeLayout relMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (relMyOrder == null) {
        break missingId;
      }

      id = R.id.rel_my_reward;
      RelativeLayout relMyReward = ViewBindings.findChildViewById(rootView, id);
      if (relMyReward == null) {
        break missingId;
      }

      id = R.id.rel_my_withdrawal;
      RelativeLayout relMyWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (relMyWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_main_me_classroom;
      TextView tvMainMeClassroom = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMeClassroom == null) {
        break missingId;
      }

      id = R.id.tv_main_me_customer_service;
      TextView tvMainMeCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMeCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_main_me_invitation;
      TextView tvMainMeInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMeInvitation == null) {
        break missingId;
      }

      id = R.id.tv_main_me_modify_phone;
      TextView tvMainMeModifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMeModifyPhone == null) {
        break missingId;
      }

      id = R.id.tv_main_me_online_examination;
      TextView tvMainMeOnlineExamination = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMeOnlineExamination == null) {
        break missingId;
      }

      id = R.id.tv_main_me_ranking_list;
      TextView tvMainMeRankingList = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMeRankingList == null) {
        break missingId;
      }

      id = R.id.tv_main_me_work_state;
      TextView tvMainMeWorkState = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMeWorkState == null) {
        break missingId;
      }

      id = R.id.tv_my_balance;
      TextView tvMyBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBalance == null) {
        break missingId;
      }

      id = R.id.tv_my_balance_price;
      TextView tvMyBalancePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBalancePrice == null) {
        break missingId;
      }

      id = R.id.tv_my_disciple;
      TextView tvMyDisciple = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDisciple == null) {
        break missingId;
      }

      id = R.id.tv_my_disciple2;
      TextView tvMyDisciple2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDisciple2 == null) {
        break missingId;
      }

      id = R.id.tv_my_disciple2_price;
      TextView tvMyDisciple2Price = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDisciple2Price == null) {
        break missingId;
      }

      id = R.id.tv_my_order;
      TextView tvMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrder == null) {
        break missingId;
      }

      id = R.id.tv_my_order_number;
      TextView tvMyOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_my_reward;
      TextView tvMyReward = ViewBindings.findChildViewById(rootView, id);
      if (tvMyReward == null) {
        break missingId;
      }

      id = R.id.tv_my_reward_price;
      TextView tvMyRewardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRewardPrice == null) {
        break missingId;
      }

      id = R.id.tv_my_withdrawal;
      TextView tvMyWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_my_withdrawal_price;
      TextView tvMyWithdrawalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWithdrawalPrice == null) {
        break missingId;
      }

      // tv_teamReward is the last id checked and the only one here in mixed case. R.id field names
      // are taken from the layout ids, so this spelling must match the layout exactly.
      id = R.id.tv_teamReward;
      TextView tvTeamReward = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamReward == null) {
        break missingId;
      }

      // Every local passed here was checked non-null above, which is what lets the fields carry
      // @NonNull. The LinearLayout cast throws ClassCastException if the layout root is another
      // type.
      return new FragmentMyBinding((LinearLayout) rootView, relMyBalance, relMyDisciple,
          relMyDisciples, relMyOrder, relMyReward, relMyWithdrawal, tvAgreement, tvMainMeClassroom,
          tvMainMeCustomerService, tvMainMeInvitation, tvMainMeModifyPhone, tvMainMeOnlineExamination,
          tvMainMeRankingList, tvMainMeWorkState, tvMyBalance, tvMyBalancePrice, tvMyDisciple,
          tvMyDisciple2, tvMyDisciple2Price, tvMyOrder, tvMyOrderNumber, tvMyReward, tvMyRewardPrice,
          tvMyWithdrawal, tvMyWithdrawalPrice, tvTeamReward);
    }
    // Only reachable through a break. getResourceName turns the int id back into package:id/name
    // form, so a missing tv_my_order_number, for example, yields a message ending in
    // id/tv_my_order_number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers of bind and inflate
    // never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
