/*
 * Binds a caller-supplied list of RecordMode timers to rows that show the time, mode, weekdays and
 * an on/off checkbox. Taps on the row body or the edit icon report the current position to the
 * click listener. Toggling the checkbox saves the new type to the DMX table and then notifies the
 * on/off listener. The delete button removes the record from the database and the list before
 * telling the delete listener. The list is used by reference, so deletions here also shrink the
 * caller's list.
 */
package com.common.view.dragrecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.databinding.LayoutDragrecyclerviewItemBinding;
import com.zenbevex.sql.MyDataBaseDMX;
import com.zenbevex.sql.MySqliteHelper;
import com.zenbevex.sql.RecordMode;

import java.util.List;

/**
 * 定时列表: 点击编辑, 开关, 左滑删除
 */
public class Adapter extends RecyclerView.Adapter<Adapter.MyViewHolder> {

    private final Context mContext;
    private final List<RecordMode> mDatas;
    /**
     * Each listener is optional; when it is null, the row still does its own database work.
     */
    private OnRecyclerViewItemClickListener mClickListener;
    private OnRecyclerViewItemDeleteListener mDeleteListener;
    private OnRecyclerViewItemTurnOnOffListener mTurnOnOffListener;

    public Adapter(Context context, List<RecordMode> datas) {
        mContext = context;
        mDatas = datas;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int position);
    }

    public interface OnRecyclerViewItemDeleteListener {
        void onItemDelete(int position);
    }

    public interface OnRecyclerViewItemTurnOnOffListener {
        void onItemTurnOnOff(int position);
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        mClickListener = listener;
    }

    /**
     * Stores the delete listener, despite the method's name.
     */
    public void OnRecyclerViewItemDeleteListener(OnRecyclerViewItemDeleteListener listener) {
        mDeleteListener = listener;
    }

    public void OnRecyclerViewItemTurnOnOffListener(OnRecyclerViewItemTurnOnOffListener listener) {
        mTurnOnOffListener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutDragrecyclerviewItemBinding vs = LayoutDragrecyclerviewItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        // 内容占满一屏, 删除按钮在右边屏幕外
        vs.layoutContent.getLayoutParams().width = parent.getWidth();
        return new MyViewHolder(vs);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        final RecordMode r = mDatas.get(position);
        final LayoutDragrecyclerviewItemBinding vs = holder.vs;
        // A recycled row may keep a swipe offset from its previous item, so resetting it shows
        // each newly bound row closed.
        vs.getRoot().scrollTo(0, 0);
        // Pads both fields with zeros; for example, hour 7 and minute 5 show as 07:05.
        vs.tvTime.setText(String.format("%02d:%02d", r.getHour(), r.getMinute()));
        vs.tvMode.setText(r.getMode());
        vs.tvWeek.setText(r.getWeek());
        // Only type 1 shows as on.
        vs.checkBoxTurnOnOff.setChecked(r.getType() == 1);

        View.OnClickListener editClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    // The position is read at click time because the position passed to
                    // onBindViewHolder goes stale once an earlier row is deleted.
                    mClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        };
        vs.layoutContent.setOnClickListener(editClick);
        vs.ivEdit.setOnClickListener(editClick);

        vs.checkBoxTurnOnOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click has already toggled the checkbox, so this reads the new state.
                int type = vs.checkBoxTurnOnOff.isChecked() ? 1 : 0;
                r.setType(type);
                // Rewrites the row matched by _id with its current fields and the new type.
                MyDataBaseDMX.getInstance(mContext).update(MySqliteHelper.DMX,
                        r.getHour(), r.getMinute(), r.getMode(), r.getModenumber(), r.getWeek(), type, "_id=?", new String[]{r.getId() + ""});
                if (mTurnOnOffListener != null) {
                    mTurnOnOffListener.onItemTurnOnOff(holder.getAdapterPosition());
                }
            }
        });

        vs.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, this one index drives the list removal, the notification and
                // the listener, so the listener receives the row's position from before the
                // removal.
                int pos = holder.getAdapterPosition();
                MyDataBaseDMX.getInstance(mContext).delete(MySqliteHelper.DMX, "_id", new String[]{r.getId() + ""});
                mDatas.remove(pos);
                // Must come after the list removal, so the item count already matches when
                // RecyclerView animates the row out.
                notifyItemRemoved(pos);
                if (mDeleteListener != null) {
                    mDeleteListener.onItemDelete(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        final LayoutDragrecyclerviewItemBinding vs;

        MyViewHolder(LayoutDragrecyclerviewItemBinding vs) {
            super(vs.getRoot());
            this.vs = vs;
        }
    }
}
