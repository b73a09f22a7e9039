/*
 * Spinner adapter that inflates one custom layout for both the closed spinner and its drop-down
 * rows, and fills the given text view from the string array. getView records the position it shows
 * in curPosition, and getDropDownView then paints that row red and every other row black, so the
 * open list marks the current choice.
 */
package com.kr.tests.customs;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class CustomSpinner extends ArrayAdapter<String> {
    private int tv;//text view
    private int layout;//list item | drop down items
    private Context mContext;
    private String[] data;
    private int curPosition;

    public CustomSpinner(Context context, int customLayout, int textViewResourceId, String[] objects)
    {
        super(context, textViewResourceId, objects);
        this.layout = customLayout;
        this.tv = textViewResourceId;
        this.mContext = context;
        this.data = objects;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        View mView = convertView;
        if (mView == null) {
            LayoutInflater mInflater = LayoutInflater.from(mContext);
            mView = mInflater.inflate(layout, null);
        }

        TextView label = mView.findViewById(tv);
        label.setText(data[position]);

        // If getView last drew position 3, row 3 of the open list turns red and the others black;
        // colours are set on both branches so recycled rows lose an old highlight.
        if (curPosition == position)
            label.setTextColor(Color.RED);
        else
            label.setTextColor(Color.BLACK);

        return mView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View mView = convertView;
        curPosition = position;
        if (mView == null) {
            LayoutInflater mInflater = LayoutInflater.from(mContext);
            mView=mInflater.inflate(layout, null);
        }
        // Text is set on recycled views too, so they don't keep an earlier label.
        TextView label = mView.findViewById(tv);
        label.setText(data[position]);

        // The shown string is stored as the parent's tag, so drawing position 2 leaves data[2]
        // there.
        parent.setTag(data[position]);

        return mView;
    }

}
