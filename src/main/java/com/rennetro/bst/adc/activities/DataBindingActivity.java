package com.rennetro.bst.adc.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.rennetro.bst.adc.BR;
import com.rennetro.bst.adc.databinding.ActivityDataBindingBinding;
import com.rennetro.bst.adc.models.User;

/**
 * Binds a User and a click handler to its layout through the binding class.
 */
public class DataBindingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDataBindingBinding binding = ActivityDataBindingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setVariable(BR.user, new User("Bill", "30"));
        binding.setVariable(BR.handler, new Handler());
    }

    /**
     * The "handler" variable of the layout.
     */
    public static class Handler {
        public void onGreet(View view) {
            Toast.makeText(view.getContext(), "Hello from the handler", Toast.LENGTH_SHORT).show();
        }
    }
}
