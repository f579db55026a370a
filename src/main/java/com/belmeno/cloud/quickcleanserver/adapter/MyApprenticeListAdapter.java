/*
 * Fills one row for each apprentice, showing counts with fixed prefixes, and makes the
 * apprentice-count text tappable.
 */
package com.belmeno.cloud.quickcleanserver.adapter;

import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.bean.MyApprenticeDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 徒弟列表：姓名、接单数、状态和他的徒弟人数；点徒弟人数交给 OnItemChildClickListener。
 */
public class MyApprenticeListAdapter extends BaseQuickAdapter<MyApprenticeDetailsBean.ApprenticeDetailVo, BaseViewHolder> {

    /**
     * The row layout must contain the four view ids that convert fills.
     */
    public MyApprenticeListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyApprenticeDetailsBean.ApprenticeDetailVo item) {
        // An order count of 5 shows as "接单5" and an apprentice count of 2 as "徒弟2人".
        // addOnClickListener hands taps on that text to BaseQuickAdapter's item-child click
        // listener.
        helper.setText(R.id.tv_my_disciple_name, item.getName())
                .setText(R.id.tv_my_disciple_order, "接单" + item.getOrderNum())
                .setText(R.id.tv_my_disciple_status, item.getStatus())
                .setText(R.id.tv_disciple_num, "徒弟" + item.getApprenticeNum() + "人")
                .addOnClickListener(R.id.tv_disciple_num);
    }
}
