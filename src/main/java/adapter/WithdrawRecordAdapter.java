/*
 * Fills each row of a bank-card list from a WithdraApplyBean and reports which row was tapped.
 * setData swaps in a new list and redraws every row. onCreateViewHolder inflates one
 * PopRecordItemBinding per holder, and onBindViewHolder fills it from the row's bean. A tap on a
 * row's layout goes to the listener that was last set, if there is one.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belmeno.cloud.quickcleanserver.bean.WithdraApplyBean;

import java.util.ArrayList;
import java.util.List;

import app.binding.PopRecordItemBinding;

/**
 * 选择到账银行卡的列表：每行的持卡人、银行和卡号，点一行交给 OnItemClickListener。
 */
public class WithdrawRecordAdapter extends RecyclerView.Adapter<WithdrawRecordAdapter.RecordHolder> {
    /**
     * Used only to get the LayoutInflater for new rows.
     */
    public Context context;
    /**
     * Starts empty, so the list shows no rows until setData is called.
     */
    public List<WithdraApplyBean> records = new ArrayList<>();
    public OnItemClickListener listener;

    public WithdrawRecordAdapter(Context context) {
        this.context = context;
    }

    /**
     * The adapter keeps the caller's list itself, not a copy, and redraws every row through
     * notifyDataSetChanged.
     */
    public void setData(List<WithdraApplyBean> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new RecordHolder(PopRecordItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(final RecordHolder holder, int position) {
        WithdraApplyBean record = records.get(position);
        holder.binding.nameText.setText(record.getRealName());
        holder.binding.bankText.setText(record.getBankName());
        holder.binding.accountText.setText(record.getBankNum());
        holder.binding.recordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read when the tap happens, so a listener set after binding still
                // receives taps.
                if (listener != null) {
                    // getAdapterPosition is read at tap time rather than using the bound position,
                    // so it follows later moves and removals. It is RecyclerView.NO_POSITION (-1)
                    // if the row's item is gone.
                    listener.onItemClick(view, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class RecordHolder extends RecyclerView.ViewHolder {
        public PopRecordItemBinding binding;

        public RecordHolder(PopRecordItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
