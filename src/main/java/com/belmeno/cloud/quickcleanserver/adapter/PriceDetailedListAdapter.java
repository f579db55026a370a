/*
 * Fills one wallet-record row with the record's title, creation time and amount. All three strings
 * are placed as the bean holds them, with no formatting. BaseQuickAdapter calls convert for each
 * row it shows.
 */
package com.belmeno.cloud.quickcleanserver.adapter;

import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.bean.RecordsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 钱包明细：每条的名称、时间和金额。
 */
public class PriceDetailedListAdapter extends BaseQuickAdapter<RecordsBean, BaseViewHolder> {

    public PriceDetailedListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordsBean item) {
        helper.setText(R.id.tv_my_balance_name_item, item.getTitle())
                .setText(R.id.tv_my_balance_time_item, item.getCreateTime())
                .setText(R.id.tv_my_balance_time_price, item.getAmount());
    }
}
