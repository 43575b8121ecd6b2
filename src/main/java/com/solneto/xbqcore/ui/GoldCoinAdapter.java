/*
 * Shows products as a single-choice list: each row shows the product name and price with a yuan
 * sign, and the checked item gets a checked radio button and a highlighted background. Tapping a
 * row clears every check, checks that row and redraws the whole list, so afterwards exactly one
 * item is checked. GoldCoinActivity reads that item when it builds an order.
 */
package com.solneto.xbqcore.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.solneto.xbqcore.R;
import com.solneto.xbqcore.base.BaseBindingAdapter;
import com.solneto.xbqcore.base.BindingViewHolder;
import com.solneto.xbqcore.base.CheckableBean;
import com.solneto.xbqcore.databinding.RvGoldCoinBinding;
import com.solneto.xbqcore.net.common.vo.ProductVO;
import com.solneto.xbqcore.utils.Linq;

public class GoldCoinAdapter extends BaseBindingAdapter<RvGoldCoinBinding, CheckableBean<ProductVO>> {
    public GoldCoinAdapter(final Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BindingViewHolder<RvGoldCoinBinding> onCreateViewHolder(@NonNull final ViewGroup parent,
                                                                   final int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = layoutInflater.inflate(R.layout.rv_gold_coin, parent, false);
        return new BindingViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BindingViewHolder<RvGoldCoinBinding> holder,
                                 final int position) {
        final CheckableBean<ProductVO> item = list.get(position);
        final ProductVO data = item.getData();
        final RvGoldCoinBinding viewBinding = holder.viewBinding;


        //商品名称
        viewBinding.tvProductName.setText(data.getName());

        viewBinding.tvCurrentPrice.setText("￥" + data.getPrice().toString());


        //是否选中
        if (item.isChecked()) {
            // Both branches set the radio button and the background, because recycled rows keep
            // the state of the item they showed last.
            viewBinding.rbProductItem.setChecked(true);
            viewBinding.llProductWrapper.setBackground(ContextCompat.getDrawable(context,
                    R.drawable.bg_common_product_item_checked));

        } else {
            viewBinding.rbProductItem.setChecked(false);
            viewBinding.llProductWrapper.setBackground(ContextCompat.getDrawable(context,
                    R.drawable.bg_common_product_item));
        }


        // Rebinding every row with notifyDataSetChanged updates both the old and the new
        // selection.
        viewBinding.llProductWrapper.setOnClickListener(v -> {
            clearChecked();
            item.setChecked(true);
            notifyDataSetChanged();
        });
    }

    /**
     * Unchecks every item, so after the tap handler runs only the tapped one is checked.
     */
    private void clearChecked() {
        for (int i = 0; i < list.size(); i++) {
            final CheckableBean<ProductVO> item = list.get(i);
            if (item.isChecked()) {
                item.setChecked(false);
            }
        }
    }


    /**
     * Hides the view when its trimmed text is empty, so a text of only spaces is also hidden.
     */
    private void visibleOrGone(final TextView textView) {
        if (textView.getText().toString().trim().length() == 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gives one line per product feature, joined with newlines. A feature with both limits reads
     * "✔ <desc>, <amountDesc>，有效期<length><unit desc>"; a limit that is off adds nothing.
     */
    private String getProductFeatureStr(final ProductVO vo) {
        return Linq.of(vo.getProductFeatures()).map(v -> {
            final StringBuilder feature = new StringBuilder();
            feature.append("✔ " + v.getFeature().getDesc());
            if (v.isLimitAmount()) {
                feature.append(", " + v.getAmountDesc());
            }
            if (v.isLimitExpireTime()) {
                feature.append("，有效期" + v.getExpireLength() + v.getExpireUnit().getDesc());
            }
            return feature.toString();
        }).join("\n");
    }
}
