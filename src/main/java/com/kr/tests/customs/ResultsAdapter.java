/*
 * List adapter that shows each ContentBean's title in R.layout.list_view_result. It keeps the list
 * it was given, cast to ArrayList, and addItems and removeItems change that same list directly
 * without notifying, so the list view redraws only after notifyDataSetChanged.
 */
package com.kr.tests.customs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.kr.tests.R;

import java.util.ArrayList;
import java.util.List;

public class ResultsAdapter extends ArrayAdapter<ContentBean> {
    private ArrayList<ContentBean> mList;
    private Context context;
    private LayoutInflater inflater;
    private ContentBean bean;

    public ResultsAdapter(Context context, int textViewResourceId,
                          List<ContentBean> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.mList = (ArrayList<ContentBean>) objects;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty instead of failing.
        if (mList != null)
            return mList.size();
        else return 0;
    }

    public void addItems(final ArrayList<ContentBean> items) {
        mList.addAll(items);
    }

    public void removeItems() {
        mList.clear();
    }

    @Override
    public ContentBean getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Positions serve as ids, so an id changes whenever items before it are added or removed.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder = null;

        if (convertView == null) {
            // Inflated without a parent, so layout params on the row layout's root are not
            // applied.
            view = inflater.inflate(R.layout.list_view_result, null);
        }
        holder = new ViewHolder();
        holder.title = view.findViewById(R.id.content_title);
        // bean is a field overwritten on every call; it holds the row drawn last.
        bean = mList.get(position);
        holder.title.setText(bean.getTitle());
        return view;

    }

    static class ViewHolder {
        TextView title;
    }
}
