// Stand-in for the maker's list library: rows of an icon and a title.
package com.pelletro.mylibrary.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.mylibrary.Enity.Chu_Recyle01;

import java.util.List;

public class Chu_Recyle_Adapter01 extends RecyclerView.Adapter<Chu_Recyle_Adapter01.Holder> {

    public interface onChu_Recyle01Listner {
        void click(int position);

        void longclick();

        void checkclick(boolean ischeck, int position);
    }

    public interface OnChu_Recyle01ImgListner02 {
        void click(int position, android.view.View img);
    }

    private final Context context;
    private List<Chu_Recyle01> items;
    private final int background;
    private int rowHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private ColorStateList textColor;
    private onChu_Recyle01Listner listener;
    private OnChu_Recyle01ImgListner02 imgListener;

    public Chu_Recyle_Adapter01(Context context, List<Chu_Recyle01> items, boolean showImg, int background) {
        this.context = context;
        this.items = items;
        this.background = background;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView img;
        final TextView title;

        Holder(LinearLayout row) {
            super(row);
            img = (ImageView) row.getChildAt(0);
            title = (TextView) row.getChildAt(1);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad, 0, pad, 0);
        row.addView(new ImageView(context), new LinearLayout.LayoutParams(pad * 2, pad * 2));
        TextView title = new TextView(context);
        title.setPadding(pad, 0, 0, 0);
        row.addView(title);
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Chu_Recyle01 item = items.get(position);
        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
        holder.itemView.setBackgroundResource(background);
        holder.img.setImageResource((Integer) item.getImg1());
        holder.title.setText(item.getT1());
        if (textColor != null) {
            holder.title.setTextColor(textColor);
        }
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.click(position);
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (listener != null) listener.longclick();
            return true;
        });
        holder.img.setOnClickListener(v -> {
            if (imgListener != null) imgListener.click(position, v);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Row height in dp.
     */
    public void set_linsize(int dp) {
        rowHeight = (int) (dp * context.getResources().getDisplayMetrics().density);
        notifyDataSetChanged();
    }

    /**
     * The title's colour, and its colour while the row is pressed.
     */
    public void textcolor(int normal, int pressed) {
        textColor = new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {}}, new int[]{pressed, normal});
        notifyDataSetChanged();
    }

    public void setImgClick(OnChu_Recyle01ImgListner02 imgListener) {
        this.imgListener = imgListener;
    }

    public void setClick(onChu_Recyle01Listner listener) {
        this.listener = listener;
    }

    public void setData(List<Chu_Recyle01> items, boolean checkable, boolean checked) {
        this.items = items;
        notifyDataSetChanged();
    }
}
