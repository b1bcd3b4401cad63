package com.rennetro.bst.adc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.rennetro.bst.adc.BR;
import com.rennetro.bst.adc.R;
import com.rennetro.bst.adc.activities.DataBindingActivity;
import com.rennetro.bst.adc.models.User;

/**
 * The binding of activity_data_binding, written by hand where the data-binding generator would put
 * it: variables are handed over by their BR id, user fills the views and handler answers bGreet.
 */
public class ActivityDataBindingBinding {

    private final View root;
    private final TextView tvName;
    private final TextView tvAge;
    private final Button bGreet;

    private ActivityDataBindingBinding(View root) {
        this.root = root;
        tvName = (TextView) root.findViewById(R.id.tvName);
        tvAge = (TextView) root.findViewById(R.id.tvAge);
        bGreet = (Button) root.findViewById(R.id.bGreet);
    }

    public static ActivityDataBindingBinding inflate(LayoutInflater inflater) {
        return new ActivityDataBindingBinding(inflater.inflate(R.layout.activity_data_binding, null, false));
    }

    public View getRoot() {
        return root;
    }

    /**
     * Returns false for an id that the layout has no variable for.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.user:
                User user = (User) variable;
                tvName.setText(user.getName());
                tvAge.setText(user.getAge());
                return true;
            case BR.handler:
                final DataBindingActivity.Handler handler = (DataBindingActivity.Handler) variable;
                bGreet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handler.onGreet(v);
                    }
                });
                return true;
        }
        return false;
    }
}
