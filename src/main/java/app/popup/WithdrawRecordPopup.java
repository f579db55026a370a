/*
 * Builds the content view for a popup that lists saved withdrawal accounts. The constructor stores
 * the records, then builds the views; bindListeners creates the adapter, and only after that are
 * the records handed to it. Tapping a row sends that record's real name, bank name and card number
 * to the listener and dismisses the window. The blank area and cancel button also dismiss it,
 * while add-card only notifies the listener. The window comes from setPopup.
 */
package app.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.bean.WithdraApplyBean;

import java.util.ArrayList;
import java.util.List;

import app.util2.DebouncedClickListener;

import adapter.WithdrawRecordAdapter;

import app.popup2.PopupState;

public class WithdrawRecordPopup extends PopupState {
    public WithdrawRecordAdapter adapter;
    /**
     * The constructor replaces this initial empty list with the caller's list.
     */
    public List<WithdraApplyBean> records = new ArrayList<>();
    public RecordListener listener;

    public WithdrawRecordPopup(Context context, List<WithdraApplyBean> records, RecordListener listener) {
        this.context = context;
        this.records = records;
        this.listener = listener;
        initView();
        // The adapter is only created inside initView through bindListeners, so setData must stay
        // after initView. Earlier, adapter would still be null.
        adapter.setData(records);
    }

    public final void initView() {
        anchor = LayoutInflater.from(context).inflate(R.layout.pop_record_module,
                new LinearLayout(context), false);

        bindListeners();

    }

    public final void bindListeners() {
        View blankView = anchor.findViewById(R.id.vw_pop_blank);
        TextView cancel = anchor.findViewById(R.id.tv_pop_record_cancel);
        RecyclerView recyclerView = anchor.findViewById(R.id.rv_pop_record_list);
        TextView addCard = anchor.findViewById(R.id.add_card);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new WithdrawRecordAdapter(context);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new WithdrawRecordAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the records field, which is the same list given to
                // adapter.setData. This keeps rows and records aligned as long as that list is not
                // swapped.
                listener.onWithdraw(records.get(position).getRealName(), records.get(position).getBankName(), records.get(position).getBankNum());
                popup.dismiss();
            }
        });
        blankView.setOnClickListener(new DebouncedClickListener(){
            @Override
            public void onSingleClick(View view) {
                popup.dismiss();
            }
        });
        cancel.setOnClickListener(new DebouncedClickListener(){
            @Override
            public void onSingleClick(View view) {
                popup.dismiss();
            }
        });
        addCard.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Adding a card leaves the popup open.
                listener.onAddCard();
            }
        });
    }

    @Override
    public View getAnchor() {
        return anchor;
    }

    @Override
    public void setPopup(PopupWindow popup) {
        this.popup = popup;
    }

    public interface RecordListener {
        void onWithdraw(String realname, String bankname, String cardnumber);
        void onAddCard();
    }
}
