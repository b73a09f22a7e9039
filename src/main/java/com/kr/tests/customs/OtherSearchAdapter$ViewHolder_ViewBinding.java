/*
 * Fills and clears the title field of OtherSearchAdapter.ViewHolder; ButterKnife.bind finds this
 * class by its name. The constructor fails if the row has no TextView with R.id.title.
 */
package com.kr.tests.customs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kr.tests.R;

public class OtherSearchAdapter$ViewHolder_ViewBinding
    implements Unbinder
{

    private OtherSearchAdapter.ViewHolder target;

    public OtherSearchAdapter$ViewHolder_ViewBinding(OtherSearchAdapter.ViewHolder viewholder, View view)
    {
        target = viewholder;
        viewholder.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind()
    {
        OtherSearchAdapter.ViewHolder viewholder = target;
        if(viewholder == null)
            throw new IllegalStateException("Bindings already cleared.");
        else
        {
            // Clearing target first makes any later unbind call throw above.
            target = null;
            viewholder.title = null;
        }
    }
}
