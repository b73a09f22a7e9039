/*
 * RecyclerView adapter that shows each string of an array as a row. onCreateViewHolder inflates
 * R.layout.activity_search_by_letter_row and wraps it in a ViewHolder, which binds its title
 * through ButterKnife and listens for clicks on the whole row; onBindViewHolder sets the title
 * from the array. A click is passed on, with the holder's current adapter position, to the
 * listener set by SetOnItemClickListener, if one is set.
 */
package com.kr.tests.customs;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.kr.tests.R;

public class SearchByLetterAdapter extends RecyclerView.Adapter<SearchByLetterAdapter.ViewHolder> {
    /**
     * The array is held as given; its length fixes the item count, and a null array fails in
     * getItemCount.
     */
    private String[] rows;

    public SearchByLetterAdapter(String[] rows) {
        this.rows = rows;
    }

    @Override
    public SearchByLetterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_search_by_letter_row, parent, false);
        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(SearchByLetterAdapter.ViewHolder holder, int position) {
        holder.title.setText(rows[position]);
    }

    @Override
    public int getItemCount() {
        return rows.length;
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
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row was removed
                // before layout caught up.
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
