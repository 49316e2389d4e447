/*
 * Binds each SecondHeaders item into a home_second_headers row. Each row gets title text, a link
 * icon and a background image loaded through GlideWrapper, a rounded background colour, and a stat
 * line whose placeholders are filled from a JSON string. The stat text is split into literal
 * pieces and placeholders. Each placeholder is looked up in statPattern and shown in the #DA6464
 * colour, and setStatPattern rebinds every row when new values arrive. Taps send the item's app
 * route to JumpManager with the activity passed to setActivity.
 */
package com.velvovex.r2.home.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvovex.r2.R;
import com.velvovex.r2.httprequest.bean.home.SecondHeaders;
import com.velvovex.r2.jump.JumpManager;
import com.velvovex.r2.util.GlideWrapper;
import com.velvovex.r2.util.RegexUtils;

import java.util.ArrayList;
import java.util.List;

public class SecondHeaderAdapter extends BaseQuickAdapter<SecondHeaders, BaseViewHolder> {

    /**
     * Null until setActivity runs. The click listener reads this field at tap time, so it may be
     * set after construction.
     */
    private Activity activity;
    //动态字段取值用的JSON，默认为空对象
    private String statPattern = "{}";

    public SecondHeaderAdapter(List<SecondHeaders> data) {
        super(R.layout.home_second_headers, data);

        setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击交互，跳转页面
                JumpManager.getInstance().jumpByUrl(activity, mContext, getItem(position).getAppRoute());
            }

        });
    }

    @Override
    protected void convert(BaseViewHolder holder, SecondHeaders second) {
        holder.setText(R.id.tv_text, second.getText());
        TextView statTextView = holder.getView(R.id.tv_stat_text);
        ImageView linkIcon = holder.getView(R.id.iv_link_icon);
        ImageView bg = holder.getView(R.id.iv_bg);

        GlideWrapper.loadImageWithResId(mContext, second.getLinkIcon(), linkIcon, R.drawable.empty_white);
        GlideWrapper.loadImageWithResId(mContext, second.getBgImage(), bg, R.drawable.empty_white);

        // If parseColor throws, the error is logged and the drawable gets neither a colour nor a
        // corner radius, because the radius is set after parseColor in the same try.
        GradientDrawable drawable = new GradientDrawable();
        try {
            drawable.setColor(Color.parseColor(second.getBgColor()));
            drawable.setCornerRadius(SizeUtils.dp2px(8));
        } catch (Exception e) {
            Log.e("SecondHeaderAdapter", "convert: color parse Error");
        }

        List<String> statTexts = RegexUtils.INSTANCE.findPlaceholders(second.getStatText());
        // Hides the stat view when the stat text is null or empty and shows it otherwise.
        holder.setGone(R.id.tv_stat_text, !TextUtils.isEmpty(second.getStatText()));
        if (statTexts == null || statTexts.isEmpty()) {//stat_text 不存在动态字段
            holder.setText(R.id.tv_stat_text, second.getStatText());
        } else {
            // Example: if findPlaceholders returns {a} and {b} for 共{a}件{b}元, the first pass finds
            // {a} at index 1 from offset 0 and adds 共, then {a}. The second pass finds {b} at
            // index 5 from offset 4 and adds 件, then {b}.
            ArrayList<String> list = new ArrayList<>();
            for (String text : statTexts) {
                // Appends the literal text between the end of what is already collected and the
                // next occurrence of this placeholder after it.
                list.add(second.getStatText().substring(TextUtils.join("", list).length(),
                        second.getStatText().indexOf(text, TextUtils.join("", list).length())));
                list.add(text);
            }
            // The trailing literal is what remains after the collected prefix is removed. In the
            // example, removing 共{a}件{b} leaves 元.
            list.add(second.getStatText().replace(TextUtils.join("", list), ""));

            SpanUtils spans = SpanUtils.with(statTextView);

            for (String string : list) {
                // A piece that starts with a brace is treated as a placeholder and replaced by its
                // value from statPattern. Every other piece is appended as plain text.
                if (string.startsWith("{")) {
                    spans.append(RegexUtils.INSTANCE.extractJsonValue(statPattern, string)).setForegroundColor(Color.parseColor("#DA6464"));
                } else {
                    spans.append(string);
                }
            }
            // create puts the built spans into statTextView.
            spans.create();
        }

        holder.itemView.setBackground(drawable);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setStatPattern(String pattern) {
        statPattern = pattern;
        // Rebinds every row so each stat line is rebuilt from the new JSON.
        notifyDataSetChanged();
    }
}
