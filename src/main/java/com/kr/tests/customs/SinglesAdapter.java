/*
 * RecyclerView adapter that shows each ContentBean's title in the same row layout as
 * OtherSearchAdapter, but with R.drawable.single_icon on its right. onCreateViewHolder inflates a
 * row and wraps it in a ViewHolder, which binds its title through ButterKnife and listens for
 * clicks on the whole row; onBindViewHolder fills the title for a position. A click is passed on,
 * with the holder's current adapter position, to the listener set by SetOnItemClickListener, if
 * one is set.
 */
package com.kr.tests.customs;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.kr.tests.R;

import java.util.List;

public class SinglesAdapter extends RecyclerView.Adapter<SinglesAdapter.ViewHolder> {

    /**
     * The list is held as given, not copied, so changes to it show once the owner notifies the
     * adapter.
     */
    private List<ContentBean> rows;

    public SinglesAdapter(List<ContentBean> rows) {
        this.rows = rows;
    }

    @Override
    public SinglesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_search_other_row, parent, false);
        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(SinglesAdapter.ViewHolder holder, int position) {
        ContentBean bean = rows.get(position);
        holder.title.setText(bean.getTitle());
        holder.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.single_icon, 0);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * The listener belongs to this adapter, so no screen is kept once its list is gone.
     */
    OnItemClickListener mItemClickListener;
    public void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title;

        protected int viewType;

        public ViewHolder(View view, int viewType) {
            super(view);
            this.viewType = viewType;
            ButterKnife.bind(this, view);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                // getAdapterPosition gives the position at click time and can be
                // RecyclerView.NO_POSITION (-1) if the item was removed before layout caught up.
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
