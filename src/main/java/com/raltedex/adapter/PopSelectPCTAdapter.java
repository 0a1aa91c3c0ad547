/*
 * Binds each Region_confModel to a single-text row that shows only its name, inflating the row
 * layout once and rebinding it whenever the list passes back a recycled view.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.library.adapter.SDBaseAdapter;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.model.Region_confModel;
import com.norvirel.R;

import java.util.List;

public class PopSelectPCTAdapter extends SDBaseAdapter<Region_confModel>
{
    public PopSelectPCTAdapter(List<Region_confModel> listModel, Activity activity)
    {
        super(listModel, activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent, Region_confModel model)
    {
        if (convertView == null)
        {
            // Inflated with a null parent, so the list attaches the row itself later.
            convertView = mActivity.getLayoutInflater().inflate(R.layout.item_simple_pop_bank_list, null);
        }

        TextView tvContent = ViewHolder.get(convertView, R.id.item_simple_pop_bank_list_txt_content);

        SDViewBinder.setTextView(tvContent, model.getName());

        return convertView;
    }

}
