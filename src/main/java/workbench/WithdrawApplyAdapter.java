/*
 * Binds withdrawal applications to list rows. setData replaces the backing list, addData appends
 * to it, and each change redraws the whole list. Each row shows the amount, a Chinese label for
 * the approval status, the bank name and the creation time, and a tap sends that application to
 * PresentationDetailsActivity.
 */
package workbench;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belmeno.cloud.quickcleanserver.bean.WithdraApplyBean;
import com.belmeno.cloud.quickcleanserver.mycenter.PresentationDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import app.binding.PresentationItemBinding;

/**
 * 提现申请列表：金额、状态、到账银行和申请时间；点一行打开它的详情（PresentationDetailsActivity）。
 */
public class WithdrawApplyAdapter extends RecyclerView.Adapter<WithdrawApplyAdapter.ApplyHolder> {
    /**
     * Used both to inflate rows and to start the detail screen.
     */
    public Context context;
    public List<WithdraApplyBean> applies = new ArrayList<>();

    public WithdrawApplyAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears first and then reuses addData, so the list is redrawn once. A null list throws from
     * addAll after the old rows are already gone.
     */
    public void setData(List<WithdraApplyBean> applies) {
        this.applies.clear();
        addData(applies);
    }

    public void addData(List<WithdraApplyBean> applies) {
        this.applies.addAll(applies);
        notifyDataSetChanged();
    }

    public void clearData() {
        applies.clear();
        notifyDataSetChanged();
    }

    @Override
    public ApplyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because the RecyclerView attaches the row itself.
        return new ApplyHolder(PresentationItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ApplyHolder holder, int position) {
        // Final so that the click listener below opens this row's application.
        final WithdraApplyBean apply = applies.get(position);
        holder.binding.priceText.setText(apply.getAmount());
        // Maps the four known approval codes to their labels; any other status sets no text here.
        if ("wait".equals(apply.getApprovalStatus())) {
            holder.binding.stateText.setText("处理中");
        } else if ("yes".equals(apply.getApprovalStatus())) {
            holder.binding.stateText.setText("已通过");
        } else if ("no".equals(apply.getApprovalStatus())) {
            holder.binding.stateText.setText("未通过");
        } else if ("loan".equals(apply.getApprovalStatus())) {
            holder.binding.stateText.setText("已放款");
        }
        holder.binding.addressValueText.setText(apply.getBankName());
        holder.binding.timeValueText.setText(apply.getCreateTime());
        // Set again on every bind, so a recycled row opens the application it now shows.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PresentationDetailsActivity.class);
                // The detail screen receives the whole bean under the key predetails.
                intent.putExtra("predetails", apply);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return applies.size();
    }

    public static class ApplyHolder extends RecyclerView.ViewHolder {
        public PresentationItemBinding binding;

        public ApplyHolder(PresentationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
