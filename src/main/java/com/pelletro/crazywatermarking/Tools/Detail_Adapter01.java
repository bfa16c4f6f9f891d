/*
 * Binds a list of Chu_Recyle01 items to rows of the detail layout in a RecyclerView, showing each
 * item's text when it is non-empty and loading its image with Glide. A long press switches the
 * whole adapter into a selection mode (islong). In that mode every row shows a checkbox, a tap on
 * a row toggles its checkbox, and checked positions are collected in datalists. Outside that mode,
 * row taps go to the onDetaiListner and taps on the detail icon go to onDetaiClick. The setData
 * overloads replace the list and can select all rows, clear the selection or set the mode, and
 * each ends with a full refresh.
 */
package com.pelletro.crazywatermarking.Tools;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelletro.crazywatermarking.R;
import com.pelletro.mylibrary.Enity.Chu_Recyle01;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Detail_Adapter01 extends RecyclerView.Adapter<Detail_Adapter01.MyViewHolder> {
    /**
     * True while in selection mode; it is set by a long press or by the three-argument setData,
     * and it is read on every bind and every click.
     */
    private boolean islong = false;
    private boolean is_tick;
    private boolean is_add = true;
    private List<Chu_Recyle01> itemlists;
    private Context context;
    private onDetaiListner onDetaiListner;
    private onDetaiClick onDetaiClick;
    /**
     * Row background resource applied on every bind; if it is left at 0, setBackgroundResource(0)
     * removes the row's background.
     */
    private int drawable;
    private int color;
    private boolean isRecylable;
    private boolean symbol = true;
    /**
     * Row height in dp, where 0 means keep the layout's height; it must not be null, because the
     * bind-time check unboxes it.
     */
    private Integer linsize = 0;
    private int bacresoucres = 0;
    /**
     * Adapter positions of the checked rows, filled by the checkbox listener and by setData; bind
     * reads it to restore each checkbox in selection mode.
     */
    private Set<Integer> datalists = new HashSet<>();

    public Detail_Adapter01(Context context, int bacresoucres, List<Chu_Recyle01> itemlists) {
        this.itemlists = itemlists;
        this.context = context;
        this.bacresoucres = bacresoucres;
    }

    public Detail_Adapter01(Context context, List<Chu_Recyle01> itemlists) {
        this.itemlists = itemlists;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.detail, parent, false);

        return new MyViewHolder(item);
    }

    public void setIsRecyclable(boolean isRecyclable) {
        this.isRecylable = isRecyclable;
        notifyDataSetChanged();
    }

    public void setBackground(int drawable) {
        this.drawable = drawable;
    }

    public void textcolor(int color) {
        this.color = color;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.setRowBackground(drawable);
        holder.setIsRecyclable(isRecylable);
        if (linsize != 0) {
            // Converts dp to pixels with the screen density, so linsize 60 on a density 3.0 screen
            // gives a row 180 px tall.
            LinearLayout.LayoutParams mLayoutPara = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (linsize * context.getResources().getDisplayMetrics().density));
            holder.mDetailRela01.setLayoutParams(mLayoutPara);
        }
        if (color != 0)
            holder.mDetailT1.setTextColor(color);
        // An empty title hides the text view instead of leaving a blank line; a null title throws
        // here, because equals is called on it.
        if (!itemlists.get(position).getT1().equals("")) {
            holder.mDetailT1.setVisibility(View.VISIBLE);
            holder.mDetailT1.setText(itemlists.get(position).getT1());
        } else {
            holder.mDetailT1.setVisibility(View.GONE);
        }
        if (is_add) {
            holder.mDetailImg.setVisibility(View.VISIBLE);
            // Glide loads the image asynchronously and cancels any earlier load into the same
            // view, so a recycled row does not receive the old image later.
            Glide.with(context).load(itemlists.get(position).getImg1()).into(holder.mDetailImg);
        } else
            holder.mDetailImg.setVisibility(View.GONE);

        // Only a non-zero resource replaces the checkbox background; 0 keeps the layout's own
        // background.
        if (bacresoucres != 0) {
            holder.mDetailCheck01.setBackgroundResource(bacresoucres);
        }

        if (islong) {
            if (symbol) {
                holder.mDetailCheck01.setVisibility(View.VISIBLE);
                if (datalists != null) {
                    // The checked state comes from datalists rather than from the view, because a
                    // recycled holder may still show the state of another row.
                    if (datalists.contains(position)) {
                        holder.mDetailCheck01.setChecked(true);
                    } else {
                        holder.mDetailCheck01.setChecked(false);
                    }
                }
            } else {
                holder.mDetailCheck01.setChecked(is_tick);
                if (position == itemlists.size() - 1) {
                    symbol = true;
                }
            }
        } else {
            symbol = true;
            // Leaving selection mode only hides the checkbox; datalists keeps its contents.
            holder.mDetailCheck01.setVisibility(View.GONE);
        }
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // A second long press while already selecting does nothing.
                if (islong) {
                    return false;
                } else {
                    islong = true;
                }
                // Entering selection mode starts with an empty selection and rebinds every row so
                // that all checkboxes appear.
                datalists.clear();
                notifyDataSetChanged();
                if (onDetaiListner != null) {
                    symbol = true;
                    onDetaiListner.longclick();
                }
                return false;
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside selection mode a tap reports the position captured when the row was
                // bound; inside it, the tap flips the checkbox, which fires the checked listener
                // below.
                if (!islong) {
                    if (onDetaiListner != null) {
                        onDetaiListner.click(position);
                    }
                } else {
                    if (holder.mDetailCheck01.isChecked()) {
                        holder.mDetailCheck01.setChecked(false);
                    } else {
                        holder.mDetailCheck01.setChecked(true);
                    }
                }
            }
        });
        holder.mDetailCheck01.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Changes are recorded in datalists only when an onDetaiListner is set, so without
                // one the selection stays empty.
                if (onDetaiListner != null) {
                    if (isChecked) {
                        datalists.add(position);
                    } else {
                        datalists.remove(position);
                    }
                    onDetaiListner.checkclick(isChecked, position);
                }
            }
        });
        holder.mDetailDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the detail icon are ignored during selection mode.
                if (!islong)
                    if (onDetaiClick != null) {
                        onDetaiClick.click(v, position);
                    }
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemlists.size();
    }

    public void setClick(onDetaiListner onDetaiListner) {
        this.onDetaiListner = onDetaiListner;
    }

    /**
     * Selects or clears all rows without changing the mode. For example, a five-item list with
     * is_true adds positions 0 to 4, and since datalists is a set, positions already present are
     * not duplicated.
     */
    public void setData(List<Chu_Recyle01> itemlists, boolean is_true) {
        this.is_tick = is_true;
        this.itemlists = itemlists;
        symbol = true;
        if (is_true) {
            for (int n = 0; n < this.itemlists.size(); n++) {
                datalists.add(n);
            }
        } else {
            datalists.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the list but keeps the current mode and selection.
     */
    public void setData(List<Chu_Recyle01> itemlists) {
        this.itemlists = itemlists;
        notifyDataSetChanged();
    }

    public void setData(List<Chu_Recyle01> itemlists, Boolean islong, boolean is_true) {
        // islong is unboxed here, so passing null throws NullPointerException.
        this.islong = islong;
        this.is_tick = is_true;
        this.itemlists = itemlists;
        symbol = true;
        if (is_true) {
            for (int n = 0; n < this.itemlists.size(); n++) {
                datalists.add(n);
            }
        } else {
            datalists.clear();
        }
        notifyDataSetChanged();
    }

    public void set_linsize(Integer linsize) {
        this.linsize = linsize;
        notifyDataSetChanged();
    }


    /**
     * Caches the row's child views once per inflated layout, so binding does not search the view
     * tree again.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView mDetailImg;
        private TextView mDetailT1;
        private ImageView mDetailDetail;
        private CheckBox mDetailCheck01;
        private RelativeLayout mDetailRela01;

        public MyViewHolder(View view) {
            super(view);
            mDetailImg = view.findViewById(R.id.detail_img);
            mDetailT1 = view.findViewById(R.id.detail_t1);
            mDetailDetail = view.findViewById(R.id.detail_detail);
            mDetailCheck01 = view.findViewById(R.id.detail_check01);
            mDetailRela01 = view.findViewById(R.id.detail_rela01);
        }

        public void setRowBackground(int backgroundRes) {
            mDetailRela01.setBackgroundResource(backgroundRes);
        }

    }

    /**
     * Callbacks for a row tap outside selection mode, for entry into selection mode, and for each
     * checkbox change after datalists has been updated.
     */
    public interface onDetaiListner {
        void click(int position);

        void longclick();

        void checkclick(boolean isTrue, int position);
    }

    public interface onDetaiClick {
        void click(View v, int position);
    }

    public void setClick(onDetaiClick onDetaiClick) {
        this.onDetaiClick = onDetaiClick;
        notifyDataSetChanged();
    }
}
